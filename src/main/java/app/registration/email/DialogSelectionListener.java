/*
 * Shared single-choice list callback that returns true for every item, so each selection is
 * accepted without further handling.
 */
package app.registration.email;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

public final class DialogSelectionListener implements MaterialDialog.ListCallbackSingleChoice {
    public static final DialogSelectionListener instance = new DialogSelectionListener();

    @Override
    public final boolean onSelection(MaterialDialog materialDialog, View view, int position, CharSequence charSequence) {
        return true;
    }

}
