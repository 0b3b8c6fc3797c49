/*
 * Runs one photo upload and reports its outcome through two subjects: progressSubject for progress
 * values and messageSubject for the resulting Message or an error. uploadPhoto returns a shared
 * view of messageSubject, and the first subscription starts the chain. The chain fetches an upload
 * url, UploadPhotoMapper uploads the file bytes, AddPhotoToMessageMapper attaches them to a
 * message, and SendMessageConsumer or UploadErrorConsumer then finishes both subjects. The mappers
 * and consumers read and write this session's fields, so timestamp, username and fileUri must be
 * set at their steps before later steps read them.
 */
package app.chat.photoupload;

import android.net.Uri;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.io.File;

import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.MessengerComponentImpl;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.messages.Message;

/**
 * Photo upload works like this:
 * 1. Get an upload url from Messenger API and upload the photo to it
 * 2. Register the uploaded file, to append it to message
 *
 * This is one-shot communication with photo upload for a single file upload
 */
public final class PhotoUploadSession implements ChatEvent {

    /**
     * Receives 0 when the upload begins; both consumers complete it rather than send it an error.
     */
    public final PublishSubject<Integer> progressSubject = PublishSubject.create();
    public final PublishSubject<Message> messageSubject = PublishSubject.create();
    public final ReactiveRequestFactory requestFactory = ((MessengerComponentImpl) MessengerDi.accessor.getComponent())
            .getReactiveRequestFactory();


    /**
     * Written by UploadPhotoMapper from the upload-url response and read by
     * AddPhotoToMessageMapper, which runs after it in the chain.
     */
    public long timestamp;

    public String username;

    /**
     * Set only inside the subscribe hook, so the guard in uploadPhoto trips only after a
     * subscription has begun an upload.
     */
    public boolean uploadStarted;

    public String fileUri;

    private Disposable uploadDisposable;

    public Observable<Message> uploadPhoto(final String username, final String md5, final String fileUri) {
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(md5, "md5");
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");

        this.username = username;
        if(uploadStarted) {
            throw new IllegalStateException("This instance already started photo upload, use new instance");
        }

        final Uri uri = Uri.parse(fileUri);
        Intrinsics.checkNotNullExpressionValue(uri, "Uri.parse(fileUri)");
        final File file = new File(uri.getPath());
        file.length();

        Observable<Message> observable = messageSubject.doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                // share() subscribes upstream again after every subscriber has gone, and this flag
                // keeps such a resubscription from starting a second upload.
                if (uploadStarted) {
                    return;
                }
                uploadStarted = true;
                PhotoUploadSession.this.fileUri = fileUri;
                Uri uri = Uri.parse(fileUri);
                Intrinsics.checkNotNullExpressionValue(uri, "uri");
                File file = new File(uri.getPath());
                progressSubject.onNext(0);

                uploadDisposable = requestFactory.getMessengerUploadUrl(username, md5, file.getName())
                        .toObservable()
                        .observeOn(Schedulers.io())
                        .flatMap(new UploadPhotoMapper(PhotoUploadSession.this, file))
                        .observeOn(Schedulers.io())
                        .flatMap(new AddPhotoToMessageMapper(PhotoUploadSession.this, username))
                        .observeOn(Schedulers.io())
                        .subscribe(new SendMessageConsumer(PhotoUploadSession.this), new UploadErrorConsumer(PhotoUploadSession.this));
            }
        }).doOnDispose(new Action() {
            @Override
            public void run() throws Throwable {
                // Runs when the last shared subscriber disposes, which cancels whichever network
                // step is still in flight.
                Disposable upload = uploadDisposable;
                if (upload != null) {
                    upload.dispose();
                }
            }
        }).share();
        Intrinsics.checkNotNullExpressionValue(observable, "messagePublishSubject.do\u2026, md5, fileUri)\n        }");
        return observable;
    }
}
