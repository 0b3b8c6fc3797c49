/*
 * Holds the editor fragment as the crop view's window-change listener, attached only when photo
 * assistance is on.
 */
package app.editor.ui;

import com.theartofdev.edmodo.cropper.CropImageView;

public final class CropWindowChangeListener implements CropImageView.OnSetCropWindowChangeListener {

    public CropWindowChangeListener(PhotoEditorFragment fr) {
        fragment = fr;
    }

    public final PhotoEditorFragment fragment;
}
