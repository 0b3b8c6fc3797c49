/*
 * Handles the Play install-referrer broadcast. It passes the intent to the Google Analytics
 * campaign receiver, saves a non-empty referrer string in the campaignUrl preference, and sends an
 * Install event labeled with that string when the shared analytics tracker exists.
 */
package pl.privozo.sympatia;

import org.androidannotations.api.sharedpreferences.StringPrefField;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.Analytics;
import app.prefs.SympatiaPrefs;

import com.google.android.gms.analytics.CampaignTrackingReceiver;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class ReferrerReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action is ignored, and so is a referrer intent with no extras.
        if ("com.android.vending.INSTALL_REFERRER".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras == null) {
                return;
            }
            Context appContext = Analytics.appContext;
            new CampaignTrackingReceiver().onReceive(context, intent);
            String stringExtra = extras.getString("referrer");
            // An empty or missing referrer skips both the preference write and the event, although
            // the campaign receiver has already handled the intent.
            if (!TextUtils.isEmpty(stringExtra)) {
                StringPrefField campaignUrlField = new SympatiaPrefs(context).campaignUrl();
                campaignUrlField.put(stringExtra);
                Tracker tracker = Analytics.tracker;
                if (tracker != null) {
                    HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
                    // These keys are measurement-protocol parameters: category Install, action
                    // referrer_count, the referrer as the label, and a value of 1.
                    eventBuilder.set("&ec", "Install");
                    eventBuilder.set("&ea", "referrer_count");
                    eventBuilder.set("&el", stringExtra);
                    eventBuilder.set("&ev", Long.toString(1));
                    tracker.send(eventBuilder.build());
                }
            }
        }
    }
}
