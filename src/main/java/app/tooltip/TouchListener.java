/*
 * Dismisses the tooltip on any touch when dismissOnTouch is set and its dialog exists, and returns
 * false so the touch is not consumed.
 */
package app.tooltip;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener {

    public final Tooltip tooltip;

    public TouchListener(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override public boolean onTouch(View v, MotionEvent event) {
        if (tooltip.dismissOnTouch && tooltip.dialog != null) {
            tooltip.dismiss();
        }
        return false;
    }
}
