/*
 * Receives progress, success and failure callbacks for a photo upload and updates the screen held
 * by a photo-step presenter. Progress is posted to the main thread as a ProgressUpdateTask.
 * Failure shows the generic error and closes the progress dialog. Success closes the dialog, moves
 * the host activity's step bar to step one, and swaps in a PhotoAddedFragment that carries the
 * user's gender and the uploaded photo URL. Every path casts the presenter's view to
 * BaseAddPhotoFragment, and success also casts its host to PostRegistrationActivity, so the view
 * must be such a fragment inside that activity.
 */
package app.registration.post.presenter;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.di.AppComponentImpl;
import app.di.AppComponentHolder;
import app.picker.mvp.BaseMvpFragment;
import app.picker.mvp.BasePresenter;
import app.registration.post.contract.ProfileCompleteView;
import app.registration.post.contract.UploadView;
import app.registration.photo.ui.BaseAddPhotoFragment;
import app.registration.photo.ui.PhotoAddedFragment;
import app.registration.photo.ui.ProgressUpdateTask;
import app.ui.components.UploadProgressDialog;

import com.kofigyan.stateprogressbar.StateProgressBar;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.UploadProgressListener;
import pl.privozo.sympatia.main.registration.post.view.PostRegistrationActivity;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class PhotoUploadListener implements UploadProgressListener {
    public final PhotoStepPresenter presenter;
    /**
     * URL of the uploaded photo, passed unchanged to the next screen as the photoUrl argument.
     */
    public final String photoUrl;

    public PhotoUploadListener(PhotoStepPresenter photoStepPresenter, String object) {
        this.presenter = photoStepPresenter;
        this.photoUrl = object;
    }

    @Override
    public void success(boolean bl) {
        DialogFragment dialogFragment = UploadProgressDialog.getProgressDialogLikeThis(((BaseAddPhotoFragment) this.presenter.view).getChildFragmentManager(), null);
        // The dialog lookup can return null, so dismissal is guarded. dismissAllowingStateLoss
        // avoids an exception if the fragment state has already been saved.
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
        UploadView uploadView = this.presenter.view;
        String photoUrl = this.photoUrl;
        BasePresenter activityPresenter = ((PostRegistrationActivity) ((BaseAddPhotoFragment) uploadView).getHostActivity()).presenter;
        UserStatusManager userStatusManager = ((AppComponentImpl) AppComponentHolder.instance.component).getUserStatusManager();
        // The activity presenter's view is cast back to PostRegistrationActivity below to reach
        // the step bar and the activity's fragment manager.
        ProfileCompleteView completeView = (ProfileCompleteView) activityPresenter.view;
        boolean male = userStatusManager.isMale();
        PostRegistrationActivity activity = (PostRegistrationActivity) completeView;
        activity.stateProgressBar.enableAnimationToCurrentState(true);
        // Animates the step bar to state one.
        activity.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        org.androidannotations.api.builder.FragmentBuilder builder = new PhotoAddedFragment.PhotoAddedFragmentBuilder();
        builder.args().putBoolean("male", male);
        builder.args().putString("photoUrl", photoUrl);
        // The fragment is created directly and only borrows the builder's argument bundle, which
        // holds the two values put above.
        Fragment fragment = new PhotoAddedFragment();
        fragment.setArguments(builder.args());
        // Replacing the activity's container swaps out the whole step screen, not a child of the
        // upload fragment.
        transaction.replace(R.id.container, fragment).commit();
    }

    @Override
    public void fail(String object) {
        PhotoStepPresenter photoStepPresenter = this.presenter;
        ((BaseMvpFragment) photoStepPresenter.view).showError(R.string.unexpected_error);
        // Closes the progress dialog after the error is shown, with the same null guard as on
        // success.
        DialogFragment dialogFragment = UploadProgressDialog.getProgressDialogLikeThis(((BaseAddPhotoFragment) photoStepPresenter.view).getChildFragmentManager(), null);
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
    }

    @Override
    public void progress(float progress) {
        PhotoStepPresenter photoStepPresenter = this.presenter;
        ProgressUpdateTask progressUpdateTask = new ProgressUpdateTask((BaseAddPhotoFragment) photoStepPresenter.view, progress);
        // Progress is reported off the main thread
        new Handler(Looper.getMainLooper()).post(progressUpdateTask);
    }
}
