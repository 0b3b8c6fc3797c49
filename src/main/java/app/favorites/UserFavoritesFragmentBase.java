package app.favorites;

import android.widget.TextView;

import app.base.handlers.BaseFragment;
import app.res.ids.StringIds;

/**
 * Base of the fragment shown when no users have favorited the current user.
 */

public class UserFavoritesFragmentBase extends BaseFragment {

    /**
     * Returns the public field, so changing fragmentTitle before this is read changes the title.
     */
    @Override
    public int getFragmentTitle() {
        return fragmentTitle;
    }

    public int fragmentTitle = StringIds.favorite_tabs_user_favorite;
    public TextView titleView;
    public TextView descriptionView;


}
