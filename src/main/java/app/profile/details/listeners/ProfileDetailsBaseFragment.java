/*
 * Base screen that pages through user profiles in a ViewPager, with the user list coming from
 * arguments or from a shared provider. setupPager builds the adapter and announces the starting
 * position. EventBus events fade the close-button background and move to the next or previous
 * profile on button presses. scrollDirection and lastPosition are state shared with the
 * page-change listener. The presenter and view fields must be set before setupPager, onResume or
 * the event handlers run, and the presenter is cast to ProfilePresenter in the lifecycle
 * callbacks.
 */
package app.profile.details.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.base.handlers.BaseFragment;
import app.di.AppComponentImpl;
import app.di.AppComponentHolder;
import app.gallery.ContextProvider;
import app.gallery.GalleryMarker;
import app.profile.model.ProfileFlag;
import app.profile.model.ProfileItem;
import app.profile.photopager.ProfilePhotosPagerAdapter;
import app.profile.presenter.ProfilePresenter;
import app.search.SearchUserFilterPreferences;
import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.base.enums.ListType;
import pl.privozo.sympatia.main.usersprofile.events.ScrollToSurroundingProfileEvent;

public class ProfileDetailsBaseFragment extends BaseFragment implements ContextProvider {
    public static final String TAG = ProfileDetailsBaseFragment.class.getSimpleName();

    public ArrayList<User> users;
    public ListType listType;
    public int startingPosition = 0;
    public String username;
    public String parentView;
    public SearchUserFilterPreferences filterPreferences;
    public UserFilter userFilter;

    public boolean isStartedFromConversation;
    public boolean isStartedFromBingoMatch;

    @Override
    public int getFragmentTitle() {
        return 0;
    }

    public boolean isMine;
    public GalleryMarker presenter;
    public ProfilePhotosPagerAdapter adapter;

    /**
     * -1 means no page has been selected yet, so the first selected page always counts as a
     * forward move (any position > -1).
     */
    public int lastPosition = -1;

    public ViewPager viewPager;
    public View closeButtonBackground;
    public ScrollToSurroundingProfileEvent.ProfileDirection scrollDirection;
    /** How the current page was reached (swipe or button), for analytics. */
    public String gaSource;

    /**
     * A users list takes precedence over a username; if both are null, the adapter field keeps its
     * previous value. The event is posted sticky, so subscribers that register later still receive
     * the starting position and page count.
     */
    public void setupPager() {
        if (users != null) {
            adapter = new ProfilePhotosPagerAdapter(getChildFragmentManager(), users, screenReferrer, isStartedFromBingoMatch);
        } else if (username != null) {
            adapter = new ProfilePhotosPagerAdapter(getChildFragmentManager(), username, isMine, screenReferrer, isStartedFromConversation);
        }

        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(startingPosition);
        viewPager.setPageTransformer(true, new com.ToxicBakery.viewpager.transforms.DepthPageTransformer());
        if (viewPager.getAdapter() != null) {
            EventBus.getDefault().postSticky(new ProfileItem(startingPosition, viewPager.getAdapter().getCount(), screenReferrer));
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to the shared provider list only when neither field was supplied. The
        // username is taken only when startingPosition is inside the list, e.g. size 3 and
        // position 3 leaves it null.
        if (username == null && users == null) {
            users = ((AppComponentImpl) AppComponentHolder.instance.component).getUserProvider().users;
            if (users != null && users.size() > startingPosition) {
                username = ((AppComponentImpl) AppComponentHolder.instance.component).getUserProvider().users.get(startingPosition).getUsername();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((ProfilePresenter) presenter).onDestroy();
        // The shared list is cleared only when the activity itself is finishing, so a recreation
        // keeps it available for onCreate.
        if (getActivity().isFinishing()) {
            ((AppComponentImpl) AppComponentHolder.instance.component).getUserProvider().users = null;
        }
    }

    @Override
    public boolean canTrackGemius() {
        return false;
    }

    @Override
    public void onPause() {
        ((ProfilePresenter) presenter).disposables.dispose();

        super.onPause();
        // The isRegistered guards keep register and unregister balanced; EventBus rejects
        // registering the same subscriber twice.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        ((ProfilePresenter) presenter).onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowHideButtonBackgroundEvent(ProfileFlag flag) {
        // flag.value makes the close button background fully opaque; otherwise it fades to
        // transparent.
        float alpha = flag.value ? 1.0F : 0F;
        closeButtonBackground.clearAnimation();
        closeButtonBackground.animate().alpha(alpha).start();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSurroundingProfileScrollEvent(ScrollToSurroundingProfileEvent event) {
        int currentItemPosition = viewPager.getCurrentItem();
        int newItemPosition = currentItemPosition;
        if (event.direction == ScrollToSurroundingProfileEvent.ProfileDirection.NEXT)
            newItemPosition++;
        else
            newItemPosition--;

        // The direction is stored before the move so SurroundingPageListener reads it when the
        // resulting page selection arrives. ViewPager clamps an index of -1, or one past the end,
        // to the valid range.
        scrollDirection = event.direction;
        viewPager.setCurrentItem(newItemPosition, true);
    }

}
