/*
 * Closes the popup window it was built with when its view is tapped; the tapped view itself is not
 * read.
 */
package app.profile.details.listeners;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissPopupClickListener implements View.OnClickListener {
    public final PopupWindow popup;

    @Override
    public final void onClick(View it) {
        popup.dismiss();
    }

    public DismissPopupClickListener(PopupWindow popup) {
        this.popup = popup;
    }
}
