/*
 * Displays a user's photos in a full-screen pager with a position label and a badge for an
 * accepted main photo. When editing is allowed, it also builds a floating action menu whose
 * buttons depend on each photo's moderation state. Each page selection updates currentPosition and
 * the labels, rebuilds the menu through prepareFloatingActionButton, and posts EventBus events to
 * the photo fragments. Menu actions go either to the EditPhotosPresenterImpl held in presenter or
 * to confirmation dialogs. The presenter reports back through the EditPhotosView callbacks, most
 * of which hide progress and finish. Results from the photo editor are uploaded with PhotoUploader
 * while a progress dialog shows, and finish posts a sticky refresh event when editing was
 * possible.
 */
package pl.privozo.sympatia.main.profile;

import app.di.CoreComponentImpl;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorListenerAdapter;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import pl.privozo.sympatia.R;
import app.analytics.Analytics;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.UploadProgressListener;
import pl.privozo.sympatia.api.model.ImageDimension;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;
import pl.privozo.sympatia.api.model.request.params.TransformInfo;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.base.AppAnimatedBaseActivity;
import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.AppComponentHolder;
import pl.privozo.sympatia.gallery.photo_editor.PhotoEditorActivity_;
import photo.gallery.adapter.PhotoPagerAdapter;
import app.gallery.dialogs.DeletePhotoDialog;
import app.gallery.dialogs.MainPhotoRejectedDialog;
import app.gallery.dialogs.ResignMainPhotoErrorDialog;
import app.gallery.dialogs.ResignMainPhotoModerationDialog;
import app.gallery.dialogs.UnexpectedProblemDialog;
import app.gallery.events.LoadingViewToggleEvent;
import app.gallery.events.MainPhotoModerationClickListener;
import app.gallery.events.PhotoCountEvent;
import app.gallery.events.PhotoDescriptionVisibilityEvent;
import app.gallery.events.PhotoRefreshEvent;
import app.gallery.events.PhotosRemovedEvent;
import app.gallery.events.ZoomResetEvent;
import app.gallery.photo.PhotoDescriptionFragment;
import app.gallery.photo.PhotoModerationFragment;
import photo.rejection.PhotoRejectionAcknowledger;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenter;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;
import app.profile.editphotos.EditUserPhotoConsumer;
import app.profile.editphotos.MainPhotoInfoConsumer;
import app.profile.editphotos.ResignMainPhotoConsumer;
import app.profile.editphotos.ResignMainPhotoFailConsumer;
import app.profile.editphotos.ResignPhotoInfoConsumer;
import app.profile.editphotos.RestoreMainPhotoFailConsumer;
import app.profile.editphotos.RestoreMainPhotoResponseConsumer;
import app.profile.editphotos.ThrowableConsumer;
import app.profile.gallery.listeners.*;
import app.profile.city.suggester.EditPhotosView;
import app.prefs.UserGalleryPrefs.UserGalleryPrefsEditor;
import app.editor.ui.PhotoIntentResolver;
import app.ui.components.UploadProgressDialog;
import pl.privozo.sympatia.userstatus.UserStatusManager;
import app.util.PermissionUtils;
import app.util.TextValidator;
import pl.privozo.sympatia.views.HackyViewPager;

import io.reactivex.rxjava3.core.Single;

/**
 * Serves as the presenter's view and as the listener for the pager, the moderation fragment and
 * several dialogs, so results from all of them meet here and most successful outcomes end in
 * finish.
 */
public class GalleryViewPagerActivity extends AppAnimatedBaseActivity implements ViewPager.OnPageChangeListener, PhotoModerationFragment.Listener, EditPhotosView, MainPhotoRejectedDialog.RejectionListener, ResignMainPhotoModerationDialog.Callback, PhotoDescriptionFragment.AttachListener, DeletePhotoDialog.DeletePhotoListener {

    public static final String TAG = GalleryViewPagerActivity.class.getSimpleName();

    public int initialPosition;
    public String username;
    public String selectedMd5;

    /**
     * Filled in onCreate from the application component's galleryPhotoProvider rather than by an
     * injector call.
     */
    @Inject
    public PhotoListHolder photoManager;

    /**
     * When false, every page hides the floating menu and finish posts no PhotoRefreshEvent.
     */
    public boolean canEditPhotos;
    public HackyViewPager viewPager;
    public FrameLayout photoContainer;
    public TextView positionLabel;
    public TextView mainBadge;
    public ImageButton navButtonLeft;
    public ImageButton navButtonRight;
    public ConstraintLayout rootLayout;
    public FloatingActionMenu floatingMenu;
    public ViewGroup overlayView;

    public FloatingActionButton setMainFab;
    public FloatingActionButton withdrawFab;
    public FloatingActionButton cropFab;
    public FloatingActionButton resetFab;
    public FloatingActionButton deleteFab;

    public PhotoPagerAdapter photoLoader;
    public EditPhotosPresenter presenter;
    /**
     * Carries the main-photo choice from openImageCropper to the upload started in
     * onActivityResult and is reset to false as soon as that upload starts.
     */
    public boolean mainPhotoFlag;
    public UserStatusManager statusManager;
    public PhotoRejectionAcknowledger rejectionStore;
    /**
     * Kept in step with the menu by closeFam; closeFamIfPossible acts only while it is true, and
     * onResume uses it to restore the close icon.
     */
    public boolean fabMenuOpen;
    public boolean pendingRefresh;

