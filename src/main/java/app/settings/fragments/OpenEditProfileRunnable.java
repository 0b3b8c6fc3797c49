/*
 * An Action that starts the profile editing activity from the rights fragment. It passes the
 * fragment's current context to the generated intent builder.
 */
package app.settings.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.di.CoreComponentImpl;
import app.di.Injector;
import io.reactivex.rxjava3.functions.Action;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity_;
import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public final class OpenEditProfileRunnable implements Action {
    public final MyRightsFragment fragment;

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        Fragment fragment = this.fragment;
        ((CoreComponentImpl) Injector.obtainBaseComponent()).getSettingsIntentProvider();
        // getContext returns null when the fragment is not attached, and that null context is then
        // handed to the intent builder.
        Context context = fragment.getContext();
        fragment.startActivity(new EditProfileActivity_.IntentBuilder(context).get());
    }

    public OpenEditProfileRunnable(MyRightsFragment fragment) {
        this.fragment = fragment;
    }
}
