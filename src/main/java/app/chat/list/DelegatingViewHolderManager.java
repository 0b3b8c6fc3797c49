/*
 * Maps each chat item to a view-type key by asking the registered delegates in turn whether they
 * support it; ChatAdapter uses that key to look up the delegate that creates, binds and recycles
 * the row.
 */
package app.chat.list;

import java.util.Map;

import app.chat.adapter.delegate.ChatItemDelegate;
import kotlin.jvm.internal.Intrinsics;

public final class DelegatingViewHolderManager implements ViewHolderManager {
    
    public final Map<Integer, ChatItemDelegate> delegates;
    
    public DelegatingViewHolderManager(Map<Integer, ? extends ChatItemDelegate> viewHolderDelegates) {
        Intrinsics.checkNotNullParameter(viewHolderDelegates, "viewHolderDelegates");
        this.delegates = (Map<Integer, ChatItemDelegate>) viewHolderDelegates;
    }
    
    public int getViewType(Object data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Returns the first matching key in the map's iteration order, so when two delegates
        // accept the same data, that ordering decides; no match throws IllegalArgumentException.
        for(Number intValue : this.delegates.keySet()) {
            int i = intValue.intValue();
            ChatItemDelegate chatItemDelegate = this.delegates.get(i);
            Intrinsics.checkNotNull(chatItemDelegate);
            if(chatItemDelegate.isDataTypeSupported(data)) {
                return i;
            }
        }
        throw new IllegalArgumentException("Data type not supported by ViewHolderManager: " + data);
    }
}
