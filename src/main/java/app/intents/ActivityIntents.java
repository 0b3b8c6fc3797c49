package app.intents;

import android.content.Context;
import android.content.Intent;

import app.picker.view.PickerCallback;
import app.remoteconfig.RemoteConfigManager;

import pl.privozo.sympatia.iap.ui.IapActivity_;
import pl.privozo.sympatia.main.authorization.LoginWebActivity_;
import pl.privozo.sympatia.main.premium.activities.PaymentWebviewActivity_;
import pl.privozo.sympatia.main.profile.EditPhotosActivity_;

/**
 * Builds intents for the shared screens. Both payment methods read the same remote config flag, so
 * one switch moves premium and promotion purchases between store billing and the web checkout
 * together.
 */
public class ActivityIntents implements PickerCallback {
    public Intent getEditPhotosIntent(Context context) {
        return EditPhotosActivity_.intent(context).get();
    }

    public Intent getLoginIntent(Context context) {
        return LoginWebActivity_.intent(context)
                .loginSettings(true)
                .url("https://login.dating.example")
                .get();
    }

    public Intent getPremiumIntent(Context context) {
        // When the flag is off or unset, the web checkout is used.
        if (RemoteConfigManager.getInstance().getBoolean("android_use_store_payments")) {
            return IapActivity_.intent(context).get();
        } else {
            return getPremiumWebIntent(context);
        }
    }

    public Intent getPremiumWebIntent(Context context) {
        return PaymentWebviewActivity_.intent(context)
                .title("Payments")
                .paymentHeaders(true)
                .url("https://payments.dating.example/android")
                .get();
    }

    /**
     * payment_url is used only on the web path. With store payments on, it is ignored and every
     * promotion opens the same in-app purchase screen.
     */
    public Intent getPromotionPaymentIntent(Context context, String payment_url) {
        if (RemoteConfigManager.getInstance().getBoolean("android_use_store_payments")) {
            return IapActivity_.intent(context).get();
        } else {
            return PaymentWebviewActivity_.intent(context)
                    .title("Payments")
                    .paymentHeaders(true)
                    .url(payment_url)
                    .get();
        }
    }
}
