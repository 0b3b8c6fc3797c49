/*
 * Extends MainActivity with view binding, intent-extra and saved-state handling, and startup
 * routing. onCreate injects the token manager, loads extras and restored state into fields,
 * requests a title-less window and then sets the splash layout, which calls onViewChanged through
 * the notifier. onViewChanged binds the toolbar and images and starts the splash visuals. It logs
 * a push analytics event when the extras for it are present. It then either hands off to the
 * authorization screen when no user name is cached, or clears the opened notification and
 * continues with proceedWithFingerprint or a session-data request. MainActivityBuilder packs
 * extras into intents that start this class.
 */
package pl.privozo.sympatia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.core.LogErrorHandler;
import app.core.RatingImageListener;
import app.core.SessionResponseHandler;
import app.analytics.Analytics;
import app.notifications.push.NotificationManagers;
import app.userstatus.CachedUserStatusManager;
import app.util.ImageUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.main.authorization.AuthorizationMainActivity_;
import pl.privozo.sympatia.notifications.model.PushNotification;
import pl.privozo.sympatia.notifications.model.PushType;

public final class MainActivity_ extends pl.privozo.sympatia.MainActivity implements HasViews, OnViewChangedListener {
    public static final int LOAD_MARKER;
    /**
     * Holds this activity's view listeners; every setContentView override below fires it, so
     * onViewChanged runs each time a layout is set.
     */
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    static {
        LOAD_MARKER = 0;
    }

    public MainActivity_() {
        new HashMap();
    }

