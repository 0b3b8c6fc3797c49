/*
 * Base activity for answering an incoming-call notification: it holds the pushed call, shows a
 * long unexpected-error toast on failures and clears the title before normal creation.
 */
package pl.privozo.sympatia.videocalls.activity;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.di.Injector;
import app.base.handlers.StringIds;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.notifications.model.PushIncomingCall;

public class VideoNotificationResponseActivity31 extends AppCompatActivity {
    public static final int NO_FLAGS = 0;

    public PushIncomingCall pushIncomingCall;

    public final void handleException(Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        // The toast uses the injected application context rather than this activity, so showing it
        // does not rely on the activity still being on screen.
        Toast.makeText(Injector.obtainBaseComponent().getContext(), StringIds.unexpected_error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        setTitle("");
        super.onCreate(savedInstanceState);
    }
}
