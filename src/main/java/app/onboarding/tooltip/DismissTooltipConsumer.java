/*
 * Rx consumer that dismisses its tooltip whatever value arrives; it subscribes to the auto-dismiss
 * timer.
 */
package app.onboarding.tooltip;

import com.michael.easydialog.EasyDialog;

public final class DismissTooltipConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final EasyDialog dialog;

    public DismissTooltipConsumer(EasyDialog tooltip) {
        this.dialog = tooltip;
    }

    public void accept(Object o) {
        this.dialog.dismiss();
    }
}
