/*
 * Page-change listener for the profile pager that, on each selected page, may request the next
 * batch of profiles for the list type the pager was opened from. It then works out how the page
 * was reached, reports this as analytics dimensions and posts a ProfileItem event. It reads and
 * writes the fragment's scrollDirection, gaSource and lastPosition. It relies on the fragment's
 * users, listType, viewPager adapter and presenter being set.
 */
package app.profile.details.listeners;

import android.util.Log;

import org.greenrobot.eventbus.EventBus;

import app.analytics.dimensions.UserDimensions;
import app.gallery.UserFeedPager;
import app.profile.model.ProfileItem;
import app.profile.presenter.ProfilePresenter;
import app.ui.pager.PageChangeListener;
import app.util.PhotoUtils;
import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.base.enums.ListType;
import pl.privozo.sympatia.main.usersprofile.events.ScrollToSurroundingProfileEvent;

public class SurroundingPageListener extends PageChangeListener {

    public final ProfileDetailsBaseFragment fragment;

    public SurroundingPageListener(ProfileDetailsBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.users.get(fragment.users.size() - 1).getMd5();
        ListType listType = fragment.listType;
        int count = fragment.viewPager.getAdapter().getCount();
        ProfilePresenter presenter = (ProfilePresenter) fragment.presenter;
        Log.v(ProfilePresenter.TAG, "Scrolled to profile index: " + position + " of " + count);
        // Load the next page of profiles when the user gets close to the end of the list
        if (count > 1 && position > count - 5) {
            UserFeedPager loader = presenter.dataSource;
            // page == -1 marks an unset page counter. The loop is a ceiling division: count 85
            // goes to 45, 5, then -35, giving pages 3, so the offsets below use 3 * 40 = 120.
            if (loader.page == -1) {
                // Derive the number of already loaded pages (40 profiles each) from the adapter size
                int pages = 0;
                int remaining = count;
                while (remaining > 0) {
                    remaining -= 40;
                    pages++;
                }
                loader.page = pages;
            }
            // Ordinal of the list the profiles were opened from
            switch (listType.ordinal()) {
                case 0: {
                    UserFilter filter = loader.userFilter;
                    // For the search list, the flags are false when there is no filter, and the
                    // filter itself is passed only when both age bounds are non-zero.
                    loader.loadPage(loader.requestFactory.searchByUserFilter(40, loader.page * 40,
                            filter != null && filter.isOnlineOnly(),
                            filter != null && filter.isNewUsersOnly(),
                            PhotoUtils.getProfileImagePropertyMap(loader.context),
                            filter != null && filter.getAgeFrom() != 0 && filter.getAgeTo() != 0 ? filter : null));
                    break;
                }
                case 1:
                    loader.loadPage(loader.requestFactory.getBingoLikesMeList(40,
                            PhotoUtils.getProfileImagePropertyMap(loader.context), loader.page * 40));
                    break;
                case 2:
                    loader.loadPage(loader.requestFactory.getBingoMatchesList(40,
                            PhotoUtils.getProfileImagePropertyMap(loader.context), loader.page * 40));
                    break;
                case 3:
                    loader.loadPage(loader.requestFactory.getUserVisitors(40,
                            PhotoUtils.getProfileImagePropertyMap(loader.context), loader.page * 40));
                    break;
                case 4:
                    loader.loadPage(loader.requestFactory.getVisitedUsers(40,
                            PhotoUtils.getProfileImagePropertyMap(loader.context), loader.page * 40));
                    break;
                case 5:
                    loader.loadPage(loader.requestFactory.getFavoritesList(40,
                            PhotoUtils.getProfileImagePropertyMap(loader.context), loader.page * 40));
                    break;
                case 6:
                    loader.loadPage(loader.requestFactory.getAddedMeToFavorites(40,
                            PhotoUtils.getProfileImagePropertyMap(loader.context), loader.page * 40));
                    break;
                case 7:
                    loader.loadPage(loader.requestFactory.getBlackList(40,
                            PhotoUtils.getProfileImagePropertyMap(loader.context), loader.page * 40));
                    break;
                default:
                    break;
            }
        }

        Log.v(ProfileDetailsBaseFragment.TAG, "Page scrolled: " + position + "/" + fragment.viewPager.getAdapter().getCount());
        // A stored button direction takes precedence; otherwise a higher position than the last
        // one counts as "swipe left". The direction is then cleared, so a later selection that
        // does not come from a button is classified by position.
        if (fragment.scrollDirection != null) {
            if (fragment.scrollDirection == ScrollToSurroundingProfileEvent.ProfileDirection.NEXT) {
                fragment.gaSource = "next button";
            } else {
                fragment.gaSource = "prev button";
            }
        } else {
            if (position > fragment.lastPosition) {
                fragment.gaSource = "swipe left";
            } else {
                fragment.gaSource = "swipe right";
            }
        }
        fragment.scrollDirection = null;

        UserDimensions dimensions = UserDimensions.newInstance(fragment.getContext());

        // Dimension 5 compares positions directly even after a button move, while dimension 1
        // carries the source chosen above.
        dimensions.addDimension(5, fragment.lastPosition < position ? "swipe left profile" : "swipe right profile");
        dimensions.addDimension(1, fragment.gaSource);

        // lastPosition must be updated only after both comparisons above, because they need the
        // previous position.
        fragment.lastPosition = position;

        // Unlike the starting item from setupPager, this event is not sticky, so only current
        // subscribers receive it.
        EventBus.getDefault().post(new ProfileItem(position, fragment.viewPager.getAdapter().getCount(), fragment.gaSource));
    }
}
