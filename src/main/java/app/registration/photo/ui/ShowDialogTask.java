/*
 * Runnable that opens the upload progress dialog in the fragment's child fragment manager under
 * the dialog's default tag, but only when the fragment reports itself ready.
 */
package app.registration.photo.ui;

import app.ui.components.UploadProgressDialog;

public final class ShowDialogTask implements Runnable {
    public final BaseAddPhotoFragment fragment;

    public ShowDialogTask(BaseAddPhotoFragment baseAddPhotoFragment) {
        this.fragment = baseAddPhotoFragment;
    }

    @Override
    public final void run() {
        BaseAddPhotoFragment baseAddPhotoFragment = this.fragment;
        if (baseAddPhotoFragment.isFragmentReady(true)) {
            UploadProgressDialog.newInstance(false, true).show(baseAddPhotoFragment.getChildFragmentManager(), UploadProgressDialog.defaultTag);
        }
    }
}
