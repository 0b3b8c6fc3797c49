/*
 * Handles clicks on the username change screen, with the branch fixed by the type given at
 * construction and the ChangeNickActivity as target. Type 1 gets the settings intent provider from
 * the base component and starts the premium intent it builds. Type 0 hides the soft keyboard and
 * validates the typed name. On a validation failure it shows the message on the input layout;
 * otherwise it sends the change request with a progress indicator that is hidden once the request
 * ends. Any other type throws a NullPointerException.
 */
package unnamed;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;
import app.intents.ActivityIntents;
import app.picker.view.PickerCallback;
import app.modules.common.settings.binding.ActivityChangeNickBinding;
import app.settings.nick.HideProgressAction;
import app.settings.nick.NickChangeConsumer;
import pl.privozo.sympatia.settings.nick.ChangeNickActivity;

public final class ChangeNickClickListener implements View.OnClickListener {
    /**
     * Selects the onClick branch: 0 submits the typed name and 1 opens the premium screen.
     */
    public final int type;
    /**
     * Both branches cast this to ChangeNickActivity, so any other object fails with
     * ClassCastException on click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                // throw null raises a NullPointerException for every type other than 0 and 1.
                throw null;
            }
            Activity activity = (ChangeNickActivity) this.target;
            // The base component is cast to CoreComponentImpl to reach the settings intent
            // provider, and that provider is then cast to ActivityIntents.
            CoreComponent component = Injector.obtainBaseComponent();
            Intrinsics.checkNotNullExpressionValue(component, "BaseInjector.obtainBaseComponent()");
            PickerCallback settingsIntentProvider = ((CoreComponentImpl) component).getSettingsIntentProvider();
            ChangeNickActivity changeNickActivity = (ChangeNickActivity) this.target;
            activity.startActivity(
                    ((ActivityIntents) settingsIntentProvider).getPremiumIntent(changeNickActivity));
            return;
        }
        ChangeNickActivity activity = (ChangeNickActivity) this.target;
        int defaultValue = ChangeNickActivity.DEFAULT_VALUE;
        // "input_method" is the platform key for the input method service.
        InputMethodManager inputMethodManager =
                (InputMethodManager) activity.getSystemService("input_method");
        View contentView = activity.getWindow().findViewById(android.R.id.content);
        // The keyboard is hidden only when some view under the content root holds focus, because
        // the window token is taken from that focused view.
        if (contentView != null && contentView.findFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(contentView.findFocus().getWindowToken(), 2);
        }
        ActivityChangeNickBinding binding = activity.binding;
        Intrinsics.checkNotNull(binding);
        EditText etInput = binding.etNick;
        Intrinsics.checkNotNullExpressionValue(etInput, "binding.etNick");
        // The text is read before validation, so leading or trailing spaces reach validateUsername
        // unchanged.
        String username = etInput.getText().toString();
        // Zero means the name is valid. Any other value is a string resource id that the else
        // branch resolves with getString.
        int validationError = activity.validateUsername(username);
        if (validationError == 0) {
            // Progress is shown before the request is built. doFinally runs HideProgressAction
            // when the Single succeeds, fails or is disposed, so the indicator never stays up.
            activity.showProgressBar(true);
            io.reactivex.rxjava3.core.Single single = activity.reactiveRequestFactory.changeUsername(username);
            HideProgressAction hideProgress = new HideProgressAction(activity);
            Objects.requireNonNull(single);
            io.reactivex.rxjava3.internal.operators.single.SingleDoFinally doProgress = new io.reactivex.rxjava3.internal.operators.single.SingleDoFinally<>(single, hideProgress);
            NickChangeConsumer successConsumer = new NickChangeConsumer(activity);
            doProgress.subscribe(successConsumer);
        } else {
            ActivityChangeNickBinding errorBinding = activity.binding;
            Intrinsics.checkNotNull(errorBinding);
            TextInputLayout tilInput = errorBinding.tilNick;
            Intrinsics.checkNotNullExpressionValue(tilInput, "binding.tilNick");
            // The validation message is set on the TextInputLayout wrapping etNick rather than on
            // the EditText itself.
            tilInput.setError(activity.getString(validationError));
        }
    }

    /**
     * Nothing is checked here: a wrong type or target only shows up when the view is clicked.
     */
    public ChangeNickClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
