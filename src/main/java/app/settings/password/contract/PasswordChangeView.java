/*
 * A PickerView that can also report a finished password change.
 */
package app.settings.password.contract;

import app.picker.mvp.PickerView;

public interface PasswordChangeView extends PickerView {

    void showPasswordChangedSuccessfully();
}
