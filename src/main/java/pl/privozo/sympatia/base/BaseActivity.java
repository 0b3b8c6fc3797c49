/*
 * Base activity that wraps every content view in a frame with a fading progress overlay, styles
 * action bar titles and turns permission requests and results into bus events. It also switches
 * between in-app and native push notifications over the lifecycle. onResume ties the shared in-app
 * notification handler to this activity, starts its polling thread and turns native managers off.
 * onPause turns native managers back on, detaches the handler and drains its queue on a background
 * thread. Event delivery runs on SharedInstanceHolderA from onResume to onPause and on
 * StartedEventBus from onStart to onStop.
 */
package pl.privozo.sympatia.base;

import app.di.CoreComponentImpl;
import android.app.KeyguardManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.MetricAffectingSpan;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import app.base.handlers.AppSettingsClickListener;
import app.base.handlers.DismissClickListener;
import app.base.handlers.DrawableResources;
import app.base.handlers.IdRes;
import app.base.handlers.IncomingCallConsumer;
import app.base.handlers.LogoutConsumer;
import app.base.handlers.StringIds;
import app.base.handlers.WhiteTextSpan;
import app.picker.view.ProgressView;
import app.dialog.BaseMaterialDialogFragment;
import app.dialog.ErrorReportDialog;
import app.dialog.MessageDialog;
import app.di.AppComponentImpl;
import app.di.Injector;
import app.events.PromotionEventC;
import app.events.BooleanFlagEventF;
import app.events.PromotionEventH;
import app.events.BooleanFlagEventI;
import app.events.MessageOrResource;
import app.events.PromotionEventK;
import app.events.BooleanFlagEventL;
import app.events.PromotionEventM;
import app.events.BooleanFlagEventN;
import app.push.NotificationBusImpl;
import app.push.contract.PushHandler;
import app.notifications.push.ManagerFactory;
import app.notifications.push.NotificationManagers;
import app.notifications.push.PushNotificationHandler;
import app.notifications.push.PushNotificationManager;
import app.notifications.push.QueueDrainer;
import app.notifications.push.SuspendedUserFilter;
import app.shared.instances.SharedInstanceHolderA;
import app.shared.instances.StartedEventBus;
import app.shared.instances.SynchronizedInstanceHolder;
import app.ui.components.AnimationStartListener;
import app.util.PermissionUtils;
import app.util.TypefaceCache;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.R;
import com.google.android.material.snackbar.Snackbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.analytics.ga.events.AnalyticsEvent;
import pl.privozo.sympatia.views.SympatiaTabActionBar;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

/**
 * Bazowa klasa aktywności
 *
 */

public abstract class BaseActivity extends BaseAbstractActivity implements ActivityCompat.OnRequestPermissionsResultCallback, ProgressView {

    /**
     * Log tag used by setActionBarTitle.
     */
    public static final String tag = BaseActivity.class.getSimpleName();
    /**
     * Static, so every activity shares it; the first onCreate loads it, and the title span in
     * setActionBarTitle(SpannableString) reads it.
     */
    public static Typeface regularTypeface;
    public static ArrayList<AnalyticsEvent> analyticsEvents;

    /**
     * Last title passed to setActionBarTitle; onCreate and onStart apply it again when it is
     * non-null.
     */
    public CharSequence title, subtitle;

    /**
     * Pending callbacks are removed in onPause and onDestroy, so nothing posted here runs while
     * the activity is paused.
     */
    public final Handler handler = new Handler();

    public String text;

    /**
     * Overlay made fresh by each setContentView overload; it stays null until one of them runs,
     * which is why showProgressBar checks it.
     */
    public View progressLayout;
    /**
     * Set true when a show starts and false only when the hide fade ends, so repeated show or hide
     * calls are ignored.
     */
    public boolean progressShowing = false;
    /**
     * Most recent error dialog; it is dismissed before the next one is added, so onEvent keeps at
     * most one up.
     */
    public BaseMaterialDialogFragment dialogFragment;
    public Toolbar toolbar;
    /**
     * True from onPause until onResume; it also stops
     * useSplashScreenForRecentAppsAndApplyFlagSecure from touching the window.
     */
    public boolean paused;

