/*
 * Shows a user's profile details. onCreate reads the launch arguments and any saved state into
 * superclass fields, registers the fragment with its own notifier, then lets the superclass
 * initialize. onCreateView keeps or inflates the root view, and onViewCreated fires the notifier,
 * which calls onViewChanged to look up each view by id, attach click handlers, create the
 * UserProfilePresenter and hide controls for the user's own or special profiles. Click handlers
 * forward to the presenter, post ScrollToSurroundingProfileEvent on the default EventBus, step the
 * photo pager, or open dialogs and the report screen. onSaveInstanceState and onCreate together
 * carry the analytics source and photo position across recreation, and the nested builder attaches
 * the argument bundle.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;

import java.util.HashMap;

import net.cachapa.expandablelayout.ExpandableLayout;

import org.androidannotations.api.builder.FragmentBuilder;
import org.greenrobot.eventbus.EventBus;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.usersprofile.events.ScrollToSurroundingProfileEvent;
import pl.privozo.sympatia.report_user.ReportUserActivity_;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.profile.dialogs.PlaceholderPhotoDialog;
import app.profile.dialogs.PlaceholderPhotoDialogWithArgs;
import app.profile.presenter.UserProfilePresenter;
import app.userstatus.CachedUserStatusManager;
import app.util.PhotoUtils;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;
import bingo.dialogs.PhotoUnderModerationDialog;

/**
 * Profile details screen. Its views are bound in onViewChanged through its own
 * OnViewChangedNotifier, and the bindings are released in onDestroyView.
 */
public final class UserProfileDetailsFragment extends UserProfileFragment implements HasViews, OnViewChangedListener {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Root of this fragment's views, set in onCreateView and cleared in onDestroyView;
     * internalFindViewById returns null whenever it is null.
     */
    public View rootView;
    /**
     * One notifier per fragment: onCreate registers this fragment with it and onViewCreated fires
     * it.
     */
    public final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();

