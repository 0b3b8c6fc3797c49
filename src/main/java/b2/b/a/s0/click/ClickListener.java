/*
 * Forwards each view click to a ClickCallback with the position given at construction; that
 * position is fixed then and is not looked up again on click.
 */
package b2.b.a.s0.click;

import android.view.View;

public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int position;

    public ClickListener(ClickCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        callback._internalCallbackOnClick(position, view);
    }
}