    /**
     * Full-size FrameLayout; the overlay is added after the content, so it draws on top of it.
     */
    public final ViewGroup createContainer() {
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ViewGroup v = new FrameLayout(this);
        v.setLayoutParams(params);
        return v;
    }

    /**
     * Inflated with no parent and hidden at 0.8 alpha, which is the alpha the show animation ends
     * at.
     */
    public final View createProgressLayout() {
        View v = getLayoutInflater().inflate(pl.privozo.sympatia.R.layout.indeterminate_progress_layout, null);
        v.setAlpha(0.8f);
        v.setVisibility(View.GONE);
        return v;
    }

    /**
     * Called from onPause. It first detaches the shared handler from this activity under the
     * handler's own lock. Any code that syncs on it then sees stopped, not displaying and no
     * activity together. Then it unregisters the handler if registered and empties its queue on a
     * separate thread, off the UI thread.
     */
    public void disableInAppNotifications() {

        PushNotificationHandler notificationManager = ManagerFactory.getManager();
        synchronized (notificationManager) {
            notificationManager.stopped = true;
            notificationManager.displaying = false;
            notificationManager.activityRef = null;
        }

        // Checking first avoids unregistering a handler that is not registered.
        if (SynchronizedInstanceHolder.getInstance().isRegistered(notificationManager)) {
            SynchronizedInstanceHolder.getInstance().unregister(notificationManager);
        }

        new Thread(new QueueDrainer(notificationManager), "InAppNotificationQueueCleanupThread").start();
    }

    /**
     * Runs from onStart and onResume so system notifications are suppressed while this screen is
     * visible; onPause enables them again.
     */
    public void disableNativeNotifications() {
        List<PushNotificationManager> managers = NotificationManagers.getAllManagers(this);

        for (PushNotificationManager manager : managers) {
            manager.disableNotifications();
        }
    }

    @Override
    public void hideProgressBar() {
        if (!progressShowing) {
            return;
        }

        // Reverse of the show fade: 0.8 down to 0 over 200 ms.
        AlphaAnimation anim = new AlphaAnimation(0.8f, 0f);

        anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // fillAfter keeps the faded transform, so it is cleared before hiding. The flag is
                // reset only here, so a show call during the fade returns early.
                progressLayout.clearAnimation();
                progressLayout.setVisibility(View.GONE);
                progressShowing = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        anim.setDuration(200);
        anim.setFillAfter(true);
        progressLayout.startAnimation(anim);
    }

    @Override
    public boolean isPaused() {
        return paused;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only the first activity created pays for the typeface lookup.
        if (regularTypeface == null) {
            regularTypeface = TypefaceCache.getRegularTypeface(this);
        }

        // Applies a title assigned before super.onCreate, for example by a subclass.
        if (this.title != null) {
            setActionBarTitle(this.title);
        }

        // Enabling Flag Secure support
        useSplashScreenForRecentAppsAndApplyFlagSecure(true);

        // Obtain the request factory from the base component
        final CoreComponentImpl appComponent = (CoreComponentImpl) Injector.obtainBaseComponent();
        // Stored before the logout subscription below, which reads it.
        reactiveRequestFactory = appComponent.reactiveRequestFactory.get();

        final String name = getClass().getSimpleName();

        Log.d(name, "Activity name: " + getClass().getName());

        // Logout events go to the shared LogoutConsumer; the subscription is kept in subscriptions
        // together with the incoming-call one from onStart.
        subscriptions.add(reactiveRequestFactory.logoutSubscriber().subscribe(LogoutConsumer.INSTANCE));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // A null token matches every callback and message in the queue.
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Sticky, so an error posted while no activity is registered still arrives once one registers
     * in onResume. A non-null message shows a text dialog. Otherwise resId is sent as the error
     * code to the error report dialog. commitAllowingStateLoss lets the dialog be added even after
     * state was saved. The sticky event is then removed, so no later registration shows it again.
     */
    @SuppressWarnings({"unused", "unchecked"})
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEvent(MessageOrResource messageOrResource) {
        if (dialogFragment != null) {
            dialogFragment.dismiss();
        }

        final String message = messageOrResource.message;
        final int errorCode = messageOrResource.resId;
        if (message != null) {
            MessageDialog messageDialog = new MessageDialog();
            Bundle arguments = new Bundle();
            arguments.putString("text", message);
            messageDialog.setArguments(arguments);
            dialogFragment = messageDialog;
            getSupportFragmentManager().beginTransaction().add(dialogFragment, "error").commitAllowingStateLoss();
        } else {
            ErrorReportDialog errorDialog = new ErrorReportDialog();
            Bundle arguments = new Bundle();
            arguments.putInt("errorCode", errorCode);
            errorDialog.setArguments(arguments);
            dialogFragment = errorDialog;
            getSupportFragmentManager().beginTransaction().add(dialogFragment, "error").commitAllowingStateLoss();
        }

        SharedInstanceHolderA.getInstance().removeStickyEvent(messageOrResource);
    }

    /**
     * Camera request uses code 4; the result comes back as BooleanFlagEventF.
     */
    @Subscribe
    @SuppressWarnings("unused")
    public void onEventMainThread(PromotionEventC permissionRequest) {
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 4);
    }

