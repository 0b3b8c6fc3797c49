/*
 * Buys premium from the More tab's store screen with prices, owned purchases and the next purchase
 * result all set through static fields on BillingClientImpl. openStore publishes the remote-config
 * switch, fills prices, logs in and opens IapActivity_; tapBuy and buyWithGoogle then go through
 * the info and choice sheets. Premium is granted only when the server confirms a purchase token
 * from PaymentMethods.paidTokens. The sheets' other buttons lead to a help page and to a web
 * checkout for one of the server's packages. storeOff clears the static state after each test.
 */
package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.Purchase;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.base.handlers.IdRes;
import app.billing.ui.BillingChoiceSheet;
import app.billing.ui.BillingInfoSheet;
import app.webview.WebViewFragment;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.menu.NavigationActivity;
import pl.privozo.sympatia.testing.AppRunner;
import pl.privozo.sympatia.testing.AppStart;
import stub.server.PaymentMethods;
import stub.server.Store;

/** J13: premium bought through Google Play (the stand-in store) from the More tab; the server's word decides. */
@RunWith(AppRunner.class)
public class PurchaseTest {
    @Rule
    public final AppStart app = new AppStart();

    /**
     * The account that openStore logs in; tests read its premium flag after a purchase to see what
     * the server granted.
     */
    private Store.User ala;

    @After
    public void storeOff() {
        // These static maps and nextPurchase outlive the test instance, so without this clearing
        // one test's prices or purchases would leak into the next.
        FirebaseRemoteConfig.published.clear();
        BillingClientImpl.prices.clear();
        BillingClientImpl.owned.clear();
        BillingClientImpl.nextPurchase = null;
    }

    /** Ala on the store's premium screen: More tab, the premium row. */
    private void openStore(boolean premium) {
        FirebaseRemoteConfig.published.put("android_use_store_payments", "true");
        // Each price is the id's last digit times 19_990_000, since charAt minus '0' gives the
        // digit: nonpremium1 gets 19_990_000 and premium3 gets 3 * 19_990_000 = 59_970_000.
        for (String id : new String[]{"nonpremium1", "nonpremium2", "nonpremium3", "premium1", "premium2", "premium3"}) {
            BillingClientImpl.prices.put("pl.sympatia." + id, 19_990_000L * (id.charAt(id.length() - 1) - '0'));
        }
        ala = app.server.store.addUser("ala", "ala@example.com", "secret1");
        // The flag is set before login, so the store first loads with the right product set.
        ala.premium = premium;
        app.logIn(ala);
        app.launch();
        ((NavigationActivity) app.activity()).bottomNavigation.setCurrentItem(4);
        // Item 4 of the bottom navigation is the tab that holds the premium row.
        app.settle();
        app.activity().findViewById(R.id.ll_premium).performClick();
        app.settle();
        assertEquals("IapActivity_", app.activity().getClass().getSimpleName());
    }

