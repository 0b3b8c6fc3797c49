package app.base.handlers;

import pl.privozo.sympatia.R;

/**
 * Layout resource ids of the tooltips (TooltipHelper).
 */
public final class TooltipLayoutIds {
    public static final int layout_tip = R.layout.layout_tip;
    public static final int layout_tip_with_title = R.layout.layout_tip_with_title;

    private TooltipLayoutIds() {
    }
}
