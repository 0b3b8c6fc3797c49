/*
 * Clickable text in the confirmation fragment that asks for the activation e-mail again. It sends
 * the current token through the owner's presenter and draws without an underline in a fixed color.
 */
package app.registration.email;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.registration.presenter.ActivationMailResponseConsumer;
import app.registration.presenter.ActivationPresenter;
import app.registration.presenter.ResendMailErrorHandler;
import pl.privozo.sympatia.R;

public class ResendActivationSpan extends ClickableSpan {
    public final ConfirmEmailFragment ownerFragment;

    public ResendActivationSpan(ConfirmEmailFragment owner) {
        this.ownerFragment = owner;
    }

    @Override
    public void onClick(View textView) {
        // The request is added to the presenter's disposables so it ends with the presenter.
        // Success goes to ActivationMailResponseConsumer and errors go to the shared
        // ResendMailErrorHandler.
        ActivationPresenter presenter = (ActivationPresenter) this.ownerFragment.presenter;
        presenter.disposables.add(presenter.requestFactory
        .sendActivationMail(presenter.tokenManager.getCurrentToken()).subscribe(new ActivationMailResponseConsumer(presenter), ResendMailErrorHandler.INSTANCE));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The owner fragment must be attached, because its context supplies the color.
        ds.setUnderlineText(false);
        ds.setColor(ContextCompat.getColor(this.ownerFragment.getContext(), R.color.premium_blue));
    }
}
