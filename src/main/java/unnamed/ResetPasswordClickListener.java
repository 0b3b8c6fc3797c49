/*
 * Handles the two buttons of a password-reset screen. Case 0 reads the text from the et_input
 * field, stores it on the presenter and sends a reset request built by the presenter's
 * requestFactory, with an on-subscribe step, a finally step and separate success and failure
 * handlers. Case 1 opens the login screen and closes the current activity. The request
 * subscription is kept in the presenter's disposables.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import java.util.Objects;

import app.picker.view.PickerCallback;
import app.di.CoreComponent;
import app.di.CoreComponentImpl;
import app.di.Injector;
import app.intents.ActivityIntents;
import app.core.feature.settings.R;
import app.settings.changepassword.ResetPasswordFragment;
import app.settings.password.reset.InvokeCallback;
import app.settings.password.reset.PasswordEntryPresenter;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.settings.passwords.presenters.ResetRequestSucceededHandler;
import pl.privozo.sympatia.settings.passwords.presenters.ResetRequestFailedHandler;

/* Click handlers of the forgotten-password screen; caseIndex selects the action. */
public final class ResetPasswordClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ResetPasswordClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int i = this.caseIndex;
        Intent intent = null;
        // Case 1 is the login path; any caseIndex other than 0 or 1 throws a NullPointerException.
        if (i != 0) {
            if (i == 1) {
                CoreComponent component = Injector.obtainBaseComponent();
                if (component != null) {
                    PickerCallback settingsIntentProvider = ((CoreComponentImpl) component).getSettingsIntentProvider();
                    Context context = ((ResetPasswordFragment) this.target).getContext();
                    intent = ((ActivityIntents) settingsIntentProvider).getLoginIntent(context);
                }
                ((ResetPasswordFragment) this.target).startActivity(intent);
                Activity activity = ((ResetPasswordFragment) this.target).getActivity();
                if (activity != null) {
                    // Finishing the host activity after starting login takes the reset screen off
                    // the back stack.
                    activity.finish();
                    return;
                }
                return;
            }
            throw null;
        }
        // If the input view is not found or the presenter is not set, the click does nothing.
        EditText editText = (EditText) ((ResetPasswordFragment) this.target)._$_findCachedViewById(R.id.et_input);
        if (editText != null) {
            PasswordEntryPresenter passwordEntryPresenter = ((ResetPasswordFragment) this.target).presenter;
            if (passwordEntryPresenter != null) {
                Editable text = editText.getText();
                String input;
                // A missing Editable falls back to an empty string, so the presenter always
                // receives a non-null input, possibly empty.
                if (text == null || (input = text.toString()) == null) {
                    input = "";
                }
                Intrinsics.checkNotNullParameter(input, "input");
                passwordEntryPresenter.input = input;
                io.reactivex.rxjava3.disposables.CompositeDisposable bag = passwordEntryPresenter.disposables;
                io.reactivex.rxjava3.core.Single request = passwordEntryPresenter.requestFactory.resetPassword(input);
                // SubscribeActionConsumer case 5 is paired with the request as its second argument.
                SubscribeActionConsumer onSubscribe = new SubscribeActionConsumer<>(5, passwordEntryPresenter);
                Objects.requireNonNull(request);
                // Nothing runs until subscribe at the end; the pieces are chained inside out: the
                // request, then the on-subscribe consumer, then the finally action.
                io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe withOnSubscribe = new io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe<>(request, onSubscribe);
                SwitchRunnable hideLoading = new SwitchRunnable(6, passwordEntryPresenter);
                // doFinally runs SwitchRunnable case 6, which calls showLoading(false) on the
                // presenter's view after success, error or disposal, so loading is cleared on
                // every outcome.
                io.reactivex.rxjava3.core.Single withHideLoading = new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(withOnSubscribe, hideLoading);
                ResetRequestSucceededHandler onSuccess = new ResetRequestSucceededHandler(passwordEntryPresenter);
                InvokeCallback successCallback = new InvokeCallback(onSuccess);
                ResetRequestFailedHandler onError = new ResetRequestFailedHandler(passwordEntryPresenter);
                // Both handlers are wrapped in InvokeCallback; the resulting Disposable goes into
                // the bag, so clearing the presenter's disposables cancels a pending request.
                bag.add(withHideLoading.subscribe(successCallback, new InvokeCallback(onError)));
            }
        }
    }
}
