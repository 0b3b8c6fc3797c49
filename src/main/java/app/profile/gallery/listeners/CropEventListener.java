package app.profile.gallery.listeners;

import com.theartofdev.edmodo.cropper.CropImageView;

import pl.privozo.sympatia.main.profile.CropImageActivity;

/**
 * Holds the crop activity given at construction and declares no methods of its own.
 */
public final class CropEventListener implements CropImageView.e {
    public final CropImageActivity activity;

    public CropEventListener(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }
}
