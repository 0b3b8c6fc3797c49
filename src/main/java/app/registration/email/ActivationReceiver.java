/*
 * Finishes the activity passed to the constructor when any broadcast reaches this receiver.
 */
package app.registration.email;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import pl.privozo.sympatia.base.BaseActivity;
import android.app.Activity;

public class ActivationReceiver extends BroadcastReceiver {
    public final Activity activity;

    public ActivationReceiver(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v(BaseActivity.tag, "Received activation completed broadcast");
        // The intent is not read, so any broadcast delivered here ends the activity.
        activity.finish();
    }
}
