/*
 * Coordinates a consent form hosted in a web view with a local consent cache, as a process-wide
 * singleton. initialize must run first: it builds the cache, the network check and the form
 * configuration, and may show the form when stored consents are outdated or fail validation.
 * getPrivacyFormView lazily creates the form and registers this object as its timeout, page and
 * CMP callback; most callbacks then drive that view or write answers into the cache. Submitting
 * the form asks the page for general consent data and for a vendor consent per default SDK. Once
 * every default SDK has an answer, the form is hidden or a restart prompt is shown.
 */
package pl.lordator.android.privacy;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.privozo.sympatia.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import pl.lordator.android.lib.module.UserAgentInfo;
import pl.lordator.android.privacy.internal.AppAvailableSDK;
import pl.lordator.android.privacy.internal.ConsentData;
import pl.lordator.android.privacy.internal.PrivacyFormViewImpl;
import pl.lordator.android.privacy.internal.Timeout;
import pl.lordator.android.privacy.internal.android.Device;
import pl.lordator.android.privacy.internal.api.PrivacyValidator;
import pl.lordator.android.privacy.internal.cmp.CmpConsentsCache;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewCallback;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewClientCallback;
import pl.lordator.android.privacy.internal.cmp.VendorsMapping;
import pl.lordator.android.privacy.internal.model.Config;
import pl.lordator.android.privacy.internal.model.ConsentPurpose;
import pl.lordator.android.privacy.internal.network.Network;

public final class Privacy implements Timeout.TimeoutCallback, CmpWebViewCallback, CmpWebViewClientCallback {

    private static final String FLOW = "Privacy";

    private AppAvailableSDK appAvailableSDK = new AppAvailableSDK();
    private VendorsMapping vendorsMapping = new VendorsMapping();
    private boolean initialized;
    private PrivacyCallback privacyCallback;
    private PrivacyFormViewImpl privacyFormView;
    private String userAgentHeader;
    private Config config = new Config();
    private CmpConsentsCache cmpConsentsCache;
    private Network network;

    private PrivacyValidator privacyValidator;

    /**
     * Holds callbacks awaiting a single answer for custom SDKs, keyed by SDK name; each is removed
     * after it fires.
     */
    private Map<String, CustomSDKConsentsCallback> customSDKConsentsCallbacks = new HashMap<>();

    private static Privacy instance;

    private Privacy() {
    }

    /**
     * Lazily creates the single instance; synchronization keeps concurrent first calls from
     * creating two.
     */
    public static synchronized Privacy getInstance() {
        if (instance == null) {
            instance = new Privacy();
        }
        return instance;
    }

