/*
 * Concrete profile pager screen that reads its setup from fragment arguments and saved state,
 * inflates its layout, then binds views and starts the pager once the view exists. onCreate
 * installs this fragment's OnViewChangedNotifier only around the superclass call and registers
 * itself on it. onViewCreated fires that notifier, which calls onViewChanged. That call looks up
 * the views, wires the close button, builds the pager and its page listener, and creates the
 * presenter. Builder produces instances whose arguments use the keys read in onCreate.
 */
package app.profile.details.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.profile.presenter.ProfilePresenter;
import app.search.SearchUserFilterPreferences;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.base.enums.ListType;
import pl.privozo.sympatia.main.usersprofile.events.ScrollToSurroundingProfileEvent;

public final class ProfileDetailsPagerFragment extends ProfileDetailsBaseFragment implements HasViews, OnViewChangedListener {

    public static final int DEFAULT_VALUE = 0;


    public final OnViewChangedNotifier eventBusHelper;

    public View rootView;


    /**
     * Returns null whenever no root view is held, that is, before onCreateView and after
     * onDestroyView.
     */
    @Override
    public <T extends View> T internalFindViewById(int n) {
        return rootView == null ? null : rootView.findViewById(n);
    }

    public ProfileDetailsPagerFragment() {
        eventBusHelper = new OnViewChangedNotifier();
        new HashMap<>();
    }


    @Override
    public void onCreate(final Bundle bundle) {
        // Make this fragment's notifier the current one while the superclass is created
        final OnViewChangedNotifier viewChangeDispatcher = this.eventBusHelper;
        // The previous notifier is restored after super.onCreate, so only registrations made
        // during this call go to this fragment's notifier.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        final Bundle arguments = this.getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                this.trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            }
            if (arguments.containsKey("shouldRefreshActionBar")) {
                arguments.getBoolean("shouldRefreshActionBar");
            }
            if (arguments.containsKey("usePublishButton")) {
                this.showPublishMenu = arguments.getBoolean("usePublishButton");
            }
            if (arguments.containsKey("gaSource")) {
                this.screenReferrer = arguments.getString("gaSource");
            }
            // Keys absent from the bundle leave fields at their defaults, e.g. startingPosition
            // stays 0 and users stays null, which lets the superclass onCreate fall back to the
            // shared provider list.
            if (arguments.containsKey("users")) {
                this.users = arguments.getParcelableArrayList("users");
            }
            if (arguments.containsKey("listType")) {
                this.listType = (ListType) arguments.getSerializable("listType");
            }
            if (arguments.containsKey("startingPosition")) {
                this.startingPosition = arguments.getInt("startingPosition");
            }
            if (arguments.containsKey("username")) {
                this.username = arguments.getString("username");
            }
            if (arguments.containsKey("deleted")) {
                arguments.getBoolean("deleted");
            }
            if (arguments.containsKey("mainPhotoUrl")) {
                arguments.getString("mainPhotoUrl");
            }
            if (arguments.containsKey("userFilter")) {
                this.userFilter = (UserFilter) arguments.getParcelable("userFilter");
            }
            if (arguments.containsKey("parentView")) {
                this.parentView = arguments.getString("parentView");
            }
            if (arguments.containsKey("mine")) {
                this.isMine = arguments.getBoolean("mine");
            }
            if (arguments.containsKey("isStartedFromConversation")) {
                this.isStartedFromConversation = arguments.getBoolean("isStartedFromConversation");
            }
            if (arguments.containsKey("isStartedFromBingoMatch")) {
                this.isStartedFromBingoMatch = arguments.getBoolean("isStartedFromBingoMatch");
            }
        }
        // Saved state overrides the argument values: screenReferrer is replaced even when the
        // saved string is null, and a pending button scroll direction is restored.
        if (bundle != null) {
            this.screenReferrer = bundle.getString("gaSource");
            this.scrollDirection = (ScrollToSurroundingProfileEvent.ProfileDirection) bundle.getSerializable("scrollByButtonType");
        }
        // Fields must be filled before this call because the superclass onCreate checks username
        // and users.
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_profile_details_pager, viewGroup, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment outlives its view, so view references are dropped here; onViewChanged looks
        // them up again for the next view.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.viewPager = null;
        this.closeButtonBackground = null;
    }

    @Override
    public void onSaveInstanceState(final Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Keys match those read back in onCreate; the direction is saved so that a button move
        // pending across recreation is still reported as a button move.
        bundle.putString("gaSource", this.screenReferrer);
        bundle.putSerializable("scrollByButtonType",  this.scrollDirection);
    }

    @Override
    public void onViewChanged(final HasViews viewFinder) {
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(R.id.app_bar_layout);
        // The layout must contain R.id.view_pager, because viewPager is used without a null check
        // below.
        this.viewPager = (ViewPager) viewFinder.internalFindViewById(R.id.view_pager);
        this.closeButtonBackground = viewFinder.internalFindViewById(R.id.v_close_button_background);
        final View internalFindViewById = viewFinder.internalFindViewById(R.id.close);
        if (internalFindViewById != null) {
            internalFindViewById.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    // Closing finishes the whole host activity, which also lets the superclass
                    // onDestroy clear the shared user list.
                    ProfileDetailsPagerFragment.this.getActivity().finish();
                }
            });
        }
        this.setToolbar();
        this.setupPager();
        // The listener is attached only after setupPager has selected the starting item, so that
        // initial selection is not reported through it.
        this.viewPager.addOnPageChangeListener(new SurroundingPageListener(ProfileDetailsPagerFragment.this));

        if (this.filterPreferences == null) {
            this.filterPreferences = new SearchUserFilterPreferences(this.requireContext());
        }
        UserFilter filter = new UserFilter();
        // A filter passed in the arguments is used as is; otherwise a fresh filter carries only
        // the new-users flag from preferences.
        if (this.userFilter == null) {
            filter.setNewUsersOnly((Boolean) this.filterPreferences.newUsers().get());
        } else {
            filter = this.userFilter;
        }
        // The presenter is created last, after the pager. onResume uses it and
        // SurroundingPageListener casts fragment.presenter on each page selection, so it must
        // exist by then.
        this.presenter = new ProfilePresenter(ProfileDetailsPagerFragment.this, filter);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        this.eventBusHelper.notifyViewChanged(this);
    }

    /**
     * Builds a ProfileDetailsPagerFragment, typed as the base class, carrying the accumulated
     * arguments that onCreate reads.
     */
    public static class Builder extends FragmentBuilder<Builder, ProfileDetailsBaseFragment>
    {
        @Override
        public ProfileDetailsBaseFragment build() {
            ProfileDetailsBaseFragment fragment_ = new ProfileDetailsPagerFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
