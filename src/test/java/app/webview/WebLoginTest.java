/*
 * Drives the web sign-in from the start screen's log-in button to the signed-in navigation screen,
 * against the stub server the AppStart rule runs. The fragment's WebView is read through
 * Robolectric's shadow, which records the last loaded URL, the WebViewClient and the registered
 * JavaScript interfaces. No page script runs, so the test fetches the page and the token answer
 * itself and calls the bridge as the page would. The bridge must be looked up again after each
 * navigation, because the client adds or removes it by host.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.base.handlers.IdRes;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.Store;

/** J2: the login screen opens the sign-in page; the page hands the tokens to the app's bridge. */
@RunWith(AppRunner.class)
public class WebLoginTest {
    @Rule
    public final AppStart app = new AppStart();

    @Test
    public void signsInThroughTheWebPage() throws Exception {
        // The returned user is compared at the end with the one the server maps the new access
        // token to.
        Store.User user = app.server.store.addUser("ala", "ala@example.com", "secret1");
        app.launch();
        app.activity().findViewById(R.id.btn_log_in).performClick();
        app.settle();
        WebViewFragment fragment = (WebViewFragment) ((FragmentActivity) app.activity())
                .getSupportFragmentManager().findFragmentById(IdRes.container);
        String page = shadowOf(fragment.webView).getLastLoadedUrl();
        assertEquals(app.server.url() + "/login", page);
        // Fetches the served page over HTTP to check that it calls the bridge's login method.
        assertTrue(request("GET", page).contains("Android.login("));
        // A link on the page to another site: that site gets no bridge; the sign-in page has it again.
        shadowOf(fragment.webView).getWebViewClient().shouldOverrideUrlLoading(fragment.webView, "https://elsewhere.example/");
        assertNull(shadowOf(fragment.webView).getJavascriptInterface("Android"));
        shadowOf(fragment.webView).getWebViewClient().shouldOverrideUrlLoading(fragment.webView, page);

        // The page's part: the auth host's answer to the typed credentials goes to the bridge.
        JsonObject tokens = JsonParser.parseString(request("POST", app.server.url()
                + "/?grant_type=password&username=ala%40example.com&password=secret1")).getAsJsonObject();
        // Read only after returning to the sign-in page, since the earlier navigation away removed
        // the interface.
        WebViewFragment.JsBridge bridge = (WebViewFragment.JsBridge) shadowOf(fragment.webView).getJavascriptInterface("Android");
        // Arguments go in the order access token, refresh token, expiry in seconds, token type,
        // all taken from the JSON the password grant returned.
        bridge.login(tokens.get("access_token").getAsString(), tokens.get("refresh_token").getAsString(),
                tokens.get("expires_in").getAsInt(), tokens.get("token_type").getAsString());
        app.settle();

        assertEquals(tokens.get("access_token").getAsString(), TokenManager_.getInstance_(app.activity()).getCurrentToken());
        assertEquals(user, app.server.store.userForToken(tokens.get("access_token").getAsString()));
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
    }

    /**
     * Returns the whole response body decoded as UTF-8; an error status makes getInputStream
     * throw, which fails the test.
     */
    static String request(String method, String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestMethod(method);
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
