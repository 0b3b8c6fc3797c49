/*
 * Reads and writes four credential entries in the app's default shared preferences: access token,
 * refresh token, username and expiry. Reads go through the per-key accessors on this helper.
 * Writes go through the editor that edit() returns, whose accessors name the same keys. Values
 * staged on that editor and then applied are what the readers return afterwards.
 */
package pl.privozo.sympatia.api.prefs;

import org.androidannotations.api.sharedpreferences.EditorHelper;
import org.androidannotations.api.sharedpreferences.LongPrefEditorField;
import org.androidannotations.api.sharedpreferences.LongPrefField;
import org.androidannotations.api.sharedpreferences.SharedPreferencesHelper;
import org.androidannotations.api.sharedpreferences.StringPrefEditorField;
import org.androidannotations.api.sharedpreferences.StringPrefField;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public final class UserCredentialsPreferences_
        extends SharedPreferencesHelper {

    public UserCredentialsPreferences_(Context context) {
        // Uses the default preferences file, so these keys share one namespace with
        // ApiVariantPreferences_ and any other user of the default preferences; key names must not
        // collide.
        super(PreferenceManager.getDefaultSharedPreferences(context));
    }

    /**
     * Value returned if none set is ""
     */
    public StringPrefField accessToken() {
        return stringField("accessToken", "");
    }

    public UserCredentialsPreferences_.UserCredentialsPreferencesEditor_ edit() {
        return new UserCredentialsPreferences_.UserCredentialsPreferencesEditor_(getSharedPreferences());
    }

    /**
     * Value returned if none set is 0
     */
    public LongPrefField expiresDate() {
        // Callers cannot tell an unset expiry from an explicit zero, since both read back as 0.
        return longField("expiresDate", 0L);
    }

    /**
     * Value returned if none set is ""
     */
    public StringPrefField refreshToken() {
        return stringField("refreshToken", "");
    }

    /**
     * Value returned if none set is ""
     */
    public StringPrefField username() {
        return stringField("username", "");
    }

    /**
     * Its field accessors are typed on the editor itself, so several fields can be set in one
     * chain before it is applied.
     */
    public final static class UserCredentialsPreferencesEditor_
            extends EditorHelper<UserCredentialsPreferences_.UserCredentialsPreferencesEditor_> {

        public UserCredentialsPreferencesEditor_(SharedPreferences sharedPreferences) {
            super(sharedPreferences);
        }

        public StringPrefEditorField<UserCredentialsPreferences_.UserCredentialsPreferencesEditor_> accessToken() {
            return stringField("accessToken");
        }

        public LongPrefEditorField<UserCredentialsPreferences_.UserCredentialsPreferencesEditor_> expiresDate() {
            // Must use the same key as the reader's longField, otherwise writes would never be
            // seen by expiresDate().
            return longField("expiresDate");
        }

        public StringPrefEditorField<UserCredentialsPreferences_.UserCredentialsPreferencesEditor_> refreshToken() {
            return stringField("refreshToken");
        }

        public StringPrefEditorField<UserCredentialsPreferences_.UserCredentialsPreferencesEditor_> username() {
            return stringField("username");
        }

    }

}
