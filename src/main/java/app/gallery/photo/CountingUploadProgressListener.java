/*
 * Reports a multi-photo upload to EditPhotosFragment, using the fragment's batchSize as the
 * 1-based index of the photo now uploading out of photos.size(). Progress, success and failure
 * callbacks all write to the fragment's progress dialog, and success moves batchSize on to the
 * next photo.
 */
package app.gallery.photo;

import java.util.List;

import pl.privozo.sympatia.api.UploadProgressListener;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;

public class CountingUploadProgressListener implements UploadProgressListener {
    public final EditPhotosFragment fragment;
    public final List photos;

    public CountingUploadProgressListener(EditPhotosFragment editPhotosFragment, List list) {
        this.fragment = editPhotosFragment;
        this.photos = list;
    }

    @Override
    public void fail(String errorMessage) {
        this.fragment.uploadOfPhotosFailed();
    }

    @Override
    public void progress(float progress) {
        EditPhotosFragment editPhotosFragment = this.fragment;
        // Ignores the progress argument and shows the share of photos finished before the current
        // one: with batchSize 3 of 4 photos the value is (3 - 1) / 4 * 100 = 50.
        editPhotosFragment.updateProgressDialogWithNewProgress(editPhotosFragment.batchSize, this.photos.size(), (float) (this.fragment.batchSize - 1) / this.photos.size() * 100.0F);
    }

    @Override
    public void success(boolean isBatch) {
        EditPhotosFragment editPhotosFragment = this.fragment;
        int batchSize = editPhotosFragment.batchSize;
        // Reports the current photo as finished, for example 4 / 4 * 100 = 100. The dialog is
        // dismissed and the list refreshed only when batchSize equals the photo count, and
        // batchSize is incremented in every case.
        editPhotosFragment.updateProgressDialogWithNewProgress(batchSize, this.photos.size(), (float) batchSize / this.photos.size() * 100.0F);
        if (this.fragment.batchSize == this.photos.size()) {
            this.fragment.dismissProgressDialog();
            this.fragment.refreshPhotosList();
        }
        this.fragment.batchSize++;
    }
}
