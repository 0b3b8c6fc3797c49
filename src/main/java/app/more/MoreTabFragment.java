/*
 * The concrete More tab fragment, wired in the AndroidAnnotations style. onCreate loads the plural
 * strings, arguments and shared managers, and onCreateView inflates fragment_more. onViewCreated
 * then notifies viewChangeHelper, which calls onViewChanged to bind views, attach click handlers
 * and fill in the avatar, name and badge. onDestroyView clears each view field, so no view
 * reference outlives the hierarchy. The analytics referrer is stored in the saved state and read
 * back under "gaSource".
 */
package app.more;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.core.ImageLoader;
import app.resources.strings.SurveyDialog;
import app.navigation.session.SharedSessionCounters;
import app.remoteconfig.RemoteConfigManager;
import app.userstatus.CachedUserStatusManager;
import app.util.PhotoUtils;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.iap.ui.IapActivity_;
import pl.privozo.sympatia.main.FavoritesActivity_;
import pl.privozo.sympatia.main.premium.activities.PaymentWebviewActivity_;
import pl.privozo.sympatia.settings.activity.ContactActivity_;
import pl.privozo.sympatia.settings.activity.InfoActivity_;
import pl.privozo.sympatia.settings.activity.SettingsActivity_;

public final class MoreTabFragment extends MoreTabBaseFragment implements HasViews, OnViewChangedListener {
    public View rootView;
    public final OnViewChangedNotifier viewChangeHelper = new OnViewChangedNotifier();

    public MoreTabFragment() {
        new HashMap<>();
    }

