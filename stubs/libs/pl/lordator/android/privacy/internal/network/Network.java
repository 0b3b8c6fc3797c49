// Stand-in for the privacy library's Network (library not served): whether the device is online.
package pl.lordator.android.privacy.internal.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class Network {
    private final Context context;

    public Network(Context context) {
        this.context = context;
    }

    public boolean isOnline() {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
