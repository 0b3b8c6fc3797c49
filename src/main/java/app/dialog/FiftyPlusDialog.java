/*
 * Shows a premium promotion dialog for the fifty-plus offer in one of two forms, chosen by the
 * firstVersionArg argument. The offer form has its own title, message and button, and the
 * activated form has a notice with an OK button. The positive click goes to
 * FiftyPlusPositiveButtonClickListener along with that flag. An optional negative button, turned
 * on by ALLOW_NEGATIVE_BUTTON_ARG, only dismisses the dialog. The dialog cannot be cancelled, and
 * on attach the hosting context is kept as the listener when it implements Listener.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class FiftyPlusDialog extends BaseMaterialDialogFragment {

    public interface Listener {
    }

    public static final String tagFirst = FiftyPlusDialog.class.getSimpleName() + "_1";
    public static final String tagSecond = FiftyPlusDialog.class.getSimpleName() + "_2";
    public static final String tag = FiftyPlusDialog.class.getSimpleName();
    public static final int tagHashCode = tag.hashCode();

    public Listener listener;


    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        // Arguments must be present at this point. When the flag is missing, the activated form is
        // chosen.
        boolean firstVersion = getArguments().getBoolean("firstVersionArg", false);
        int message = firstVersion
                ? R.string.premium_promotion_fifty_plus_dialog_offer_message
                : R.string.premium_promotion_fifty_plus_dialog_activated_message;
        int buttonString = firstVersion
                ? R.string.premium_promotion_fifty_plus_dialog_offer_positive_button
                : android.R.string.ok;
        builder.title(firstVersion
                ? R.string.premium_promotion_fifty_plus_dialog_offer_title
                : R.string.premium_promotion_fifty_plus_dialog_activated_title);
        builder.content(message);
        builder.positiveText(buttonString);
        builder.onPositive(new FiftyPlusPositiveButtonClickListener(this, firstVersion));
        // The negative button is added only when this argument is present and true.
        if (getArguments() != null && getArguments().getBoolean("ALLOW_NEGATIVE_BUTTON_ARG")) {
            builder.negativeText(R.string.premium_promotion_fifty_plus_dialog_offer_negative_button);
            builder.onNegative(new MaterialDialog.SingleButtonCallback() {
                @Override
                public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    // Allowing state loss lets the click dismiss the dialog even after the host
                    // has saved its state.
                    dismissAllowingStateLoss();
                }
            });
        }
        return builder;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement Listener leaves listener null, and the cast failure
            // is caught just below.
            listener = (Listener) context;
        } catch (ClassCastException e) {
            // The warning is logged only when neither a target fragment nor a parent fragment is
            // available to take the result instead.
            if (getTargetFragment() == null && getParentFragment() == null) {
                Log.v(tag, context + " should implement "
                        + Listener.class.getSimpleName() + " interface if it wants to receive result from" +
                        " this dialog. Alternatively it can register target fragment " +
                        "(or show this DialogFragment from another fragment, when the parent fragment " +
                        "will be used for onActivityResult delivery).", e);
            }
        }
    }

    /**
     * This repeats the base order of build first and colors second, and also switches off
     * cancellation.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        build(builder);
        setButtonsColor(builder);
        Dialog dialog = builder.show();
        // Cancellation is switched off both on the fragment and on the dialog that was just
        // created.
        setCancelable(false);
        dialog.setCancelable(false);
        return dialog;
    }
}
