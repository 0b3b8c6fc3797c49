/*
 * Marker interface adding no members beyond those of PickerView.
 */
package app.camera.host;

import app.picker.mvp.PickerView;

public interface CameraHost extends PickerView {}
