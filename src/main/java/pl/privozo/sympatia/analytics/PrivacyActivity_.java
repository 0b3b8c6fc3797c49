/*
 * Builds and starts the intent that opens the consent screen, aimed at this subclass.
 * startForResult chooses how to start by the kind of context the builder was given, and returns a
 * PostActivityStarter bound to that context.
 */
package pl.privozo.sympatia.analytics;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

/**
 * Intent builder of the consent screen.
 */
public final class PrivacyActivity_ extends PrivacyActivity {
    public static final int INITIAL_FLAGS = 0;

    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_> {
        public IntentBuilder_(Context context) {
            super(context, PrivacyActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Only an Activity can receive a result, so from any other context the request code is
            // dropped and a plain start is made.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, lastOptions);
            } else {
                context.startActivity(intent, lastOptions);
            }
            return new PostActivityStarter(context);
        }
    }
}
