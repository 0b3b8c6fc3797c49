/*
 * Picker view contract that adds two crop-dialog callbacks: dismissing the dialog and saving the
 * cropped image.
 */
package app.profile.gallery.listeners;

import app.picker.mvp.PickerView;

public interface CropDialogView extends PickerView {
    void dismissCropDialog();

    void saveCroppedImage();
}
