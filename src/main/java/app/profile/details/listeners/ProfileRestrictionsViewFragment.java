/*
 * A concrete restriction screen wired with the AndroidAnnotations view-binding helpers. onCreate
 * copies builder arguments into the inherited fields while this fragment's notifier is current.
 * onCreateView keeps the inflated root so internalFindViewById can search it. onViewCreated then
 * fires the notifier, which calls onViewChanged to bind views, wire the previous/next taps to
 * EventBus events, and fill the screen from the restriction mapping. onDestroyView drops all view
 * references, and the nested builder sets the arguments onCreate reads.
 */
package app.profile.details.listeners;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import java.util.HashMap;
import java.util.Map;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.usersprofile.events.ScrollToSurroundingProfileEvent;

public final class ProfileRestrictionsViewFragment extends ProfileRestrictionsFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Holds the root from onCreateView; it is null before that and after onDestroyView, and
     * lookups then return null.
     */
    public View view;
    public final org.androidannotations.api.view.OnViewChangedNotifier _viewPagerViewChangeHelper = new org.androidannotations.api.view.OnViewChangedNotifier();
    private final Map<Integer, Fragment> _fragmentMap = new HashMap<>();

    /**
     * Returns null when no root is held, so any binding in onViewChanged can yield null. The cast
     * is unchecked, so a wrong type fails at the assignment site.
     */
    @Override
    public <T extends View> T internalFindViewById(final int id) {
        final View containerView = view;
        if (containerView == null) {
            return null;
        }
        return (T) containerView.findViewById(id);
    }

    /**
     * This fragment's helper is the current OnViewChangedNotifier only for the registration and
     * super.onCreate. The previous value is restored at the end.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        final org.androidannotations.api.view.OnViewChangedNotifier newHelper = _viewPagerViewChangeHelper;
        // replaceNotifier returns the notifier that was current, so it can be put back at the end
        // of onCreate.
        final org.androidannotations.api.view.OnViewChangedNotifier previousHelper = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(newHelper);
        // Must follow the swap: registration targets whichever notifier is current, and here that
        // is the helper later fired in onViewCreated.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Each key is copied only if present, so a missing key leaves the field as it was; for
        // example, errorCode stays Integer.MAX_VALUE if the builder never set it.
        final Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("flagSecure")) {
                args_.getBoolean("flagSecure");
            }
            if (args_.containsKey("viewPagerTracking")) {
                // The "viewPagerTracking" argument is stored in trackingSuppressed.
                trackingSuppressed = args_.getBoolean("viewPagerTracking");
            }
            if (args_.containsKey("shouldRefreshActionBar")) {
                args_.getBoolean("shouldRefreshActionBar");
            }
            if (args_.containsKey("usePublishButton")) {
                showPublishMenu = args_.getBoolean("usePublishButton");
            }
            if (args_.containsKey("gaSource")) {
                screenReferrer = args_.getString("gaSource");
            }
            if (args_.containsKey("username")) {
                username = args_.getString("username");
            }
            if (args_.containsKey("age")) {
                age = args_.getInt("age");
            }
            if (args_.containsKey("hasPreviousProfile")) {
                previousAvailable = args_.getBoolean("hasPreviousProfile");
            }
            if (args_.containsKey("hasNextProfile")) {
                nextAvailable = args_.getBoolean("hasNextProfile");
            }
            if (args_.containsKey("pageId")) {
                pageIndex = args_.getInt("pageId");
            }
            if (args_.containsKey("profilesQueued")) {
                profilesQueued = args_.getInt("profilesQueued");
            }
            if (args_.containsKey("mine")) {
                isMine = args_.getBoolean("mine");
            }
            if (args_.containsKey("errorCode")) {
                errorCode = args_.getInt("errorCode");
            }
            if (args_.containsKey("online")) {
                isOnline = args_.getBoolean("online");
            }
        }
        // A saved state overrides the "gaSource" argument with the value written in
        // onSaveInstanceState.
        if (savedInstanceState != null) {
            screenReferrer = (java.lang.String) savedInstanceState.getString("gaSource");
        }
        // super.onCreate runs while this helper is still current; only afterwards is the previous
        // notifier restored.
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousHelper);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The superclass picks the layout from the restriction's showButton, and the result is
        // kept as the root for view lookups.
        View result = super.onCreateView(inflater, container, savedInstanceState);
        view = result;
        return result;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears each bound view reference after the superclass teardown, so nothing holds the
        // destroyed views.
        view = null;
        toolbar = null;
        appBarLayout = null;
        nextPreviousParent = null;
        previousLayout = null;
        nextLayout = null;
        titleLabel = null;
        userNameView = null;
        ageView = null;
        actionButton = null;
        onlineDotView = null;
        iconView = null;
        titleLabel = null;
        descriptionLabel = null;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("gaSource", screenReferrer);
    }

    /**
     * Runs from notifyViewChanged in onViewCreated, after the root is stored. An id missing from
     * the inflated layout leaves its field null.
     */
    @Override
    public void onViewChanged(final org.androidannotations.api.view.HasViews finder) {
        toolbar = (androidx.appcompat.widget.Toolbar) finder.internalFindViewById(R.id.toolbar);
        appBarLayout = (com.google.android.material.appbar.AppBarLayout) finder.internalFindViewById(R.id.app_bar_layout);
        nextPreviousParent = (androidx.constraintlayout.widget.ConstraintLayout) finder.internalFindViewById(R.id.fl_next_previous_parent);
        previousLayout = (android.view.ViewGroup) finder.internalFindViewById(R.id.ll_previous_layout);
        nextLayout = (android.view.ViewGroup) finder.internalFindViewById(R.id.ll_next_layout);
        titleLabel = (android.widget.TextView) finder.internalFindViewById(R.id.tv_title);
        userNameView = (android.widget.TextView) finder.internalFindViewById(R.id.tv_username);
        ageView = (android.widget.TextView) finder.internalFindViewById(R.id.tv_age);
        actionButton = (android.widget.Button) finder.internalFindViewById(R.id.btn_action_button);
        onlineDotView = (android.widget.ImageView) finder.internalFindViewById(R.id.iv_online_dot);
        iconView = (android.widget.ImageView) finder.internalFindViewById(R.id.iv_icon);
        descriptionLabel = (android.widget.TextView) finder.internalFindViewById(R.id.tv_description);
        {
            final androidx.constraintlayout.widget.ConstraintLayout backgroundLayout = (androidx.constraintlayout.widget.ConstraintLayout) finder.internalFindViewById(R.id.v_background);
        }
        {
            // The previous and next tap targets post a ScrollToSurroundingProfileEvent with
            // PREVIOUS or NEXT on the default EventBus. A null container gets no listener.
            final android.view.ViewGroup viewGroupLaf = previousLayout;
            if (viewGroupLaf != null) {
                viewGroupLaf.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        org.greenrobot.eventbus.EventBus.getDefault()
                                .post(new ScrollToSurroundingProfileEvent(ScrollToSurroundingProfileEvent.ProfileDirection.PREVIOUS));
                    }
                });
            }
        }
        {
            final android.view.ViewGroup viewGroup1Laf = nextLayout;
            if (viewGroup1Laf != null) {
                viewGroup1Laf.setOnClickListener(new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        org.greenrobot.eventbus.EventBus.getDefault()
                                .post(new ScrollToSurroundingProfileEvent(ScrollToSurroundingProfileEvent.ProfileDirection.NEXT));
                    }
                });
            }
        }
        {
            // Runs after toolbar and appBarLayout are bound above.
            setToolbar();
        }
        {
            // Relies on userNameView and ageView bound above, and fills them from the username and
            // age arguments.
            setUserNameAndAge(username, age);
        }
        {
            // When the user is offline the dot is hidden but keeps its space. Missing next or
            // previous targets are removed from the layout.
            onlineDotView.setVisibility(isOnline ? View.VISIBLE : View.INVISIBLE);
            nextLayout.setVisibility(nextAvailable ? View.VISIBLE : View.GONE);
            previousLayout.setVisibility(previousAvailable ? View.VISIBLE : View.GONE);
            // && binds tighter than ||, so the parent shows whenever next is available, or when
            // previous is available and the profile is not the user's own. This code never hides
            // it.
            if (nextAvailable || previousAvailable && !isMine) {
                nextPreviousParent.setVisibility(View.VISIBLE);
            }
            // A second mapping call for the same code; in the default branch it posts the sticky
            // event again.
            final RestrictionInfo restrictionInfo = getRestrictionInfo(errorCode, username, null, null);
            titleLabel.setText(restrictionInfo.title);
            descriptionLabel.setText(restrictionInfo.description);
            iconView.setImageResource(restrictionInfo.iconRes);
            // Without a button, the button's text and listener stay as the layout defines them.
            if (restrictionInfo.showButton) {
                actionButton.setOnClickListener(restrictionInfo.buttonListener);
                actionButton.setText(restrictionInfo.buttonText);
            }
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged on this fragment, which registered in onCreate, after the superclass
        // view setup.
        _viewPagerViewChangeHelper.notifyViewChanged(this);
    }

    /**
     * Collects arguments into a Bundle. Only errorCode and the two navigation flags have setters
     * here, and unset keys leave the field defaults, such as errorCode Integer.MAX_VALUE.
     */
    public static class ProfileRestrictionsViewFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<ProfileRestrictionsViewFragmentBuilder, ProfileRestrictionsFragment> {

        /**
         * Returns the concrete view fragment, typed as its parent class, with the collected
         * arguments attached.
         */
        public ProfileRestrictionsFragment build() {
            ProfileRestrictionsViewFragment fragment = new ProfileRestrictionsViewFragment();
            fragment.setArguments(args);
            return fragment;
        }

        public ProfileRestrictionsViewFragmentBuilder errorCode(int errorCode) {
            args.putInt("errorCode", errorCode);
            return this;
        }


        public ProfileRestrictionsViewFragmentBuilder hasNextProfile(boolean hasNextProfile) {
            args.putBoolean("hasNextProfile", hasNextProfile);
            return this;
        }

        public ProfileRestrictionsViewFragmentBuilder hasPreviousProfile(boolean hasPreviousProfile) {
            args.putBoolean("hasPreviousProfile", hasPreviousProfile);
            return this;
        }
    }
}
