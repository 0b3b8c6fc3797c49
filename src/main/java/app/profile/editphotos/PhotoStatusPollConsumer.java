/*
 * Polls the server-side processing of uploaded photos and reports progress. Each reply maps photos
 * to statuses, and photos are counted in the map's iteration order until the first one still in
 * progress. When all are counted, the dialog closes, success is reported and upload state is
 * reset. Otherwise progress is updated, and PhotoUploadQueueRunnable runs fetchUploadStatus again
 * after half a second. An error reply, an empty map or a null status goes to unexpectedError, and
 * nothing happens without a view.
 */
package app.profile.editphotos;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import pl.privozo.sympatia.api.model.UploadStatus;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetUploadStatusData;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class PhotoStatusPollConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosPresenterImpl presenter;

    public PhotoStatusPollConsumer(EditPhotosPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        Response statusResponse = (Responses.GetUploadStatusResponse) value;

        if(this.presenter.hasView()) {
            if(statusResponse != null && statusResponse.getError() == null) {
                HashMap statusMap = statusResponse.getResult() != null
                        ? (GetUploadStatusData) statusResponse.getResult().getData() : null;
                if(statusMap != null && !statusMap.isEmpty()) {
                    // Example: statuses done, in progress and done, in that iteration order, give
                    // processed 1 of total 3. Polling then continues even though a later photo is
                    // already done.
                    int total = statusMap.size();
                    int processed = 0;
                    for(Map.Entry entry : (Set<Map.Entry>) statusMap.entrySet()) {
                        UploadStatus status = (UploadStatus) entry.getValue();
                        if(status == null) {
                            // Returns at once and leaves urlsToUpload and uploadStatusRequest as
                            // they are, unlike the other failure branches.
                            this.presenter.unexpectedError(null, null);
                            return;
                        }
                        // counting stops at the first photo still in progress
                        if(UploadStatus.eUploadStatuses.parseStatus(status.getStatus())
                                == UploadStatus.eUploadStatuses.IN_PROGRESS) {
                            break;
                        }
                        processed++;
                    }

                    // Only when no status was in progress does processed reach total.
                    if(processed == total) {
                        this.presenter.getView().dismissProgressDialog();
                        this.presenter.getView().uploadOfPhotosEndedSuccessfully();
                        EditPhotosPresenterImpl.UploadSourceInfo uploadSourceInfo = this.presenter.uploadSourceInfo;
                        if(uploadSourceInfo != null) {
                            this.presenter.issuePhotoUploadedGaEvent(uploadSourceInfo);
                        }

                        this.presenter.clearTempFiles();
                        this.presenter.urlsToUpload = new ArrayList<>();
                        this.presenter.uploadStatusRequest = null;
                        return;
                    }

                    // The third argument is always 0 on this path.
                    this.presenter.getView().updateProgressDialogWithNewProgress(processed, total, 0.0F);
                    // poll the upload status again shortly
                    new Handler(Looper.getMainLooper()).postDelayed(new PhotoUploadQueueRunnable(this.presenter), 500L);
                    return;
                }

                // Reached when the result or its data is missing, or when the map is empty.
                this.presenter.unexpectedError(null, null);
                this.presenter.urlsToUpload = new ArrayList<>();
                this.presenter.uploadStatusRequest = null;
            } else {
                this.presenter.unexpectedError(null, null);
                this.presenter.urlsToUpload = new ArrayList<>();
                this.presenter.uploadStatusRequest = null;
            }
        }

    }
}
