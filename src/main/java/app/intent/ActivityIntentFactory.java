/*
 * Builds the Intents that conversation screens use to open other activities, with each method
 * handing off to the target activity's intent builder. The premium intent is chosen on each call
 * from a remote config flag. When the flag is true it opens the store purchase screen. Otherwise
 * it opens a payment web view with a title, payment headers turned on and a fixed URL. The profile
 * intent carries the user id and a marker that it was started from a conversation.
 */
package app.intent;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import app.conversation.navigation.IntentProvider;
import app.remoteconfig.RemoteConfigManager;

import pl.privozo.sympatia.iap.ui.IapActivity_;
import pl.privozo.sympatia.main.premium.activities.PaymentWebviewActivity_;
import pl.privozo.sympatia.main.profile.EditPhotosActivity_;
import pl.privozo.sympatia.main.usersprofile.activities.ProfilesDetailsActivity_;
import pl.privozo.sympatia.settings.SuspendActivity_;
import pl.privozo.sympatia.settings.activity.PrivacySettingsActivity_;

public class ActivityIntentFactory implements IntentProvider {
    @Override
    public Intent getActivateAccountIntent(Context context) {
        return new SuspendActivity_.SuspendActivityIntentBuilder(context).get();
    }

    @NonNull
    @Override
    public Intent getAddMainPhotoIntent(Context context) {
        return new EditPhotosActivity_.IntentBuilder_(context).get();
    }

    @Override
    public Intent getBecomePremiumIntent(Context context) {
        Intent intent;

        // The flag is read through RemoteConfigManager on each call and is not cached here.
        if (RemoteConfigManager.getInstance().getBoolean("android_use_store_payments")) {
            intent = new IapActivity_.IntentBuilder(context).get();
        } else {
            PaymentWebviewActivity_.PaymentWebviewActivityBuilder builder = new PaymentWebviewActivity_.PaymentWebviewActivityBuilder(context);
            // The title and URL are set on the Intent returned by get(), and the header flag is
            // set through the builder, before the final get().
            builder.get().putExtra("title", "Payments");
            builder.paymentHeaders(Boolean.TRUE);
            builder.get().putExtra("url", "https://payments.app.example/android");
            intent = builder.get();
        }

        return intent;
    }

    @Override
    public Intent getChangePrivacySettingsIntent(Context context) {
        return new PrivacySettingsActivity_.PrivacyIntentBuilder(context).get();
    }

    @Override
    public Intent getProfileIntent(String userId, Context context) {
        ProfilesDetailsActivity_.IntentBuilder builder = new ProfilesDetailsActivity_.IntentBuilder(context);
        // The profile screen receives the id under the "userName" extra key, together with the
        // "started from conversation" flag.
        builder.get().putExtra("isStartedFromConversation", true);
        builder.get().putExtra("userName", userId);
        return builder.get();
    }
}