    /**
     * Non-final, so subclasses can replace what happens on a granted location request; by default
     * it posts BooleanFlagEventI(true) on the default EventBus.
     */
    public void onLocationPermissionWasGranted() {
        EventBus.getDefault().post(new BooleanFlagEventI(true));
    }

    @SuppressWarnings("unused")
    @Override
    public void onPause() {
        super.onPause();
        paused = true;

        // Stops sticky errors and permission-request events from reaching a paused activity;
        // onResume registers again.
        SharedInstanceHolderA.getInstance().unregister(this);

        handler.removeCallbacksAndMessages(null);

        // Native notifications come back while the app is not in front here; in-app ones are
        // turned off right after.
        List<PushNotificationManager> managers = NotificationManagers.getAllManagers(this);

        for (PushNotificationManager manager : managers) {
            manager.enableNotifications();
        }

        disableInAppNotifications();
    }

    /**
     * Request codes map to permissions: 1 location, 2 SMS, 3 storage, 4 camera. Each result is
     * posted as a boolean flag event on the default EventBus. Location grants and storage refusals
     * go through overridable methods, and other codes are ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1) {
            if (PermissionUtils.wasLoactionPermissionRequestSuccessful(permissions, grantResults)) {
                Log.d(getClass().getSimpleName(), "Location permission was granted, calling handling method");
                onLocationPermissionWasGranted();
            } else {
                Log.d(getClass().getSimpleName(), "Permission was rejected, calling handling method");
                EventBus.getDefault().post(new BooleanFlagEventI(false));
            }
        } else if (requestCode == 2) {
            if (PermissionUtils.wasSmsSendPermissionRequestSuccessful(permissions, grantResults)) {
                Log.d(getClass().getSimpleName(), "SMS send permission was granted, calling handling method");
                EventBus.getDefault().post(new BooleanFlagEventL(true));
            } else {
                Log.d(getClass().getSimpleName(), "SMS permission was rejected, calling handling method");
                EventBus.getDefault().post(new BooleanFlagEventL(false));
            }
        } else if (requestCode == 3) {
            if (PermissionUtils.wasWriteExtStorageRequestSuccessful(permissions, grantResults)) {
                Log.d(getClass().getSimpleName(), "Storage permission was granted, calling handling method");
                EventBus.getDefault().post(new BooleanFlagEventN(true));
            } else {
                Log.d(getClass().getSimpleName(), "Storage permission was rejected, calling handling method");
                onStoragePermissionRejected();
            }
        } else if (requestCode == 4) {
            if (PermissionUtils.wasCameraPermissionRequestSuccessful(permissions, grantResults)) {
                Log.d(getClass().getSimpleName(), "CAMERA permission was granted, calling handling method");
                EventBus.getDefault().post(new BooleanFlagEventF(true));
            } else {
                Log.d(getClass().getSimpleName(), "CAMERA permission was rejected, calling handling method");
                EventBus.getDefault().post(new BooleanFlagEventF(false));
            }
        }
    }

    @SuppressWarnings("unused")
    @Override
    public void onResume() {
        super.onResume();
        // The check prevents a second registration when the activity is already registered.
        if (!SharedInstanceHolderA.getInstance().isRegistered(this)) {
            SharedInstanceHolderA.getInstance().register(this);
        }
        paused = false;

        // The weak reference lets the shared handler reach this activity without keeping it alive
        // after it is destroyed.
        PushNotificationHandler manager = ManagerFactory.getManager();
        manager.stopped = false;
        manager.displaying = false;
        manager.activityRef = new WeakReference<>(this);

        // A new poll thread starts only if none exists or the old one has ended, so a quick pause
        // and resume reuses the running thread; daemon threads do not keep the process alive.
        if (manager.thread == null || !manager.thread.isAlive()) {
            manager.thread = new Thread(manager.pollTask, "InAppNotificationThread");

            manager.thread.setDaemon(true);
            manager.thread.start();
        }

        if (!SynchronizedInstanceHolder.getInstance().isRegistered(manager)) {
            SynchronizedInstanceHolder.getInstance().register(manager);
        }

        // Swapped on every resume so the sender is tied to the activity now in front.
        manager.sender = new SuspendedUserFilter(this);

        disableNativeNotifications();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered only while started; onStop unregisters.
        StartedEventBus.getInstance().register(this);

        // Repeated here as well as in onResume, so native notifications are already off while the
        // activity is started but not yet resumed.
        disableNativeNotifications();

        if (this.title != null) {
            setActionBarTitle(this.title);
        }

        // Subscribe to the video bus
        final CoreComponentImpl component = (CoreComponentImpl) Injector.obtainBaseComponent();
        final PushHandler videoBus = component.videoBusModule.provideVideoBus();
        // Fails fast with a NullPointerException carrying this message if the provider returns
        // null.
        Objects.requireNonNull(videoBus, "Cannot return null from a non-@Nullable @Provides method");

        // The cast reaches incomingCallSubject. observeOn hands each incoming call to
        // IncomingCallConsumer on the main thread.
        subscriptions.add(((NotificationBusImpl) videoBus).incomingCallSubject.observeOn(AndroidSchedulers.mainThread()).subscribe(new IncomingCallConsumer(this)));
    }

    @Override
    public void onStop() {
        super.onStop();
        StartedEventBus.getInstance().unregister(this);
    }

    /**
     * Hook for a refused storage request; by default it posts BooleanFlagEventN(false).
     */
    public void onStoragePermissionRejected() {
        EventBus.getDefault().post(new BooleanFlagEventN(false));
    }

