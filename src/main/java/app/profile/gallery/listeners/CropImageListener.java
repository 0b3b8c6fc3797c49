/*
 * Reacts when the crop view finishes loading an image URI by logging the URI and any error. It
 * turns the activity's crop state on only after a load without an error.
 */
package app.profile.gallery.listeners;

import android.net.Uri;
import android.util.Log;

import com.theartofdev.edmodo.cropper.CropImageView;

import pl.privozo.sympatia.main.profile.CropImageActivity;

public final class CropImageListener implements CropImageView.OnSetImageUriCompleteListener {
    public final CropImageActivity activity;

    @Override
    public final void onSetImageUriComplete(CropImageView cropImageView, Uri uri, Exception exception) {
        CropImageActivity activity = this.activity;
        Log.v(CropImageActivity.TAG, "setOnSetImageUriCompleteListener, uri: " + uri + ", error: " + exception);
        // A failed load is only logged, so the crop state stays as it was.
        if (exception == null) {
            activity.applyCropState(true);
        }
    }

    public CropImageListener(CropImageActivity cropImageActivity) {
        this.activity = cropImageActivity;
    }
}
