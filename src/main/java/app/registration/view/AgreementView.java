/*
 * View contract for the agreement step, adding nothing beyond PickerView.
 */
package app.registration.view;

import app.picker.mvp.PickerView;

public interface AgreementView extends PickerView {

}
