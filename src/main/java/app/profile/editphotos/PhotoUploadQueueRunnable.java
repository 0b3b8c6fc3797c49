/*
 * Sends the upload status request again with the presenter's urlsToUpload. PhotoStatusPollConsumer
 * posts this runnable with a delay to poll again.
 */
package app.profile.editphotos;

import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class PhotoUploadQueueRunnable implements Runnable {
    public final EditPhotosPresenterImpl presenter;

    public PhotoUploadQueueRunnable(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        // urlsToUpload is read when run is called, not when the runnable is created.
        presenter.fetchUploadStatus(this.presenter.urlsToUpload);
    }
}
