/*
 * Receives a click together with the position of the item it came from.
 */
package b2.b.a.s0.click;

import android.view.View;

public interface ClickCallback {
    void _internalCallbackOnClick(int position, View view);
}