    @Override
    public final <T extends View> T internalFindViewById(int i) {
        // Lookups return null when there is no root view, before onCreateView or after
        // onDestroyView.
        return this.rootView == null ? null : this.rootView.findViewById(i);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier is the current one while the fields are injected, the previous one is restored afterwards
        OnViewChangedNotifier viewChangeDispatcher = this.viewChangeHelper;
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        Resources resources = getActivity().getResources();
        // The listener is registered on whichever notifier is current. It must therefore come
        // after replaceNotifier and before the previous notifier is put back, so that it lands on
        // viewChangeHelper.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // These eight strings are the zero, one, few and other forms that updatePremiumStatus
        // passes to PluralUtils for hours and minutes.
        this.premiumHoursZero = resources.getString(R.string.premium_expires_hours_zero);
        this.premiumHoursFew = resources.getString(R.string.premium_expires_hours_few);
        this.premiumHoursOne = resources.getString(R.string.premium_expires_hours_one);
        this.premiumHoursOther = resources.getString(R.string.premium_expires_hours_other);
        this.premiumMinutesZero = resources.getString(R.string.premium_expires_minutes_zero);
        this.premiumMinutesFew = resources.getString(R.string.premium_expires_minutes_few);
        this.premiumMinutesOne = resources.getString(R.string.premium_expires_minutes_one);
        this.premiumMinutesOther = resources.getString(R.string.premium_expires_minutes_other);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                // The "viewPagerTracking" argument is stored as trackingSuppressed, and
                // "usePublishButton" is stored as showPublishMenu.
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
        }
        // Both managers are set here, before any view exists, because onViewChanged and onResume
        // read them straight away.
        this.favoritesController = SharedSessionCounters.getInstance_(getActivity());
        this.userStatusManager = CachedUserStatusManager.getInstance_(getActivity());
        if (savedInstanceState != null) {
            // A saved state replaces the referrer taken from the "gaSource" argument.
            // onSaveInstanceState always writes this key.
            this.screenReferrer = savedInstanceState.getString("gaSource");
        }
        // super.onCreate runs after all the fields are injected. The previous notifier is restored
        // only after that.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // A view supplied by the superclass is used as is. Otherwise fragment_more is inflated
        // without attaching it, because the fragment manager attaches the returned view.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_more, container, false);
        }
        return this.rootView;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this point, code that touches these views, such as a delayed premium refresh,
        // finds them null.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.usernameView = null;
        this.avatarView = null;
        this.premiumTitleView = null;
        this.premiumSubtitleView = null;
        this.editProfileButton = null;
        this.notificationBadgeView = null;
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Pairs with the read in onCreate, so the referrer survives recreation.
        bundle.putString("gaSource", this.screenReferrer);
    }

    /**
     * Runs from onViewCreated through viewChangeHelper, so the root view exists. Each listener is
     * attached only when its view is found in the layout.
     */
    @Override
    public final void onViewChanged(HasViews hasViews) {
        this.toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout);
        this.usernameView = (TextView) hasViews.internalFindViewById(R.id.tv_username);
        this.avatarView = (ImageView) hasViews.internalFindViewById(R.id.iv_avatar);
        this.premiumTitleView = (TextView) hasViews.internalFindViewById(R.id.tv_premium_title);
        this.premiumSubtitleView = (TextView) hasViews.internalFindViewById(R.id.tv_premium_subtitle);
        this.editProfileButton = hasViews.internalFindViewById(R.id.ib_edit_profile);
        this.notificationBadgeView = (TextView) hasViews.internalFindViewById(R.id.bottom_navigation_notification);
        View premium1 = hasViews.internalFindViewById(R.id.ll_premium);
        View editProfileText = hasViews.internalFindViewById(R.id.tv_edit_profile);
        View favorites = hasViews.internalFindViewById(R.id.ll_favorites);
        View settings = hasViews.internalFindViewById(R.id.ll_settings);
        View survey = hasViews.internalFindViewById(R.id.ll_survey);
        View info = hasViews.internalFindViewById(R.id.ll_info);
        View contact = hasViews.internalFindViewById(R.id.ll_contact);
        if (premium1 != null) {
            premium1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks arriving while detached do nothing. The store-or-web-view choice
                    // mirrors ActivityIntentFactory.getBecomePremiumIntent, but the Intent is
                    // started through the host activity.
                    if (getActivity() != null) {
                        if (RemoteConfigManager.getInstance().getBoolean("android_use_store_payments")) {
                            new IapActivity_.IntentBuilder(requireContext()).start();
                        } else {
                            Activity activity = getActivity();
                            PaymentWebviewActivity_.PaymentWebviewActivityBuilder builder = new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(getContext());
                            builder.get().putExtra("title", "Payments");
                            builder.paymentHeaders(Boolean.TRUE);
                            builder.get().putExtra("url", "https://payments.app.example/android");
                            activity.startActivity(builder.get());
                        }
                    }
                }
            });
        }
        if (this.editProfileButton != null) {
            this.editProfileButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both the edit button and its text label play the button's animation, which
                    // then opens the editor.
                    playEditProfileAnimation();
                }
            });
        }
        if (editProfileText != null) {
            editProfileText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    playEditProfileAnimation();
                }
            });
        }
        if (favorites != null) {
            favorites.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new FavoritesActivity_.IntentBuilder(getContext()).start();
                }
            });
        }
        if (settings != null) {
            settings.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new SettingsActivity_.SettingsIntentBuilder(getContext()).start();
                }
            });
        }
        if (survey != null) {
            survey.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The version string passed on is a fixed value with "-BUILD-" appended. It is
                    // sent with Build.VERSION.RELEASE and Build.MODEL for each feedback message.
                    new SurveyDialog().show(MoreTabFragment.this.getActivity(), false, new FeedbackSendFunction(MoreTabFragment.this, Build.VERSION.RELEASE, "5.0.3645" + "-BUILD-", Build.MODEL));
                }
            });
        }
        if (info != null) {
            info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Built from the host activity rather than this fragment, with request code
                    // 432.
                    new InfoActivity_.InfoIntentBuilder(getActivity()).startForResult(432);
                }
            });
        }
        if (contact != null) {
            contact.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new ContactActivity_.ContactIntentBuilder(MoreTabFragment.this).start();
                }
            });
        }
        setToolbar();
        // The gender-based placeholder is used when the photo path is empty or is not a real main
        // photo. Otherwise ImageLoader loads the path into the avatar.
        int defaultAvatarResId = userStatusManager.isMale() ? R.drawable.placeholder_male : R.drawable.placeholder_female;
        String photoName = userStatusManager.getPhotoPath();
        if (TextUtils.isEmpty(photoName) || !PhotoUtils.hasUserRealMainPhoto(photoName)) {
            avatarView.setImageResource(defaultAvatarResId);
        } else {
            ImageLoader.with(this)
                    .load(photoName)
                    .into(avatarView);
        }
        usernameView.setText(userStatusManager.getUserName());
        // Sets the badge's first value when the view is built. onResume refreshes it later.
        updateNotificationBadge("" + favoritesController.getNewFavorites());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Passing this as HasViews makes the lookups in onViewChanged search rootView.
        this.viewChangeHelper.notifyViewChanged(this);
    }

    /**
     * Creates a MoreTabFragment and gives it the arguments collected by the AndroidAnnotations
     * FragmentBuilder.
     */
    public static class FragmentBuilder_ extends FragmentBuilder<FragmentBuilder_, MoreTabBaseFragment> {
        @Override
        public MoreTabBaseFragment build() {
            MoreTabBaseFragment fragment_ = new MoreTabFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