    /**
     * Runs on submit: shows loading, then issues the requests whose answers come back through
     * consentsData, canShowPersonalizedAds(boolean), getPurposesConsent and getVendorConsent. It
     * also needs the form view from getPrivacyFormView, which initialize does not always create.
     */
    private void formSubmittedAction() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in formSubmittedAction");
            return;
        }
        Log.d(FLOW, "Privacy.formSubmittedAction() submit button clicked. Request consents data form webview");
        privacyFormView.post(() -> {
            privacyFormView.showLoading();
        });

        // request consents data form cmp site
        privacyFormView.canShowPersonalizedAds();
        privacyFormView.getConsentsData();
        privacyFormView.getPurposesConsent(ConsentPurpose.MEASUREMENT);


        requestConsentsForDefaultSdkList();
        // The outdated mark is cleared as soon as the requests are issued, not when the answers
        // arrive.
        cmpConsentsCache.setOutdated(false);
    }

    /**
     * Reached on load timeout. It hides the form through the callback, passing whatever consents
     * the cache holds for every default SDK, resets the view's user-opened state that
     * shouldShowConsentsForm checks, and then switches the view to its error state.
     */
    private void handleCmpErrorLoadingState(Exception e) {
        Log.w(FLOW, "Loading cmp site error that close form caused by: " + e.getLocalizedMessage());
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in handleCmpErrorLoadingState");
            return;
        }



        Map<String, Boolean> sdkConsents = getSDKConsents(appAvailableSDK.getAllSdkNames());

        privacyCallback.hide(privacyFormView, sdkConsents);
        privacyFormView.resetShowScreenCalledByUser();
        privacyFormView.showError();
    }

    private void requestConsentsForDefaultSdkList() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in requestConsentsForDefaultSdkList");
            return;
        }

        // The cache reset comes before the requests below, whose replies are counted by
        // hasAllDefaultConsents in getVendorConsent.
        cmpConsentsCache.clearAppSDKCache();

        for (String sdkName : appAvailableSDK.getAllSdkNames()) {
            // Each default SDK name is resolved to an AppSdk and queried separately, and each
            // reply arrives in getVendorConsent.
            AppSdk appSdk = vendorsMapping.getMapping(sdkName);
            privacyFormView.getVendorConsent(appSdk);
        }
    }

    /**
     * Reads the cached flag; the cache exists only after initialize, so calling this earlier
     * fails.
     */
    public boolean canShowPersonalizedAds() {
        return cmpConsentsCache.canShowPersonalizedAds();
    }

    /**
     * {@inheritDoc}
     **/
    @Override
    public void cmpReady() {
        Log.d(FLOW, "Cmp site is ready");
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in cmpReady");
            return;
        }
        privacyFormView.cmpReady();
    }

    /**
     * {@inheritDoc}
     **/
    @Override
    public void consentsData(ConsentData consentData) {
        Log.d(FLOW, "Privacy.consentsData() save consentData to cache: " + consentData);
        // Stores the three consent strings separately; getConsentsData rebuilds a ConsentData from
        // them in pub, adp, eu order.
        cmpConsentsCache.setConsentDataAdp(consentData.getAdpConsent());
        cmpConsentsCache.setConsentDataEu(consentData.getEuConsent());
        cmpConsentsCache.setConsentDataPub(consentData.getPubConsent());
    }

    /**
     * {@inheritDoc}
     **/
    @Override
    public void canShowPersonalizedAds(boolean canShow) {
        if (canShow) {
            cmpConsentsCache.setCanShowPersonalizedAds();
        } else {
            cmpConsentsCache.setCannotShowPersonalizedAds();
        }
    }

    /**
     * {@inheritDoc}
     **/
    @Override
    public void getPurposesConsent(int purpose, boolean consented) {
        // The purpose argument is not checked, so any purpose reply sets the internal analytics
        // flag; formSubmittedAction requests only MEASUREMENT.
        Log.d(FLOW, "Privacy.getPurposesConsent() save setInternalAnalyticsEnabled to cache with value" + consented);
        if (consented) {
            cmpConsentsCache.setInternalAnalyticsEnabled();
        } else {
            cmpConsentsCache.setInternalAnalyticsDisabled();
        }
    }

    /**
     * {@inheritDoc}
     **/
    @Override
    public void getVendorConsent(String vendorId, boolean consented) {
        // Replies for default SDKs are stored by name. For example, with three default SDKs the
        // third reply completes the set and triggers the closing step below. Other vendor ids are
        // routed to a waiting custom callback, if one exists.
        if (appAvailableSDK.isDefault(vendorId)) {
            // if vendor comes from the application default list
            cmpConsentsCache.setConsent(new AppSdk(vendorId), consented);

            if (cmpConsentsCache.hasAllDefaultConsents(appAvailableSDK.getAllSdkNames())) {
                // Read before setUserAsksForConsents overwrites it: a first completed round hides
                // the form with the new consents, while a repeat round asks for an app restart.
                boolean didUserAskedForConsentsPreviously = cmpConsentsCache.didAskUserForConsents();
                cmpConsentsCache.setUserAsksForConsents();
                if (initialized) {
                    if (didUserAskedForConsentsPreviously) {
                        // show popup request for restart app
                        privacyFormView.post(() -> {
                            privacyFormView.showRestartApp();
                        });
                    } else {
                        privacyCallback.hide(privacyFormView, cmpConsentsCache.getSDKConsents(appAvailableSDK.getAllSdkNames()));
                    }
                    privacyFormView.resetShowScreenCalledByUser();
                } else {
                    Log.e(FLOW, "Privacy is not initialized in getVendorConsent");
                }

            }
        } else {
            // vendor is not on default list
            CustomSDKConsentsCallback finishListener = customSDKConsentsCallbacks.get(vendorId);
            if (finishListener != null) {
                finishListener.finish(consented);
                // Removing the callback after the call makes each registration fire once; a later
                // reply for the same id is ignored unless the callback is registered again.
                customSDKConsentsCallbacks.remove(vendorId);
            }
        }
    }

    @Override
    public void shouldShowConsentsForm() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in shouldShowConsentsForm");
            return;
        }

        // The page's request to show the form is passed on only when the view was not opened at
        // the user's request.
        if (!privacyFormView.isShowScreenCalledByUser()) {
            privacyCallback.show(privacyFormView);
        }
    }

    @Override
    public void showWelcomeScreen() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in showWelcomeScreen");
            return;
        }
        // The welcome and settings screens lead to the same call, showContent, posted through the
        // view.
        privacyFormView.post(() -> {
            privacyFormView.showContent();
        });
    }

    @Override
    public void showSettingsScreen() {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in showSettingsScreen");
            return;
        }
        privacyFormView.post(() -> {
            privacyFormView.showContent();
        });
    }

    /**
     * Click by user in webview form/popup
     */
    @Override
    public void submit() {
        formSubmittedAction();
    }

    /**
     * method used to get prepared privacyFormView to show to user.
     */
    @Nullable
    public PrivacyFormView getPrivacyFormView(Context context) {
        // Returns null before initialize succeeds. The first call creates the view, applies the
        // config, starts loading the CMP site and sets the device id. Later calls return that same
        // view even for another context, and config changes made later are not applied again.
        if (!initialized) {
            return null;
        }
        if (privacyFormView == null) {
            privacyFormView = new PrivacyFormViewImpl(context, this, this, this, userAgentHeader);
            privacyFormView.configure(config);
            privacyFormView.loadCmpSite();
            String androidId = Device.getId(context);
            privacyFormView.setAppUserId(androidId);
        }
        return privacyFormView;
    }

    @Override
    public void error(String errorMessage) {
        // ignored
    }


    /**
     * Method for initial privacy for future use
     *
     * @return <code>true</code> if webview is installed and initialization is success, <code>false</code> otherwise
     */
    public boolean initialize(@NonNull Context context, int themeColor, String brandingSite, Typeface typeface, @NonNull PrivacyCallback privacyCallback) {
        Log.d(FLOW, "Privacy.initialize() with branding site: " + brandingSite);
        Context applicationContext = context.getApplicationContext();
        userAgentHeader = UserAgentInfo.getInterceptorHeader(applicationContext);
        this.privacyCallback = privacyCallback;
        network = new Network(applicationContext);
        config.setThemeColor(themeColor);
        config.setTypeface(typeface);
        config.setBrandingSite(brandingSite);
        // Cache, network and config are set before the web view check, so they exist even when
        // initialize returns false.
        cmpConsentsCache = new CmpConsentsCache(applicationContext);

        // Without a usable web view the flag is left as it was, which is false on a first call.
        if (!hasWebViewInstalled(context)) {
            return initialized;
        }
        // set initialized
        initialized = true;

        privacyValidator = new PrivacyValidator(userAgentHeader);

        // if it is called after agreeing with consents (restarting app) and consents become outdated show consent screen
        if (!didAskUserForConsents()) {
            return initialized;
        }
        if (isOutdated()) {
            this.privacyCallback.show(getPrivacyFormView(applicationContext));
        } else {



            // Otherwise the stored pub and adp strings are validated. The callback, invoked by the
            // validator when the vendor list has changed, marks the cache outdated so the next
            // start shows the form directly, and it also shows the form now.
            privacyValidator.hasValidConsents(getConsentsData().getPubConsent(), getConsentsData().getAdpConsent(), () -> {
                // vendor list has updated
                cmpConsentsCache.setOutdated(true);
                this.privacyCallback.show(getPrivacyFormView(applicationContext));
            });
        }


        return initialized;
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Inflating the web view layout is the test: a RuntimeException from it means no usable web
     * view, and it is logged and reported as false.
     */
    public boolean hasWebViewInstalled(Context context) {
        boolean installed;
        try {
            // test it (throws exception)
            LayoutInflater.from(context).inflate(R.layout.web_view, null);
            installed = true;
        } catch (RuntimeException e) {
            // WebView missed or just after update and its name can't be found by packageInfo
            // This is android bug mostly on android 5.1.1
            Log.e(FLOW, "Webview is not installed or just after update and its name can't be found by packageInfo. This is android bug mostly on android 5.1.1. " + e.getLocalizedMessage());
            installed = false;
        }
        return installed;
    }

    public interface CustomSDKConsentsCallback {
        void finish(boolean isConsented);
    }

    public boolean isOutdated() {
        return cmpConsentsCache.isOutdated();
    }

    /**
     * Reports true until initialize has succeeded, so callers treat an uninitialized state as
     * already asked.
     */
    public boolean didAskUserForConsents() {
        if (!initialized) {
            return true;
        }
        return cmpConsentsCache.didAskUserForConsents();
    }

    /**
     * Maps each name to its cached consent; null or empty input gives an empty map, and duplicate
     * names collapse into one entry.
     */
    public Map<String, Boolean> getSDKConsents(List<String> sdkNames) {
        Map<String, Boolean> sdkConsentMap = new HashMap<>();

        if (sdkNames == null || sdkNames.isEmpty()) {
            // config does not provide any default sdk
            return sdkConsentMap;
        }

        for (String sdkName : sdkNames) {
            boolean consented = isSDKConsent(sdkName);
            sdkConsentMap.put(sdkName, consented);
        }

        Log.d(FLOW, "Privacy.getSDKConsents() read sdk consents from cache" + sdkConsentMap.toString());
        return sdkConsentMap;
    }

    public ConsentData getConsentsData() {
        return new ConsentData(cmpConsentsCache.getConsentDataPub(), cmpConsentsCache.getConsentDataAdp(), cmpConsentsCache.getConsentDataEu());
    }

    public boolean isSDKConsent(String sdkName) {
        return cmpConsentsCache.isConsentForSdk(sdkName);
    }

    /**
     * The callback is registered even when not initialized, but the request is sent only after
     * initialization. A new registration for the same name replaces the previous one, and the
     * answer comes back through getVendorConsent.
     */
    public void getCustomSDKConsents(AppSdk appSdk, String consentData, ConsentPurpose[] purposes, CustomSDKConsentsCallback finishListener) {
        customSDKConsentsCallbacks.put(appSdk.getName(), finishListener);
        if (initialized) {
            privacyFormView.getCustomSDKConsents(appSdk, consentData, purposes);
        }
    }

    /**
     * Method used to load default sdk supported within this library.
     *
     * @param sdkList list containing default supported sdk's within this library
     */
    public void setDefaultSdkSublist(List<String> sdkList) {
        appAvailableSDK.setDefaultSdkNames(sdkList);
    }

    public boolean isInternalAnalyticsEnabled() {
        return true;
    }

    @Override
    public void onPageStarted(String url) {
        Log.d(FLOW, "Privacy.onPageStarted()");
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in onPageStarted");
            return;
        }

        // show loading view
        privacyFormView.showLoading();
    }

    @Override
    public void onTimeout() {
        handleCmpErrorLoadingState(new TimeoutException("Timeout loading cmp site"));
    }

    @Override
    public void onPageFinished(String url) {
        Log.d(FLOW, "Privacy.onPageFinished()");
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in onPageFinished");
            return;
        }


        privacyFormView.attachJavascript(url);
    }

    @Override
    public void onReceivedError(WebResourceRequest request, WebResourceError error) {
        if (!initialized) {
            Log.e(FLOW, "Privacy is not initialized in onReceivedError");
            return;
        }
        // The error view appears only when the device is offline; other resource errors are only
        // logged.
        if (!network.isOnline()) {
            privacyFormView.showError();
        }
        Log.w(FLOW, "Receive error loading resources" + error.toString());
    }


    @Override
    public void isLoaded() {
        Log.d(FLOW, "Cmp site is loaded to webview");
    }
}
