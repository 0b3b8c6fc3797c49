package app.chat.ui;

import android.content.Context;

/**
 * Values live in the private "OpenMailHintPrefs" preferences file. The hint flag defaults to
 * false.
 */
public final class OpenMailHintPreferences extends a2.a.a.d.m {
    public OpenMailHintPreferences(Context context) {
        super(context.getSharedPreferences("OpenMailHintPrefs", 0));
    }

    public a2.a.a.d.d hintVideoCallAlreadyShown() {
        return booleanField("hintVideoCallAlreadyShown", false);
    }
}
