/*
 * Handles the reply for one uploaded picture and moves a queued upload forward. After a successful
 * reply it advances the current picture's upload state and deletes its file when it replaced an
 * existing photo. It then starts the next picture popped from pendingUploads. Once the queue is
 * empty it closes progress and shows a moderation message sized by allUploads. It also finishes
 * with a result if there was a pre-action, clears temp files, sends an upload event, refreshes the
 * list and resets state.
 */
package app.profile.editphotos;

import android.util.Log;

import java.util.Stack;

import app.profile.city.suggester.EditPhotosView;
import app.util.PhotoResponses;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenter;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class PhotoAddedConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;

    public PhotoAddedConsumer(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        Response response = (Responses.PhotoAddedToProfileResponse) value;
        // A null reply or a missing view reference ends handling with no state changes.
        if(response == null || presenter.viewRef == null) {
            return;
        }

        EditPhotosView view = presenter.getView();

        // An error is validated but does not stop processing; the result alone decides what
        // follows.
        if(response.getError() != null) {
            PhotoResponses.validateDialogError(response);
        }

        if(response.getResult() != null && response.getResult().isSuccess()) {
            EditPhotosPresenter.GalleryPictureForUploadInfo pictureToUpload = presenter.pictureForUpload;
            if(pictureToUpload != null) {
                // uploadState is a counter that each successful reply moves forward by one.
                ++pictureToUpload.uploadState;
                if(pictureToUpload.replaceExisting) {
                    presenter.deleteFile(pictureToUpload.pictureFile);
                }
            }

            Stack<EditPhotosPresenter.GalleryPictureForUploadInfo> uploadStack = presenter.pendingUploads;
            if(uploadStack != null && !uploadStack.isEmpty()) {
                // continue with the next queued picture
                presenter.startUpload(presenter.pendingUploads.pop());
            } else {
                Log.v(EditPhotosPresenterImpl.TAG, "Upload of whole queue finished. Calling #refreshPhotosList on View object.");
                view.dismissProgressDialog();
                int picturesCount = 0;
                if(presenter.allUploads != null) {
                    picturesCount = presenter.allUploads.size();
                }

                int messageRes;
                // An allUploads size of 1 gives the singular message; a size of 0 or of 2 or more
                // gives the plural one.
                if(picturesCount == 1) {
                    messageRes = R.string.uxgallery_toast_msg_photo_in_moderation;
                } else {
                    messageRes = R.string.uxgallery_toast_msg_photos_in_moderation;
                }

                if(presenter.context != null) {
                    view.showSnackBarMessage(messageRes, false);
                }

                if(presenter.hasPreAction()) {
                    view.sendPhotoAddedEvent();
                    // A result code of -1 is Android's Activity.RESULT_OK.
                    view.finishWithResult(-1, null);
                }

                presenter.clearTempFiles();
                EditPhotosPresenterImpl.UploadSourceInfo uploadSourceInfo = presenter.uploadSourceInfo;
                if(uploadSourceInfo != null) {
                    presenter.issuePhotoUploadedGaEvent(uploadSourceInfo);
                }

                view.uploadOfPhotosEndedSuccessfully();
                view.refreshPhotosList();

                presenter.uploadSourceInfo = null;
                // currentUpload is static, so resetting it affects every presenter instance.
                EditPhotosPresenterImpl.currentUpload = null;
            }
        }
    }
}
