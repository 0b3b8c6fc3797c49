/*
 * Main upload path. From the server's reply it takes the first upload URL and stores the file
 * extension and md5 as the upload's extension and id. It then streams the file at the uploader's
 * path with progress reports and maps the reply to a plain success.
 */
package app.profile.gallery.listeners;

import java.io.File;
import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Function;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.PhotoUploadData;
import pl.privozo.sympatia.api.network.ProgressRequestBody;

public final class PhotoUploadUrlFunction implements Function {
    public final PhotoUploader uploader;

    @Override
    public final Object apply(Object value) {
        PhotoUploader uploader = this.uploader;
        Response response = (Responses.PhotoUploadUrlResponse) value;
        // Only the first entry is used; an empty list makes get(0) throw, and the error is passed
        // down the chain.
        String uploadUrl = ((PhotoUploadData) ((ArrayList) response.getResult().getData()).get(0)).getUploadUrlData()
                .getUploadUrl();
        ProgressRequestBody body = new ProgressRequestBody(new ProgressRequestBody.UploadInfo(new File(uploader.filePath)), new UploadProgressCallback(uploader));
        // The extension and id are set before the upload runs, so they are already filled in if
        // the upload later fails.
        uploader.uploadData.setExtension(((PhotoUploadData) ((ArrayList) response.getData()).get(0)).getUploadUrlData().getExt());
        uploader.uploadData.setId(((PhotoUploadData) ((ArrayList) response.getData()).get(0)).getUploadUrlData().getMd5());
        // The upload reply's body is dropped; ConstantSuccessFunction turns any reply into one
        // success.
        return uploader.requestFactory.uploadPhoto(uploadUrl, body).flatMap(ConstantSuccessFunction.INSTANCE);
    }

    public PhotoUploadUrlFunction(PhotoUploader photoUploader) {
        this.uploader = photoUploader;
    }
}
