/*
 * PickerView for screens that can show the success state, adding no methods.
 */
package app.registration.view;

import app.picker.mvp.PickerView;

public interface GoodJobListView extends PickerView {

}
