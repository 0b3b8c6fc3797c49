/*
 * A dismiss listener that, for type 0 and type 1 alike, asks RemoteDialogController to show
 * onboarding for the host of its RemoteDialogTask. Any other type throws a NullPointerException.
 */
package unnamed;

import android.content.DialogInterface;

import app.util.RemoteDialogController;
import app.util.RemoteDialogTask;

public final class OnboardingDismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    /**
     * Must be a RemoteDialogTask, and only its host field is read.
     */
    public final Object target;

    @Override
    public final void onDismiss(DialogInterface di) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            RemoteDialogController._access$showOnboarding(((RemoteDialogTask) this.target).host);
            return;
        }
        RemoteDialogController._access$showOnboarding(((RemoteDialogTask) this.target).host);
    }

    public OnboardingDismissListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
