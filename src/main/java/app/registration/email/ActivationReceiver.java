package app.registration.email;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.main.registration.onbording.view.RegistrationActivity;

/**
 * Closes the registration activity it was built with on any broadcast it receives; the intent's
 * action and extras are never read.
 */
public class ActivationReceiver extends BroadcastReceiver {
    public final RegistrationActivity activity;

    public ActivationReceiver(RegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.v(BaseActivity.tag, "Received activation completed broadcast");
        activity.finish();
    }
}
