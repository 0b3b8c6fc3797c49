/*
 * An Action that opens the profile details screen for the signed-in user. It reads the user name
 * from the user status manager, passes it to the intent builder, and starts the activity from the
 * rights fragment using the fragment's context.
 */
package app.settings.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.di.CoreComponentImpl;
import app.di.Injector;
import io.reactivex.rxjava3.functions.Action;
import pl.privozo.sympatia.main.usersprofile.activities.ProfilesDetailsActivity_;
import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public final class OpenMyProfileRunnable implements Action {
    public final MyRightsFragment fragment;

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        Fragment fragment = this.fragment;
        ((CoreComponentImpl) Injector.obtainBaseComponent()).getSettingsIntentProvider();
        Context context = fragment.getContext();
        ProfilesDetailsActivity_.IntentBuilder intentBuilder = new ProfilesDetailsActivity_.IntentBuilder(context);
        // The user name is read when the action runs, not when it is constructed, so it reflects
        // the account signed in at that moment.
        intentBuilder.userName(((CoreComponentImpl) Injector.obtainBaseComponent()).getUserStatusManager().getUserName());
        intentBuilder.get().putExtra("mine", true);
        fragment.startActivity(intentBuilder.get());
    }

    public OpenMyProfileRunnable(MyRightsFragment fragment) {
        this.fragment = fragment;
    }
}
