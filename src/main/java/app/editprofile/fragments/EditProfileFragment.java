/*
 * Hosts the main profile-editing screen: a header with avatar, name and an expandable completion
 * panel, plus one item per profile section that opens an editor when tapped. onCreate swaps in
 * this fragment's own view-change notifier, registers itself on it, and reads username, photo URL
 * and tracking values from the arguments and the saved state. onCreateView keeps the superclass
 * view or inflates the layout, and onViewCreated fires the notifier, which calls onViewChanged to
 * look up views, attach click handlers and fill the header. Section handlers either put a
 * sub-fragment into the host activity through replaceFragment or ask the host's presenter to load
 * choice lists. onDestroyView drops every view reference again.
 */
package app.editprofile.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import me.didik.component.StickyNestedScrollView;

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.data.GetEditAttributesResponseData;
import pl.privozo.sympatia.main.edit_profile.MultiSelectionModel;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.profile.EditPhotosActivity_;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;
import pl.privozo.sympatia.main.usersprofile.activities.ProfilesDetailsActivity_;

import app.core.ImageLoader;
import app.editprofile.EditProfileView;
import app.editprofile.callbacks.DreamPartnerPersonalityHandler;
import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.LanguageFilterConsumer;
import app.editprofile.callbacks.LookingForHandler;
import app.util.PhotoUtils;
import app.di.CoreComponentImpl;
import app.di.Injector;

/**
 * Implementing HasViews lets the notifier look up views through internalFindViewById, and
 * OnViewChangedListener is how it hands them back in onViewChanged.
 */
