/*
 * View contract for the city screen, adding nothing beyond PickerView.
 */
package app.registration.view;

import app.picker.mvp.PickerView;

public interface CityView extends PickerView {

}
