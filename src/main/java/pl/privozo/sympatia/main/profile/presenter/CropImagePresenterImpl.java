/*
 * Abstract serializable base for the crop screen's presenter: subclasses supply closeClicked and
 * onSaveImageToDiskCompleted, and the last one receives the saved files, crop centre, suggested
 * rectangle, rotation and an optional catalog photo. The view reference, disposables and request
 * factory are transient, so serialization skips them.
 */
package pl.privozo.sympatia.main.profile.presenter;

import android.graphics.Rect;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;

import app.profile.gallery.listeners.CropDialogView;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.Photo;

/**
 * Presenter of the crop screen: holds the screen weakly and hears of its close and save actions.
 */
public abstract class CropImagePresenterImpl implements Serializable {
    public transient WeakReference<CropDialogView> viewRef;
    /**
     * For a Serializable class, Java deserialization does not run this initializer, so after a
     * restore the field is null until it is assigned again.
     */
    public transient CompositeDisposable compositeDisposable = new CompositeDisposable();
    public transient ReactiveRequestFactory reactiveRequestFactory;

    public abstract void closeClicked();

    public abstract void onSaveImageToDiskCompleted(boolean rotated, Uri privateLocation, @Nullable Uri savedLocation, File file, float[] cropCenter, Rect recommendedRect, int rotation, @Nullable Photo catalogPicture);
}
