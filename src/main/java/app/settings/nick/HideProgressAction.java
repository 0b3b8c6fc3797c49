/*
 * Hides the progress bar of the ChangeNickActivity it was built with each time RxJava runs this
 * Action.
 */
package app.settings.nick;

import pl.privozo.sympatia.settings.nick.ChangeNickActivity;

import io.reactivex.rxjava3.functions.Action;

public final class HideProgressAction implements Action {
    public final ChangeNickActivity activity;

    public HideProgressAction(ChangeNickActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.hideProgressBar();
    }
}
