/*
 * Dialog show listener bound to a Tooltip; on show it only checks that the tooltip reference is
 * non-null and throws NullPointerException otherwise.
 */
package app.tooltip;

import android.content.DialogInterface;

import java.util.Objects;

public class ShowListener implements DialogInterface.OnShowListener {

    public final Tooltip tooltip;

    public ShowListener(Tooltip tooltip) {
        this.tooltip = tooltip;
    }

    @Override public void onShow(DialogInterface dialog) {
        Objects.requireNonNull(tooltip);
    }
}
