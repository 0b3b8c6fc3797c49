/*
 * Handles the response of a resend-activation-mail request started by an ActivationMailSpan click.
 * When the dialog's view still exists, an error response is passed to
 * PhotoResponses.validateDialogError. Otherwise the dialog's md_content text is replaced with a
 * fixed confirmation message.
 */
package app.gallery.dialogs;

import android.widget.TextView;

import androidx.annotation.NonNull;

import app.gallery.dialogs.ActivationMailDialog.ActivationMailSpan;
import app.util.PhotoResponses;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Responses;

/**
 * Consumer of activation mail response
 */
public final class ActivationMailConsumer implements Consumer<Responses.SendActivationMailResponse> {
    public final ActivationMailSpan owner;

    public ActivationMailConsumer(ActivationMailSpan owner) {
        this.owner = owner;
    }

    @Override
    public void accept(@NonNull Responses.SendActivationMailResponse response) {
        ActivationMailSpan o = owner;
        // A null view means the dialog has no view at the moment, so the response is dropped.
        if (o.dialog.getView() != null) {
            if (response.getError() != null) {
                PhotoResponses.validateDialogError(response);
            } else {
                TextView tv = (TextView) o.dialog.getView().findViewById(R.id.md_content);
                if (tv != null) {
                    tv.setText("E-mail z linkiem został ponownie wysłany na Twoją skrzynkę.");
                }
            }
        }
    }
}
