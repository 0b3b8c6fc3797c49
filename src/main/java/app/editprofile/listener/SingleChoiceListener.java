/*
 * Forwards the text of the chosen item in a single-choice dialog to a consumer as a String,
 * turning the dash item into null.
 */
package app.editprofile.listener;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class SingleChoiceListener implements MaterialDialog.ListCallbackSingleChoice {
    public final io.reactivex.rxjava3.functions.Consumer callback;

    @Override
    public final boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence itemText) {
        io.reactivex.rxjava3.functions.Consumer callback = this.callback;
        try {
            // The dash item stands for "no value"
            if (!itemText.toString().equals("\u2014")) {
                // The text goes through toString, so the consumer receives the displayed label as
                // a plain String.
                callback.accept(itemText.toString());
            } else {
                callback.accept(null);
            }
        } catch (Throwable ignored) {
        }

        // Errors thrown by the consumer are dropped, and true is returned in every case, so the
        // dialog accepts the choice.
        return true;
    }

    public SingleChoiceListener(final io.reactivex.rxjava3.functions.Consumer callback) {
        this.callback = callback;
    }
}