    /**
     * Backing list for every position lookup, so each position passed to the click listeners is an
     * index into it.
     */
    public ArrayList<Photo> photos = new ArrayList<>();
    /**
     * Set true by scheduleFamAnimation, which schedules a ResetBusyFlagRunnable on
     * animationHandler 300 ms later.
     */
    public AtomicBoolean actionInProgress = new AtomicBoolean(false);
    public Handler animationHandler = new Handler();
    /**
     * All of its pending callbacks are removed in onStop.
     */
    public final Handler uiHandler = new Handler();
    /**
     * Starting at -2 makes getLastSelectedPhoto and getPhotoAt(null) return null until the first
     * onPageSelected; the log in onPageSelected ties -1 and -2 to HackyViewPager.
     */
    public int currentPosition = -2;
    /**
     * Checked by showFamIfPossible and sent to the description fragments in a
     * PhotoDescriptionVisibilityEvent on each page change.
     */
    public boolean allowFamShow = true;
    public boolean pageChangePending = false;
    public FragmentManager fragmentManager;

    /**
     * Captures the support fragment manager once, and the dialogs and onBackPressed's back-stack
     * checks use that instance.
     */
    public GalleryViewPagerActivity() {
        this.fragmentManager = getSupportFragmentManager();
    }

    /**
     * The answer depends only on isMainNotModerated: false for a main photo whose main status is
     * NOT_MODERATED, true for every other photo.
     */
    public static boolean needsTransform(Photo photo) {
        if (isMainNotModerated(photo)) {
            return false;
        }
        hasEffectiveTransform(photo);
        return true;
    }

    /**
     * True only when the photo is not an unmoderated main photo, its base status is not REJECTED,
     * it has TransformInfo, and that info reports at least one effective change; this controls the
     * reset button.
     */
    public static boolean hasEffectiveTransform(Photo photo) {
        if (!isMainNotModerated(photo) && photo.getBaseStatus() != Photo.ModerateStatus.REJECTED && photo.getTransformInfo() != null) {
            return photo.getTransformInfo().containsAtLeastOneEffectiveTransformChange();
        }
        return false;
    }

    /**
     * Decides the withdraw and delete buttons, which are exact opposites, and turns off
     * set-as-main and crop for this photo.
     */
    public static boolean isMainNotModerated(Photo photo) {
        return photo.isMain() && photo.getMainStatus() == Photo.ModerateStatus.NOT_MODERATED;
    }

