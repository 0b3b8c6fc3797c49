/*
 * Reads the uploader's fields on each call, so changes made to them before the upstream emits are
 * picked up.
 */
package app.profile.gallery.listeners;

import io.reactivex.rxjava3.functions.Function;

/**
 * Turns an upstream item into the add-photo request built from the uploader's data.
 */
public final class AddPhotoMapper implements Function<Object, Object> {
    public final PhotoUploader request;

    public AddPhotoMapper(PhotoUploader request) {
        this.request = request;
    }

    @Override
    public Object apply(Object o) {
            // The upstream item is ignored. Angle and crop stay null when the uploader has no
            // transform info, and the result of addPhoto is returned unchanged.
            Integer angle = null;
            String crop = null;
            if (request.transformInfo != null) {
                angle = request.transformInfo.getAngle();
                crop = request.transformInfo.getCrop();
            }
            return request.requestFactory.addPhoto(request.uploadData, angle, request.isMainPhoto, request.filePath, request.label, crop);
    }
}
