/*
 * Second step of the older upload path: it copies the extension and id from the server's upload
 * reply into the uploader's shared upload data. It then emits a successful response so the chain
 * goes on.
 */
package app.profile.gallery.listeners;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Function;
import pl.privozo.sympatia.api.model.response.data.ImageUploadData;
import retrofit2.Response;

public final class ImageUploadDataFunction implements Function {
    public final PhotoUploader uploader;

    @Override
    public final Object apply(Object value) {
        // A value of any other type fails the cast, and the error goes to the chain's error
        // handlers.
        ImageUploadData data = (ImageUploadData) value;
        this.uploader.uploadData.setExtension(data.getExtension());
        this.uploader.uploadData.setId(data.getId());
        return Observable.just(Response.success(Void.class));
    }

    public ImageUploadDataFunction(PhotoUploader photoUploader) {
        this.uploader = photoUploader;
    }
}
