/*
 * Single-upload counterpart of CountingUploadProgressListener. Progress is shown as item 1 of 1
 * with the raw percentage passed through, success dismisses the dialog and refreshes the list, and
 * failure goes to uploadOfPhotosFailed.
 */
package app.gallery.photo;

import pl.privozo.sympatia.api.UploadProgressListener;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;

public class UploadProgressAdapter implements UploadProgressListener {
    public final EditPhotosFragment fragment;

    public UploadProgressAdapter(EditPhotosFragment editPhotosFragment) {
        this.fragment = editPhotosFragment;
    }

    @Override
    public void fail(String errorMessage) {
        this.fragment.uploadOfPhotosFailed();
    }

    @Override
    public void progress(float progress) {
        this.fragment.updateProgressDialogWithNewProgress(1, 1, progress);
    }

    @Override
    public void success(boolean isBatch) {
        this.fragment.dismissProgressDialog();
        this.fragment.refreshPhotosList();
    }
}
