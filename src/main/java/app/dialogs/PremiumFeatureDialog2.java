/*
 * Fills the builder passed in by the base fragment with a title, a message and two button texts
 * taken from string resources. The positive button is wired to PositiveClickListener and the
 * negative one to DismissDialogListener.
 */
package app.dialogs;

import app.dialog.BaseMaterialDialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class PremiumFeatureDialog2 extends BaseMaterialDialogFragment {

    /**
     * Hash of the simple class name, so it stays fixed for a given class name; this is the code
     * passed to PositiveButtonListener.
     */
    public static final int REQUEST_CODE = PremiumFeatureDialog2.class.getSimpleName().hashCode();

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        builder.title(getString(R.string.user_filter_premium_feature_only_dialog_title));
        builder.content(getString(R.string.user_filter_premium_feature_only_dialog_message));
        builder.positiveText(getString(R.string.user_filter_premium_feature_only_dialog_positive_button));
        builder.onPositive(new PositiveClickListener(this));
        builder.negativeText(getString(R.string.cancel));
        builder.onNegative(new DismissDialogListener(this));
        return builder;
    }

}
