/*
 * Runs a single photo upload and reports its outcome to a progress listener. startUpload first
 * tries the newer upload URL and falls back to the older one on error, then adds the photo to the
 * profile. The URL functions share this object's upload data and file path, and progress, failure
 * and success consumers read its listener and main-photo flag.
 */
package app.profile.gallery.listeners;

import app.di.CoreComponentImpl;
import com.google.gson.Gson;

import java.util.Objects;

import javax.inject.Inject;

import app.di.AppComponentHolder;
import app.di.AppComponentImpl;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.observables.ConnectableObservable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.UploadProgressListener;
import pl.privozo.sympatia.api.model.request.params.TransformInfo;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.ImageUploadData;

public class PhotoUploader {
    public String filePath;
    public boolean isMainPhoto;
    public String label;
    @Inject
    public Gson gson;
    @Inject
    public ReactiveRequestFactory requestFactory;
    public ImageUploadData uploadData;
    public UploadProgressListener progressListener;
    public TransformInfo transformInfo;
    public ConnectableObservable<Responses.PhotoAddedToProfileResponse> uploadResult;

    /**
     * The request factory and Gson come from the app component in AppComponentHolder, not from
     * injection. Each of them must be non-null, or construction throws NullPointerException.
     */
    public PhotoUploader(String filePath, boolean isMainPhoto, UploadProgressListener progressListener) {
        this.uploadData = new ImageUploadData();
        AppComponentImpl component = (AppComponentImpl) AppComponentHolder.instance.component;
        ReactiveRequestFactory reactiveRequestFactory = ((CoreComponentImpl) component.coreComponent).getReactiveRequestFactory();
        Objects.requireNonNull(reactiveRequestFactory, "Cannot return null from a non-@Nullable component method");
        this.requestFactory = reactiveRequestFactory;
        Gson gson = ((CoreComponentImpl) component.coreComponent).getGson();
        Objects.requireNonNull(gson, "Cannot return null from a non-@Nullable component method");
        this.gson = gson;
        this.filePath = filePath;
        this.isMainPhoto = isMainPhoto;
        this.progressListener = progressListener;
    }

    /**
     * replay() makes a connectable stream stored in uploadResult. The internal subscription drives
     * the work, and connect() starts it, so callers who subscribe later still get the replayed
     * items. An error is reported to the listener by each doOnError it passes, so a failure of the
     * newer path is reported even when the fallback then succeeds.
     */
    public Observable<Responses.PhotoAddedToProfileResponse> startUpload() {
        // Falls back to the old upload URL when the new one fails.
        Observable<Responses.PhotoAddedToProfileResponse> observable = (this.uploadResult = this.requestFactory.getPhotoUploadUrl(this.filePath).flatMap(new PhotoUploadUrlFunction(this)).doOnError(new UploadFailureConsumer(this))
                .onErrorResumeWith(this.requestFactory.getUploadUrl(this.filePath).flatMap(new LegacyUploadUrlFunction(this))).doOnError(new UploadFailureConsumer(this)).flatMap(new AddPhotoMapper(this))
                .doOnError(new UploadFailureConsumer(this)).doOnNext(new UploadSuccessConsumer(this)).replay()).doFinally(() -> { });
        Scheduler scheduler = Schedulers.io();
        observable.subscribeOn(scheduler).observeOn(scheduler).subscribe(new PhotoAddedConsumer(this), new UploadIgnoredErrorConsumer(this));
        // connect() must follow the subscribe call so the internal subscriber is in place before
        // items are emitted.
        this.uploadResult.connect();
        return this.uploadResult;
    }
}
