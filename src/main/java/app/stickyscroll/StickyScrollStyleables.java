/*
 * Pairs an int array with index constants into it.
 */
package app.stickyscroll;

public final class StickyScrollStyleables {
    public static final int[] StickyScrollView;
    /**
     * Index into StickyScrollView: 0 selects 2130969734, and stuckShadowHeight's 1 selects
     * 2130969735.
     */
    public static final int StickyScrollView_stuckShadowDrawable = 0;
    public static final int StickyScrollView_stuckShadowHeight = 1;

    static {
        StickyScrollView = new int[]{2130969734, 2130969735};
    }

    private StickyScrollStyleables() {
    }
}
