/*
 * Carries a UserProfileGridItemRowView as itemView and keeps it in the typed userItemView field
 * for binding code to fill.
 */
package app.userlist.feed;

import androidx.recyclerview.widget.RecyclerView;

import pl.privozo.sympatia.userlist.items.UserProfileGridItemRowView;

public final class UserProfileGridItemViewHolder extends RecyclerView.ViewHolder {
   public final UserProfileGridItemRowView userItemView;

   public UserProfileGridItemViewHolder(UserProfileGridItemRowView userItemView) {
        super(userItemView);
        this.userItemView = userItemView;
    }
}