    @Override
    public boolean enableScreenRotation() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies are taken from the application component
        AppComponentImpl component = (AppComponentImpl) AppComponentHolder.instance.component;
        // The casts require the holder to contain an AppComponentImpl wrapping a
        // CoreComponentImpl; any other implementation throws ClassCastException here.
        ReactiveRequestFactory requestFactory = ((CoreComponentImpl) component.coreComponent).getReactiveRequestFactory();
        // Fails at creation with NullPointerException instead of keeping a null factory that
        // refreshPhotosList would use later.
        Objects.requireNonNull(requestFactory, "Cannot return null from a non-@Nullable component method");
        reactiveRequestFactory = requestFactory;
        photoManager = component.galleryPhotoProvider.get();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Installed on every start, so overlayView must already be bound by then or this line
        // throws.
        overlayView.setOnTouchListener(new GalleryTouchListener(this));

    }

    @Override
    public void onStop() {
        // Only uiHandler is cleared here; callbacks posted to animationHandler or to the throwaway
        // Handlers can still run after stop.
        uiHandler.removeCallbacksAndMessages(null);
        super.onStop();
    }

    @Override
    public void sendGaEvent(String category, String action, String label) {
        Analytics.logGoogleAnalyticsEvent(category, action, label, null);
    }

    /**
     * Keeps fabMenuOpen false after any close, so closeFamIfPossible and onResume see the menu as
     * shut.
     */
    public final void closeFam(boolean animate) {
        floatingMenu.close(animate);
        fabMenuOpen = false;
    }

    public void closeFamIfPossible() {
        if (floatingMenu != null && fabMenuOpen) {
            // Inside this branch fabMenuOpen is always true, so the close drawable is set before
            // the menu closes without animation.
            floatingMenu.getMenuIconView().setImageResource(fabMenuOpen ? R.drawable.ic_close_white_24dp : R.drawable.ic_menu_white_24dp);
            closeFam(false);
        }
    }

    public void hideProgressDialog() {
        // Finds the upload progress dialog in the support fragment manager; when none is found
        // nothing happens, and dismissing with state loss allowed lets this run after
        // onSaveInstanceState.
        final DialogFragment progressDialog = UploadProgressDialog.getProgressDialogLikeThis(getSupportFragmentManager(), null);

        if (progressDialog != null) {
            progressDialog.dismissAllowingStateLoss();
        }
    }

    @Nullable
    public final Photo getPhotoAt(@Nullable Integer position) {
        // Null or -1 falls back to currentPosition, and any index outside photos gives null; with
        // 3 photos and currentPosition 1, getPhotoAt(-1) returns photos.get(1) and getPhotoAt(3)
        // returns null.
        int posToUse = position != null && position != -1 ? position : currentPosition;

        return posToUse < 0 || posToUse >= photos.size() ? null : photos.get(posToUse);
    }

    @Override
    public void expectedError(EditPhotosPresenterImpl.ProblemCases problemCase, @Nullable Photo photo) {
        // only the first problem case is shown to the user
        if (problemCase.ordinal() == 0) {
            // The dialog gets the photo's md5, is_main true, no date and firstTime false, and is
            // shown under the tag alreadyRejectedMainPhoto.
            final String md5 = photo.getMd5();
            final MainPhotoRejectedDialog mainPhotoRejectedDialog = new MainPhotoRejectedDialog();
            Bundle arguments = new Bundle();
            arguments.putString("md5", md5);
            arguments.putBoolean("is_main", true);
            arguments.putSerializable("date", null);
            arguments.putBoolean("firstTime", false);
            mainPhotoRejectedDialog.setArguments(arguments);

            mainPhotoRejectedDialog.show(fragmentManager, "alreadyRejectedMainPhoto");
        }
    }

    @Override
    public void finish() {
        // The sticky PhotoRefreshEvent is still there for the gallery screen after this activity
        // closes, and removing the sticky LoadingViewToggleEvent keeps it from being replayed to
        // later subscribers.
        if (canEditPhotos) EventBus.getDefault().postSticky(new PhotoRefreshEvent());
        EventBus.getDefault().removeStickyEvent(LoadingViewToggleEvent.class);
        super.finish();
    }

    @Override
    public void finishWithResult(int resultCode, Intent data) {
        
    }

    @Nullable
    public Photo getLastSelectedPhoto() {
        // Same bounds check as getPhotoAt, but it always uses currentPosition, so it is null
        // before the first page selection.
        return currentPosition >= 0 && currentPosition < photos.size() ? photos.get(currentPosition) : null;
    }

    @Nullable
    public Photo getPhoto(final String md5) {
        if (photos != null && !photos.isEmpty()) {
            for (final Photo photo : photos) {
                if (photo.getMd5().equals(md5)) {
                    return photo;
                }
            }
        }

        return null;
    }

    /**
     * Hides both the menu and the overlay at once, with no animation.
     */
    public void hideFam() {
        if (floatingMenu != null && floatingMenu.getVisibility() != View.GONE) {
            floatingMenu.setVisibility(View.GONE);
        }

        setPhotoOverlayVisible(false, false);
    }

    public void homeSelected() {
        // Stores the current page as the result, then skips the menu and back-stack checks that
        // onBackPressed performs.
        setResultLastItem();
        super.onBackPressed();
    }

    public final boolean canBeSetAsMain(Photo photo) {
        // The trailing !photo.isMain() admits only non-main photos, so the first clause reduces to
        // a base status other than REJECTED; the rejection store must also not mark the photo as a
        // rejected main photo that may stay in the gallery.
        return (photo.isMain() || photo.getBaseStatus() != Photo.ModerateStatus.REJECTED) && !isMainNotModerated(photo) && !rejectionStore.isMainRejectedButCanStayInGallery(photo) && !photo.isMain();
    }

    public boolean showFamIfPossible(Photo photo) {
        if (floatingMenu != null && canEditPhotos && allowFamShow) {
            // A reference comparison with the photo at currentPosition, so a call for a page that
            // is no longer current does not show the menu.
            boolean photoAtPositionIsCurrent = getLastSelectedPhoto() == photo;

            // The return value tells prepareFloatingActionButton whether to set up the buttons;
            // false leaves the menu's visibility unchanged.
            if (photoAtPositionIsCurrent && (shouldShowFam(photo) || isMainRejected(photo))) {
                if (floatingMenu.getVisibility() != View.VISIBLE) {
                    floatingMenu.setVisibility(View.VISIBLE);
                }

                return true;
            }
        }

        return false;
    }

    public final boolean shouldShowFam(Photo photo) {
        boolean mainNotModerated = isMainNotModerated(photo);
        boolean canBeSetAsMain = canBeSetAsMain(photo);
        boolean hasEffectiveTransform = hasEffectiveTransform(photo);
        boolean needsTransform = needsTransform(photo);

        boolean canSetAsMain = !isMainNotModerated(photo) && !rejectionStore.isMainRejectedButCanStayInGallery(photo) && !isMainRejected(photo);
        boolean moderatedPhotoWithResignButton = !isMainNotModerated(photo);
        boolean mainRejectedButNotModerated = isMainRejected(photo);
        boolean mainRejectedButCanStayInGallery = rejectionStore.isMainRejectedButCanStayInGallery(photo);

        // mainNotModerated and moderatedPhotoWithResignButton are negations of each other, so the
        // bracketed part is true for every photo and the result equals the negation of
        // isMainRejectedButCanStayInGallery.
        return (mainNotModerated || canBeSetAsMain || needsTransform || canSetAsMain || moderatedPhotoWithResignButton)
                && !mainRejectedButCanStayInGallery;
    }

    public final boolean isMainRejected(Photo photo) {
        // True for a non-main photo whose base status is REJECTED; for such a photo
        // prepareFloatingActionButton skips the buttons and only closes the menu.
        return !photo.isMain() && photo.getBaseStatus() == Photo.ModerateStatus.REJECTED;
    }

    public final void scheduleFamAnimation() {
        // Calling this again removes the pending reset and starts the 300 ms delay over.
        actionInProgress.set(true);

        if (animationHandler != null) {
            animationHandler.removeCallbacksAndMessages(null);
            floatingMenu.getAnimationDelayPerItem();
            floatingMenu.getChildCount();
            animationHandler.postDelayed(new ResetBusyFlagRunnable(this), 300L);
        }
    }

    @Override
    public void launchLoadingViewOnGalleryFragment(String md5) {
        // Sticky, so a gallery fragment that subscribes later still gets the loading state for
        // this md5.
        EventBus.getDefault().postSticky(new LoadingViewToggleEvent(md5, true));
    }

    @Override
    public void launchProgressDialog(final boolean allowMainScreenLoading) {
        // A new Handler uses the calling thread's looper, so the dialog appears on a later pass of
        // that loop rather than inside the caller's stack.
        new Handler().post(new ShowProgressDialogRunnable(this, allowMainScreenLoading));
    }

    @Override
    public void dismissLoadingViewOnGalleryFragment(@Nullable String md5) {
        EventBus.getDefault().postSticky(new LoadingViewToggleEvent(md5, false));
    }

    @Override
    public void dismissProgressDialog() {
        // Deferred the same way as launchProgressDialog, so a dismiss requested after a launch
        // runs after the show.
        new Handler().post(this::hideProgressDialog);
    }

    @Override
    public void onRestoreMainPhoto(@NonNull Photo photo) {
        String md5 = photo.getMd5();
        boolean main = photo.isMain();
        DateTime date = photo.getDate();
        EditPhotosPresenterImpl impl = (EditPhotosPresenterImpl) presenter;

        // Nothing is sent while the presenter has no view; otherwise the request is also stored in
        // editPhotoRequest and attaches its RestoreMainPhotoInfo when subscribed.
        if (impl.hasView()) {
            EditPhotosPresenterImpl.RestoreMainPhotoInfo info = new EditPhotosPresenterImpl.RestoreMainPhotoInfo(false, md5, main, date, true);
            Single request = impl.editPhotoRequest = impl.requestFactory.restoreMainPhoto();
            impl.subscriptions.add(request.doOnSubscribe(new MainPhotoInfoConsumer(impl, info))
                    .subscribe(new RestoreMainPhotoResponseConsumer(impl), new RestoreMainPhotoFailConsumer(impl)));
        }
    }

    @Override
    public void onRestoreMainPhotoSuccess() {
        // Logs the analytics event before closing, and finish then posts the refresh event.
        sendGaEvent("UX_Gallery_v2", "ModerationStatus", "CantBeMain_Button");
        finish();
    }

    @Override
    public void onRestoreMainPhotoFail(@Nullable EditPhotosPresenter.MainPhotoRestorationProblemInfo problemInfo) {
        //do nothing
    }

    @Override
    public void onResume() {
        super.onResume();

        disableInAppNotifications();

         // The close icon is applied again 250 ms after resuming through ShowCloseIconRunnable,
         // but only when the menu was open.
         if (floatingMenu != null && fabMenuOpen) {
            new Handler().postDelayed(new ShowCloseIconRunnable(this), 250L);
        }
    }

    @Override
    public void openImageCropper(Uri target, File tmpFile, @NonNull EditPhotosPresenter.GalleryPictureInfo galleryPictureInfo) {
        // No editor is started from an activity that is already finishing, and mainPhotoFlag is
        // kept so the later upload knows whether the edited picture is the main one.
        if (!isFinishing()) {
            mainPhotoFlag = galleryPictureInfo.mainPicture;
            PhotoEditorActivity_.IntentBuilder builder = new PhotoEditorActivity_.IntentBuilder(this);
            builder.mainPhoto(mainPhotoFlag);
            builder.get().putExtra("uri", target);
            // The result comes back to onActivityResult under 6842, which shares a branch with
            // 9845.
            builder.startForResult(6842);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The menu key is consumed and never reaches the default handling; every other key goes to
        // the superclass.
        return keyCode == KeyEvent.KEYCODE_MENU || super.onKeyDown(keyCode, event);
    }

    @Override
    public void requestExternalStorageWritePermission() {
        PermissionUtils.requestExternalStorageWritePermission(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        PhotoIntentResolver resolver = new PhotoIntentResolver();

        switch (requestCode) {
            // With RESULT_OK and a blacklist extra, the activity finishes with RESULT_CANCELED
            // carrying blacklist true; the snackbar is shown in both RESULT_OK cases.
            case 132: {
                if (resultCode == RESULT_OK) {
                    if (data.getBooleanExtra("blacklist", false)) {
                        Intent intent = new Intent().putExtra("blacklist", true);
                        setResult(RESULT_CANCELED, intent);
                        finish();
                    }

                    showSnackBarMessage(getString(R.string.report_user_snackbar_message), false);
                }

                break;
            }

            case 6842:
            case 9845: {
                @Nullable
                Uri uriFromPhotoEditor = resolver.getUriFromPhotoEditor(data);

                // When the resolver returns null, no upload and no progress dialog are started.
                if (uriFromPhotoEditor != null) {
                    // Uploads the file path with the main flag captured earlier and reports
                    // progress as 1 of 1. Success dismisses the dialog, requests a fresh list and
                    // finishes, while failure goes to uploadOfPhotosFailed.
                    PhotoUploader photoUploader = new PhotoUploader(uriFromPhotoEditor.getPath(), mainPhotoFlag, new UploadProgressListener() {
                        @Override
                        public void progress(float progressPercent) {
                            updateProgressDialogWithNewProgress(1, 1, progressPercent);
                        }

                        @Override
                        public void success(boolean mainPicture) {
                            dismissProgressDialog();
                            refreshPhotosList();
                            finish();
                        }

                        @Override
                        public void fail(String message) {
                            uploadOfPhotosFailed();
                        }
                    });
                    
                    // The upload starts before the progress dialog is posted, and because
                    // launchProgressDialog defers through a Handler the dialog appears on a later
                    // loop pass.
                    photoUploader.startUpload();
                    launchProgressDialog(false);
                    // Safe to reset because the uploader received the boolean by value when it was
                    // built.
                    mainPhotoFlag = false;
                }

                break;
            }
        }
    }

    /**
     * Runs on every page selection, so it must tolerate being called repeatedly for the same menu.
     */
    public void prepareFloatingActionButton(final int position) {
        if (!canEditPhotos) {
            hideFam();
        } else if (floatingMenu != null && viewPager != null) {
            // The icon swap shrinks to 20% in 50 ms, then grows back in 150 ms with overshoot
            // tension 2; FabAnimatorListener is attached to the grow-in X animator only.
            AnimatorSet iconToggleAnimatorSet = new AnimatorSet();
            ObjectAnimator scaleOutX = ObjectAnimator.ofFloat(floatingMenu.getMenuIconView(), "scaleX", 1.0F, 0.2F);
            ObjectAnimator scaleOutY = ObjectAnimator.ofFloat(floatingMenu.getMenuIconView(), "scaleY", 1.0F, 0.2F);
            ObjectAnimator scaleInX = ObjectAnimator.ofFloat(floatingMenu.getMenuIconView(), "scaleX", 0.2F, 1.0F);
            ObjectAnimator scaleInY = ObjectAnimator.ofFloat(floatingMenu.getMenuIconView(), "scaleY", 0.2F, 1.0F);
            scaleOutX.setDuration(50L);
            scaleOutY.setDuration(50L);
            scaleInX.setDuration(150L);
            scaleInY.setDuration(150L);
            scaleInX.addListener(new FabAnimatorListener(this, floatingMenu));
            iconToggleAnimatorSet.play(scaleOutX).with(scaleOutY);
            // after(scaleOutX) starts the grow-in pair only once the shrink-out has ended, so a
            // full toggle takes 200 ms.
            iconToggleAnimatorSet.play(scaleInX).with(scaleInY).after(scaleOutX);
            iconToggleAnimatorSet.setInterpolator(new OvershootInterpolator(2.0F));
            floatingMenu.setIconToggleAnimatorSet(iconToggleAnimatorSet);
            Photo photo = getPhotoAt(position);

            // A null photo only logs and leaves the menu as it was, and a photo failing
            // shouldShowFam hides it; buttons are set up only when showFamIfPossible actually
            // shows the menu.
            if (photo == null) {
                Log.v(TAG, "Strange... no Photo object (eg. null) in photos:List at position: " + position);
            } else if (!shouldShowFam(photo)) {
                hideFam();
            } else if (showFamIfPossible(photo)) {
                // For a rejected non-main photo the menu is closed and SetMenuIconRunnable runs
                // after 300 ms, and no buttons are configured.
                if (isMainRejected(photo)) {
                    closeFamIfPossible();
                    floatingMenu.getMenuIconView().postDelayed(new SetMenuIconRunnable(this), 300L);
                } else {
                    floatingMenu.getMenuIconView().setImageResource(fabMenuOpen ? R.drawable.ic_close_white_24dp : R.drawable.ic_menu_white_24dp);

                    // Each button is created and added to the menu once; later calls only rebind
                    // the click listener to the new position and set visibility, so the menu order
                    // stays withdraw, set main, crop, reset, delete.
                    if (withdrawFab == null) {
                        withdrawFab = new FloatingActionButton(this);
                        withdrawFab.setButtonSize(1);
                        withdrawFab.setImageResource(R.drawable.ic_photo_library_white_24dp);
                        withdrawFab.setLabelText(getString(R.string.uxgallery_action_withdraw_from_moderation));
                        setFabButtonColors(withdrawFab);
                        floatingMenu.addMenuButton(withdrawFab);
                    }

                    withdrawFab.setOnClickListener(new ResignMainModerationClickListener(this, position));
                    // Withdraw is offered only for a main photo whose main status is
                    // NOT_MODERATED.
                    withdrawFab.setVisibility(isMainNotModerated(photo) ? View.VISIBLE : View.GONE);
                    if (setMainFab == null) {
                        setMainFab = new FloatingActionButton(this);
                        setMainFab.setButtonSize(1);
                        setMainFab.setImageResource(R.drawable.ic_portrait_white_24dp);
                        setMainFab.setLabelText(getString(R.string.uxgallery_action_use_photo_as_main_photo));
                        setFabButtonColors(setMainFab);
                        floatingMenu.addMenuButton(setMainFab);
                    }

                    setMainFab.setOnClickListener(new SetAsMainPhotoClickListener(this, position));
                    // Shown only for a non-main photo that is not rejected and not held by the
                    // rejection store.
                    setMainFab.setVisibility(canBeSetAsMain(photo) ? View.VISIBLE : View.GONE);
                    if (cropFab == null) {
                        cropFab = new FloatingActionButton(this);
                        cropFab.setButtonSize(1);
                        cropFab.setImageResource(R.drawable.ic_crop_rotate_white_24dp);
                        cropFab.setLabelText(getString(R.string.uxgallery_action_edit_photo));
                        setFabButtonColors(cropFab);
                        floatingMenu.addMenuButton(cropFab);
                    }

                    // needsTransform is false only for an unmoderated main photo, so crop is
                    // offered for every other photo.
                    boolean coordinatesValuesSupposeAvailable = needsTransform(photo);
                    if (coordinatesValuesSupposeAvailable) {
                        // Cropping is enabled when a local original path is known; otherwise it is
                        // disabled with an ImageEditUnavailableListener until
                        // onOriginalPhotoDimensionsResolution supplies the path.
                        if (!TextValidator.isEmpty(photo.getOriginalPhotoPath())) {
                            setCropEnabledFor(photo.getMd5());
                        } else {
                            onSetPhotoCropFabActionDisabled(photo.getMd5());
                        }
                    }

                    cropFab.setVisibility(coordinatesValuesSupposeAvailable ? View.VISIBLE : View.GONE);
                    if (resetFab == null) {
                        resetFab = new FloatingActionButton(this);
                        resetFab.setButtonSize(1);
                        resetFab.setImageResource(R.drawable.ic_crop_original_white_24dp);
                        resetFab.setLabelText(getString(R.string.uxgallery_action_reset_photo_edits));
                        setFabButtonColors(resetFab);
                        floatingMenu.addMenuButton(resetFab);
                    }

                    resetFab.setOnClickListener(new ResetCropClickListener(this, position));
                    // Reset appears only when there is an effective transform to undo.
                    resetFab.setVisibility(hasEffectiveTransform(photo) ? View.VISIBLE : View.GONE);
                    if (deleteFab == null) {
                        deleteFab = new FloatingActionButton(this);
                        deleteFab.setButtonSize(1);
                        deleteFab.setImageResource(R.drawable.ic_usun_24dp);
                        deleteFab.setLabelText(getString(R.string.uxgallery_action_delete_photo));
                        setFabButtonColors(deleteFab);
                        floatingMenu.addMenuButton(deleteFab);
                    }

                    deleteFab.setOnClickListener(new DeletePhotoClickListener(this, position));
                    // Delete is the exact opposite of withdraw, hidden only for an unmoderated
                    // main photo.
                    deleteFab.setVisibility(isMainNotModerated(photo) ? View.GONE : View.VISIBLE);
                }
            }

        } else {
            Log.v(TAG, "#prepareFloatingActionButton(int): cannot set up FAM, fam or viewPager View fields are null.");
        }
    }

    public void setFabButtonColors(FloatingActionButton button) {
        // A null button only logs, so a caller can pass a button that was not created without
        // crashing.
        if (button != null) {
            button.setColorNormalResId(R.color.deep_carmine_pink);
            button.setColorPressedResId(R.color.raspberry);
            button.setColorRippleResId(R.color.ux_gallery_fab_button_ripple);
        } else {
            Log.v(TAG, "tried to set up colors (normal, pressed and ripple) for null FAB pointer.");
        }

    }

    public final void setPhotoOverlayVisible(boolean visible, boolean animate) {
        if (floatingMenu != null && overlayView != null) {
            int state = visible ? View.VISIBLE : View.GONE;
            // Returns early when asked to show an already visible overlay or to hide one that is
            // already gone; showing a hidden overlay first makes it visible so the fade-in can be
            // seen.
            if (visible && overlayView.getVisibility() != View.VISIBLE) {
                overlayView.setVisibility(View.VISIBLE);
            } else if (visible || overlayView.getVisibility() == View.GONE) {
                // already in the requested state
                return;
            }

            // The animated path fades 0 to 1 when showing and 1 to 0 when hiding, and on end it
            // fixes the final alpha and visibility.
            if (animate) {
                overlayView.setAlpha(visible ? 0.0F : 1.0F);
                ViewCompat.animate(overlayView)
                        .alpha(visible ? 1.0F : 0.0F)
                        .setListener(new ViewPropertyAnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(View view) {
                                super.onAnimationEnd(view);
                                overlayView.setAlpha(visible ? 1.0F : 0.0F);
                                overlayView.setVisibility(state);
                            }

                        }).start();
            } else {
                // Resetting alpha to 1 here makes a later instant show start opaque even if an
                // earlier fade left it at 0.
                overlayView.setAlpha(1.0F);
                overlayView.setVisibility(state);
            }
        }

    }

    @Override
    public void onBackPressed() {
        // The fragment back stack is popped first. With an empty stack an open menu is closed
        // instead of leaving, and only otherwise is the current page returned and the activity
        // left.
        if (this.fragmentManager.getBackStackEntryCount() == 0) {
            if (floatingMenu.isOpened()) {
                closeFamIfPossible();
            } else {
                setResultLastItem();
                super.onBackPressed();
            }
        } else {
            this.fragmentManager.popBackStack();
        }
    }

    public void setResultLastItem() {
        // The result carries the pager's current item rather than currentPosition, and viewPager
        // must be bound by this point.
        setResult(RESULT_OK, new Intent().putExtra("lastItem", this.viewPager.getCurrentItem()));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Any scroll movement closes an open menu at once, so the buttons of the previous photo
        // are not left open for the next one.
        closeFamIfPossible();
    }

    @Override
    public void onPageSelected(int realPosition) {
        this.pageChangePending = false;
        this.currentPosition = realPosition;
        // The label is 1-based: page 0 of 5 photos reads as 1 of 5, and a null list reports 0 as
        // the total.
        positionLabel.setText(getString(R.string.uxgallery_x_from_y, realPosition + 1, photos == null ? 0 : photos.size()));

        Photo currentPhoto = getPhotoAt(realPosition);

        if (currentPhoto != null) {
            // The badge appears only on the main photo whose main status is ACCEPTED.
            mainBadge.setVisibility(currentPhoto.isMain() && currentPhoto.getMainStatus() == Photo.ModerateStatus.ACCEPTED ? View.VISIBLE : View.GONE);
        } else {
            Log.v(TAG,
                    "Strange... no Photo object (eg. null) in photos:List at position: " + realPosition +
                            ", if the position is -1 or -2, it might be due to usage of " + HackyViewPager.class.getSimpleName() +
                            ", but if it's another position, then this might be an indication of a problem which should be investigated.");
        }

        // The menu is rebuilt before the fragments hear of the change. Visibility is posted sticky
        // so fragments attached later receive it, and zoom reset and the new position go out as
        // plain events.
        prepareFloatingActionButton(realPosition);
        EventBus.getDefault().postSticky(new PhotoDescriptionVisibilityEvent(allowFamShow));
        EventBus.getDefault().post(new ZoomResetEvent());
        EventBus.getDefault().post(new PhotoCountEvent(realPosition));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Leave empty
    }

    public void onFABCropPhotoClicked(int position) {
        // A null photo passes false as the main flag to cropImage.
        Photo photo = getPhotoAt(position);
        ((EditPhotosPresenterImpl) presenter).cropImage(photo, photo != null && photo.isMain());
    }

    public void onFABDeletePhotoClicked(int position, boolean confirmed) {
        Photo photo = getPhotoAt(position);

        // A confirmed delete goes straight to the presenter for this one photo. Otherwise a
        // DeletePhotoDialog carrying the md5 is shown, and its positive click returns through
        // onDeletePhotoPositiveClick.
        if (confirmed) {
            ((EditPhotosPresenterImpl) presenter).deletePictures(new ArrayList<>(Collections.singletonList(new EditPhotosPresenter.GalleryPictureInfo(photo))), false);
        } else {
            String md5 = photo.getMd5();
            DeletePhotoDialog dialog = new DeletePhotoDialog();
            Bundle arguments = new Bundle();
            dialog.setArguments(arguments);
            arguments.putString("md5", md5);
            dialog.show(fragmentManager, "confirmDeletionTag");
        }
    }

    public void onFABResetCropClicked(int position) {
        EditPhotosPresenterImpl impl = (EditPhotosPresenterImpl) presenter;
        Photo photo = getPhotoAt(position);
        String md5 = photo.getMd5();
        boolean main = photo.isMain();
        DateTime date = photo.getDate();
        // The reset is an editUserPhoto request with the photo's md5, main flag, date and a newly
        // built TransformInfo.
        Log.v(EditPhotosPresenterImpl.TAG, "#resetCropOnImage -> md5: " + md5 + ", isMain: " + main + ", date: " + date);
        TransformInfo transformInfo = new TransformInfo("", 0);
        Single<Responses.EmptyResponse> request = impl.requestFactory.editUserPhoto(md5, main, date, transformInfo);
        // Runs on the io scheduler and is observed on the main thread, and the presenter's
        // subscriptions hold it so it can be disposed along with the others.
        impl.subscriptions.add(request.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new EditUserPhotoConsumer(impl), new ThrowableConsumer(impl)));
    }

    public void onFABSetAsMainPhotoClicked(int position) {
        Photo photo = getPhotoAt(position);
        EditPhotosPresenterImpl impl = (EditPhotosPresenterImpl) presenter;

        // Does nothing while the presenter holds no view reference.
        if (impl.viewRef != null) {
            // A null photo becomes an unexpected error, and an already main photo reports
            // CANNOT_BE_MAIN_ALREADY_MAIN back here through expectedError; any other photo goes to
            // cropImage with the main flag set.
            if (photo == null) {
                impl.unexpectedError(null, null);
            } else if (photo.isMain()) {
                Log.v(EditPhotosPresenterImpl.TAG, "Tried to set a photo (md5 = " + photo.getMd5() + ") as main, but this photo is already main photo.");
                EditPhotosPresenterImpl.ProblemCases problemCase = EditPhotosPresenterImpl.ProblemCases.CANNOT_BE_MAIN_ALREADY_MAIN;

                if (impl.hasView()) {
                    impl.getView().expectedError(problemCase, photo);
                }
            } else {
                impl.cropImage(photo, true);
            }
        }
    }

    public void onFABResignMainModerationClicked(int position) {
        Photo photo = getPhotoAt(position);

        // The confirmation dialog gets the md5, is_main true and the photo date, and its save
        // returns through onResignMainPhotoModerationDialogSave; a missing photo shows the generic
        // error instead.
        if (photo != null) {
            String md5 = photo.getMd5();
            DateTime date = photo.getDate();
            Bundle arguments = new Bundle();
            arguments.putString("md5", md5);
            arguments.putBoolean("is_main", true);
            arguments.putSerializable("date", date);
            ResignMainPhotoModerationDialog dialog = new ResignMainPhotoModerationDialog();
            dialog.setArguments(arguments);
            dialog.show(fragmentManager, ResignMainPhotoModerationDialog.CLASS_NAME);
        } else {
            unexpectedError();
        }

    }

    @Override
    public void onDeletePhotoPositiveClick(String photoMd5) {
        // The photo is looked up by md5 rather than by position, so it still matches if the page
        // changed while the dialog was open.
        Photo photo = getPhoto(photoMd5);
        ((EditPhotosPresenterImpl) presenter).deletePictures(new ArrayList<>(Collections.singletonList(new EditPhotosPresenter.GalleryPictureInfo(photo))), false);
    }

    @Override
    public void onDeletePicturesFailed() {
        //do nothing
    }

    @Override
    public void onDeletePicturesSuccess(ArrayList<EditPhotosPresenter.GalleryPictureInfo> deletedPhotosInfo) {
        // One analytics event is sent for each deleted photo, labelled by whether it was the main
        // photo, then a sticky PhotosRemovedEvent with count 1 is posted before finishing.
        if (deletedPhotosInfo != null) {
            for (EditPhotosPresenter.GalleryPictureInfo info : deletedPhotosInfo) {
                sendGaEvent("UX_Gallery_v2", info.isMain() ? "Remove_MainPhoto" : "Remove_GalleryPhoto", "FromDetailedView");
            }
        }

        EventBus.getDefault().postSticky(new PhotosRemovedEvent(1));
        finish();
    }

    @Override
    public void onEditUserPhotoFail() {
        //do nothing
    }

    @Override
    public void onEditUserPhotoSuccess() {
        finish();
    }

    /**
     * Stores the resolved size and local path on the first photo with this md5 and enables
     * cropping for it; nothing is done while the menu or the crop button does not exist yet.
     */
    public void onOriginalPhotoDimensionsResolution(final String md5, final ImageDimension imageDimension, final String localPath) {
        if (floatingMenu != null && cropFab != null) {
            for (final Photo photo : photos) {
                if (photo.getMd5().equals(md5)) {
                    photo.setOriginalWidth(imageDimension.getWidth());
                    photo.setOriginalHeight(imageDimension.getHeight());
                    photo.setOriginalPhotoPath(localPath);

                    setCropEnabledFor(md5);
                    break;
                }
            }
        }
    }

    /**
     * An md5 that is not found makes getPhoto return null, and indexOf(null) gives -1 unless the
     * list holds a null entry, so the button stays as it was.
     */
    public final void setCropEnabledFor(String md5) {
        if (cropFab != null) {
            int position = photos.indexOf(getPhoto(md5));

            if (position != -1) {
                cropFab.setOnClickListener(new CropPhotoClickListener(this, position));
                cropFab.setEnabled(true);
            }
        }
    }

    public void onSetPhotoCropFabActionDisabled(String md5) {
        if (floatingMenu != null && cropFab != null) {
            Photo currentPhoto = getLastSelectedPhoto();

            // Disables the button only when the md5 matches the photo now shown, so a late
            // callback for another page leaves it alone.
            if (currentPhoto != null && currentPhoto.getMd5().equals(md5)) {
                cropFab.setEnabled(false);
                cropFab.setOnClickListener(new ImageEditUnavailableListener(this));
            }
        }
    }

    @Override
    public void onResignMainPhotoModerationDialogSave(String md5, DateTime date) {
        // Runs restoreMainPhoto for the photo found by md5; doOnSubscribe attaches its
        // GalleryPictureInfo, and responses go to the resign consumers on the presenter's
        // subscriptions.
        Photo photo = getPhoto(md5);
        EditPhotosPresenterImpl impl = (EditPhotosPresenterImpl) presenter;
        EditPhotosPresenter.GalleryPictureInfo info = new EditPhotosPresenter.GalleryPictureInfo(photo);
        Single request = impl.requestFactory.restoreMainPhoto().doOnSubscribe(new ResignPhotoInfoConsumer(impl, info));
        impl.subscriptions.add(request.subscribe(new ResignMainPhotoConsumer(impl), new ResignMainPhotoFailConsumer(impl)));
    }

    @Override
    public void onResignPhotoFromMainModerationFail(int resultCode, EditPhotosPresenter.GalleryPictureInfo info) {
        // Progress is dismissed first. A result code of -2 opens ResignMainPhotoErrorDialog with
        // empty arguments, and any other code opens the generic error dialog.
        hideProgressDialog();

        if (resultCode == -2) {
            Bundle arguments = new Bundle();
            ResignMainPhotoErrorDialog dialog = new ResignMainPhotoErrorDialog();
            dialog.setArguments(arguments);
            dialog.show(getSupportFragmentManager(), "alreadyModeratedPhotoDialogTag");
        } else {
            unexpectedError();
        }
    }

    @Override
    public void onResignPhotoFromMainModerationSuccess(EditPhotosPresenter.GalleryPictureInfo galleryPictureInfo) {
        hideProgressDialog();
        finish();
    }

    @Override
    public void uploadOfPhotosEndedSuccessfully() {
        // Closing is enough here, because finish posts the refresh event when editing was
        // possible.
        hideProgressDialog();
        finish();
    }

    @Override
    public void unexpectedError() {
        // Falls back to the generic try-again message.
        unexpectedError(getString(R.string.uxgallery_toast_msg_generic_failure_something_went_wrong_try_again));
    }
    
    @Override
    public void unexpectedError(final String message) {
        try {
            // Hides progress first so the error dialog is not stacked under a progress dialog.
            hideProgressDialog();
            UnexpectedProblemDialog.newInstance(message).show(fragmentManager, "unexpected_problem_dialog");
        } catch (IllegalStateException e) {
            // the dialog cannot be shown once the state has been saved
        }
    }

    @Override
    public void uploadOfPhotosFailed() {
        //do nothing
    }

    @Override
    public void updateProgressDialogWithNewProgress(final int photosSent, final int photosToSendTotal, final float progressPercent) {
        // The percentage is truncated, not rounded: 42.9 becomes 42.
        UploadProgressDialog.updateProgressOnDialogLikeThis(photosSent, photosToSendTotal, (int) progressPercent, getSupportFragmentManager(), null);
    }

    @Override
    public void sendPhotoAddedEvent() {
        // Sticky, so the event reaches a subscriber that registers after it is posted.
        EventBus.getDefault().postSticky(new MainPhotoModerationClickListener());
    }

    @Override
    public void setMainPhotoRejectionAcknowledge(String md5, boolean acknowledge) {
        // Read into a local so the null check and the later calls use the same store.
        PhotoRejectionAcknowledger rejectionStore = this.rejectionStore;

        if (rejectionStore != null) {
            if (acknowledge) {
                rejectionStore.acknowledgePhotoRejection(md5);
            } else {
                // Un-acknowledging copies the stored md5 set, or an empty one when none is stored,
                // into a new LinkedHashSet so the removal does not touch the set returned by
                // preferences.
                app.prefs.UserGalleryPrefs preferences = rejectionStore.storage;
                Set<String> acknowledgedMd5s = new LinkedHashSet<>(preferences.acknowledgedRejectedMainPhotosMd5()
                        .getOr(new LinkedHashSet<>()));

                // Writes back only when the md5 was present, and apply saves the change
                // asynchronously.
                if (acknowledgedMd5s.remove(md5)) {
                    org.androidannotations.api.sharedpreferences.SharedPreferencesHelper store = rejectionStore.storage;
                    org.androidannotations.api.sharedpreferences.StringSetPrefEditorField<UserGalleryPrefsEditor> editorField = new UserGalleryPrefsEditor(store.getSharedPreferences())
                            .acknowledgedRejectedMainPhotosMd5();
                    editorField.put(acknowledgedMd5s).apply();
                }
            }
        }
    }

    @Override
    public void refreshPhotosList() {
        // The shorter screen side sets both requested sizes: a 1080x1920 display asks for
        // 1080x1080 and, at 1.5 times, 1620x1620.
        int min = Math.min(getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        int largeSize = (int) (min * 1.5);
        ImagePropertiesBuilder.ImagePropertyMap properties = ImagePropertiesBuilder.build().size(min, min).size(largeSize, largeSize)
                .createProperty();
        // The response goes to PhotosResponseConsumer and errors to PhotoDownloadErrorConsumer,
        // and the activity's subscriptions hold the request.
        subscriptions.add(reactiveRequestFactory.getGetEditProfilePhoto(properties, false)
                .subscribe(new PhotosResponseConsumer(this), new PhotoDownloadErrorConsumer(this)));
    }
}
