/*
 * Shared, stateless dialog button callback that dismisses the dialog whose button was pressed,
 * whichever action the button stands for.
 */
package app.base.handlers;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.base.BaseActivity;

public final class DismissClickListener implements MaterialDialog.SingleButtonCallback {
    public static final DismissClickListener INSTANCE = new DismissClickListener();

    @Override
    public void onClick(final MaterialDialog dialog, final DialogAction which) {
        String tag = BaseActivity.tag;
        dialog.dismiss();
    }
}
