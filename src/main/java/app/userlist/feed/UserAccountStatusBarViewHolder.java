/*
 * Holds a UserAccountStatusBar as the row view and exposes it as accountStatusBar, so binding code
 * can update the bar directly.
 */
package app.userlist.feed;

import androidx.recyclerview.widget.RecyclerView;

import pl.privozo.sympatia.views.UserAccountStatusBar;

public final class UserAccountStatusBarViewHolder extends RecyclerView.ViewHolder {
   public final UserAccountStatusBar accountStatusBar;

   public UserAccountStatusBarViewHolder(UserAccountStatusBar userItemView) {
        super(userItemView);
        this.accountStatusBar = userItemView;
    }
}
