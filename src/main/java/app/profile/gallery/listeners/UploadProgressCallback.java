/*
 * Progress callback that turns uploaded and total byte counts into a whole percentage and sends it
 * to the uploader's listener, if one is set.
 */
package app.profile.gallery.listeners;

import java.math.BigDecimal;

import pl.privozo.sympatia.api.UploadProgressListener;
import pl.privozo.sympatia.api.network.ProgressRequestBody;

public final class UploadProgressCallback implements ProgressRequestBody.ProgressCallback {
    public final PhotoUploader uploader;

    @Override
    public final void onProgress(long uploaded, long total) {
        // Example: 512 of 2048 bytes gives 0.25 * 100 = 25. A zero count on either side gives 0,
        // which avoids dividing by zero.
        int percent = uploaded != 0L && total != 0L ? (int) ((float) uploaded / total * 100.0F) : 0;
        // The percentage is already a whole number, so scaling it and taking intValue leaves it
        // unchanged; 25 becomes 25.0f.
        float progress = new BigDecimal(percent).setScale(2, 5).intValue();
        UploadProgressListener listener = this.uploader.progressListener;
        if (listener != null) {
            listener.progress(progress);
        }
    }

    public UploadProgressCallback(PhotoUploader photoUploader) {
        this.uploader = photoUploader;
    }
}
