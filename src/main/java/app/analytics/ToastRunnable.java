package app.analytics;

import android.content.Context;
import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final String message;

    public ToastRunnable(String message) {
        this.message = message;
    }

    /**
     * Posted to the main looper by Analytics.showToast. It does nothing until Analytics.init has
     * set the app context.
     */
    public final void run() {
        Context context = Analytics.appContext;
        if (context != null) {
            Toast.makeText(context, this.message, Toast.LENGTH_SHORT).show();
        }
    }
}
