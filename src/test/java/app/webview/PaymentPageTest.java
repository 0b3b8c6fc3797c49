package app.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.CookieManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import app.base.handlers.IdRes;
import app.billing.ui.BillingChoiceSheet;
import app.billing.ui.BillingInfoSheet;
import com.android.billingclient.api.BillingClientImpl;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.menu.NavigationActivity;
import pl.privozo.sympatia.notifications.services.FirebaseNotificationService;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.PaymentMethods;
import stub.server.Store;

/** J14: the web payment page and the in-app web pages, reached from the More tab and the store screen. */
@RunWith(AppRunner.class)
public class PaymentPageTest {
    @Rule
    public final AppStart app = new AppStart();

    @After
    public void storeOff() {
        FirebaseRemoteConfig.published.clear();
        BillingClientImpl.prices.clear();
    }

    private Store.Tokens start() {
        Store.Tokens session = app.logIn(app.server.store.addUser("ala", "ala@example.com", "secret1"));
        app.launch();
        ((NavigationActivity) app.activity()).bottomNavigation.setCurrentItem(4);
        app.settle();
        app.activity().findViewById(R.id.ll_premium).performClick();
        app.settle();
        return session;
    }

    private WebViewFragment page() {
        return (WebViewFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(IdRes.container);
    }

    private void tapBuy() {
        RecyclerView list = app.activity().findViewById(R.id.recyclerView);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.b_buy).performClick();
        app.settle();
    }

    @Test
    public void withoutStorePaymentsThePremiumRowOpensThePaymentPageSignedInByCookie() {
        Store.Tokens session = start();
        assertEquals("PaymentWebviewActivity_", app.activity().getClass().getSimpleName());
        WebViewFragment page = page();
        assertTrue(page instanceof ToolbarWebViewFragment);
        assertEquals("https://payments.app.example/android", shadowOf(page.webView).getLastLoadedUrl());
        assertTrue(CookieManager.getInstance().getCookie(page.cookieDomain).contains("access_token=" + session.access));
        assertNull(page.navigationBar);

        // The payment service's push about a failed recurring payment sends the page to its address.
        FirebaseNotificationService service = Robolectric.setupService(FirebaseNotificationService.class);
        service.onMessageReceived(new RemoteMessage.Builder("app").addData("notificationType", "22")
                .addData("data", "{\"redirectUri\":\"https://payments.app.example/android/error\"}").build());
        app.settle();
        assertEquals("https://payments.app.example/android/error", shadowOf(page().webView).getLastLoadedUrl());
    }

    @Test
    public void theStoreSheetsOpenTheHelpPageAndTheWebCheckoutOfTheServersPacket() {
        FirebaseRemoteConfig.published.put("android_use_store_payments", "true");
        BillingClientImpl.prices.put("pl.sympatia.nonpremium1", 19_990_000L);
        PaymentMethods payments = PaymentMethods.of(app.server);
        payments.packages.add(new PaymentMethods.Package(106, "6 miesięcy", 89.99f, 6, false));
        payments.packages.add(new PaymentMethods.Package(101, "1 miesiąc", 19.99f, 1, false));
        payments.packages.add(new PaymentMethods.Package(103, "3 miesiące", 49.99f, 3, false));
        start();
        tapBuy();
        BillingInfoSheet info = (BillingInfoSheet) ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentByTag(BillingInfoSheet.TAG);
        info.binding.buttonPrevious.performClick();
        app.settle();
        assertEquals("WebviewActivity_", app.activity().getClass().getSimpleName());
        assertEquals("https://support.google.com/googleplay/answer/11174377", shadowOf(page().webView).getLastLoadedUrl());
        assertNotNull(page().navigationBar);
        app.activity().finish();
        app.settle();

        tapBuy();
        BillingChoiceSheet choice = (BillingChoiceSheet) ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentByTag(BillingChoiceSheet.TAG);
        choice.binding.devButton.performClick();
        app.settle();
        // The one-month packet is the server's last (longest first): its id goes to the checkout.
        assertEquals("PaymentWebviewActivity_", app.activity().getClass().getSimpleName());
        assertEquals("https://payments.dating.example/android/products/101/methods?directOpen=true", shadowOf(page().webView).getLastLoadedUrl());
    }
}
