/*
 * Makes the resend link clickable. A click sends a reset-password request for the email held by
 * the owning fragment's presenter, wrapped with start and finish actions and tracked in the
 * presenter's disposables. The link text is drawn in premium_blue.
 */
package app.settings.changepassword;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;

import java.util.Objects;

import pl.privozo.sympatia.R;
import app.settings.password.reset.InvokeConsumer;
import app.settings.password.reset.PasswordEntryPresenter;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.rxjava3.core.Single;
import unnamed.SubscribeActionConsumer;
import unnamed.SwitchRunnable;

import pl.privozo.sympatia.settings.passwords.presenters.ResendRequestSucceededHandler;
import pl.privozo.sympatia.settings.passwords.presenters.ResendRequestFailedHandler;

public final class ResendLinkSpan extends ClickableSpan {
    public final ResendLinkSpanProvider owner;

    public ResendLinkSpan(ResendLinkSpanProvider owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void onClick(View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        PasswordEntryPresenter presenter = owner.fragment.presenter;
        // If there is no presenter or no email, the click is ignored and no request is made.
        if (presenter != null) {
            String email = presenter.email;
            if (email != null) {
                io.reactivex.rxjava3.disposables.CompositeDisposable disposables = presenter.disposables;
                Single request = presenter.requestFactory.resetPassword(email);
                SubscribeActionConsumer beforeAction = new SubscribeActionConsumer<>(6, presenter);
                Objects.requireNonNull(request);
                // doOnSubscribe runs beforeAction when the request starts, and doFinally runs
                // afterAction once after success, error or disposal.
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe withBefore = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe<>(request, beforeAction);
                SwitchRunnable afterAction = new SwitchRunnable(7, presenter);
                Single withAfter = new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(withBefore, afterAction);
                ResendRequestSucceededHandler onSuccess = new ResendRequestSucceededHandler(presenter);
                InvokeConsumer successConsumer = new InvokeConsumer(onSuccess);
                ResendRequestFailedHandler onError = new ResendRequestFailedHandler(presenter);
                // Adding the subscription to the presenter's container lets whoever disposes that
                // container cancel the resend request.
                disposables.add(withAfter.subscribe(successConsumer, new InvokeConsumer(onError)));
            }
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        Intrinsics.checkNotNullParameter(ds, "ds");
        // super.updateDrawState is not called, so ClickableSpan's default underline and link color
        // are not applied. Only this color is set.
        ds.setColor(ContextCompat.getColor(owner.textView.getContext(), R.color.premium_blue));
    }
}
