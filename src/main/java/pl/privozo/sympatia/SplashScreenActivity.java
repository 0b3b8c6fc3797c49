/*
 * Runs the startup checks before leaving the splash screen. onStart registers for EventBus, starts
 * a Branch session, prepares billing and checks for unconsumed purchases, then loads remote config
 * when online or shows a no-internet dialog. proceedWithTasks then runs the consent, app-update
 * and token checks in that order. A consent screen returns here through onActivityResult, and a
 * soft update resumes through onSoftUpdateFinish. The token step ends in goToLogin, a token
 * refresh or loadSession, and goToLogin and goToMain start the next screen and finish this one.
 */
package pl.privozo.sympatia;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.core.AdditionalInfoFragment;
import app.core.AuthResponseConsumer;
import app.core.ErrorConsumer;
import app.core.PrivacySettingConsumer;
import app.core.ProceedAfterErrorConsumer;
import app.core.SplashBranchCallback;
import app.core.SplashErrorHandler;
import app.analytics.Analytics;
import app.analytics.PrivacyManager;
import app.billing.BillingManager;
import app.billing.QueryPurchasesCallback;
import app.dialog.HardUpdateDialog;
import app.dialog.NoInternetDialog;
import app.dialog.PositiveButtonListener;
import app.dialog.UpdateAppDialog;
import app.navigation.session.SessionCounters;
import app.update.UpdateChecker;
import app.di.AppComponentHolder;
import app.di.AppComponentImpl;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.notifications.push.NotificationManagers;
import app.remoteconfig.RemoteConfigDefaultsLoader;
import app.remoteconfig.RemoteConfigManager;
import app.util.NetworkUtils;
import app.util.StoreUtils;

import io.branch.referral.Branch;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.SingleSubject;

import org.androidannotations.annotations.WindowFeature;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.privozo.sympatia.analytics.PrivacyActivity_;
import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.base.BaseAbstractActivity;
import pl.privozo.sympatia.main.authorization.AuthorizationMainActivity_;
import pl.privozo.sympatia.main.menu.MenuPosition;
import pl.privozo.sympatia.notifications.model.PushType;
import pl.privozo.sympatia.userstatus.UserStatusManager;

/**
 * Window feature 1 is Window.FEATURE_NO_TITLE.
 */
@WindowFeature({1})
public class SplashScreenActivity extends BaseAbstractActivity implements PositiveButtonListener, HardUpdateDialog.HardUpdateListener, UpdateAppDialog.UpdateCallback {
    public static final int LOAD_MARKER;
    public TokenManager tokenManager;
    public UserStatusManager userStatusManager;
    public SessionCounters dialogHelper;
    public PrivacyManager privacyWrapper;
    // The most recent navigation intent, built by goToLogin or goToMain.
    public Intent nextIntent;
    public ImageView splashImage;
    public ImageView sloganImage;
    public ImageView logoImage;
    public ImageView splashLoader;
    public int retryCount = 0;

    static {
        LOAD_MARKER = 0;
    }

    // Shows the error message as a long toast, reports the error wrapped with context, then goes
    // to login, which also finishes this activity.
    public final void onTokenRefreshFailed(Throwable th) {
        Toast.makeText(this, th.getMessage(), 1).show();
        Analytics.logException(new Exception("Failed to refresh token", th));
        goToLogin();
    }

    @Override
    public String getGaScreenName() {
        return "Splash_Screen";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The privacy wrapper supplies consentRequired and the consent state that proceedWithTasks
        // reads.
        this.privacyWrapper = ((CoreComponentImpl) Injector.obtainBaseComponent()).getPrivacyWrapper();
        // Enables message-type push notifications each time the splash screen is created.
        NotificationManagers.getNotificationManager(this, PushType.Type.MESSAGE).enableNotifications();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
    }

