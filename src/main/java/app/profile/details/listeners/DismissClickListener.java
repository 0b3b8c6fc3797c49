/*
 * Click listener that dismisses the held popup window whichever view was tapped; each instance is
 * tied to one popup.
 */
package app.profile.details.listeners;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissClickListener implements View.OnClickListener {
    public final PopupWindow popup;

    @Override
    public final void onClick(View it) {
        popup.dismiss();
    }

    public DismissClickListener(PopupWindow popup) {
        this.popup = popup;
    }
}
