/*
 * Adapts the grid item click callback by passing the clicked position straight to the favorites
 * fragment's checkUser.
 */
package app.favorites;

import pl.privozo.sympatia.userlist.items.UserProfileGridItemRowView;

public final class FavoritesItemClickListener implements UserProfileGridItemRowView.ItemClickListener {

    public final FavoritesAddedFragment fragment;

    public FavoritesItemClickListener(FavoritesAddedFragment favoritesAddedFragment) {
        this.fragment = favoritesAddedFragment;
    }

    @Override
    public final void click(int position) {
        this.fragment.checkUser(position);
    }
}
