/*
 * Converts byte-level upload progress into whole percentages and forwards each new value to the
 * upload session's progressSubject, skipping repeated values.
 */
package app.chat.photoupload;

import android.util.Log;

import pl.privozo.sympatia.api.network.ProgressRequestBody;

public final class UploadProgressCallback implements ProgressRequestBody.ProgressCallback {
    /**
     * Last percentage emitted; it starts at 0, so a first reading of 0 is not emitted.
     */
    public int progressPercent;
    public final PhotoUploadSession subject;

    public UploadProgressCallback(PhotoUploadSession photoUploadSession) {
        this.subject = photoUploadSession;
    }

    @Override
    public void onProgress(long bytesWritten, long contentLength) {
        // The value is truncated: 512 of 2048 bytes gives 25, and a second reading of 25 is not
        // emitted again.
        int percent = (int) ((float) bytesWritten / contentLength * 100.0F);
        if (this.progressPercent != percent) {
            this.progressPercent = percent;
            Log.v("MessengerPhotoUploaderI", "Photo upload progress: " + percent + " %.");
            this.subject.progressSubject.onNext(percent);
        }
    }
}
