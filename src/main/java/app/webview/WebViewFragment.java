/*
 * Shows a web page inside a fragment: onCreateView builds a FrameLayout around a scroll-detecting
 * WebView, sets cookies by the paymentHeaders and loginSettings flags, installs WebClient, loads
 * url and, for ordinary pages, adds a back/forward bar. WebClient keeps the loading dialog, key
 * listener, JavaScript bridge and nav buttons in step with each page, and routes mailto links and
 * some hosts. JsBridge lets same-host pages read device data, log analytics, open other apps and
 * hand over login tokens; a login sets loginPending, which onResume turns into a fingerprint setup
 * flow.
 */
package app.webview;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.collection.ArrayMap;
import androidx.fragment.app.FragmentActivity;

import app.util.FingerprintHelper;
import app.base.handlers.StringIds;
import app.base.handlers.DrawableResources;
import app.base.handlers.IdRes;
import pl.privozo.sympatia.R;
import app.base.handlers.BaseFragment;
import app.analytics.Analytics;
import app.analytics.dimensions.UserDimensions;
import app.analytics.firebase.FirebaseTracker;
import app.userstatus.CachedUserStatusManager;
import app.util.UserAgent;
import app.shared.instances.SharedInstanceHolderD;


import com.afollestad.materialdialogs.MaterialDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.api.model.request.authentication.AuthResponseData;
import pl.privozo.sympatia.transationpush.RecurringTransactionErrorPush;
import pl.privozo.sympatia.transationpush.RecurringTransactionSuccessPush;
import pl.privozo.sympatia.userstatus.UserStatusManager;
import pl.privozo.sympatia.utils.NoOpPositiveAction;
import pl.privozo.sympatia.utils.NoOpNegativeAction;
import pl.privozo.sympatia.webview.ScrollDetectingWebView;

import unnamed.SecuritySettingsAction;
import unnamed.DialogConfirmListener;

public class WebViewFragment extends BaseFragment {

    public static final int defaultValue = 0;
    /**
     * Built in onCreateView and destroyed and nulled in onDestroy; onPause and onResume call it
     * without a null check, so they rely on onCreateView having run.
     */
    public WebView webView;
    /**
     * Start address; its host decides which pages get the JavaScript bridge, and
     * shouldOverrideUrlLoading compares against it for registration tracking.
     */
    public String url;
    public String rgbyVariant;
    public boolean usePageTitle;
    /**
     * Set by JsBridge.login and consumed once in the next onResume.
     */
    public boolean loginPending;
    public Animation slideInAnimation;
    public Animation slideOutAnimation;
    public ImageView backButton;
    public ImageView forwardButton;
    public LinearLayout navigationBar;
    public boolean showLoader = true;
    /**
     * When true: token and variant cookies are set, no navigation bar is added, in-app
     * notifications are off, push events redirect the page, and all cookies are removed in
     * onDestroy.
     */
    public Boolean paymentHeaders = false;
    public boolean payuVisited = false;
    /**
     * Every cookie in onCreateView is set on this domain, and the back-key listener's payment flag
     * is first derived from it.
     */
    public String cookieDomain = ".service.example";
    public Boolean loginSettings = false;
    public TokenManager tokenManager;
    public boolean scrollHidingDisabled;
    public boolean scrollHidingPaused;
    /**
     * Kept so onDestroy can reach the client's loading dialog.
     */
    private WebClient webClient;

    public interface StartMainActivityListener {

        void startMainActivity();
    }

    public WebViewFragment() {
        loginPending = false;
    }

    @Override
    public int getFragmentTitle() {
        return defaultValue;
    }

    /**
     * Needs backButton and forwardButton, which exist only when the bar was inflated (neither
     * paymentHeaders nor loginSettings); every caller checks that same condition first. Each
     * button is enabled and given the active icon only when the WebView has history in that
     * direction.
     */
    public final void updateNavigationButtons() {
        backButton.setEnabled(webView.canGoBack());
        backButton
                .setImageResource(webView.canGoBack() ? DrawableResources.ic_arrow_back_webview_24dp_active : DrawableResources.ic_arrow_back_webview_24dp_inactive);
        forwardButton.setEnabled(webView.canGoForward());
        forwardButton
                .setImageResource(webView.canGoForward() ? DrawableResources.ic_arrow_forward_webview_24dp_active : DrawableResources.ic_arrow_forward_webview_24dp_inactive);
    }

