/*
 * Third step of the photo upload chain: it ignores the upload response and asks the API to attach
 * the uploaded photo to a message for the given user.
 */
package app.chat.photoupload;

import io.reactivex.rxjava3.functions.Function;

public final class AddPhotoToMessageMapper<T, R> implements Function {
    public final PhotoUploadSession session;
    public final String username;

    public AddPhotoToMessageMapper(PhotoUploadSession photoUploadSession, String username) {
        this.session = photoUploadSession;
        this.username = username;
    }

    @Override
    public Object apply(Object uploadResponse) {
        // session.timestamp must already hold the value UploadPhotoMapper stored; the result is
        // what SendMessageConsumer casts to SendMessageResponse.
        return this.session.requestFactory.addPhotoToMessage(this.username, this.session.timestamp).toObservable();
    }
}
