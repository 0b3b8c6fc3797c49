/*
 * Supplies a two-tab pager: position 0 holds the received-favorites fragment and position 1 the
 * added-favorites fragment. Both fragments are built once in the constructor and returned again on
 * every getItem call. Tab titles come from string resources, and the second title is picked by the
 * stored gender. Only the first tab carries a badge, and its count is read live from
 * SessionCounters on each call.
 */
package app.favorites.tabs;

import org.androidannotations.api.builder.FragmentBuilder;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.favorites.FavoritesAddedFragment;
import app.favorites.FavoritesAddedFragmentInjector;
import app.favorites.FavoritesReceivedFragment_;
import app.favorites.FavoritesReceivedFragment;
import app.navigation.session.SessionCounters;
import app.ui.components.TabBadgeProvider;
import app.util.TabTextFormatter;

import pl.privozo.sympatia.R;

public class FavoritesPagerAdapter extends FragmentStatePagerAdapter implements TabBadgeProvider {

    /**
     * Created once in the constructor and returned for position 0; this class never replaces it
     * afterwards.
     */
    public FavoritesReceivedFragment userFavoritesFragment;

    public FavoritesAddedFragment myFavoritesFragment;

    public final Context context;

    /**
     * Source of the new-favorites badge count and of the stored gender; both are queried on each
     * call rather than cached.
     */
    public SessionCounters favorites;

    public FavoritesPagerAdapter(Context context, SessionCounters favorites, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.favorites = favorites;

        // Each builder only supplies an argument bundle with viewPagerTracking set to true; the
        // fragment is instantiated directly and given that bundle.
        FragmentBuilder userFavoritesBuilder = new FavoritesReceivedFragment_.FavoritesFragmentBuilder();
        userFavoritesBuilder.args().putBoolean("viewPagerTracking", true);
        FavoritesReceivedFragment_ userFavorites = new FavoritesReceivedFragment_();
        userFavorites.setArguments(userFavoritesBuilder.args());
        userFavoritesFragment = userFavorites;

        FragmentBuilder myFavoritesBuilder = new FavoritesAddedFragmentInjector.Builder();
        myFavoritesBuilder.args().putBoolean("viewPagerTracking", true);
        FavoritesAddedFragmentInjector myFavorites = new FavoritesAddedFragmentInjector();
        myFavorites.setArguments(myFavoritesBuilder.args());
        myFavoritesFragment = myFavorites;
    }

    @Override
    public int getBadgeNo(int position) {
        // Only position 0 has a badge, so every other position, including out-of-range ones,
        // yields 0.
        switch (position) {
            case 0:
                return this.favorites.getNewFavorites();
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return userFavoritesFragment;
            case 1:
                return myFavoritesFragment;
            default:
                // Positions other than 0 and 1 throw, matching the count of 2.
                throw new IllegalStateException("No such item (position=" + position + ") to get.");
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        // Title and badge are computed separately and merged by TabTextFormatter. For example,
        // position 0 with 3 new favorites gets its title plus a badge of 3, and position 1 gets a
        // badge of 0.
        CharSequence title = getPageTitleWithoutBadgeNo(position);

        int badgeNumber = position == 0 ? this.favorites.getNewFavorites() : 0;

        return TabTextFormatter.prepareSpannableTabWithBadgeCounter(this.context, title, badgeNumber);
    }

    @Override
    public CharSequence getPageTitleWithoutBadgeNo(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.favorite_tabs_user_favorite);
            case 1:
                SessionCounters counters = favorites;
                // Gender is unknown until stored; treat that as female.
                boolean isMale = counters.counterStore.isMale().exists()
                        ? ((Boolean) counters.counterStore.isMale().get()).booleanValue()
                        : false;
                if (isMale) {
                    return context.getString(R.string.favorite_tabs_my_favorites_male_version);
                } else {
                    return context.getString(R.string.favorite_tabs_my_favorites_female_version);
                }
            default:
                // Other positions fall back to the superclass title.
                return super.getPageTitle(position);
        }
    }
}