    // Stores the new intent so getIntent, which onStart uses for the Branch session, returns the
    // latest data.
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // 89 is the request code used to launch the privacy screen. Any result code resumes the
        // checks, which open that screen again only if consent is still not recorded.
        if (requestCode == 89) {
            proceedWithTasks();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registered from onStart until onStop, so a logout event reaches onEvent only while the
        // activity is started.
        EventBus.getDefault().register(this);
        Branch branch = Branch.getInstance();
        SplashBranchCallback branchCallback = new SplashBranchCallback(this);
        // Branch receives the intent's data URI and reports back through SplashBranchCallback.
        branch.initSession(branchCallback, getIntent().getData(), this);
        ((BillingManager) ((AppComponentImpl) AppComponentHolder.getAppComponent()).getPurchaseClient()).initializeProducts();
        // Product setup and this unconsumed-purchase check both run on every onStart, whatever the
        // network state.
        BillingManager purchaseClient = (BillingManager) ((AppComponentImpl) AppComponentHolder.getAppComponent()).getPurchaseClient();
        Log.d(purchaseClient.TAG, "Checking unconsumed purchases");
        purchaseClient.connectBillingClient().subscribe(new QueryPurchasesCallback(purchaseClient));
        // When online, remote config is loaded on the io scheduler; success goes to
        // PrivacySettingConsumer and failure to ProceedAfterErrorConsumer. When offline, only the
        // dialog is shown and no further checks run.
        if (NetworkUtils.isInternetAvailable(this)) {
            RemoteConfigManager remoteConfigManager = RemoteConfigManager.getInstance();
            SingleSubject subject = SingleSubject.create();
            RemoteConfigDefaultsLoader updateAction = new RemoteConfigDefaultsLoader<>(remoteConfigManager, subject);
            // RemoteConfigDefaultsLoader runs as the on-subscribe action, so loading starts when
            // the chain is subscribed; the subject is what emits to the consumers.
            Single single = new SingleDoOnSubscribe<>(subject, updateAction);
            single.observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new PrivacySettingConsumer(this, remoteConfigManager), new ProceedAfterErrorConsumer(this));
            return;
        }
        NoInternetDialog noInternetDialog = new NoInternetDialog();
        noInternetDialog.setArguments(new Bundle());
        // Its positive button finishes the activity through onPositiveButtonClicked.
        noInternetDialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // The menu key is consumed here; every other key goes to the base class.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        }
        return super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public void onPositiveButtonClicked(int dialogTagHash) {
        if (dialogTagHash == NoInternetDialog.tagHash) {
            finish();
        }
    }

    @Subscribe
    public void onEvent(MenuPosition menuPosition) {
        if (menuPosition == MenuPosition.LOGOUT) {
            goToLogin();
        }
    }