public final class EditProfileFragment extends ProfileSummaryFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    public static final int DEFAULT_FLAGS3 = 0;

    /**
     * Root view returned from onCreateView; it is non-null only between onCreateView and
     * onDestroyView, and view lookups depend on it.
     */
    public View contentView;
    /**
     * Each instance has its own notifier: onCreate registers this fragment on it and onViewCreated
     * fires it, so onViewChanged runs once for each created view hierarchy.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier mViewChangeNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public EditProfileFragment() {
        new HashMap<>();
    }

    @Override
    public void refreshSummaries() {
        // Hands the superclass refresh to the UI-thread executor with no delay, so callers on any
        // thread can ask for the summaries to be redrawn.
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                EditProfileFragment.super.refreshSummaries();
            }
        }, 0L);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The notification comes after super.onViewCreated, when contentView is set, so every
        // lookup in onViewChanged can find its view. A recreated view, for example after coming
        // back from another fragment, gets its listeners attached again.
        mViewChangeNotifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView. The unchecked cast means a
        // layout view of the wrong type fails only at the caller's cast.
        return contentView == null ? null : (T)contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier stays current while the super class creates its views
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(mViewChangeNotifier);
        // Registration goes to the notifier that is current, which the swap above made this
        // fragment's own.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);

        // Each value is read only when its key is present, so missing keys leave the superclass
        // defaults in place.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("flagSecure")){
                args.getBoolean("flagSecure");
            }
            if (args.containsKey("viewPagerTracking"))
                trackingSuppressed = args.getBoolean("viewPagerTracking");
            if (args.containsKey("shouldRefreshActionBar"))
                args.getBoolean("shouldRefreshActionBar");
            if (args.containsKey("usePublishButton"))
                showPublishMenu = args.getBoolean("usePublishButton");
            if (args.containsKey("gaSource"))
                screenReferrer = args.getString("gaSource");
            if (args.containsKey("username"))
                username = args.getString("username");
            if (args.containsKey("photoUrl")){
                photoUrl = args.getString("photoUrl");
            }
        }

        // Saved state is read after the arguments and wins over them. For example, username "a" in
        // the arguments and "b" in the saved state ends as "b"; a key absent from a non-null saved
        // state sets the field to null.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
            username = savedInstanceState.getString("username");
            photoUrl = savedInstanceState.getString("photoUrl");
        }

        super.onCreate(savedInstanceState);
        // Restores the notifier that was current before, so the swap lasts only for this
        // fragment's creation.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass may already supply a view; only when it returns null is the fragment's
        // own layout inflated, not attached to the container, because the fragment manager adds
        // it.
        this.contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView == null) {
            return contentView = inflater.inflate(R.layout.fragment_edit_profile_new, container, false);
        } else {
            return contentView;
        }
    }

    @Override
    public void onDestroyView() {
        // Clearing the references lets the old view hierarchy be freed while the fragment object
        // lives on, and makes internalFindViewById return null until the next onCreateView.
        super.onDestroyView();
        contentView = null;
        toolbar = null;
        appBarLayout = null;
        expandableLayout = null;
        titleView = null;
        countView = null;
        stepsHintView = null;
        suggestionTitle = null;
        iconView = null;
        badgeView = null;
        missingEntriesContainer = null;
        locationItem = null;
        secondaryItem = null;
        tertiaryItem = null;
        quaternaryItem = null;
        heightItem = null;
        firstWorkItem = null;
        secondWorkItem = null;
        thirdWorkItem = null;
        fourthWorkItem = null;
        languageItem = null;
        interestsItem = null;
        hobbyItem = null;
        optionalGroup = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These three keys are the ones onCreate reads back from the saved state.
        outState.putString("gaSource", screenReferrer);
        outState.putString("username", username);
        outState.putString("photoUrl", photoUrl);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        // A lookup returns null when the layout lacks the id, so each listener below is set only
        // on a non-null view. iconView and titleView are used at the end without a check, so
        // the layout must contain both.
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout);
        expandableLayout = (ExpandableLayout) hasViews.internalFindViewById(R.id.el_complete);
        titleView = (TextView) hasViews.internalFindViewById(R.id.tv_username);
        countView = (TextView) hasViews.internalFindViewById(R.id.tv_counter);
        stepsHintView = (TextView) hasViews.internalFindViewById(R.id.tv_complete_more);
        suggestionTitle = (TextView) hasViews.internalFindViewById(R.id.tv_complete_more2);
        iconView = (ImageView) hasViews.internalFindViewById(R.id.iv_avatar);
        badgeView = (ImageView) hasViews.internalFindViewById(R.id.iv_complete_more);
        missingEntriesContainer = (LinearLayout) hasViews.internalFindViewById(R.id.ll_complete_suggestions);
        locationItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_base_info);
        secondaryItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_about_me);
        tertiaryItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_personality);
        quaternaryItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_searching_for);
        heightItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_appearance);
        firstWorkItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_formal);
        secondWorkItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_children);
        thirdWorkItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_values);
        fourthWorkItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_alcohol_cigarettes);
        languageItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_languages);
        interestsItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_interests);
        hobbyItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_dp_description);
        optionalGroup = (Group) hasViews.internalFindViewById(R.id.g_moderation);
        StickyNestedScrollView scrollView = hasViews.internalFindViewById(R.id.scrollView);

        // These three views are kept only as locals, since they are needed just to attach
        // listeners.
        View editPhotosView = (View)hasViews.internalFindViewById(R.id.cl_edit_photos);
        View previewView = (View)hasViews.internalFindViewById(R.id.cl_preview);
        View progressView = (View)hasViews.internalFindViewById(R.id.cl_progress);
        if (editPhotosView != null) {
            editPhotosView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The host must be an EditProfileActivity or the cast fails;
                            // requireNonNull makes a null host fail at once, before the intent
                            // builder uses it.
                            EditProfileActivity activity = (EditProfileActivity) EditProfileFragment.this.getEditProfileHost();
                            Objects.requireNonNull(activity);
                            int flags = EditPhotosActivity_.DEFAULT_RESULT;
                            // Starts the photo editor with no extras.
                            new EditPhotosActivity_.IntentBuilder_(activity).start();
                        }
                    });
        }

        if (previewView != null) {
            previewView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            EditProfileActivity activity = (EditProfileActivity) EditProfileFragment.this.getEditProfileHost();
                            Objects.requireNonNull(activity);
                            int flags = ProfilesDetailsActivity_.DEFAULT_VALUE;
                            ProfilesDetailsActivity_.IntentBuilder builder = new ProfilesDetailsActivity_.IntentBuilder(activity);
                            // builder.get() gives the Intent being built, so the "mine" flag goes
                            // straight onto it; together with the user name from the activity's
                            // user status manager, this opens the details screen for the user's
                            // own profile.
                            builder.get().putExtra("mine", true);
                            builder.userName(activity.userStatusManager.getUserName());
                            builder.start();
                        }
                    });
        }
        if (locationItem != null) {
            locationItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfileActivity activity = (EditProfileActivity) EditProfileFragment.this.getEditProfileHost();
                    Objects.requireNonNull(activity);
                    // The builder only supplies an argument Bundle: the fragment is constructed
                    // directly and given that Bundle instead of coming from build(). The other
                    // section handlers follow the same pattern.
                    org.androidannotations.api.builder.FragmentBuilder builder = new BasicInfoFragment_.Builder();
                    // The birth date is taken from the host activity and travels as a Serializable
                    // argument, which java.util.Date is.
                    Date date = activity.birthDate;
                    builder.args().putSerializable("birthDate", date);
                    Fragment fragment = new BasicInfoFragment_();
                    fragment.setArguments(builder.args());
                    activity.replaceFragment(fragment);
                }
            });
        }
        if (secondaryItem != null) {
            secondaryItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((EditProfileActivity) EditProfileFragment.this.getEditProfileHost()).presenter.onAboutMeClicked();
                }
            });
        }
        if (tertiaryItem != null) {
            tertiaryItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfilePresenter presenter = ((EditProfileActivity) EditProfileFragment.this.getEditProfileHost()).presenter;
                    GetEditAttributesResponseData attributes = presenter.attributes;
                    // Clicks are ignored until the presenter holds the edit attributes; the
                    // current and possible personality values go to loadMultiChoiceValues together
                    // with a handler built on the same presenter.
                    if (attributes != null) {
                        presenter.loadMultiChoiceValues(attributes.getCharacter(), presenter.attributes.getPossibleCharacterValues(),
                                new DreamPartnerPersonalityHandler(presenter));
                    }
                }
            });
        }
        if (quaternaryItem != null) {
            quaternaryItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfilePresenter presenter = ((EditProfileActivity) EditProfileFragment.this.getEditProfileHost()).presenter;
                    GetEditAttributesResponseData attributes = presenter.attributes;
                    // Same flow as the personality item, using the searched-for values and a
                    // LookingForHandler.
                    if (attributes != null) {
                        presenter.loadMultiChoiceValues(attributes.getSearchFor(), presenter.attributes.getPossibleSearchForValues(),
                                new LookingForHandler(presenter));
                    }
                }
            });
        }
        if (heightItem != null) {
            heightItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfileActivity activity = (EditProfileActivity) EditProfileFragment.this.getEditProfileHost();
                    Objects.requireNonNull(activity);
                    // The appearance editor gets an empty argument Bundle from its builder.
                    org.androidannotations.api.builder.FragmentBuilder builder = new AppearanceFragment.AppearanceFragmentBuilder();
                    Fragment fragment = new AppearanceFragment();
                    fragment.setArguments(builder.args());
                    activity.replaceFragment(fragment);
                }
            });
        }
        if (firstWorkItem != null) {
            firstWorkItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfileActivity activity = (EditProfileActivity) EditProfileFragment.this.getEditProfileHost();
                    Objects.requireNonNull(activity);
                    org.androidannotations.api.builder.FragmentBuilder builder = new FormalFragment.FormalFragmentBuilder();
                    Fragment fragment = new FormalFragment();
                    fragment.setArguments(builder.args());
                    activity.replaceFragment(fragment);
                }
            });
        }
        if (secondWorkItem != null) {
            secondWorkItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfileActivity activity = (EditProfileActivity) EditProfileFragment.this.getEditProfileHost();
                    Objects.requireNonNull(activity);
                    org.androidannotations.api.builder.FragmentBuilder builder = new ChildrenFragment.Builder();
                    Fragment fragment = new ChildrenFragment();
                    fragment.setArguments(builder.args());
                    activity.replaceFragment(fragment);
                }
            });
        }
        if (thirdWorkItem != null) {
            thirdWorkItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfileActivity activity = (EditProfileActivity) EditProfileFragment.this.getEditProfileHost();
                    Objects.requireNonNull(activity);
                    org.androidannotations.api.builder.FragmentBuilder builder = new ReligionFragment.ReligionFragmentBuilder();
                    Fragment fragment = new ReligionFragment();
                    fragment.setArguments(builder.args());
                    activity.replaceFragment(fragment);
                }
            });
        }
        if (fourthWorkItem != null) {
            fourthWorkItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfileActivity activity = (EditProfileActivity) EditProfileFragment.this.getEditProfileHost();
                    Objects.requireNonNull(activity);
                    org.androidannotations.api.builder.FragmentBuilder builder = new AlcoholCigaretteFragment.AlcoholCigaretteFragmentBuilder();
                    Fragment fragment = new AlcoholCigaretteFragment();
                    fragment.setArguments(builder.args());
                    activity.replaceFragment(fragment);
                }
            });
        }
        if (languageItem != null) {
            languageItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfilePresenter presenter = ((EditProfileActivity) EditProfileFragment.this.getEditProfileHost()).presenter;
                    // Same guard and multi-choice flow as above, here with the language values and
                    // a LanguageFilterConsumer.
                    if (presenter.attributes == null) return;
                    presenter.loadMultiChoiceValues(presenter.attributes.getLanguage(), presenter.attributes.getPossibleLanguages(),
                            new LanguageFilterConsumer(presenter));
                }
            });
        }
        if (interestsItem != null) {
            interestsItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfilePresenter presenter = ((EditProfileActivity) EditProfileFragment.this.getEditProfileHost()).presenter;
                    if (presenter.attributes == null) return;
                    // Each of the five categories pairs the user's current values with the
                    // possible ones in a MultiSelectionModel, which must be Parcelable to be
                    // stored with putParcelable below.
                    MultiSelectionModel sports = MultiSelectionModel.create(presenter.attributes.getSport(),
                            presenter.attributes.getPossibleSports());
                    MultiSelectionModel freeTime = MultiSelectionModel.create(presenter.attributes.getFreetime(),
                            presenter.attributes.getPossibleFreeTime());
                    MultiSelectionModel interests = MultiSelectionModel.create(presenter.attributes.getInterest(),
                            presenter.attributes.getPossibleInterests());
                    MultiSelectionModel music = MultiSelectionModel.create(presenter.attributes.getMusic(),
                            presenter.attributes.getPossibleMusic());
                    MultiSelectionModel movies = MultiSelectionModel.create(presenter.attributes.getMovie(),
                            presenter.attributes.getPossibleMovies());
                    // Here the activity comes from the presenter's viewRef rather than from
                    // getEditProfileHost, so the presenter's view must be an EditProfileActivity;
                    // requireNonNull stops a null result from get().
                    EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
                    Objects.requireNonNull(activity);
                    org.androidannotations.api.builder.FragmentBuilder builder = new InterestsEditFragment.InterestsFragmentBuilder();
                    // The argument keys "sports", "freeTime", "interests", "music" and "movies"
                    // are the ones the interests editor receives.
                    builder.args().putParcelable("sports", sports);
                    builder.args().putParcelable("freeTime", freeTime);
                    builder.args().putParcelable("interests", interests);
                    builder.args().putParcelable("music", music);
                    builder.args().putParcelable("movies", movies);
                    Fragment fragment = new InterestsEditFragment();
                    fragment.setArguments(builder.args());
                    activity.replaceFragment(fragment);
                }
            });
        }
        if (hobbyItem != null) {
            hobbyItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfilePresenter presenter = ((EditProfileActivity) EditProfileFragment.this.getEditProfileHost()).presenter;
                    // With attributes loaded, the host opens its text input with the stored raw
                    // partner description as starting text and the dream-partner title and hint
                    // strings.
                    if (presenter.attributes != null) {
                        EditProfileView profileView = presenter.viewRef.get();
                        String partnerDescriptionRaw = presenter.attributes.getPartnerDescriptionRaw();
                        ((EditProfileActivity) profileView)
                                .showTextInputFragment(partnerDescriptionRaw, 3, R.string.user_profile_dream_partner, -1,
                                R.string.edit_profile_dream_partner_desc_hint, 0, true);
                    }
                }
            });
        }

        if (progressView != null) {
            progressView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProfileSummaryFragment fragment = EditProfileFragment.this;
                            // The rotation target is chosen from the state before the toggle. For
                            // example, a collapsed panel gives isExpanded false, so the badge
                            // turns to 180 degrees over 300 ms while toggle(true) expands it; the
                            // next click turns it back to 0.
                            fragment.badgeView.animate().rotation(fragment.expandableLayout.isExpanded() ? 0.0F : 180.0F).setDuration(300L).start();
                            // A fresh ExpandStateListener for this fragment is set before the
                            // toggle, so it sees the animation that toggle(true) starts.
                            fragment.expandableLayout.setOnExpansionUpdateListener(new ExpandStateListener(fragment));
                            fragment.expandableLayout.toggle(true);
                        }
                    });
        }

        // Runs after the lookups above because the toolbar field is assigned there.
        this.setToolbar();
        // TextUtils.isEmpty treats null as empty, so a missing URL falls to the placeholder
        // without reaching PhotoUtils. A URL is loaded only when PhotoUtils reports a real main
        // photo; otherwise the placeholder follows the user's gender from the user status manager.
        if (!TextUtils.isEmpty(this.photoUrl) && PhotoUtils.hasUserRealMainPhoto(this.photoUrl)) {
            ImageLoader.with(this).load(photoUrl).into(this.iconView);
        } else {
            int resId = ((CoreComponentImpl) Injector.obtainBaseComponent()).getUserStatusManager().isMale() ? R.drawable.placeholder_male : R.drawable.placeholder_female;
            this.iconView.setImageResource(resId);
        }
        // The name comes from the "username" argument or saved state set in onCreate.
        this.titleView.setText(this.username);
    }

    /**
     * Builds an EditProfileFragment carrying the builder's accumulated arguments, which onCreate
     * reads by key such as "username" and "photoUrl".
     */
    public static class EditProfileBuilder extends org.androidannotations.api.builder.FragmentBuilder<EditProfileBuilder, ProfileSummaryFragment> {
        @Override
        public ProfileSummaryFragment build() {
            ProfileSummaryFragment fragment_ = new EditProfileFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
