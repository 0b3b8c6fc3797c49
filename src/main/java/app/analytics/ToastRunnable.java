package app.analytics;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final String message;

    public ToastRunnable(String str) {
        this.message = str;
    }

    /**
     * Posted to the main looper by Analytics.showToast. It does nothing until Analytics.init has
     * set the app context. Duration 0 is Toast.LENGTH_SHORT.
     */
    public final void run() {
        String str = this.message;
        Context context = Analytics.appContext;
        if (context != null) {
            Toast.makeText(context, str, 0).show();
        }
    }
}
