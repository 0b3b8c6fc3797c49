/*
 * Action that hides the change-email activity's progress bar; the click listener attaches it with
 * doFinally so it runs when the request ends.
 */
package settings.changeemail;

import pl.privozo.sympatia.settings.email.ChangeEmailActivity;

import io.reactivex.rxjava3.functions.Action;

public final class ChangeEmailHideProgressTask implements Action {
    public final ChangeEmailActivity activity;

    public ChangeEmailHideProgressTask(ChangeEmailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.hideProgressBar();
    }
}
