/*
 * Hosts the CMP web view alongside loading, error and restart-app panels. The constructor inflates
 * the layout, wires the retry and restart callbacks and starts the loading timeout. configure must
 * run before attachJavascript, which checks URLs against the stored Config's host. Every CMP
 * request goes through performActionWithBuffer: it is sent at once if the CMP has reported ready,
 * and otherwise queued until cmpReady flushes the queue in order. The show methods make exactly
 * one panel visible.
 */
package pl.lordator.android.privacy.internal;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.graphics.drawable.DrawableCompat;

import pl.privozo.sympatia.R;
import app.ui.ids.ViewIds;

import java.util.ArrayList;
import java.util.List;

import pl.lordator.android.privacy.AppSdk;
import pl.lordator.android.privacy.PrivacyFormView;
import pl.lordator.android.privacy.internal.cmp.CmpAction;
import pl.lordator.android.privacy.internal.cmp.CmpWebView;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewCallback;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewClientCallback;
import pl.lordator.android.privacy.internal.model.Config;
import pl.lordator.android.privacy.internal.model.ConsentPurpose;
import pl.lordator.android.privacy.internal.model.State;
import pl.lordator.android.privacy.internal.view.ErrorView;
import pl.lordator.android.privacy.internal.view.RestartAppView;

public class PrivacyFormViewImpl extends PrivacyFormView implements ErrorView.RetryCallback, RestartAppView.RestartAppCallback {
    /**
     * Holds action strings requested before the CMP was ready, in the order they were requested.
     */
    public List<String> actionsQueue = new ArrayList<>();
    private static final String FLOW = PrivacyFormViewImpl.class.getSimpleName();
    /**
     * Request code for the relaunch PendingIntent. With FLAG_CANCEL_CURRENT, a pending intent
     * already made with this code is replaced.
     */
    private static final int START_INTENT_NUMBER = 123456;
    /**
     * The relaunch alarm fires this many milliseconds after the restart click.
     */
    private static final int START_INTENT_DELAY_MILLIS = 100;
    private Timeout cmpLoadingTimeout;
    private Timeout.TimeoutCallback timeoutCallback;
    private CmpWebView cmpWebView;
    private Config config;
    private boolean showScreenCalledByUser;
    private ProgressBar loadingView;
    private ErrorView errorView;
    private RestartAppView restartAppView;
    private State state;

    public PrivacyFormViewImpl(Context context, Timeout.TimeoutCallback timeoutCallback, CmpWebViewClientCallback webViewClientCallback, CmpWebViewCallback webViewCallback, String jsFileVersion) {
        super(context);
        this.timeoutCallback = timeoutCallback;
        LayoutInflater.from(context).inflate(R.layout.privacy_contest_view, this);
        cmpWebView = new CmpWebView((WebView) findViewById(ViewIds.webview), webViewClientCallback, webViewCallback, jsFileVersion);
        loadingView = findViewById(ViewIds.progressbar_loading);
        errorView = findViewById(ViewIds.error_view);
        errorView.setRetryCallback(this);
        restartAppView = findViewById(ViewIds.restart_app_view);
        restartAppView.setRestartAppCallback(this);

        state = new State();
        // The countdown starts at construction and keeps running until showContent cancels it. The
        // callback fires if content never shows in time.
        cmpLoadingTimeout = new Timeout(timeoutCallback);
        cmpLoadingTimeout.start();
    }

    private void executeWaitingActions() {
        if (actionsQueue.isEmpty()) {
            return;
        }

        // Sends the actions in insertion order. The list is cleared after the loop rather than
        // during it, because removing items while iterating would throw
        // ConcurrentModificationException.
        for (String action : actionsQueue) {
            cmpWebView.performAction(action);
            Log.d(FLOW, "PrivacyFormViewImpl.executeWaitingActions() action: " + action);
        }
        actionsQueue.clear();
    }

    private void performActionWithBuffer(String action) {
        // For example, if showConsentsWelcomeScreen is called before cmpReady, its action is
        // queued and sent when cmpReady runs.
        if (cmpWebView.isCmpReady()) {
            cmpWebView.performAction(action);
            Log.d(FLOW, "PrivacyFormViewImpl.performActionWithBuffer() cmpWebView.performAction " + action);
        } else {
            actionsQueue.add(action);
            Log.d(FLOW, "PrivacyFormViewImpl.performActionWithBuffer() add action to queue" + action);
        }
    }

