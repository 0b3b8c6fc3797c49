/*
 * Touch listener returning false for every event, so touches go on to the view's own handling.
 */
package app.onboarding.tooltip;

import android.view.MotionEvent;
import android.view.View;

public final class NoOpTouchListener implements View.OnTouchListener {
    public static final NoOpTouchListener NO_OP = new NoOpTouchListener();

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }
}
