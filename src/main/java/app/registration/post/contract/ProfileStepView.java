/*
 * Marker view contract that adds no members to the picker view it extends.
 */
package app.registration.post.contract;

import app.picker.mvp.PickerView;

public interface ProfileStepView extends PickerView {
}
