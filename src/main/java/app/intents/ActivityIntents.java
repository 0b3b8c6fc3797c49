/*
 * Builds Intents for the photo-editing, login, premium and promotion-payment screens, each through
 * the target activity's generated builder. Both payment methods read the same remote-config flag.
 * When it is true they open the in-app store screen. Otherwise they open a titled payments web
 * view with payment headers turned on.
 */
package app.intents;

import android.content.Context;
import android.content.Intent;

import app.picker.view.PickerCallback;
import app.remoteconfig.RemoteConfigManager;

import pl.privozo.sympatia.iap.ui.IapActivity_;
import pl.privozo.sympatia.main.authorization.LoginWebActivity_;
import pl.privozo.sympatia.main.premium.activities.PaymentWebviewActivity_;
import pl.privozo.sympatia.main.profile.EditPhotosActivity_;

public class ActivityIntents implements PickerCallback {
    public Intent getEditPhotosIntent(Context context) {
        return new EditPhotosActivity_.IntentBuilder_(context).get();
    }

    public Intent getLoginIntent(Context context) {
        return new LoginWebActivity_.LoginWebActivityBuilder(context)
                .loginSettings(true)
                .extra("url", "https://login.dating.example")
                .get();
    }

    public Intent getPremiumIntent(Context context) {
        // The flag is queried on every call and nothing is cached here, so each Intent reflects
        // the value the config manager returns at that moment.
        if (RemoteConfigManager.getInstance().getBoolean("android_use_store_payments")) {
            return new IapActivity_.IntentBuilder(context).get();
        } else {
            return getPremiumWebIntent(context);
        }
    }

    public Intent getPremiumWebIntent(Context context) {
        return new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(context)
                .title("Payments")
                .paymentHeaders(true)
                .url("https://payments.dating.example/android")
                .get();
    }

    /**
     * Makes the same choice as getPremiumIntent, but the web fallback loads payment_url instead of
     * the fixed payments address. With store payments on, payment_url is ignored.
     */
    public Intent getPromotionPaymentIntent(Context context, String payment_url) {
        if (RemoteConfigManager.getInstance().getBoolean("android_use_store_payments")) {
            return new IapActivity_.IntentBuilder(context).get();
        } else {
            return new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(context)
                    .title("Payments")
                    .paymentHeaders(true)
                    .url(payment_url)
                    .get();
        }
    }
}
