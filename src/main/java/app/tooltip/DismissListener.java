/*
 * Forwards a dialog's dismissal to the tooltip's DismissCallback, read at dismiss time; if none is
 * set, the event is ignored.
 */
package app.tooltip;

import android.content.DialogInterface;

public class DismissListener implements DialogInterface.OnDismissListener {

    public final Tooltip tooltip;

    public DismissListener(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override public void onDismiss(DialogInterface dialog) {
        if (tooltip.dismissCallback != null) {
            tooltip.dismissCallback.onDismissed();
        }
    }
}
