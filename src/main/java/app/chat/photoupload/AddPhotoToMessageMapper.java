package app.chat.photoupload;

import io.reactivex.rxjava3.functions.Function;

/**
 * This stage registers the uploaded photo for the user, using the timestamp saved by
 * UploadPhotoMapper.
 */
public final class AddPhotoToMessageMapper<T, R> implements Function {
    public final PhotoUploadSession session;
    public final String username;

    public AddPhotoToMessageMapper(PhotoUploadSession photoUploadSession, String str) {
        this.session = photoUploadSession;
        this.username = str;
    }

    @Override
    public Object apply(Object obj) {
        // The upload response is ignored.
        return this.session.requestFactory.addPhotoToMessage(this.username, this.session.timestamp).toObservable();
    }
}