    /**
     * Does nothing without an action bar; zero elevation removes its shadow.
     */
    public void setActionBarColor() {
        ActionBar actionBar = getSupportActionBar();

        if (null != actionBar) {
            actionBar.setBackgroundDrawable(ContextCompat.getDrawable(this, DrawableResources.toolbar_background));
            actionBar.setElevation(0);
        }
    }

    /**
     * Returns before saving the title if there is no action bar or reading it throws, so the title
     * is stored only once an action bar exists. With the custom tab action bar as custom view, the
     * title is stored but not shown. Spannable titles are set as given. Plain text is wrapped in a
     * white color span plus WhiteTextSpan sized 20 sp.
     */
    public void setActionBarTitle(CharSequence title) {
        Log.v(tag, "Setting title:  " + title);

        try {
            if (getSupportActionBar() == null) {
                return;
            }
        } catch (Exception ignored) {
            return;
        }

        // Subtitle is cleared whenever a title gets past the checks above.
        subtitle = "";
        this.title = title;

        try {
            if (getSupportActionBar().getCustomView() instanceof SympatiaTabActionBar) {
                Log.v(tag, "Setting title: action bar instance of SympatiaTabActionBar");
                return;
            }
        } catch (NullPointerException ignored) {
            return;
        }

        Log.v(tag, "Setting title: action bar is system default.");

        String manufacturer = Build.MANUFACTURER;
        if (!manufacturer.equalsIgnoreCase("LGE")) {
            manufacturer.equalsIgnoreCase("LG");
        }

        if (this.title instanceof Spannable) {
            getSupportActionBar().setTitle(this.title);
        } else {
            ActionBar supportActionBar = getSupportActionBar();
            Log.v(tag, "Setting title: creating span");
            SpannableString spannableString = new SpannableString(String.valueOf(title));
            // 20 sp turned into pixels; at density 2.0 and font scale 1.0 that is 40 px, cut to
            // int.
            final int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
            WhiteTextSpan span = new WhiteTextSpan(this, textSize);
            spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(pl.privozo.sympatia.R.color.white)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(span, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            supportActionBar.setTitle(spannableString);
        }
    }

    /**
     * The layout is inflated straight into the container, and the overlay is added last so it
     * covers it; every overload replaces progressLayout with a new overlay.
     */
    @Override
    public void setContentView(int layoutResID) {
        ViewGroup v = createContainer();
        progressLayout = createProgressLayout();
        getLayoutInflater().inflate(layoutResID, v, true);
        v.addView(progressLayout);
        super.setContentView(v);
    }

    @Override
    public void setContentView(View view) {
        ViewGroup v = createContainer();
        progressLayout = createProgressLayout();
        v.addView(view);
        v.addView(progressLayout);
        super.setContentView(v);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        ViewGroup v = createContainer();
        progressLayout = createProgressLayout();
        v.addView(view, params);
        v.addView(progressLayout);
        super.setContentView(v);
    }

    /**
     * Goes to the action bar title logic instead of the plain Activity title.
     */
    @Override
    public void setTitle(CharSequence title) {
        setActionBarTitle(title);
    }

    @Override
    public void setTitle(int titleId) {
        // Ids of 0 or less are skipped before getString, and empty strings leave the current title
        // alone.
        if (titleId > 0 && !TextUtils.isEmpty(getString(titleId))) {
            setActionBarTitle(getString(titleId));
        }
    }

    /**
     * Works only after a subclass has assigned toolbar; otherwise nothing changes.
     */
    public void setToolbar() {
        if (null != this.toolbar) {
            setSupportActionBar(this.toolbar);
        }
    }

    /**
     * The shared style is applied to the builder first, then title and text; its single positive
     * button only dismisses.
     */
    public void showOkDialog(final String title, final String message) {
        final Resources resources = getResources();

        final MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
        BaseMaterialDialogFragment.createBuilder(resources, builder);
        builder //
                .title(title) //
                .content(message) //
                .positiveText(StringIds.ok_got_it) //
                .onPositive(DismissClickListener.INSTANCE) //
                .show(); //
    }

    /**
     * Defaults to keeping the overlay background.
     */
    public void showProgressBar() {
        showProgressBar(true);
    }

    /**
     * Returns if setContentView has not run yet or the overlay is already showing. Passing false
     * makes the inner progress frame's background transparent. Nothing here restores it, so it
     * stays clear until setContentView makes a new overlay.
     */
    public void showProgressBar(boolean keepBackground) {
        if (progressLayout == null) {
            return;
        }
        if (progressShowing) {
            return;
        }

        progressShowing = true;
        View layout = (progressLayout).findViewById(IdRes.fl_progress_layout);

        if (layout != null) {
            if (!keepBackground) {
                layout.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
        }
        AlphaAnimation anim = new AlphaAnimation(0f, 0.8f);
        // The overlay becomes visible when the fade-in starts, not before, so it never appears at
        // full strength.
        anim.setAnimationListener(new AnimationStartListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                progressLayout.setVisibility(View.VISIBLE);
            }
        });
        anim.setDuration(200);
        anim.setFillAfter(true);
        // Clears any leftover transform before the new fade-in.
        progressLayout.clearAnimation();
        progressLayout.startAnimation(anim);
    }

