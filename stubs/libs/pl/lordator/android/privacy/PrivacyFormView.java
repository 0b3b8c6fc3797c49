// Stand-in for the privacy library's PrivacyFormView (library not served): the consent form view the app puts on screen.
package pl.lordator.android.privacy;

import android.content.Context;
import android.widget.FrameLayout;

public abstract class PrivacyFormView extends FrameLayout {
    public PrivacyFormView(Context context) {
        super(context);
    }

    public abstract void showConsentsWelcomeScreen();

    public abstract void showConsentsSettingsScreen();
}