    private void tapBuy(int row) {
        RecyclerView list = app.activity().findViewById(R.id.recyclerView);
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so only
        // visible rows can be tapped this way.
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.b_buy).performClick();
        app.settle();
    }

    private <T> T sheet(Class<T> type, String tag) {
        // A missing tag gives null through cast, and a fragment of another type throws
        // ClassCastException.
        return type.cast(((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentByTag(tag));
    }

    /** Second and later taps: the choice sheet straight away, then Google Play. */
    private void buyWithGoogle(int row) {
        tapBuy(row);
        sheet(BillingChoiceSheet.class, BillingChoiceSheet.TAG).binding.googleButton.performClick();
        app.settle();
    }

    private Purchase paid(String productId, String token) throws Exception {
        // For example, paid("p", "tok1") gives the JSON
        // {"productId":"p","purchaseToken":"tok1","purchaseState":0} with the signature "sig".
        return new Purchase("{\"productId\":\"" + productId + "\",\"purchaseToken\":\"" + token + "\",\"purchaseState\":0}", "sig");
    }

    @Test
    public void theFirstTapExplainsThenGooglePlayOpensAndLeavingUnpaidGrantsNothing() {
        openStore(false);
        // app.screen() is the message shown if the assertion fails.
        assertTrue(app.screen(), app.texts().contains("pl.sympatia.nonpremium1"));
        assertFalse(app.texts().contains("pl.sympatia.premium1"));
        tapBuy(0);
        BillingInfoSheet info = sheet(BillingInfoSheet.class, BillingInfoSheet.TAG);
        // The shownInfo preference is written as soon as the info sheet appears, which is why
        // later taps go straight to the choice sheet.
        assertTrue(app.activity().getPreferences(0).getBoolean("shownInfo", false));
        info.binding.button.performClick();
        app.settle();
        sheet(BillingChoiceSheet.class, BillingChoiceSheet.TAG).binding.googleButton.performClick();
        app.settle();
        // The stand-in store answers unpaid: the screen stays, nothing is sent, no premium.
        assertEquals("IapActivity_", app.activity().getClass().getSimpleName());
        assertFalse(app.server.calls.contains("addGoogleTransaction"));
        assertFalse(ala.premium);
    }

    @Test
    public void onlyAPurchaseTheServerConfirmsGrantsPremiumAndIsConsumed() throws Exception {
        openStore(false);
        tapBuy(0);
        // Closing the info sheet without its button still leaves shownInfo set, so buyWithGoogle
        // below meets the choice sheet.
        sheet(BillingInfoSheet.class, BillingInfoSheet.TAG).dismiss();
        // The token "forged" is unknown to the server: the transaction is sent but not confirmed,
        // so no premium is granted, the purchase stays owned, and the screen stays.
        BillingClientImpl.nextPurchase = paid("pl.sympatia.nonpremium1", "forged");
        buyWithGoogle(0);
        assertTrue(app.server.calls.contains("addGoogleTransaction"));
        assertFalse(ala.premium);
        assertEquals(1, BillingClientImpl.owned.size());
        assertEquals("IapActivity_", app.activity().getClass().getSimpleName());

        // The server's paidTokens map links a token to the product it paid for, and this entry is
        // what lets the server confirm tok1.
        PaymentMethods.of(app.server).paidTokens.put("tok1", "pl.sympatia.nonpremium1");
        BillingClientImpl.nextPurchase = paid("pl.sympatia.nonpremium1", "tok1");
        buyWithGoogle(0);
        assertTrue(ala.premium);
        // Only the unconfirmed purchase is still owned, so the confirmed one was consumed, and the
        // app moved on to NavigationActivity_.
        assertEquals("forged", BillingClientImpl.owned.get(0).getPurchaseToken());
        assertEquals(1, BillingClientImpl.owned.size());
        assertEquals("NavigationActivity_", app.activity().getClass().getSimpleName());
    }

    @Test
    public void theSheetsOpenTheHelpPageAndTheWebCheckoutOfTheServersPacket() {
        PaymentMethods payments = PaymentMethods.of(app.server);
        // The packages are added out of order (6, 1, then 3 months), with ids 106, 101 and 103.
        payments.packages.add(new PaymentMethods.Package(106, "6 miesięcy", 89.99f, 6, false));
        payments.packages.add(new PaymentMethods.Package(101, "1 miesiąc", 19.99f, 1, false));
        payments.packages.add(new PaymentMethods.Package(103, "3 miesiące", 49.99f, 3, false));
        openStore(false);
        tapBuy(0);
        // buttonPrevious on the info sheet opens the help page in a web view.
        sheet(BillingInfoSheet.class, BillingInfoSheet.TAG).binding.buttonPrevious.performClick();
        app.settle();
        assertEquals("https://support.google.com/googleplay/answer/11174377", shadowOf(page().webView).getLastLoadedUrl());
        assertNotNull(page().navigationBar);
        // Finishing the web page returns to the store screen, and since the info sheet was already
        // shown, the next tap opens the choice sheet.
        app.activity().finish();
        app.settle();
        tapBuy(0);
        sheet(BillingChoiceSheet.class, BillingChoiceSheet.TAG).binding.devButton.performClick();
        app.settle();
        // The one-month packet is the server's last (longest first): its id goes to the checkout.
        assertEquals("PaymentWebviewActivity_", app.activity().getClass().getSimpleName());
        assertEquals("https://payments.dating.example/android/products/101/methods?directOpen=true", shadowOf(page().webView).getLastLoadedUrl());
    }

    private WebViewFragment page() {
        // The page is whatever fragment sits in IdRes.container of the activity in front at the
        // moment.
        return (WebViewFragment) ((FragmentActivity) app.activity()).getSupportFragmentManager().findFragmentById(IdRes.container);
    }

    @Test
    public void premiumMembersAreOfferedTheProductsForPremium() {
        openStore(true);
        // For a premium account, only the premium products are listed, and their titles carry a
        // trailing asterisk.
        assertTrue(app.screen(), app.texts().contains("pl.sympatia.premium1*"));
        assertFalse(app.texts().contains("pl.sympatia.nonpremium1"));
    }
}
