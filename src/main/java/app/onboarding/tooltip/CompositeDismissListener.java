/*
 * Joins two reactions to the onboarding tooltip closing. It disposes the pending auto-dismiss
 * timer, so the timer cannot fire after the dialog is gone, and then runs the wrapped callback.
 */
package app.onboarding.tooltip;

/**
 * Disposes the auto-dismiss timer and forwards the dismissal.
 */
public final class CompositeDismissListener implements com.michael.easydialog.EasyDialog.OnEasyDialogDismissed {

    public final io.reactivex.rxjava3.disposables.Disposable disposable;
    public final com.michael.easydialog.EasyDialog.OnEasyDialogDismissed callback;

    public CompositeDismissListener(io.reactivex.rxjava3.disposables.Disposable disposable, com.michael.easydialog.EasyDialog.OnEasyDialogDismissed dismissCallback) {
        this.disposable = disposable;
        this.callback = dismissCallback;
    }

    public final void onDismissed() {
        this.disposable.dispose();
        this.callback.onDismissed();
    }
}
