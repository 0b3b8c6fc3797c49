/*
 * Builds a prompt for a soft app update, with a download button and a cancel button. Download
 * hands this fragment to MarketRedirectListener, and cancel hands it to SoftUpdateFinishListener.
 * UpdateCallback declares the two outcomes, finishing the soft update and going to the market.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

/**
 * Soft update prompt with a download and a cancel button.
 */

public class UpdateAppDialog extends BaseMaterialDialogFragment {

    public interface UpdateCallback {
        void onSoftUpdateFinish();
        void goToMarket();
    }

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        // getString reads from the fragment's resources, so this runs only while the fragment is
        // attached.
        builder.title(getString(R.string.update_app_dialog_title));
        builder.content(getString(R.string.update_app_dialog_soft_message));
        builder.negativeText(R.string.cancel);
        builder.onNegative(new SoftUpdateFinishListener(this));
        builder.positiveText(R.string.update_dialog_button_download);
        builder.onPositive(new MarketRedirectListener(this));
        return builder;
    }

    /**
     * This and onCreateView only delegate to the superclass, so the dialog from onCreateDialog is
     * used as built.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
