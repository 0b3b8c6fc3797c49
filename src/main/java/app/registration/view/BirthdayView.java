/*
 * View contract for the birthday step, adding nothing beyond PickerView.
 */
package app.registration.view;

import app.picker.mvp.PickerView;

public interface BirthdayView extends PickerView {

}
