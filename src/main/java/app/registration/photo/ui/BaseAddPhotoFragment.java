/*
 * Shared base for the add-photo step: it owns the PhotoStepPresenter and turns activity results
 * into a photo edit and then an upload. A picker result with data is passed to the photo editor.
 * The editor's result becomes a file path that a PhotoUploader sends, with a PhotoUploadListener
 * reporting back to the presenter and a ShowDialogTask posted just before the upload starts.
 */
package app.registration.photo.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.editor.ui.PhotoIntentResolver;
import app.picker.mvp.Presenter;
import app.profile.gallery.listeners.PhotoUploader;
import app.registration.post.contract.PhotoStepView;
import app.registration.post.contract.UploadView;
import app.registration.post.presenter.PhotoStepPresenter;
import app.registration.post.presenter.PhotoUploadListener;

public class BaseAddPhotoFragment extends PostRegistrationBaseFragment implements UploadView {

    public static final int ZERO = 0;

    public PhotoStepView presenter;

    public ImageView logoView;

    public Button addPictureButton;

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public String getGaScreenName() {
        return "After registration 1_Add photo";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Created before super.onCreate so that getPresenter already returns it while the parent
        // runs.
        presenter = new PhotoStepPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Returns no view; AddPhotoFragment discards this and inflates its own layout.
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker branch needs non-null data; the 9845 branch does not check data and relies on
        // the returned uri being non-null instead.
        if (requestCode == 54149 && resultCode == Activity.RESULT_OK &&
                data != null)
        {
            new PhotoIntentResolver().startPhotoEditor(
                    true, data, this, requireActivity().getCacheDir());
        }
        else if (requestCode == 9845 && resultCode == Activity.RESULT_OK) {
            Uri uri = new PhotoIntentResolver().getUriFromPhotoEditor(data);
            if (uri != null) {
                String path = uri.getPath();
                PhotoStepPresenter photoStepPresenter = (PhotoStepPresenter) presenter;
                PhotoUploader uploader =
                        new PhotoUploader(path, true, new PhotoUploadListener(photoStepPresenter, path));
                BaseAddPhotoFragment view = (BaseAddPhotoFragment) photoStepPresenter.view;
                // The Handler binds to the calling thread's looper, and ShowDialogTask is queued
                // to run no sooner than 100 ms later, while startUpload is called right away.
                new Handler().postDelayed(new ShowDialogTask(view), 100L);
                uploader.startUpload();
            }
        }
    }

}
