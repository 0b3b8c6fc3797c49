/*
 * Feeds a RecyclerView from a mutable list of chat items and hands every view-type lookup, view
 * creation, binding and recycling step to per-type delegates held by a
 * DelegatingViewHolderManager. The manager comes from the chat DI component at construction, and
 * each callback that needs it throws if it was never set. add and removeQuickResponse change the
 * list and send the matching RecyclerView notification. A nested List is handled as a special
 * entry: a single insertion when it is the only item, and removal when it sits at the end.
 */
package app.chat.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

import app.chat.adapter.delegate.ChatItemDelegate;
import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.ChatComponent;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Adapter positions index straight into this list; entries are either single items or a nested
     * List, which removeQuickResponse treats as a removable trailing entry.
     */
    public final LinkedList<Object> items;
    public ViewHolderManager viewHolderManager;
    
    public ChatAdapter() {
        this.items = new LinkedList<>();
        
        // If the chat component is null here, the manager stays unset, and every later callback
        // that needs it throws UninitializedPropertyAccessException instead of returning.
        ChatComponent chatComponent = MessengerDi.chatComponent;
        if (chatComponent != null) {
            this.viewHolderManager = chatComponent.viewHolderManagerProvider.get();
        }
    }
    
    public final void add(List<?> listToAdd) {
        Intrinsics.checkNotNullParameter(listToAdd, "listToAdd");
        this.items.addAll(listToAdd);
        
        // Only when the list ends up with exactly one element, and that element is a List, does
        // this send a single insertion; adding [[a, b]] to an empty adapter notifies an insert at
        // index 0, while any other add refreshes the whole list.
        if(this.items.size() == 1 && (this.items.get(0) instanceof List)) {
            notifyItemInserted(CollectionsKt.getLastIndex(this.items));
            return;
        }
        notifyDataSetChanged();
    }
    
    @Override
    public int getItemCount() {
        return this.items.size();
    }
    
    @Override
    public int getItemViewType(int position) {
        ViewHolderManager viewHolderManager = this.viewHolderManager;
        if (viewHolderManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewHolderManager");
            throw null;
        }

        Object o = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(o, "list[position]");
        // The view type is the delegate's key in the manager's map, found by asking each delegate
        // whether it supports the item; the cast fails for any other ViewHolderManager
        // implementation.
        return ((DelegatingViewHolderManager) viewHolderManager).getViewType(o);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        Object item = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(item, "list[position]");
        ViewHolderManager viewHolderManager = this.viewHolderManager;
        if (viewHolderManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewHolderManager");
            throw null;
        }

        DelegatingViewHolderManager manager = (DelegatingViewHolderManager) viewHolderManager;
        // The type is recomputed from the item rather than read from the holder, so binding goes
        // to the same delegate getItemViewType chose while the map is unchanged; a key with no
        // delegate leaves the holder unbound.
        int viewType = manager.getViewType(item);
        ChatItemDelegate delegate = manager.delegates.get(viewType);
        if (delegate != null) {
            delegate.bindViewHolder(item, viewHolder);
        }
    }
    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        ViewHolderManager viewHolderManager = this.viewHolderManager;
        if (viewHolderManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewHolderManager");
            throw null;
        }
        // An unknown viewType fails with IllegalArgumentException rather than returning a null
        // holder to RecyclerView.
        ChatItemDelegate delegate = ((DelegatingViewHolderManager) viewHolderManager).delegates.get(viewType);
        if (delegate == null) {
            throw new IllegalArgumentException("No delegate to create view holder");
        }
        return delegate.createViewHolder(viewGroup);
    }
    
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onViewAttachedToWindow(viewHolder);
        // Only confirms that the manager was set; no delegate is told about the attach.
        if (this.viewHolderManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewHolderManager");
            throw null;
        }
    }
    
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder viewHolder) {
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        super.onViewRecycled(viewHolder);
        ViewHolderManager viewHolderManager = this.viewHolderManager;
        if (viewHolderManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewHolderManager");
            throw null;
        }
        // Uses the type the holder was created with, so recycling reaches the delegate that
        // created it even if the item at its old position has since changed.
        int itemViewType = viewHolder.getItemViewType();
        ChatItemDelegate delegate = ((DelegatingViewHolderManager) viewHolderManager).delegates.get(itemViewType);
        if (delegate != null) {
            delegate.onViewRecycled(viewHolder);
        }
    }
    
    public final void removeQuickResponse() {
        // Removes the last item only when it is a nested List; after removeLast the new size
        // equals the removed item's old index, so removing from 5 items notifies a removal at 4.
        if(!this.items.isEmpty() && (this.items.getLast() instanceof List)) {
            this.items.removeLast();
            notifyItemRemoved(this.items.size());
        }
    }
}