    public void attachJavascript(String url) {
        // This is a prefix match on the host string. It needs config to be set, which means
        // configure must already have been called.
        if (url.startsWith(config.getCmpHost().toString())) {
            cmpWebView.attachJavaScriptInterface();
            Log.d(FLOW, "PrivacyFormViewImpl.attachJavascript()");
        } else {
            Log.e(FLOW, "PrivacyFormViewImpl.attachJavascript() not called wrong url" + url);
        }
    }

    public void canShowPersonalizedAds() {
        performActionWithBuffer(CmpAction.canShowPersonalizedAds());
    }

    public void cmpReady() {
        // Marking the CMP ready before the flush means any action requested from now on bypasses
        // the queue.
        cmpWebView.setCmpReady();
        executeWaitingActions();
    }

    public void configure(Config config) {
        this.config = config;
        cmpWebView.setCmpHost(config.getCmpHost());
        cmpWebView.setBrandingParam(config.getBrandingSite());
        // Tints the progress bar's spinning drawable with the theme color.
        DrawableCompat.setTint(loadingView.getIndeterminateDrawable(), config.getThemeColor());
        errorView.setTypeface(config.getTypeface());
        errorView.setThemeColor(config.getThemeColor());
        restartAppView.setTypeface(config.getTypeface());
        restartAppView.setThemeColor(config.getThemeColor());
    }

    public void getConsentsData() {
        performActionWithBuffer(CmpAction.getConsentsData());
    }

    public void getPurposesConsent(ConsentPurpose consentId) {
        performActionWithBuffer(CmpAction.getPurposesConsent(consentId));
    }

    public void getVendorConsent(AppSdk appSdk) {
        performActionWithBuffer(CmpAction.getVendorConsents(appSdk));
    }

    public void getCustomSDKConsents(AppSdk appSdk, String id, ConsentPurpose[] consentPurposes) {
        // do nothing
    }

    public boolean isShowScreenCalledByUser() {
        return showScreenCalledByUser;
    }

    public void loadCmpSite() {
        showLoading();
        cmpWebView.load();
    }

    @Override
    public void onRestartAppClicked() {
        // make sure all cookies are saved
        CookieManager cookieManager = CookieManager.getInstance();
        // Writes the web view's cookies to storage before the process is killed below.
        cookieManager.flush();
        // restart app
        Intent intent = getContext().getPackageManager()
                .getLaunchIntentForPackage(getContext().getPackageName());
        // Schedules the app's launch intent with an RTC alarm 100 ms from now, then System.exit(0)
        // ends the process, so the alarm relaunches the app.
        PendingIntent pendingIntent = PendingIntent.getActivity(getContext(), START_INTENT_NUMBER, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getContext().getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + START_INTENT_DELAY_MILLIS, pendingIntent);
        System.exit(0);
    }

    @Override
    public void onRetryClicked() {
        // Reloading shows the loading panel first, then loads the CMP site again.
        loadCmpSite();
    }

    public void resetShowScreenCalledByUser() {
        showScreenCalledByUser = false;
    }

    public void setAppUserId(String appUserId) {
        performActionWithBuffer(CmpAction.setAppUserId(appUserId));
    }

    @Override
    public void showConsentsSettingsScreen() {
        // Records that a screen was requested through this call, until resetShowScreenCalledByUser
        // clears the flag.
        showScreenCalledByUser = true;
        performActionWithBuffer(CmpAction.showSettingsScreen());
    }

    @Override
    public void showConsentsWelcomeScreen() {
        showScreenCalledByUser = true;
        performActionWithBuffer(CmpAction.showWelcomeScreen());
    }

    public void showContent() {
        Log.d(FLOW, "PrivacyFormViewImpl.showContent()");

        errorView.setVisibility(GONE);
        restartAppView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        cmpWebView.setVisibility(VISIBLE);
        // showContent is the only show method that cancels the loading timeout.
        state.content();
        cmpLoadingTimeout.cancel();
    }

    public void showError() {
        errorView.setVisibility(VISIBLE);
        restartAppView.setVisibility(GONE);
        loadingView.setVisibility(GONE);
        cmpWebView.setVisibility(GONE);
        state.error();
    }

    public void showLoading() {
        Log.d(FLOW, "PrivacyFormViewImpl.showLoading()");
        errorView.setVisibility(GONE);
        restartAppView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        cmpWebView.setVisibility(GONE);
        state.loading();
    }

    public void showRestartApp() {
        Log.d(FLOW, "PrivacyFormViewImpl.showRestartApp()");
        errorView.setVisibility(GONE);
        restartAppView.setVisibility(VISIBLE);
        loadingView.setVisibility(GONE);
        // This method leaves the recorded State unchanged and does not touch the timeout.
        cmpWebView.setVisibility(GONE);
    }
}
