/*
 * Checks the web sign-up path: the sign-in button loads the stub server's register page into the
 * web view fragment, and the page's JavaScript bridge receives the new account's tokens. The test
 * plays the page's part itself. It fetches the page and its submit address over HTTP and passes
 * the returned token fields to the bridge registered as Android. When offline, the button must not
 * open the web registration activity.
 */
package app.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.webview.WebViewFragment;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.Store;

/** J4: the sign-in button opens the web registration; its page hands the new account's tokens to the app. */
@RunWith(AppRunner.class)
public class WebRegistrationTest {
    @Rule
    public final AppStart app = new AppStart();

    /**
     * Reads the whole response body as UTF-8 from the stub server's HTTP endpoint.
     */
    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void registersOnTheWebPage() throws Exception {
        app.launch();
        app.activity().findViewById(R.id.btn_sign_in).performClick();
        app.settle();
        WebViewFragment fragment = (WebViewFragment) ((FragmentActivity) app.activity())
                .getSupportFragmentManager().findFragmentById(R.id.container);
        String page = shadowOf(fragment.webView).getLastLoadedUrl();
        assertEquals(app.server.url() + "/login/register", page);
        // No script runs here, so the test only checks that the page's text calls the bridge.
        assertTrue(get(page).contains("Android.login("));

        // The page's part: the form's answer goes to the app's bridge.
        JsonObject tokens = JsonParser.parseString(get(page + "/submit?username=web&email=web%40example.com"
                + "&password=Haslo123&sex=k&bornYear=1990")).getAsJsonObject();
        ((WebViewFragment.JsBridge) shadowOf(fragment.webView).getJavascriptInterface("Android"))
                .login(tokens.get("access_token").getAsString(), tokens.get("refresh_token").getAsString(),
                        tokens.get("expires_in").getAsInt(), tokens.get("token_type").getAsString());
        app.settle();

        Store.User user = app.server.store.user("web");
        // The form sent sex=k and the store holds f, so the server maps the form's value.
        assertEquals("f", user.sex);
        assertFalse(user.activated);
        assertEquals("RegistrationActivity_", app.activity().getClass().getSimpleName());
    }

    @Test
    public void offlineTheRegistrationDoesNotOpen() {
        app.launch();
        // A null active network makes the device look offline before the click.
        shadowOf((ConnectivityManager) app.activity().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        app.activity().findViewById(R.id.btn_sign_in).performClick();
        app.settle();
        assertEquals("AuthorizationMainActivity_", app.activity().getClass().getSimpleName());
        assertFalse(app.history.toString().contains("RegisterWebActivity_"));
    }
}
