package app.onboarding.tooltip;

import app.tooltip.g;

/**
 * Timer callback: the emitted value is ignored and the tooltip is dismissed.
 */
public final class DismissTooltipConsumer<T> implements s1.f.b0.e.f {
    public final g dialog;

    public DismissTooltipConsumer(g tooltip) {
        this.dialog = tooltip;
    }

    public void accept(Object o) {
        this.dialog.dismiss();
    }
}
