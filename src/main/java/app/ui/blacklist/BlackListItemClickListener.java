/*
 * Adapts the grid item click callback by passing the clicked position straight to the black list
 * fragment's checkUser.
 */
package app.ui.blacklist;

import pl.privozo.sympatia.userlist.items.UserProfileGridItemRowView;

public final class BlackListItemClickListener implements UserProfileGridItemRowView.ItemClickListener {

    public final BlackListFragment view;

    public BlackListItemClickListener(BlackListFragment blackListFragment) {
        this.view = blackListFragment;
    }

    @Override
    public final void click(int position) {
        this.view.checkUser(position);
    }
}
