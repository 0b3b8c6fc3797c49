package app.profile.gallery.listeners;

import com.theartofdev.edmodo.cropper.CropImageView;

import pl.privozo.sympatia.main.profile.CropImageActivity;

/**
 * Holds the crop activity given at construction; its callback does nothing.
 */
public final class CropEventListener implements CropImageView.OnSetCropOverlayReleasedListener {
    public final CropImageActivity activity;

    public CropEventListener(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }

    @Override
    public void onCropOverlayReleased(android.graphics.Rect rect) {
    }
}
