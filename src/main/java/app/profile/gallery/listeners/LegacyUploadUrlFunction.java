/*
 * Older upload path, used when the newer one fails. It reads the first upload URL from the
 * server's reply, streams the file at the uploader's path to it with progress reports, and hands
 * the upload reply to ImageUploadDataFunction.
 */
package app.profile.gallery.listeners;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Function;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.UploadUrlData;
import pl.privozo.sympatia.api.network.ProgressRequestBody;

public final class LegacyUploadUrlFunction implements Function {
    public final PhotoUploader uploader;

    @Override
    public final Object apply(Object value) {
        PhotoUploader uploader = this.uploader;
        Response response = (Responses.UploadUrlResponse) value;
        // Only the first entry is used; an empty data list makes get(0) throw, which the chain
        // delivers as an error.
        String uploadUrl = ((UploadUrlData) ((ArrayList) response.getResult().getData()).get(0)).getUploadUrl();
        // Progress callbacks go to the uploader's listener through UploadProgressCallback while
        // the body is written.
        ProgressRequestBody body = new ProgressRequestBody(new ProgressRequestBody.UploadInfo(new File(uploader.filePath)), new UploadProgressCallback(uploader));
        return uploader.requestFactory.uploadPhotoOld(uploadUrl, body).flatMap(new ImageUploadDataFunction(uploader));
    }

    public LegacyUploadUrlFunction(PhotoUploader photoUploader) {
        this.uploader = photoUploader;
    }
}
