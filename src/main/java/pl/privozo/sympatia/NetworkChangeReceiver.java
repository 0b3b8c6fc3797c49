/*
 * On each connectivity broadcast, checks reachability right then and posts the result, wrapped in
 * a PickerConfig, through the shared holder; the intent's own contents are never read.
 */
package pl.privozo.sympatia;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.picker.config.PickerConfig;
import app.shared.instances.SharedInstanceHolderB;
import app.util.NetworkUtils;

/**
 * Tells the started activities (registered on SharedInstanceHolderB) about connectivity changes.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        SharedInstanceHolderB.getInstance().post(new PickerConfig(NetworkUtils.isInternetAvailable(context)));
    }
}
