/*
 * Writes a chosen string into the step fragment's username field and moves the cursor to its end.
 */
package app.registration.email;

import java.util.Objects;

import app.registration.presenter.BaseRegistrationPresenter;
import app.registration.view.UsernameInputContract;

public final class TextFieldUpdater implements com.annimon.stream.function.Consumer {
    public final RegistrationStepFragment fragment;

    public TextFieldUpdater(RegistrationStepFragment registrationStepFragment) {
        this.fragment = registrationStepFragment;
    }

    @Override
    public final void accept(Object value) {
        RegistrationStepFragment fragment = this.fragment;
        String text = (String) value;
        // If the presenter is a UsernameInputContract, it must also be a
        // BaseRegistrationPresenter, or the cast throws.
        if (fragment.getPresenter() instanceof UsernameInputContract) {
            Objects.requireNonNull((BaseRegistrationPresenter) (UsernameInputContract) fragment.getPresenter());
        }
        fragment.usernameInput.setText(text);
        // The cursor goes after the last character. Example: "anna" puts it at index 4. The value
        // must be a non-null String.
        fragment.usernameInput.setSelection(text.length());
    }
}
