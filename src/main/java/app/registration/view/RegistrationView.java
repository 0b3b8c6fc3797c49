/*
 * View contract for the registration activity, adding nothing beyond PickerView.
 */
package app.registration.view;

import app.picker.mvp.PickerView;

public interface RegistrationView extends PickerView {


}