    @Override
    public void onCreate(Bundle bundle) {
        // This activity's notifier is current while the superclass is created
        OnViewChangedNotifier onViewChangedNotifier = this.viewChangedNotifier;
        // replaceNotifier returns the notifier that was current, so it can be put back right after
        // super.onCreate.
        OnViewChangedNotifier origin = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier);
        // Registers this activity on the notifier that is now current, which is its own
        // viewChangedNotifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        this.tokenManager = TokenManager_.getInstance_(this);
        // Extras must be read before the layout is set, because onViewChanged, run from
        // setContentView below, reads pendingToken, pendingSecret, pendingUrl, pendingLabel,
        // selectedIndex and fingerprintPrompted.
        readIntentExtras();
        // Saved state overrides the intent for afterRegistration, gaSource and the shared
        // analyticsEvents list. A saved bundle that lacks these keys resets pendingFlag to false
        // and the other fields to null.
        if (bundle != null) {
            this.pendingFlag = bundle.getBoolean("afterRegistration");
            this.title = bundle.getCharSequence("currentTittle");
            this.subtitle = bundle.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = bundle.getParcelableArrayList("gaSpecialEvents");
            this.text = bundle.getString("gaSource");
        }
        // Feature 1 is Window.FEATURE_NO_TITLE. Window features must be requested before any
        // content is added, so this call comes ahead of super.onCreate and setContentView.
        supportRequestWindowFeature(1);
        super.onCreate(bundle);
        // Puts the earlier notifier back once superclass creation is done.
        OnViewChangedNotifier.replaceNotifier(origin);
        // Goes through the setContentView(int) override, which notifies and so runs onViewChanged
        // synchronously.
        setContentView(R.layout.splash_screen);
    }

    /**
     * Copies only the keys that are present, so a field keeps its current value when its key is
     * missing. For example, an intent with only GaAction sets pendingToken and leaves
     * pendingSecret unchanged. setIntent calls this as well.
     */
    public final void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("afterRegistration")) {
                this.pendingFlag = extras.getBoolean("afterRegistration");
            }
            if (extras.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras.containsKey("gaSource")) {
                this.text = extras.getString("gaSource");
            }
            if (extras.containsKey("PushNotification")) {
                this.pushNotification = (PushNotification) extras.getParcelable("PushNotification");
            }
            if (extras.containsKey("trackFullPage")) {
                extras.getBoolean("trackFullPage");
            }
            // The shouldCheckIfTokenExpire extra is stored in fingerprintPrompted, which
            // onViewChanged uses to choose between proceedWithFingerprint and a session request.
            if (extras.containsKey("shouldCheckIfTokenExpire")) {
                this.fingerprintPrompted = extras.getBoolean("shouldCheckIfTokenExpire");
            }
            // Holds a notification id; onViewChanged cancels that notification when the id is
            // above zero.
            if (extras.containsKey("notificationIndexToBeCleaned")) {
                this.selectedIndex = extras.getInt("notificationIndexToBeCleaned");
            }
            if (extras.containsKey("GaAction")) {
                this.pendingToken = extras.getString("GaAction");
            }
            if (extras.containsKey("GaLabel")) {
                this.pendingSecret = extras.getString("GaLabel");
            }
            if (extras.containsKey("emailActivation")) {
                this.pendingLabel = extras.getString("emailActivation");
            }
            if (extras.containsKey("GaType")) {
                this.pendingUrl = extras.getString("GaType");
            }
        }
    }

    /**
     * Writes the same five keys that onCreate reads back. The push, notification and token-check
     * fields are not saved here; they come from the intent again.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("afterRegistration", this.pendingFlag);
        bundle.putCharSequence("currentTittle", this.title);
        bundle.putCharSequence("currentParent", this.subtitle);
        bundle.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        bundle.putString("gaSource", this.text);
    }

    @Override
    public void onViewChanged(HasViews view) {
        view.internalFindViewById(R.id.v_status_bar_background);
        this.toolbar = (Toolbar) view.internalFindViewById(R.id.toolbar);
        this.photoView1 = (ImageView) view.internalFindViewById(R.id.iv_splashLoader);
        this.photoView2 = (ImageView) view.internalFindViewById(R.id.iv_splash);
        this.photoView3 = (ImageView) view.internalFindViewById(R.id.iv_slogan);
        this.photoView4 = (ImageView) view.internalFindViewById(R.id.iv_logo);
        setToolbar();
        setActionBarColor();
        // Logo, loader and slogan start fully transparent.
        this.photoView4.setAlpha(0.0f);
        this.photoView1.setAlpha(0.0f);
        this.photoView3.setAlpha(0.0f);
        // The logo is drawn from an SVG asset at the pixel size given by the splash logo width and
        // height dimensions.
        ImageUtils.loadSvgImage(this.photoView4, "sympatia_logo.svg", getResources().getDimensionPixelSize(R.dimen.splash_logo_width), getResources().getDimensionPixelSize(R.dimen.splash_logo_height));
        // The large logo drawable is loaded into the splash image, center-cropped with animation
        // off, and a RatingImageListener is attached to the request.
        ImageRequestBuilder requestBuilder = ImageLoader.with(this).load(Integer.valueOf(R.drawable.new_logo_big));
        requestBuilder.centerCrop();
        requestBuilder.dontAnimate();
        RatingImageListener imageListener = new RatingImageListener(this);
        requestBuilder.listener(null);
        requestBuilder.addListener(imageListener);
        requestBuilder.into(this.photoView2);
        // Only an AnimationDrawable can be started; any other drawable is left static.
        Drawable drawable = this.photoView1.getDrawable();
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
        // Logs only when both the GaAction and GaLabel extras were given. GaType supplies the
        // first argument and falls back to UX_Push when it is absent.
        if (!(this.pendingToken == null || this.pendingSecret == null)) {
            String eventUrl = this.pendingUrl;
            if (eventUrl == null) {
                eventUrl = "UX_Push";
            }
            Analytics.logGoogleAnalyticsEvent(eventUrl, this.pendingToken, this.pendingSecret, null);
        }
        // An empty or null cached user name starts the authorization screen and finishes this
        // activity. It returns early, so notification cleanup and session loading are skipped.
        if (TextUtils.isEmpty(CachedUserStatusManager.getInstance_(this).getUserName())) {
            int loadMarker = AuthorizationMainActivity_.ZERO;
            AuthorizationMainActivity_.AuthorizationMainActivityBuilder logoutIntentBuilder_ = new AuthorizationMainActivity_.AuthorizationMainActivityBuilder(this);
            logoutIntentBuilder_.get().putExtra("afterRegistration", this.pendingFlag);
            Intent intent = getIntent();
            // moveDirectlyToLogin is true only when the intent has data whose string contains the
            // profile-page path below. A null intent or null data gives false.
            boolean moveDirectlyToLogin = true;
            if (intent == null || intent.getData() == null || !intent.getData().toString().contains("dating.example/my-account/profile.html")) {
                moveDirectlyToLogin = false;
            }
            logoutIntentBuilder_.get().putExtra("moveDirectlyToLogin", moveDirectlyToLogin);
            logoutIntentBuilder_.get().putExtra("emailActivation", this.pendingLabel);
            logoutIntentBuilder_.start();
            finish();
            return;
        }
        // Zero or a negative value means there is no notification to clear. When the id equals the
        // profile-visit push id, all profile-visit notifications are removed, not only the tapped
        // one.
        if (this.selectedIndex > 0) {
            NotificationManagerCompat.from(this).cancel(this.selectedIndex);
            if (this.selectedIndex == getResources().getInteger(R.integer.push_profile_visit_id)) {
                NotificationManagers.getNotificationManager(this, PushType.Type.NEW_PROFILE_VISIT).removeAllNotifications();
            }
        }
        // When fingerprintPrompted is false, which is the default if the extra is absent, control
        // goes to proceedWithFingerprint. When it is true, session data is fetched on the io
        // scheduler and handled on the main thread, and errors go to LogErrorHandler.
        if (!this.fingerprintPrompted) {
            proceedWithFingerprint();
        } else {
            this.reactiveRequestFactory.getSessionData().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SessionResponseHandler(this), LogErrorHandler.INSTANCE);
        }
    }

    /**
     * Each setContentView overload notifies only after the superclass call, so the views exist
     * when onViewChanged looks them up.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Rereads extras so a replacing intent updates the fields; keys absent from the new intent
     * leave their fields unchanged.
     */
    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Lets the notifier look up views through this activity. The cast is unchecked, so a wrong
     * target type fails at the caller's assignment.
     */
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Builds intents aimed at MainActivity_, with typed setters for the afterRegistration,
     * shouldCheckIfTokenExpire and trackFullPage extras.
     */
    public static class MainActivityBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<MainActivityBuilder> {
        /**
         * Set only by the Fragment constructor; when present, startForResult launches from the
         * fragment so the result returns to it.
         */
        public Fragment fragment;

        public MainActivityBuilder(Context context) {
            super(context, MainActivity_.class);
        }

        public MainActivityBuilder afterRegistration(boolean afterRegistration) {
            intent.putExtra("afterRegistration", afterRegistration);
            return this;
        }

        public MainActivityBuilder shouldCheckIfTokenExpire(boolean shouldCheckIfTokenExpire) {
            intent.putExtra("shouldCheckIfTokenExpire", shouldCheckIfTokenExpire);
            return this;
        }

        /**
         * Chooses the launcher in order: the fragment if set, then the context if it is an
         * Activity, otherwise a plain startActivity call in which requestCode is dropped and no
         * result comes back.
         */
        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            Fragment fragment = this.fragment;
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                Context context = this.context;
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, null);
                } else {
                    context.startActivity(intent, null);
                }
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }

        public MainActivityBuilder trackFullPage(boolean trackFullPage) {
            intent.putExtra("trackFullPage", trackFullPage);
            return this;
        }

        /**
         * Takes the context from fragment.getActivity() and keeps the fragment for startForResult.
         */
        public MainActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), MainActivity_.class);
            this.fragment = fragment;
        }
    }
}
