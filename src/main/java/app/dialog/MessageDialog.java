/*
 * Shows the string passed under the text argument with a single OK button. Arguments must be
 * present when the dialog is built.
 */
package app.dialog;

import android.os.Bundle;

import com.afollestad.materialdialogs.MaterialDialog;

public class MessageDialog extends BaseMaterialDialogFragment {

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Back presses and outside taps do not close it, so the OK button is the way out.
        getDialog().setCancelable(false);
    }

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        builder.content(getArguments().getString("text"));
        builder.positiveText(getString(android.R.string.ok));
        builder.onPositive(new MessageDialogOkListener(this));
        return builder;
    }
}
