/*
 * On click, gets the settings intent provider from the injector and builds a promotion payment
 * intent for the banner's URL. It starts that intent from the banner's context, then logs an
 * analytics event.
 */
package app.userlist.banner;

import android.content.Context;
import android.view.View;

import app.analytics.firebase.FirebaseTracker;
import app.picker.view.PickerCallback;
import app.di.Injector;
import app.intents.ActivityIntents;

import pl.privozo.sympatia.userlist.items.AdBannerView;

public final class PromotionBannerClickListener implements View.OnClickListener {

    public final AdBannerView bannerView;

    public PromotionBannerClickListener(AdBannerView view) {
        this.bannerView = view;
    }

    @Override
    public final void onClick(View it) {
        PickerCallback settingsIntentProvider = Injector.obtainBaseComponent().getSettingsIntentProvider();
        Context context = bannerView.getContext();
        // The cast needs the provider to be an ActivityIntents, or it throws ClassCastException.
        bannerView.getContext().startActivity(((ActivityIntents) settingsIntentProvider).getPromotionPaymentIntent(context, bannerView.getUrl()));
        // Logged only after startActivity returns, so a failed start logs nothing.
        FirebaseTracker.logEvent("premium_promotion_open");
    }
}
