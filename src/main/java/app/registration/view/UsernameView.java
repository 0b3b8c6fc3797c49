/*
 * View contract for the username step, which the suggestions handler checks with instanceof.
 */
package app.registration.view;

import app.picker.mvp.PickerView;

public interface UsernameView extends PickerView {

}
