/*
 * Handles the button of a single-choice city dialog. It reads the dialog's selected index and
 * looks it up in two parallel lists, then passes the matching key and value, cast to String, to a
 * consumer after dismissing the dialog.
 */
package app.registration.email;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

import io.reactivex.rxjava3.functions.BiConsumer;

public final class CitySelectionListener implements MaterialDialog.SingleButtonCallback {
    public final BiConsumer consumer;
    public final List keys;
    public final List values;

    public CitySelectionListener(BiConsumer consumer, List keys, List values) {
        this.consumer = consumer;
        this.keys = keys;
        this.values = values;
    }

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        BiConsumer selectionConsumer = this.consumer;
        List selectedKeys = this.keys;
        List selectedValues = this.values;
        // no single choice callback means nothing is selected
        int selectedIndex = dialog.getSelectedIndex();
        // With no selection the dialog stays open and the consumer is not called.
        if (selectedIndex > -1) {
            dialog.dismiss();
            // Any Throwable from the casts, the list lookups or the consumer is swallowed; the
            // dialog has already been dismissed by then.
            try {
                selectionConsumer.accept((String) selectedKeys.get(selectedIndex), (String) selectedValues.get(selectedIndex));
            } catch (Throwable e) {
            }
        }
    }
}