    // Does nothing while paused. Otherwise the checks run in order: connectivity, consent, update,
    // then token state.
    public void proceedWithTasks() {
        if (!this.paused) {
            if (NetworkUtils.isInternetAvailable(this)) {
                // The consent screen opens only when consent is required and the user has not been
                // asked yet. It is launched with flags that clear the task and uses request code
                // 89.
                if (this.privacyWrapper.consentRequired && !this.privacyWrapper.privacy.didAskUserForConsents()) {
                    PrivacyActivity_.IntentBuilder_ intentBuilder_ = new PrivacyActivity_.IntentBuilder_(this);
                    intentBuilder_.get().setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivityForResult(intentBuilder_.get(), 89);
                } else {
                    // updateNeeded stays true whenever the checker says an update dialog should
                    // show. In that case the token step below is skipped here, and after a soft
                    // update it runs later from onSoftUpdateFinish.
                    boolean updateNeeded = true;
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    // Dialogs are added only while the fragment manager is alive and the activity
                    // is not finishing; otherwise the update check is skipped and token routing
                    // runs at once.
                    if (supportFragmentManager != null && !supportFragmentManager.isDestroyed() && !isFinishing()) {
                        UpdateChecker updateChecker = new UpdateChecker(this);
                        if (updateChecker.shouldShowUpdateNeededDialog()) {
                            if (updateChecker.hardUpdateNeeded()) {
                                DialogFragment fragment = new HardUpdateDialog();
                                fragment.setCancelable(false);
                                // The hard update dialog cannot be cancelled, and
                                // commitAllowingStateLoss lets it be added even after state has
                                // been saved.
                                supportFragmentManager.beginTransaction().add(fragment, "dialog").commitAllowingStateLoss();
                            } else if (updateChecker.softUpdateNeeded()) {
                                long currentTimeMillis = System.currentTimeMillis();
                                // Stores the current time in lastPopupShownTime before the soft
                                // update prompt is shown.
                                updateChecker.prefs.lastPopupShownTime().put(currentTimeMillis);
                                DialogFragment fragment = new UpdateAppDialog();
                                fragment.setCancelable(false);
                                supportFragmentManager.beginTransaction().add(fragment, "dialog").commitAllowingStateLoss();
                            }
                        } else {
                            updateNeeded = false;
                        }
                    } else {
                        updateNeeded = false;
                    }
                    if (!updateNeeded) {
                        // Routes on the token: an empty token goes to login, an expired one is
                        // refreshed with AuthResponseConsumer and ErrorConsumer handling the
                        // outcome, and a valid one loads the session.
                        if (TextUtils.isEmpty(this.tokenManager.getCurrentToken())) {
                            goToLogin();
                        } else if (this.tokenManager.hasTokenExpired()) {
                            this.tokenManager.getRefreshTokenObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AuthResponseConsumer(this), new ErrorConsumer(this));
                        } else {
                            loadSession();
                        }
                    }
                }
            } else {
                NoInternetDialog noInternetDialog = new NoInternetDialog();
                noInternetDialog.setArguments(new Bundle());
                noInternetDialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    // Requests session data on the io scheduler and handles it on the main thread; the
    // subscription is kept in subscriptions.
    public final void loadSession() {
        this.subscriptions.add(this.reactiveRequestFactory.getSessionData().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new AdditionalInfoFragment(this), new SplashErrorHandler(this)));
    }

    // Finishing right after startActivity removes the splash screen from the back stack.
    public final void goToLogin() {
        int loadMarker = AuthorizationMainActivity_.ZERO;
        this.nextIntent = new AuthorizationMainActivity_.AuthorizationMainActivityBuilder(this).get();
        Intent intent = this.nextIntent;
        if (intent != null) {
            startActivity(intent);
            finish();
        }
    }

    // Passes pendingFlag on as the afterRegistration extra, which MainActivity_ reads in
    // readIntentExtras.
    public final void goToMain() {
        int loadMarker = MainActivity_.LOAD_MARKER;
        MainActivity_.MainActivityBuilder mainActivityBuilder = new MainActivity_.MainActivityBuilder(this);
        mainActivityBuilder.afterRegistration(this.pendingFlag);
        this.nextIntent = mainActivityBuilder.get();
        Intent intent = this.nextIntent;
        if (intent != null) {
            startActivity(intent);
            finish();
        }
    }

    // Runs the same token routing as the end of proceedWithTasks, once the soft update dialog is
    // done.
    @Override
    public void onSoftUpdateFinish() {
        if (TextUtils.isEmpty(this.tokenManager.getCurrentToken())) {
            goToLogin();
        } else if (this.tokenManager.hasTokenExpired()) {
            this.tokenManager.getRefreshTokenObservable().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new AuthResponseConsumer(this), new ErrorConsumer(this));
        } else {
            loadSession();
        }
    }

    // The hard update path never reaches token routing; the activity simply ends.
    @Override
    public void onHardUpdateFinish() {
        finish();
    }

    // Opens the store page when an update dialog asks for it.
    @Override
    public void goToMarket() {
        StoreUtils.navigateToStore(this);
    }
}
