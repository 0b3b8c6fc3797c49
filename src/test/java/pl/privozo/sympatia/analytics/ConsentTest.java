package pl.privozo.sympatia.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import pl.lordator.android.privacy.AppSdk;
import pl.lordator.android.privacy.internal.cmp.CmpWebViewJavaScriptInterface;
import pl.privozo.sympatia.SympatiaApplication;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.ConsentMethods;

/** J17: consent asked at the start; the test plays the consent page's calls (its script does not run here). */
@RunWith(AppRunner.class)
public class ConsentTest {
    @Rule
    public final AppStart app = new AppStart();

    @After
    public void consentOff() {
        FirebaseRemoteConfig.published.remove("android_enabled_dlprivacy");
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void consentsGivenOnTheFormLetTheAppGoOn() {
        FirebaseRemoteConfig.published.put("android_enabled_dlprivacy", "true");
        app.logIn(app.server.store.addUser("ala", "ala@example.com", "Secret123"));
        // The engine's part, as soon as the form is shown (before the settling clock passes the
        // form's 10 s load timeout): the consent page has loaded and shows its welcome screen.
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback((activity, stage) -> {
            if (stage == Stage.RESUMED && activity instanceof PrivacyActivity) {
                WebView form = webView(activity.getWindow().getDecorView());
                shadowOf(form).getWebViewClient().onPageFinished(form, shadowOf(form).getLastLoadedUrl());
                CmpWebViewJavaScriptInterface page = (CmpWebViewJavaScriptInterface) shadowOf(form).getJavascriptInterface("Android");
                page.eventCmpReady();
                page.showWelcomeScreen();
            }
        });
        app.launch();
        assertEquals("PrivacyActivity_", app.activity().getClass().getSimpleName());
        WebView form = webView(app.activity().getWindow().getDecorView());
        CmpWebViewJavaScriptInterface page = (CmpWebViewJavaScriptInterface) shadowOf(form).getJavascriptInterface("Android");
        page.eventOnSubmit();
        ConsentMethods.of(app.server).record("pub1", "adp1");
        page.consentsData("{\"pubConsent\":\"pub1\",\"adpConsent\":\"adp1\",\"euConsent\":\"eu1\"}");
        for (Object name : AppSdk.getAllMapping().keySet()) {
            page.getVendorConsent((String) name, true);
        }
        app.settle();
        assertTrue(SympatiaApplication.instance.privacyWrapper.privacy.didAskUserForConsents());
        // The form was opened in a cleared task: the app closes with it and goes on at its next start.
        app.launch();
        assertEquals(1, app.history.stream().filter(name -> name.endsWith("PrivacyActivity_")).count());
        assertTrue(app.history.contains("pl.privozo.sympatia.MainActivity_"));
        // The consent page asks for the form again while the member is in the app: it opens over
        // the main screen, and going back from it returns there.
        Activity main = app.activity();
        page.shouldShowConsentsForm();
        app.settle();
        assertEquals("PrivacyActivity_", app.activity().getClass().getSimpleName());
        app.activity().onBackPressed();
        app.settle();
        assertSame(main, app.activity());
    }
}
