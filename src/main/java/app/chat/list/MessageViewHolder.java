/*
 * Row holder whose item view is a MessageView; the same view is exposed as messageView, so binding
 * code can reach its typed API without casting itemView.
 */
package app.chat.list;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.messenger.chat.views.MessageView;

public final class MessageViewHolder extends RecyclerView.ViewHolder {
    public final MessageView messageView;
    
    public MessageViewHolder(MessageView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.messageView = view;
    }
}