    public UserProfileDetailsFragment() {
        new HashMap<>();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("gaSource", screenReferrer);
        bundle.putString("photoSwipeByButtonGa", lastPage);
        bundle.putInt("photoLastPositionGa", lastPhotoPosition);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is used when it returns one; otherwise the details layout is
        // inflated without attaching, since the fragment manager adds the returned view to the
        // container itself.
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_user_profile_details, container, false);
        }
        return rootView;
    }
    @Override
    public void onDestroyView() {
        // Clearing every bound view lets the destroyed hierarchy be collected while the fragment
        // instance lives on, for example on the back stack; onViewChanged binds fresh views when a
        // new hierarchy is created.
        super.onDestroyView();
        rootView = null;
        toolbar = null;
        appBarLayout = null;
        nextPreviousParent = null;
        previousLayout = null;
        nextLayout = null;
        titleView = null;
        userNameView = null;
        ageView = null;
        toolbarView = null;
        contentView = null;
        photoPager = null;
        photoCounterLayout = null;
        skeletonContainer = null;
        contentLayout = null;
        interestsFlowLayout = null;
        dreamPartnerLayout = null;
        interestsLayout = null;
        detailsLayout = null;
        descriptionLayout = null;
        scrollView = null;
        sectionLayout = null;
        aboutLayout = null;
        profileCompleteGroup = null;
        photoCounterText = null;
        residenceText = null;
        aboutMeTitle = null;
        aboutMeText = null;
        personalityTitle = null;
        personalityText = null;
        lookingForTitle = null;
        lookingForText = null;
        appearanceTitle = null;
        appearanceText = null;
        civilStatusTitle = null;
        civilStatusText = null;
        childrenTitle = null;
        childrenText = null;
        religionTitle = null;
        religionText = null;
        zodiacTitle = null;
        zodiacText = null;
        alcoholTitle = null;
        alcoholText = null;
        cigarettesTitle = null;
        cigarettesText = null;
        languagesTitle = null;
        languagesText = null;
        interestsTitle = null;
        commonInterestsText = null;
        dreamPartnerTitle = null;
        dreamPartnerText = null;
        addToBlacklistView = null;
        ageText = null;
        locationText = null;
        avatarImage = null;
        onlineIndicator = null;
        onlineBadge = null;
        favouriteActiveIcon = null;
        favouriteInactiveIcon = null;
        quickActionLayout = null;
        bingoButton = null;
        winkButton = null;
        messageButton = null;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after onCreateView has set rootView: the notifier calls onViewChanged, whose
        // lookups go through internalFindViewById and would all return null otherwise.
        viewChangeNotifier.notifyViewChanged(this);
    }
    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Null before onCreateView and after onDestroyView, which is why onViewChanged checks
        // looked-up views before attaching listeners.
        return rootView == null ? null : rootView.findViewById(i);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier current while it registers and the superclass initializes
        OnViewChangedNotifier oldInstance = OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
        // getActivity() is available here because onCreate runs after the fragment is attached;
        // the resources supply the zero, one, few and many wordings for the common interests
        // count.
        Resources resources = getActivity().getResources();
        // Registers with viewChangeNotifier, which replaceNotifier made current above, so
        // onViewCreated's notifyViewChanged later reaches onViewChanged.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        commonInterestsZero = resources.getString(R.string.interesting_count_number_zero);
        commonInterestsFew = resources.getString(R.string.interesting_count_number_few);
        commonInterestsOne = resources.getString(R.string.interesting_count_number_one);
        commonInterestsMany = resources.getString(R.string.interesting_count_number_other);
        resources.getString(R.string.interesting_count_text_zero);
        Bundle arguments = getArguments();
        // Each field is set only when its key is present and otherwise keeps its existing value.
        // Several keys map to differently named fields, e.g. "pageId" to pageIndex,
        // "viewPagerTracking" to trackingSuppressed and "isStartedFromBingoMatch" to
        // isSelfProfile.
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            }
            if (arguments.containsKey("shouldRefreshActionBar")) {
                arguments.getBoolean("shouldRefreshActionBar");
            }
            if (arguments.containsKey("usePublishButton")) {
                showPublishMenu = arguments.getBoolean("usePublishButton");
            }
            if (arguments.containsKey("gaSource")) {
                screenReferrer = arguments.getString("gaSource");
            }
            if (arguments.containsKey("username")) {
                username = arguments.getString("username");
            }
            if (arguments.containsKey("age")) {
                age = arguments.getInt("age");
            }
            if (arguments.containsKey("hasPreviousProfile")) {
                previousAvailable = arguments.getBoolean("hasPreviousProfile");
            }
            if (arguments.containsKey("hasNextProfile")) {
                nextAvailable = arguments.getBoolean("hasNextProfile");
            }
            if (arguments.containsKey("pageId")) {
                pageIndex = arguments.getInt("pageId");
            }
            if (arguments.containsKey("profilesQueued")) {
                profilesQueued = arguments.getInt("profilesQueued");
            }
            if (arguments.containsKey("mine")) {
                isMine = arguments.getBoolean("mine");
            }
            if (arguments.containsKey("user")) {
                // onViewChanged reads this user's username without a null check when creating the
                // presenter and when opening the report screen, so the "user" argument is needed.
                user = arguments.getParcelable("user");
            }
            if (arguments.containsKey("isStartedFromConversation")) {
                openedFromConversation = arguments.getBoolean("isStartedFromConversation");
            }
            if (arguments.containsKey("isStartedFromBingoMatch")) {
                isSelfProfile = arguments.getBoolean("isStartedFromBingoMatch");
            }
        }
        // Runs after the argument block, so a restored gaSource overrides the argument value;
        // lastPage and lastPhotoPosition come only from saved state.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
            lastPage = savedInstanceState.getString("photoSwipeByButtonGa");
            lastPhotoPosition = savedInstanceState.getInt("photoLastPositionGa");
        }
        // Runs while this fragment's notifier is still current, so any registration the superclass
        // makes during creation also goes to it; the previous notifier is restored only
        // afterwards.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(oldInstance);
    }
    @Override
    public void onViewChanged(HasViews view) {
        // Reached once per view hierarchy from onViewCreated; a lookup returns null when the id is
        // absent from the layout or rootView is unset, hence the guards on the listener setup
        // below.
        toolbar = view.internalFindViewById(R.id.toolbar);
        appBarLayout = view.internalFindViewById(R.id.app_bar_layout);
        nextPreviousParent = view.internalFindViewById(R.id.fl_next_previous_parent);
        previousLayout = view.internalFindViewById(R.id.ll_previous_layout);
        nextLayout = view.internalFindViewById(R.id.ll_next_layout);
        titleView = view.internalFindViewById(R.id.tv_title);
        userNameView = view.internalFindViewById(R.id.tv_username);
        TextView tv_age = view.internalFindViewById(R.id.tv_age);
        ageView = tv_age;
        toolbarView = view.internalFindViewById(R.id.tv_previous_image);
        contentView = view.internalFindViewById(R.id.tv_next_image);
        photoPager = view.internalFindViewById(R.id.vp_photo_pager);
        photoCounterLayout = view.internalFindViewById(R.id.ll_counter_holder);
        CollapsingToolbarLayout collapsingToolbarLayout = view.internalFindViewById(R.id.collapsingToolbarLayout);
        skeletonContainer = view.internalFindViewById(R.id.cl_basic_info);
        contentLayout = view.internalFindViewById(R.id.content_frame);
        interestsFlowLayout = view.internalFindViewById(R.id.fl_interests_fields);
        ExpandableLayout exl_partner_expandable = view.internalFindViewById(R.id.exl_partner_expandable);
        dreamPartnerLayout = view.internalFindViewById(R.id.cl_dream_partner);
        interestsLayout = view.internalFindViewById(R.id.rl_interests);
        detailsLayout = view.internalFindViewById(R.id.cl_about_me);
        descriptionLayout = view.internalFindViewById(R.id.cl_shortly_about_me);
        scrollView = view.internalFindViewById(R.id.nestedScrollView);
        sectionLayout = view.internalFindViewById(R.id.ll_black_list);
        aboutLayout = view.internalFindViewById(R.id.ll_report_user);
        profileCompleteGroup = view.internalFindViewById(R.id.g_complete);
        photoCounterText = view.internalFindViewById(R.id.tv_counter);
        residenceText = view.internalFindViewById(R.id.tv_residence);
        aboutMeTitle = view.internalFindViewById(R.id.tv_about_me);
        aboutMeText = view.internalFindViewById(R.id.tv_about_me_text);
        personalityTitle = view.internalFindViewById(R.id.tv_personality_heading);
        personalityText = view.internalFindViewById(R.id.tv_personality_text);
        lookingForTitle = view.internalFindViewById(R.id.tv_looking_for_heading);
        lookingForText = view.internalFindViewById(R.id.tv_looking_for_text);
        appearanceTitle = view.internalFindViewById(R.id.tv_body_heading);
        appearanceText = view.internalFindViewById(R.id.tv_body_text);
        civilStatusTitle = view.internalFindViewById(R.id.tv_civil_status_heading);
        civilStatusText = view.internalFindViewById(R.id.tv_civil_status_text);
        childrenTitle = view.internalFindViewById(R.id.tv_children_heading);
        childrenText = view.internalFindViewById(R.id.tv_children_text);
        religionTitle = view.internalFindViewById(R.id.tv_religion_heading);
        religionText = view.internalFindViewById(R.id.tv_religion_text);
        zodiacTitle = view.internalFindViewById(R.id.tv_zodiac_heading);
        zodiacText = view.internalFindViewById(R.id.tv_zodiac_text);
        alcoholTitle = view.internalFindViewById(R.id.tv_alcohol_heading);
        alcoholText = view.internalFindViewById(R.id.tv_alcohol_text);
        cigarettesTitle = view.internalFindViewById(R.id.tv_cigarets_heading);
        cigarettesText = view.internalFindViewById(R.id.tv_cigarets_text);
        languagesTitle = view.internalFindViewById(R.id.tv_languages_heading);
        languagesText = view.internalFindViewById(R.id.tv_languages_text);
        interestsTitle = view.internalFindViewById(R.id.tv_interests);
        commonInterestsText = view.internalFindViewById(R.id.tv_interests_count);
        dreamPartnerTitle = view.internalFindViewById(R.id.tv_dream_partner_dec_heading);
        dreamPartnerText = view.internalFindViewById(R.id.tv_dream_partner_dec_text);
        addToBlacklistView = view.internalFindViewById(R.id.tv_add_to_blacklist);
        ageText = view.internalFindViewById(R.id.tv_age1);
        locationText = view.internalFindViewById(R.id.tv_country);
        avatarImage = view.internalFindViewById(R.id.iv_avatar);
        onlineIndicator = view.internalFindViewById(R.id.iv_online_dot);
        onlineBadge = view.internalFindViewById(R.id.iv_online_dot_toolbar);
        favouriteActiveIcon = view.internalFindViewById(R.id.iv_add_to_fav_on);
        favouriteInactiveIcon = view.internalFindViewById(R.id.iv_add_to_fav_off);
        quickActionLayout = view.internalFindViewById(R.id.quick_action_layout);
        bingoButton = view.internalFindViewById(R.id.qab_bingo);
        winkButton = view.internalFindViewById(R.id.qab_wing);
        messageButton = view.internalFindViewById(R.id.qab_message);
        // These three views are needed only for their click handlers, so they stay local instead
        // of in fields.
        View tv_report_user = view.internalFindViewById(R.id.tv_report_user);
        View v_diamond = view.internalFindViewById(R.id.v_diamond);
        View tv_complete = view.internalFindViewById(R.id.tv_complete);
        if (previousLayout != null) {
            // The previous and next rows only post a direction event on the default EventBus; the
            // scroll itself is left to whatever subscribes to that event.
            previousLayout.setOnClickListener(v -> EventBus.getDefault().post(new ScrollToSurroundingProfileEvent(ScrollToSurroundingProfileEvent.ProfileDirection.PREVIOUS)));
        }
        if (nextLayout != null) {
            nextLayout.setOnClickListener(v -> EventBus.getDefault().post(new ScrollToSurroundingProfileEvent(ScrollToSurroundingProfileEvent.ProfileDirection.NEXT)));
        }
        if (bingoButton != null) {
            // Three outcomes: with a presenter and a real main photo at the cached photo path, the
            // like goes to the presenter; otherwise, if mainPhotoModerated is set, the moderation
            // dialog is shown; otherwise a placeholder-photo dialog that is not dismissed on click
            // is shown, using the current user's gender. A null presenter also leads to the last
            // two branches even when a real photo exists.
            bingoButton.setOnClickListener(v -> {
                if (presenter != null && PhotoUtils.hasUserRealMainPhoto(CachedUserStatusManager.getInstance_(getActivity()).getPhotoPath())) {
                    ((UserProfilePresenter) presenter).onBingoLikeClicked();
                } else if (mainPhotoModerated) {
                    PhotoUnderModerationDialog.newInstance().show(getChildFragmentManager(), PhotoUnderModerationDialog.TAG);
                } else {
                    PlaceholderPhotoDialogWithArgs.PlaceholderPhotoDialogBuilder dialogBuilder = new PlaceholderPhotoDialogWithArgs.PlaceholderPhotoDialogBuilder();
                    dialogBuilder.dismissOnClick(false);
                    dialogBuilder.male(((CoreComponentImpl) Injector.obtainBaseComponent()).getUserStatusManager().isMale());
                    dialogBuilder.build().show(getChildFragmentManager(), PlaceholderPhotoDialog.TAG);
                }
            });
        }
        if (winkButton != null) {
            winkButton.setOnClickListener(v -> {
                // Wink and message taps are ignored while presenter is null.
                if (presenter != null) {
                    ((UserProfilePresenter) presenter).onSendWinkClicked();
                }
            });
        }
        if (messageButton != null) {
            messageButton.setOnClickListener(v -> {
                if (presenter != null) {
                    ((UserProfilePresenter) presenter).onSendMessageClicked();
                }
            });
        }
        if (addToBlacklistView != null) {
            // This tap only asks the presenter's view to show a blacklisting confirmation; nothing
            // is blacklisted here.
            addToBlacklistView.setOnClickListener(view1 -> {
                UserProfilePresenter profilePresenter = (UserProfilePresenter) presenter;
                if (CachedUserStatusManager.getInstance_(profilePresenter.view.getContext()) != null) {
                    profilePresenter.view.showConfirmBlacklisting();
                }
            });
        }
        if (tv_report_user != null) {
            tv_report_user.setOnClickListener(view1 -> {
                // Opens the report screen for this profile's username with "profile" as the
                // analytics source; the extra goes onto the builder's intent before startForResult
                // sends it, and request code 132 identifies the result when it returns.
                ReportUserActivity_.ReportUserActivityIntentBuilder intentBuilder = new ReportUserActivity_.ReportUserActivityIntentBuilder(UserProfileDetailsFragment.this);
                intentBuilder.reportedUsername(user.getUsername());
                intentBuilder.get().putExtra("gaSource", "profile");
                intentBuilder.startForResult(132);
            });
        }
        if (favouriteInactiveIcon != null) {
            // The inactive icon's tap adds the profile to favourites through the presenter, and
            // the active icon's tap below removes it.
            favouriteInactiveIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((UserProfilePresenter) UserProfileDetailsFragment.this.presenter).addToFavouritesClicked();
                }
            });
        }
        if (favouriteActiveIcon != null) {
            favouriteActiveIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((UserProfilePresenter) UserProfileDetailsFragment.this.presenter).removeFromFavouritesClicked();
                }
            });
        }
        if (contentView != null) {
            contentView.setOnClickListener(v -> {
                if (photoPagerAdapter != null) {
                    // lastPage records which button changed the photo and is saved as
                    // photoSwipeByButtonGa. The counter takes the adapter's getRealPosition of the
                    // pager item after the one-step move.
                    lastPage = "next photo";
                    // Moves one item with smooth scrolling; getCurrentItem is read again
                    // afterwards, so the counter uses the new position.
                    photoPager.setCurrentItem(photoPager.getCurrentItem() + 1, true);
                    updatePhotoCounter(photoPagerAdapter.getRealPosition(photoPager.getCurrentItem()), ((UserProfilePresenter) presenter).getPhotosCount(), ((UserProfilePresenter) presenter).hasMainPhoto());
                }
            });
        }
        if (toolbarView != null) {
            toolbarView.setOnClickListener(v -> {
                if (UserProfileDetailsFragment.this.photoPagerAdapter != null) {
                    // Mirrors the next-photo handler, one item back and recorded as "prev photo".
                    lastPage = "prev photo";
                    photoPager.setCurrentItem(photoPager.getCurrentItem() - 1, true);
                    updatePhotoCounter(photoPagerAdapter.getRealPosition(photoPager.getCurrentItem()), ((UserProfilePresenter) presenter).getPhotosCount(), ((UserProfilePresenter) presenter).hasMainPhoto());
                }
            });
        }
        if (v_diamond != null) {
            // The diamond and the complete label both open the same complete-profile popup,
            // passing the tapped view.
            v_diamond.setOnClickListener(view1 -> UserProfileDetailsFragment.this.showCompleteProfilePopup(view1));
        }
        if (tv_complete != null) {
            tv_complete.setOnClickListener(view1 -> UserProfileDetailsFragment.this.showCompleteProfilePopup(view1));
        }
        // The presenter is created after setToolbar, from the user's username and this fragment,
        // and onAttached then receives the activity.
        setToolbar();
        presenter = new UserProfilePresenter(user.getUsername(), this);
        ((UserProfilePresenter) presenter).onAttached(getActivity());
        // Both favourite icons get global-layout listeners and the pager gets a page-change
        // listener, each given this fragment.
        favouriteInactiveIcon.getViewTreeObserver().addOnGlobalLayoutListener(new FavouriteOffIconLayoutListener(this));
        favouriteActiveIcon.getViewTreeObserver().addOnGlobalLayoutListener(new FavouriteOnIconLayoutListener(this));
        photoPager.addOnPageChangeListener(new ProfilePhotosPageListener(this));
        if (photoPager != null) {
            photoPager.setOffscreenPageLimit(0);
        }
        // Above a font scale of 1.0 the message button switches to the shorter label; at 1.0 or
        // below it keeps its layout text.
        if (getResources().getConfiguration().fontScale > 1.0f) {
            messageButton.setText(R.string.send_message_short);
        }
        setupNextPreviousSection();
        if (isMine) {
            // On the user's own profile, quick actions, both favourite icons, the blacklist row and
            // the report row are removed.
            quickActionLayout.setVisibility(View.GONE);
            favouriteActiveIcon.setVisibility(View.GONE);
            favouriteInactiveIcon.setVisibility(View.GONE);
            sectionLayout.setVisibility(View.GONE);
            aboutLayout.setVisibility(View.GONE);
        }
        // Compared case-insensitively with a fixed username, using the user's username or, when
        // user is null, the username argument. Unlike the own-profile branch, this keeps both
        // favourite icons visible.
        if ("sympatia".equalsIgnoreCase(user != null ? user.getUsername() : username)) {
            quickActionLayout.setVisibility(View.GONE);
            sectionLayout.setVisibility(View.GONE);
            aboutLayout.setVisibility(View.GONE);
        }
        // isSelfProfile comes from the isStartedFromBingoMatch argument; when it is true the bingo
        // button stays visible but is disabled.
        if (isSelfProfile) {
            bingoButton.setEnabled(false);
        }
        // The offset listener is attached to appBarLayout, but only when toolbar was bound.
        if (toolbar != null) {
            appBarLayout.addOnOffsetChangedListener(new AppBarOffsetListener(this));
        }
    }
    /**
     * Builds the details fragment with the builder's accumulated argument bundle, whose keys
     * onCreate reads; the declared result type is the superclass.
     */
    public static class UserProfileDetailsFragmentBuilder extends FragmentBuilder<UserProfileDetailsFragmentBuilder, UserProfileFragment> {
        @Override
        public UserProfileFragment build() {
            UserProfileFragment fragment_ = new UserProfileDetailsFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
