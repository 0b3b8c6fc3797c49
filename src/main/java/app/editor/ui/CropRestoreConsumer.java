/*
 * Shows a filtered bitmap in the crop view while keeping the user's crop window and rotation.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.Rect;

import app.gallery.filter.FilterItem;

import com.theartofdev.edmodo.cropper.CropImageView;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.UninitializedPropertyAccessException;
import kotlin.jvm.internal.Intrinsics;

public final class CropRestoreConsumer<T> implements Consumer {

    public CropRestoreConsumer(PhotoEditorFragment fr, FilterItem proc) {
        fragment = fr;
        processor = proc;
    }

    @Override
    public void accept(Object t) {
        Bitmap it = (Bitmap) t;
        CropImageView view = fragment.binding.cropImageView;
        // Read before the image swap and reapplied after it, so the framing carries over to the
        // new bitmap.
        Rect rect = view.getCropRect();
        int degrees = fragment.binding.cropImageView.getRotatedDegrees();
        String originalPhotoText = fragment.originalPhotoText;
        if (originalPhotoText == null) {
            throw new UninitializedPropertyAccessException("lateinit property originalPhotoText has not been initialized");
        }
        // The item named with the original-photo text restores the unfiltered bitmap; for other
        // items a null result keeps the current image, though crop and rotation are still
        // reapplied.
        if (Intrinsics.areEqual(processor.name, originalPhotoText)) {
            fragment.binding.cropImageView.setImageBitmap(fragment.getBitmap());
        } else {
            if (it != null) {
                fragment.binding.cropImageView.setImageBitmap(it);
            }
        }
        fragment.binding.cropImageView.setCropRect(rect);
        fragment.binding.cropImageView.setRotatedDegrees(degrees);
    }


    public final FilterItem processor;

    public final PhotoEditorFragment fragment;
}