    /**
     * Resolves the string and uses the text overload.
     */
    public void showSnackBarMessage(@StringRes int messageId, boolean showSettings) {
        showSnackBarMessage(getString(messageId), showSettings);
    }

    public void showSnackBarMessage(String message, boolean showSettings) {
        // Host-resolution and timeout error texts are replaced by the localized no-connection
        // message.
        if (message.startsWith("Unable to resolve host") || message.startsWith("timeout")) {
            message = getString(StringIds.there_is_no_internet_connections);
        }

        // Anchored to the window's content root so it works in any layout.
        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG);

        if (showSettings) {
            // The optional action opens settings through AppSettingsClickListener.
            snackbar.setAction(getString(StringIds.navigation_menu_settings), new AppSettingsClickListener(this));
        }

        View snackbarView = snackbar.getView();
        // Text view from the Material library's snackbar layout; up to three lines are allowed.
        // The 5000 ms duration then replaces LENGTH_LONG.
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        textView.setMaxLines(3);
        snackbar.setDuration(5000);
        snackbar.show();
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PromotionEventH permissionRequest) {
        // Coarse and fine location are requested together under code 1.
        ActivityCompat.requestPermissions(this,
                new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}, 1);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PromotionEventK permissionRequest) {
        // SMS sending is requested under code 2.
        ActivityCompat.requestPermissions(this, new String[]{"android.permission.SEND_SMS"}, 2);
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PromotionEventM permissionRequest) {
        // The storage request is made through PermissionUtils.
        PermissionUtils.requestExternalStorageWritePermission(this);
    }

    /**
     * From API 27 the activity methods are used; older versions set the matching window flags.
     * From API 26 the keyguard is also asked to dismiss, with no callback, so on API 26 both paths
     * run.
     */
    public void turnScreenOnAndKeyguardOff() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            setShowWhenLocked(true);
            setTurnScreenOn(true);
        } else {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            KeyguardManager keyguardManager = ContextCompat.getSystemService(this, KeyguardManager.class);
            keyguardManager.requestDismissKeyguard(this, null);
        }
    }

    /**
     * Does nothing while paused or finishing. Otherwise FLAG_SECURE is set only when both the app
     * module and the argument allow it, and cleared in every other case. In onCreate paused is
     * still false, so the flag is applied there.
     */
    public void useSplashScreenForRecentAppsAndApplyFlagSecure(boolean flagSecureEnabled) {
        boolean isFinishing = isFinishing();
        // Only while the activity is neither paused nor finishing
        if (!paused && !isFinishing) {
            final Window window = getWindow();
            final WindowManager windowManager = getWindowManager();

            if ((window != null) && (windowManager != null)) {
                final CoreComponentImpl appComponent = (CoreComponentImpl) Injector.obtainBaseComponent();

                if (appComponent.appModule.provideFlagSecure() && flagSecureEnabled) {
                    window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }
            }
        }
    }

    /**
     * Chosen at compile time when the argument is typed as SpannableString. It adds spans to the
     * passed object itself. Unlike the CharSequence overload, it does not check for the custom tab
     * view or clear the subtitle.
     */
    public void setActionBarTitle(SpannableString title) {

        if (getSupportActionBar() != null) {

            String manufacturer = Build.MANUFACTURER;
            if (!manufacturer.equalsIgnoreCase("LGE")) {
                manufacturer.equalsIgnoreCase("LG");
            }

            this.title = title;

            final int textSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
            // Applied in both measure and draw, so the measured size matches the drawn white 20 sp
            // text in the shared typeface.
            MetricAffectingSpan span = new MetricAffectingSpan() {

                @Override
                public void updateMeasureState(TextPaint p) {
                    p.setTypeface(regularTypeface);
                    p.setColor(getResources().getColor(pl.privozo.sympatia.R.color.white));
                    p.setTextSize(textSize);
                }

                @Override
                public void updateDrawState(TextPaint tp) {
                    tp.setTypeface(regularTypeface);
                    tp.setColor(getResources().getColor(pl.privozo.sympatia.R.color.white));
                    tp.setTextSize(textSize);
                }
            };

            title.setSpan(new ForegroundColorSpan(getResources().getColor(pl.privozo.sympatia.R.color.white)), 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            title.setSpan(span, 0, title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            getSupportActionBar().setTitle(title);
        }
    }
}
