/*
 * Shared logic of the More tab. It refreshes the premium subtitle and the favorites badge on
 * resume, and again 850 ms later through UpdatePremiumRunnable. It listens on EventBus between
 * onStart and onStop. On each start it requests profile quality, which ProfileQualityConsumer
 * displays and IgnoreErrorConsumer silences on error. Its view and plural-string fields are filled
 * in by MoreTabFragment before these methods run. updatePremiumStatus picks text in days, hours or
 * minutes from the time left before premium expires.
 */
package app.more;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import app.base.handlers.BaseFragment;
import app.events.values.FourIntegers;
import app.navigation.session.SessionCounters;
import app.util.PluralUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Hours;
import org.joda.time.Minutes;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity_;
import pl.privozo.sympatia.main.menu.NavigationActivity;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class MoreTabBaseFragment extends BaseFragment {
    public static final int UNSET;
    public ImageView avatarView;
    public View editProfileButton;
    public SessionCounters favoritesController;
    public TextView notificationBadgeView;
    public TextView premiumSubtitleView;
    public TextView premiumTitleView;
    public String premiumHoursFew;
    public String premiumHoursOne;
    public String premiumHoursOther;
    public String premiumHoursZero;
    public String premiumMinutesFew;
    public String premiumMinutesOne;
    public String premiumMinutesOther;
    public String premiumMinutesZero;
    public UserStatusManager userStatusManager;
    public TextView usernameView;

    static {
        UNSET = 0;
    }

    @Override
    public int getFragmentTitle() {
        return R.string.fragment_more_title;
    }

    @Override
    public String getGaScreenName() {
        return "More_Tab";
    }

    @Override
    public void onResume() {
        super.onResume();
        updatePremiumStatus();
        // The count is turned into a string, so a count of zero reaches the badge as "0", which
        // hides it.
        updateNotificationBadge("" + favoritesController.getNewFavorites());
        // refreshes the premium status once more shortly after resuming
        new Handler(Looper.getMainLooper()).postDelayed(new UpdatePremiumRunnable(this), 850L);
    }

    @Override
    public void onStart() {
        super.onStart();

        // EventBus throws if an object registers twice, so the registration is checked first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Each onStart makes a new subscription. It is stored in the disposables field inherited
        // from BaseFragment.
        Disposable subscribe = this.reactiveRequestFactory.getProfileQuality()
                .subscribe(new ProfileQualityConsumer(this), IgnoreErrorConsumer.INSTANCE);

        this.disposables.add(subscribe);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    public final void updatePremiumStatus() {
        // The values 8 and 0 passed to setVisibility are View.GONE and View.VISIBLE. For users who
        // are not premium, only the subtitle is hidden.
        if (!this.userStatusManager.isPremium()) {
            this.premiumSubtitleView.setVisibility(8);
            return;
        }
        this.premiumTitleView.setText(R.string.premium_activity_title);

        DateTime now = DateTime.now();
        DateTime premiumExpired = this.userStatusManager.getPremiumExpired();

        if (premiumExpired != null) {
            // daysBetween counts whole days only. For example, an expiry 3 days and 5 hours away
            // gives 3, and an expiry in 8 days gives 8, which falls to the hidden branch.
            int daysToPremiumExpired = Days.daysBetween(now, premiumExpired).getDays();

            // From 1 to 7 days left, the plural "expires in N days" text is shown.
            if (daysToPremiumExpired <= 7 && daysToPremiumExpired > 0) {
                this.premiumSubtitleView.setText(getResources().getQuantityString(R.plurals.premium_expires_days, daysToPremiumExpired, new Object[]{Integer.valueOf(daysToPremiumExpired)}).trim());
                this.premiumSubtitleView.setVisibility(0);
            } else if (daysToPremiumExpired == 0) {
                int hoursToPremiumExpired = Hours.hoursBetween(now, premiumExpired).getHours();

                if (hoursToPremiumExpired > 0) {
                    this.premiumSubtitleView.setText(PluralUtils.returnPluralsWithFormat(hoursToPremiumExpired, this.premiumHoursZero, this.premiumHoursOne, this.premiumHoursFew, this.premiumHoursOther).trim());
                } else {
                    int minutesToPremiumExpired = Minutes.minutesBetween(now, premiumExpired).getMinutes();
                    this.premiumSubtitleView.setText(PluralUtils.returnPluralsWithFormat(minutesToPremiumExpired, this.premiumMinutesZero, this.premiumMinutesOne, this.premiumMinutesFew, this.premiumMinutesOther).trim());
                }
                this.premiumSubtitleView.setVisibility(0);
            } else {
                // More than 7 days left, or a negative day count, hides the subtitle and colors
                // the title pink.
                this.premiumSubtitleView.setVisibility(8);

                if (this.userStatusManager.isPremium()) {
                    this.premiumTitleView.setTextColor(getResources().getColor(R.color.ourPink));
                    this.premiumTitleView.setText(R.string.premium_activity_title);
                }
            }

            // For a renewable subscription the subtitle is hidden whatever branch ran above. The
            // setting's value is cast to Boolean and must not be null. This check runs only when
            // an expiry date exists.
            if (this.userStatusManager.isPremium()) {
                Object o = this.userStatusManager.settings.renewableSubscription().get();

                if (((Boolean) o).booleanValue()) {
                    this.premiumSubtitleView.setVisibility(8);
                }
            }
        }
    }

    /**
     * The button scales 1.2 then 0.8 then 1.0 over 300 ms. The profile editor opens only when the
     * animation ends.
     */
    public void playEditProfileAnimation() {
        ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(this.editProfileButton, new PropertyValuesHolder[]{
                PropertyValuesHolder.ofFloat("scaleX", new float[]{1.2f, 0.8f, 1.0f}),
                PropertyValuesHolder.ofFloat("scaleY", new float[]{1.2f, 0.8f, 1.0f})
        }).setDuration(300);
        scaleDown.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                new EditProfileActivity_.IntentBuilder(MoreTabBaseFragment.this.getContext()).start();
            }
        });
        scaleDown.start();
    }

    public final void updateNotificationBadge(String badgeText) {
        // An empty string or "0" clears the text, then shrinks and fades the badge to nothing over
        // 150 ms.
        if (badgeText.isEmpty() || badgeText.equals("0")) {
            this.notificationBadgeView.setText("");

            this.notificationBadgeView.animate()
                    .scaleX(0f)
                    .scaleY(0f)
                    .alpha(0f)
                    .setInterpolator(new AccelerateInterpolator())
                    .setDuration(150L).start();
        } else {
            if (!badgeText.isEmpty()) {
                // Any other text pops the badge in from scale 0, with an overshoot, over 150 ms.
                this.notificationBadgeView.setText(badgeText);
                this.notificationBadgeView.setScaleX(0f);
                this.notificationBadgeView.setScaleY(0f);

                this.notificationBadgeView.animate()
                        .scaleX(1f)
                        .scaleY(1f)
                        .alpha(1f)
                        .setInterpolator(new OvershootInterpolator())
                        .setDuration(150L).start();
            }
        }

        // The bottom menu badge takes the counter value, not badgeText. The host activity must be
        // a NavigationActivity, or the cast fails.
        NavigationActivity activity = (NavigationActivity) getActivity();

        if (activity != null) {
            // 4 is the position of the More tab in the bottom menu
            activity.updateBadgeForBottomMenu(favoritesController.getNewFavorites(), 4);
        }
    }

    /**
     * The event is delivered on the main thread. Removing the sticky copy stops EventBus from
     * delivering it again at the next register in onStart.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FourIntegers event) {
        EventBus.getDefault().removeStickyEvent(event);
        // Only the second integer is used, as the new favorites count. A null value leaves the
        // counters and the badge unchanged.
        Integer favorites = event.second;

        if (favorites != null) {
            this.favoritesController.updateNewFavorites(favorites);
            updateNotificationBadge("" + this.favoritesController.getNewFavorites());
        }
    }
}