    /**
     * Only pages on the host this screen was opened with get the bridge; a change shows from the
     * next page the view loads.
     */
    public final void exposeBridgeTo(WebView view, String pageUrl) {
        if (TextUtils.equals(Uri.parse(pageUrl).getHost(), Uri.parse(url).getHost())) {
            view.addJavascriptInterface(new JsBridge(getContext()), "Android");
        } else {
            view.removeJavascriptInterface("Android");
        }
    }

    @Override
    public boolean allowsInAppNotifications() {
        // Payment screens suppress in-app notifications.
        return !paymentHeaders;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(getActivity());

        // Releases a WebView left from an earlier view of this same fragment instance, since
        // onDestroy only releases the latest one.
        if (webView != null) {
            webView.destroy();
        }
        webView = new ScrollDetectingWebView(getActivity());
        // Remote debugging of page contents follows the app's debuggable flag.
        WebView.setWebContentsDebuggingEnabled((getActivity().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        ScrollDetectingWebView newWebView = (ScrollDetectingWebView) this.webView;

        // First guess of the payment flag from cookieDomain; onPageStarted replaces the listener
        // per page using the page URL.
        boolean isPayment = cookieDomain.contains("payments.service.example");
        webView.setOnKeyListener(new BackKeyListener(this, isPayment));

        if (paymentHeaders) {
            // Requires tokenManager to be set before onCreateView.
            CookieManager.getInstance().setCookie(cookieDomain, "access_token=" + tokenManager.getCurrentToken());
            CookieManager.getInstance().setAcceptThirdPartyCookies(newWebView, true);
            CookieManager.getInstance().setAcceptCookie(true);
            if (rgbyVariant != null) {
                CookieManager.getInstance().setCookie(cookieDomain, "onet_rgby=" + rgbyVariant);
                try {
                    // The value is URL-encoded JSON; e.g. rgbyVariant "b" gives
                    // acc_variant=%7B%22current%22%3A%22b%22%7D.
                    String accVariant = "acc_variant=" + URLEncoder.encode("{\"current\":\"" + rgbyVariant + "\"}", StandardCharsets.UTF_8.toString());
                    CookieManager.getInstance().setCookie(cookieDomain, accVariant);
                } catch (UnsupportedEncodingException e) {
                }
            }
        }
        // Marks requests from this view as coming from the Android web view for the login settings
        // pages.
        if (loginSettings) {
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptThirdPartyCookies(newWebView, true);
            cookieManager.setAcceptCookie(true);
            cookieManager.setCookie(cookieDomain, "is_android_webview=true");
        }

        webClient = new WebClient();
        newWebView.setWebViewClient(webClient);
        // The start URL always matches its own host, so the first page gets the bridge.
        exposeBridgeTo(newWebView, url);
        newWebView.setOnScrollListener(new ScrollListener());
        if (this.url.contains("https://payments.service.example/android")) {
            Timestamp timestamp = new Timestamp(System.currentTimeMillis());
            long time = timestamp.getTime();
            if (url.contains("directOpen=true"))
                newWebView.loadUrl(url + "&v=" + time);
            else
                newWebView.loadUrl(url + "?v=" + time);

        } else {
            newWebView.loadUrl(url);
        }
        WebSettings ws = newWebView.getSettings();
        ws.setJavaScriptEnabled(true);
        ws.setDomStorageEnabled(true);
        ws.setSupportZoom(true);
        view.addView(webView);

        // The bar is inflated without a parent, so its layout params are set here; Gravity.BOTTOM
        // lays it over the bottom of the web view.
        if (!paymentHeaders && !loginSettings) {
            navigationBar = (LinearLayout) inflater.inflate(R.layout.layout_webview_navigation, null);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            navigationBar.setLayoutParams(layoutParams);
            backButton = navigationBar.findViewById(IdRes.iv_back);
            forwardButton = navigationBar.findViewById(IdRes.iv_forward);
            forwardButton.setOnClickListener(new GoForwardClickListener(this));
            backButton.setOnClickListener(new GoBackClickListener(this));
            // Sets the starting state before any history exists, so both buttons begin disabled
            // with inactive icons.
            updateNavigationButtons();
            view.addView(navigationBar);
        }
        return view;
    }

    /**
     * Delivered on the main thread, only while the fragment is registered between onStart and
     * onStop; the error push sends a payment screen to the redirect address it carries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleErrorPaymentPush(RecurringTransactionErrorPush push) {
        if (paymentHeaders) {
            webView.loadUrl(push.getData().getRedirectUri());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleSuccessPaymentPush(RecurringTransactionSuccessPush push) {
        // A successful recurring payment shows the payments summary page, again only on payment
        // screens.
        if (paymentHeaders) {
            webView.loadUrl("https://payments.service.example/android?summary=1");
        }
    }

    @Override
    public void onDestroy() {
        // A dialog still showing when the fragment goes away would leak its window, so it is
        // dismissed first.
        if (webClient != null && webClient.loadingDialog != null && webClient.loadingDialog.isShowing()) {
            webClient.loadingDialog.dismiss();
        }
        if (webView != null) {
            // clearCache(true) also deletes disk files; removeAllCookie below wipes cookies for
            // every domain, including the access token cookie.
            webView.clearCache(true);
            webView.destroy();
            webView = null;
            if (paymentHeaders) {
                CookieManager.getInstance().removeAllCookie();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        webView.onPause();
    }

    @Override
    public void onResume() {
        // The WebView resumes before super.onResume and pauses after super.onPause, mirroring each
        // other.
        webView.onResume();
        super.onResume();
        if (loginPending) {
            // Reset before the flow starts, so a later resume does not run it a second time.
            loginPending = false;
            FingerprintHelper.Companion companion = FingerprintHelper.Companion;
            FragmentActivity activity = requireActivity();
            SessionSubscriptionAction proceedToApp = new SessionSubscriptionAction(this);
            // Fingerprint support is built by hand from the Goldfinger library parts
            co.infinum.goldfinger.rx.RxGoldfinger rxGoldfinger = new co.infinum.goldfinger.rx.RxGoldfinger.Builder(activity).build();
            // Three branches: no fingerprint hardware proceeds at once; hardware with nothing
            // enrolled turns the stored fingerprint setting off and offers a settings dialog;
            // enrolled prints proceed if the setting is on, else show an ask dialog whose
            // dismissal proceeds.
            if (!rxGoldfinger.hasFingerprintHardware()) {
                proceedToApp.invoke();
            } else if (!rxGoldfinger.hasEnrolledFingerprint()) {
                UserStatusManager manager = CachedUserStatusManager.getInstance_(activity);
                manager.setFingerprintEnabled(false);
                SecuritySettingsAction onPositive = new SecuritySettingsAction(0, activity);
                SecuritySettingsAction onNegative = new SecuritySettingsAction(1, proceedToApp);
                MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
                builder.title(StringIds.should_configure_fingerprint);
                builder.content(StringIds.should_configure_fingerprint_body);
                builder.positiveText(android.R.string.yes);
                MaterialDialog.Builder dialogBuilder = builder.negativeText(android.R.string.no);
                // The dialog does not close on a button press and cannot be cancelled, so only the
                // attached actions move the user on.
                dialogBuilder.autoDismiss(false);
                dialogBuilder.cancelable(false);
                dialogBuilder.onNegative(new DialogConfirmListener(0, onNegative));
                dialogBuilder.onPositive(new DialogConfirmListener(1, onPositive));
                MaterialDialog dialog = dialogBuilder.build();
                dialog.show();
            } else {
                UserStatusManager manager = CachedUserStatusManager.getInstance_(activity);
                if (manager.isFingerprintEnabled()) {
                    proceedToApp.invoke();
                } else {
                    SecuritySettingsAction onDismiss = new SecuritySettingsAction(2, proceedToApp);
                    companion.showAskDialog(activity, NoOpPositiveAction.INSTANCE,
                            NoOpNegativeAction.INSTANCE, onDismiss).show();
                }
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering here and unregistering in onStop bounds when the push handlers above can
        // run.
        SharedInstanceHolderD.getInstance().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        SharedInstanceHolderD.getInstance().unregister(this);
    }

    public class JsBridge {
        public final WebViewFragment fragment = WebViewFragment.this;

        public JsBridge(Context mContext) {
        }

        @JavascriptInterface
        public String deviceId() {
            // Returns the device's Settings.Secure ANDROID_ID string.
            return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        }

        @JavascriptInterface
        public String systemVersion() {
            return UserAgent.getVersion(requireContext());
        }

        @JavascriptInterface
        public void closeWebView() {
            // Finishes the whole host activity, not just this fragment.
            getActivity().finish();
        }

        @JavascriptInterface
        public void login(String accessToken, String refreshToken, int expiresIn, String tokenType) {
            // Stores the page's tokens, marks a login as pending for the next onResume, then
            // requests session data; the request is held in disposables and its errors go to
            // IgnoreErrorConsumer.
            TokenManager_.getInstance_(getContext()).update(new AuthResponseData()
                    .setAccessToken(accessToken)
                    .setRefreshToken(refreshToken)
                    .setExpiresIn(expiresIn)
                    .setTokenType(tokenType));
            loginPending = true;
            disposables.add(reactiveRequestFactory.getSessionData()
                    .subscribe(new SessionDataConsumer(this), IgnoreErrorConsumer.instance));
        }

        @JavascriptInterface
        public void sendGAEvent(String category, String action) {
            Analytics.logScreen(action, null);
        }

        @JavascriptInterface
        public void gaPageview(String screenName) {
            Analytics.logScreen(screenName, null);
        }

        @JavascriptInterface
        public void gaEvent(String eventCategory, String eventAction, String eventLabel) {
            // The three-argument overload goes through Analytics; the two-argument one below
            // builds the hit itself, and script picks between them by argument count.
            Analytics.logGoogleAnalyticsEvent(eventCategory, eventAction, eventLabel, null);
        }

        @JavascriptInterface
        public void gaEvent(String eventCategory, String eventAction) {
            UserDimensions userDimensions = UserDimensions.newInstance(Analytics.appContext);
            if (Analytics.debugEnabled) {
                Analytics.showToast("Category: " + eventCategory + " Action: " + eventAction);
            }
            // With no tracker the event is silently skipped; otherwise category, action and the
            // user dimensions go into one hit.
            if (Analytics.tracker != null) {
                com.google.android.gms.analytics.HitBuilders.EventBuilder builder = new com.google.android.gms.analytics.HitBuilders.EventBuilder();
                builder.set("&ec", eventCategory);
                builder.set("&ea", eventAction);
                Analytics.applyDimensions(builder, userDimensions);
                Analytics.tracker.send(builder.build());
            }
        }

        @JavascriptInterface
        public void openPDF(String url) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                // When no app can view PDFs the exception message is shown as a toast instead of
                // crashing.
                intent.setDataAndType(Uri.parse(url), "application/pdf");
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
            }
        }

        @JavascriptInterface
        public void registrationDone() {
            FirebaseTracker.logEvent("registration_finished");
            FirebaseTracker.logEvent("registration_finished_platform");

            Bundle bundle = new Bundle();
            bundle.putString("method", "sign_up");
            FirebaseTracker.logEvent("sign_up", bundle);
        }

        @JavascriptInterface
        public void openExternalLink(String url) {
            final Intent intent;
            if (url.startsWith("sms")) {
                // E.g. "sms:123?body=hi": bodyIndex is 7, the number is substring(4, 7) = "123",
                // and the body starts five characters after "body=", giving "hi"; without "?body="
                // the rest of the string is the number.
                int bodyIndex = url.indexOf("?body=");
                intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto: " + url.substring(4, bodyIndex >= 0 ? bodyIndex : url.length())));
                if (bodyIndex >= 0) {
                    intent.putExtra("sms_body", url.substring(url.indexOf("body=") + 5));
                }

                // SMS links check for a handling app first; other links instead catch
                // ActivityNotFoundException.
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                } else {
                    Toast.makeText(getActivity(), "SMS App not found", Toast.LENGTH_LONG).show();
                }

            } else {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(getContext(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        }

        @JavascriptInterface
        public void openMail() {
            // Opens a chooser of mail apps at their main screen; any failure to start is dropped.
            Intent intent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent chooserIntent = Intent.createChooser(intent, null);
            try {
                requireActivity().startActivity(chooserIntent);
            } catch (Exception ex) {
            }
        }
    }

    public class ScrollListener implements ScrollDetectingWebView.OnScrollListener {
        /**
         * The listener only carries this flag and a reference to the fragment; its class adds no
         * scroll callback of its own.
         */
        public boolean scrollEnabled = true;
        public final WebViewFragment fragment = WebViewFragment.this;

        ScrollListener() {
        }
    }

    public class WebClient extends WebViewClient {
        /**
         * At most one dialog is kept: onPageStarted dismisses the old one before making a new one,
         * and onPageFinished dismisses it.
         */
        public ProgressDialog loadingDialog;


        WebClient() {
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (usePageTitle) {
                // Uses the loaded page's title as the activity title when usePageTitle is set.
                getActivity().setTitle(view.getTitle());
            }
            if (!paymentHeaders && !loginSettings) {
                updateNavigationButtons();
            }
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            // Each page start re-checks its host for the bridge and rebuilds the back-key listener
            // with whether this page is on the payments host.
            exposeBridgeTo(view, url);

            boolean isPayment = url.contains("payments.service.example");
            webView.setOnKeyListener(new BackKeyListener(WebViewFragment.this, isPayment));

            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // With showLoader false the previous dialog is still dismissed, but no new one
            // appears.
            if (showLoader) {
                loadingDialog = new ProgressDialog(getContext());
                loadingDialog.setMessage(getString(StringIds.waiting));
                loadingDialog.show();
            }

            if (!paymentHeaders && !loginSettings) {
                updateNavigationButtons();
            }
        }

        @Override
        public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
            super.onReceivedError(webView, errorCode, description, failingUrl);
            // -1 is WebViewClient.ERROR_UNKNOWN; only a cache miss with that code closes the
            // activity, and other errors leave the page as it is.
            if (errorCode == -1) {
                switch (description) {
                    case "net::ERR_CACHE_MISS":
                        getActivity().finish();
                        break;
                }
            }
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning true tells WebView the app handled the URL; most branches load it
            // themselves in the same view, while the bank branch returns false so WebView loads
            // it.
            boolean loadedHere = true;
            if (url.contains("https://secure.payu.com")) {
                payuVisited = true;
            }

            // Partner checkout pages are loaded with a referer header naming the payments page.
            if (url.contains("https://masterpass.com/partner")) {
                Map<String, String> map = new ArrayMap<>();
                map.put("referer", "https://payments.service.example/android");
                exposeBridgeTo(view, url);
                view.loadUrl(url, map);
            } else if (url.contains("https://system.t-mobilebankowe.pl")) {
                // The desktop user agent stays on the view for later pages until the final branch
                // restores the default.
                view.getSettings().setUserAgentString("Mozilla/5.0 (Macintosh; Intel Mac OS X 10_14_3) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/72.0.3626.119 Safari/537.36");
                exposeBridgeTo(view, url);
                loadedHere = false;
            } else if (url.startsWith("mailto:")) {
                try {
                    List<String> to = new ArrayList<>();
                    List<String> cc = new ArrayList<>();
                    List<String> bcc = new ArrayList<>();
                    String subject = null;
                    String body = null;
                    // E.g. "mailto:a@x,b@x?cc=c@x&subject=Hi%20there" gives to [a@x, b@x], cc
                    // [c@x] and subject "Hi there"; a pair without exactly one "=", such as
                    // "body=", is skipped, and without "?" the whole remainder is split into
                    // recipients.
                    String mailInfo = url.replaceFirst("mailto:", "");
                    String[] split = mailInfo.split("\\?");
                    if (split.length >= 2) {
                        to.addAll(Arrays.asList(split[0].split(",")));
                        split = split[1].split("&");
                        for (int i = 0; i < split.length; i++) {
                            String[] keyValuePair = split[i].split("=");
                            if (keyValuePair.length == 2) {
                                String key = keyValuePair[0];
                                String value = URLDecoder.decode(keyValuePair[1], "UTF-8");
                                if (key.equals("cc")) {
                                    cc.addAll(Arrays.asList(value.split(",")));
                                } else if (key.equals("bcc")) {
                                    bcc.addAll(Arrays.asList(value.split(",")));
                                } else if (key.equals("subject")) {
                                    subject = value;
                                } else if (key.equals("body")) {
                                    body = value;
                                }
                            }
                        }
                    } else {
                        to.addAll(Arrays.asList(mailInfo.split(",")));
                    }

                    Intent email = new Intent(Intent.ACTION_SEND);
                    email.setType("message/rfc822");
                    email.putExtra(Intent.EXTRA_EMAIL, to.toArray(new String[]{}));
                    if (cc.size() > 0) {
                        email.putExtra(Intent.EXTRA_CC, cc.toArray(new String[]{}));
                    }
                    if (bcc.size() > 0) {
                        email.putExtra(Intent.EXTRA_BCC, bcc.toArray(new String[]{}));
                    }
                    if (subject != null) {
                        email.putExtra(Intent.EXTRA_SUBJECT, subject);
                    }
                    if (body != null) {
                        email.putExtra(Intent.EXTRA_TEXT, body);
                    }
                    Intent chooser = Intent.createChooser(email, null);
                    requireContext().startActivity(chooser);
                } catch (UnsupportedEncodingException e) {
                    // ignore exception
                }
                // Returns before the registration check below, so mailto links are never tracked.
                return true;
            } else {
                // Restores the default user agent and re-checks the bridge before loading the page
                // in this view.
                view.getSettings().setUserAgentString(WebSettings.getDefaultUserAgent(getContext()));
                exposeBridgeTo(view, url);
                view.loadUrl(url);
            }

            // Logs registration start only for register pages other than the address this screen
            // opened with.
            if (url.startsWith("https://login.service.example/register") && !url.equals(WebViewFragment.this.url)) {
                FirebaseTracker.logEvent("registration_started_platform");
                FirebaseTracker.logEvent("registration_started");
            }
            return loadedHere;
        }
    }
}
