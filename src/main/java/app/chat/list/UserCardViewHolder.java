/*
 * Row holder whose item view is a UserCardItem, kept typed in userCardView so binding code can
 * fill the card without casting itemView.
 */
package app.chat.list;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.messenger.chat.views.UserCardItem;

public final class UserCardViewHolder extends RecyclerView.ViewHolder {
    public final UserCardItem userCardView;
    
    public UserCardViewHolder(UserCardItem view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.userCardView = view;
    }
}
