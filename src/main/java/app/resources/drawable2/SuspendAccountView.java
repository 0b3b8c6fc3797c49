/*
 * View contract for the suspend-account screen, adding nothing to PickerView.
 */
package app.resources.drawable2;

import app.picker.mvp.PickerView;

public interface SuspendAccountView extends PickerView {
}
