/*
 * Mirrors four colour ids of the generated R class as constants; the private constructor keeps the
 * class from being instantiated.
 */
package app.base.handlers;

import pl.privozo.sympatia.R;

/**
 * Colour resource ids of the tooltips (TooltipHelper).
 */
public final class AppColors {
    public static final int window_background_elevated = R.color.window_background_elevated;
    public static final int black_10 = R.color.black_10;
    public static final int tooltip_userlist_openmail = R.color.tooltip_userlist_openmail;
    public static final int black_60 = R.color.black_60;

    private AppColors() {
    }
}
