/*
 * Checks the payment page reached from the More tab when store payments are off. The premium row
 * opens the payment web view activity with its toolbar fragment and the payment address loaded.
 * The session's access token is set as a cookie for the page's cookie domain. A push message from
 * the payment service must then reload the same web view with the redirect address given in its
 * data.
 */
package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.base.handlers.IdRes;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.menu.NavigationActivity;
import pl.privozo.sympatia.notifications.services.FirebaseNotificationService;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.Store;

/** J14: the web payment page from the More tab (store payments off, the default); the store's web pages are in PurchaseTest. */
@RunWith(AppRunner.class)
public class PaymentPageTest {
    @Rule
    public final AppStart app = new AppStart();

    @Test
    public void withoutStorePaymentsThePremiumRowOpensThePaymentPageSignedInByCookie() {
        Store.Tokens session = app.logIn(app.server.store.addUser("ala", "ala@example.com", "secret1"));
        app.launch();
        ((NavigationActivity) app.activity()).bottomNavigation.setCurrentItem(4);
        app.settle();
        app.activity().findViewById(R.id.ll_premium).performClick();
        app.settle();
        assertEquals("PaymentWebviewActivity_", app.activity().getClass().getSimpleName());
        WebViewFragment page = (WebViewFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(IdRes.container);
        assertTrue(page instanceof ToolbarWebViewFragment);
        assertEquals("https://payments.app.example/android", shadowOf(page.webView).getLastLoadedUrl());
        // The cookie carries the session's access token, so the page is signed in without a login
        // form.
        assertTrue(CookieManager.getInstance().getCookie(page.cookieDomain).contains("access_token=" + session.access));
        // This page is shown without a navigation bar.
        assertNull(page.navigationBar);

        // The payment service's push about a failed recurring payment sends the page to its address.
        FirebaseNotificationService service = Robolectric.setupService(FirebaseNotificationService.class);
        // The notification type and the redirectUri in the data are what send this message to the
        // open payment page.
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("notificationType", "22")
                .addData("data", "{\"redirectUri\":\"https://payments.app.example/android/error\"}").build());
        app.settle();
        // The same page object, not a new one, now shows the address from the message.
        assertEquals("https://payments.app.example/android/error", shadowOf(page.webView).getLastLoadedUrl());
    }
}
