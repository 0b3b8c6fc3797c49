package app.base.handlers;

import pl.privozo.sympatia.R;

/**
 * Colour resource id constants. The private constructor blocks instantiation.
 */
public final class ColorResIds {
    public static final int white = R.color.white;

    private ColorResIds() {
    }
}
