/*
 * Shows the user's photos in a grid and lets them add, crop, select and remove photos, handing
 * most requests to the presenter, which it casts to EditPhotosPresenterImpl. Photos are fetched by
 * reloadPhotos and, per EditPhotosSyncHandler's name, returned into setPhotosList, which copies
 * them into the adapter. Sticky EventBus events, push promotions, swipe-to-refresh and several
 * presenter success callbacks all lead back to reloadPhotos. Results from the camera, device
 * picker, multi-picker, cropper and photo editor arrive in onActivityResult, keyed by request
 * code, and become uploads or edit requests. Selection for deletion runs inside an ActionMode
 * whose create and destroy callbacks reset the selection, and saved state re-attaches requests
 * still running.
 */
package pl.privozo.sympatia.main.profile.fragments;

import app.di.CoreComponentImpl;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.transition.TransitionInflater;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ActionMode;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.analytics.Analytics;
import app.util.TextValidator;
import app.util.DeviceQualifiers;
import app.util.FileUtils;
import app.util.PermissionUtils;
import app.ui.components.UploadProgressDialog;
import app.base.handlers.BaseFragment;
import app.picker.view.ProgressView;
import app.di.AppComponentImpl;
import app.di.AppComponentHolder;
import app.events.PromotionEventJ;
import app.editor.ui.PhotoIntentResolver;
import app.dialog.PositiveButtonListener;
import app.navigation.navigator.NavigatorProvider;
import app.profile.gallery.listeners.PhotoUploader;
import app.gallery.dialogs.UnexpectedProblemDialog;
import app.gallery.events.PhotosRemovedEvent;
import app.gallery.events.PhotoRefreshEvent;
import app.gallery.events.MainPhotoModerationClickListener;
import app.gallery.photo.FragmentClickListener;
import app.gallery.photo.ShowDialogTask;
import app.gallery.photo.FinishWithResultTask;
import app.gallery.photo.MainPhotoUpdateTask;
import app.gallery.photo.EditPhotosSyncHandler;
import app.gallery.photo.UploadProgressAdapter;
import app.gallery.photo.CountingUploadProgressListener;
import app.gallery.photo.PhotosDownloadErrorHandler;
import app.gallery.photo.RemovePhotoDialog;
import photo.rejection.PhotoRejectionAcknowledger;
import app.profile.editphotos.EditUserPhotoConsumer;
import app.profile.editphotos.UploadErrorConsumer;
import app.profile.editphotos.RestoreMainPhotoFailConsumer;
import app.profile.editphotos.PresenterErrorConsumer;
import app.profile.editphotos.PhotoStatusPollConsumer;
import app.profile.editphotos.DeletePhotosConsumer;
import app.profile.editphotos.ThrowableConsumer;
import app.profile.editphotos.PhotoAddedConsumer;
import app.profile.editphotos.RestoreMainPhotoResponseConsumer;
import app.profile.editphotos.UploadFailConsumer;
import app.profile.photos.grid.GridSpacingDecoration;
import app.profile.city.suggester.EditPhotosView;
import app.push.payload.PushUploadStatus;

import java.io.File;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;
import java.util.Stack;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;
import pl.privozo.sympatia.api.model.request.params.TransformInfo;
import pl.privozo.sympatia.base.AppBaseActivity;
import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.gallery.model.LocalAlbumEntry;
import pl.privozo.sympatia.main.profile.CropImageActivity;
import pl.privozo.sympatia.main.profile.adapters.UserPhotoGalleryAdapter;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenter;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

import io.reactivex.rxjava3.core.Single;

/**
 * Fragment for user photo management
 */
public class EditPhotosFragment extends BaseFragment implements
        ActionMode.Callback, PositiveButtonListener,
        SwipeRefreshLayout.OnRefreshListener,
        UserPhotoGalleryAdapter.PhotoActionListener, EditPhotosView {

    /**
     * Action requested when the screen is opened; UNDEFINED means there is none, and any other
     * value makes hasPendingPreAction true, which blocks in-app notifications, auto-refresh via
     * refreshPhotosList and swipe-to-refresh. Serializable, so the value can travel in a Bundle or
     * Intent extra.
     */
    public enum ePreActions implements Serializable {
        UNDEFINED,
        TAKE_PHOTO,
        PICK_FROM_DEVICE,
        PICK_FROM_FACEBOOK
    }

    /**
     * Records how deletion was started, so onDeletePicturesSuccess can label its analytics events
     * "Options" or "LongPress".
     */
    public enum eInitializeDeletionOptions {
        OVERFLOW_OPTIONS_ACTION_ITEM,
        TILE_LONG_PRESS
    }

    public static final String TAG = EditPhotosFragment.class.getSimpleName();

    /**
     * Grid adapter; setPhotosList, the selection methods and onViewStateRestored write its photos
     * and selectedPhotos lists directly and then call notifyDataSetChanged.
     */
    public UserPhotoGalleryAdapter photoGalleryAdapter;
    public PhotoRejectionAcknowledger galleryHelper;
    /**
     * Declared as the interface, but lifecycle and result code casts it to
     * EditPhotosPresenterImpl, so any other implementation fails those casts.
     */
    public EditPhotosPresenter presenter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ImageButton removeButton;
    public int columnsHint;
    /**
     * Width taken from the grid on tablets in landscape orientation.
     */
    public int sidePanelWidth;
    /**
     * Non-null only between onCreateActionMode and onDestroyActionMode or onDestroyView;
     * setActionModeActive uses it to avoid starting a second mode.
     */
    public ActionMode actionMode;
    public GridSpacingDecoration uploadHelper;
    /**
     * Null until a deletion path sets it; reset to null when the action mode ends or a deletion
     * succeeds, so each deletion is labelled once.
     */
    public eInitializeDeletionOptions deletionOptions;
    /**
     * Copied into each upload built from a camera, picker or editor result; cleared after camera,
     * device-pick and crop results, after a multi-pick batch starts, and after a non-null editor
     * result.
     */
    public boolean isUploadPending;
    /**
     * Set to true the first time onResume sees a pending pre-action and never reset in this class.
     */
    public boolean preActionHandled;
    @Nullable
    public Photo selectedPhoto;
    /**
     * Pushed into the presenter on every onResume; UNDEFINED by default from the constructor.
     */
    public ePreActions preAction;
    /**
     * Forwarded to the presenter as uploadEnabled in onResume; when false, a cancelled crop
     * finishes the screen with RESULT_CANCELED.
     */
    public boolean isRetryAllowed;
    /**
     * Forwarded to the presenter as cropperAvailable in onResume.
     */
    public boolean isPhotoEditorActive;
    /**
     * Last list shown in the grid; setPhotosList never stores null here, but onViewStateRestored
     * can, so readers check for null.
     */
    public ArrayList<Photo> photos;
    /**
     * Photos chosen in the action mode; creating or destroying the mode replaces it with a new
     * empty list.
     */
    public ArrayList<Photo> selectedPhotos;
    /**
     * Divisor for the thumbnail size in reloadPhotos; must stay above zero.
     */
    public int columnCount;
    public int batchSize;


    /**
     * Defaults: no pre-action, uploads allowed, no photo editor, empty lists, two grid columns and
     * a batch size of one.
     */
    public EditPhotosFragment() {
        preAction = ePreActions.UNDEFINED;
        isRetryAllowed = true;
        isPhotoEditorActive = false;
        photos = new ArrayList<>();
        selectedPhotos = new ArrayList<>();
        columnCount = 2;
        batchSize = 1;
    }

    /**
     * Dismiss progress dialog immediately
     */
    public void dismissProgressDialogNow() {
        // Finds the progress dialog among the child fragments and dismisses it with state loss
        // allowed, so it works even after the state is saved; does nothing if none is showing.
        if (isFragmentReady(false)) {
            DialogFragment progressDialog = UploadProgressDialog.getProgressDialogLikeThis(getChildFragmentManager(), null);
            if (progressDialog != null) {
                progressDialog.dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public boolean allowsInAppNotifications() {
        // In-app notifications are suppressed while the screen was opened for a specific
        // pre-action.
        return !hasPendingPreAction();
    }

    public final boolean hasPendingPreAction() {
        return preAction != ePreActions.UNDEFINED;
    }

    /**
     * Shared by long presses and taps in selection mode. The mode is made active first: if that
     * creates it, onCreateActionMode replaces selectedPhotos with an empty list, so the tapped
     * photo must be added afterwards or it would be lost.
     */
    public final void updateSelection(Photo photo, boolean selected, boolean isLongClick) {
        if (isFragmentReady(false)) {
            setActionModeActive(true);
            photoGalleryAdapter.setSelectable(true);
            if (selectedPhotos == null) {
                selectedPhotos = new ArrayList<>();
            }
            // Only adds a missing photo and only removes a present one, so repeated calls with the
            // same flag leave the list unchanged.
            if (selected && !selectedPhotos.contains(photo)) {
                selectedPhotos.add(photo);
            } else if (!selected && selectedPhotos.contains(photo)) {
                selectedPhotos.remove(photo);
            }
            photoGalleryAdapter.setSelectedPhotos(selectedPhotos);
            // A long press can switch the whole grid into selectable mode, so every tile is
            // redrawn; plain taps rely on the adapter already being selectable.
            if (isLongClick) {
                photoGalleryAdapter.notifyDataSetChanged();
            }
            updateActionModeTitle();
            // Selection started from a tile gets the long-press label unless another path already
            // set deletionOptions.
            if (deletionOptions == null) {
                deletionOptions = EditPhotosFragment.eInitializeDeletionOptions.TILE_LONG_PRESS;
            }
        }
    }

    /**
     * Rebuilds the options menu through onCreateOptionsMenu, so the add-photo item's visibility
     * follows the current list.
     */
    public final void invalidateOptionsMenuSafely() {
        if (isFragmentReady(false)) {
            getActivity().supportInvalidateOptionsMenu();
        }
    }

    @Override
    public void dismissProgressDialog() {
        // Handler() binds to the calling thread's Looper, so this must run on a thread with one;
        // the zero delay only defers the dismissal until the current message has finished.
        final Handler handler = new Handler();
        handler.postDelayed(this::dismissProgressDialogNow, 0);
    }

    public final void confirmRemovePhotos() {
        // The dialog's positive button comes back through onPositiveButtonClicked, matched by
        // RemovePhotoDialog.tagHash; an empty selection shows a snackbar instead.
        if (!selectedPhotos.isEmpty()) {
            RemovePhotoDialog removePhotoDialog = new RemovePhotoDialog();
            removePhotoDialog.setArguments(new Bundle());
            removePhotoDialog.show(getChildFragmentManager(), "deletePhotosConfirmationDialog");
        } else {
            showSnackBarMessage(R.string.nothing_to_remove_action_description, false);
        }
    }

    public final void setActionModeActive(boolean active) {
        if (isFragmentReady(false)) {
            // Starts a mode only when none exists; the activity calls onCreateActionMode, which
            // stores the mode in actionMode.
            if (active && !(actionMode != null)) {
                ((AppBaseActivity) getActivity()).startSupportActionMode(EditPhotosFragment.this);
            } else if (!active) {
                // Finishing the mode leads to onDestroyActionMode, which clears actionMode and the
                // selection.
                if (actionMode != null) {
                    actionMode.finish();
                }
            }
            updateActionModeTitle();
            invalidateOptionsMenuSafely();
        }
    }

    @Override
    public void finishWithResult(int resultCode, Intent data) {
        // Deferred with a zero-delay Handler post, like the dialog helpers, so the finish happens
        // after the current call returns.
        FinishWithResultTask finishWithResultTask = new FinishWithResultTask(this, resultCode, data);
        final Handler handler = new Handler();
        handler.postDelayed(finishWithResultTask, 0);
    }

    public final void setPhotosList(@Nullable ArrayList<Photo> photos) {
        // A null list is treated as empty, so the field and adapter never receive null here.
        if (photos == null) {
            photos = new ArrayList<>();
        }
        this.photos = photos;
        // Replaces the adapter's contents rather than its list reference, then reapplies the
        // current selection so selected tiles stay marked after a reload.
        if (photoGalleryAdapter != null) {
            photoGalleryAdapter.photos.clear();
            photoGalleryAdapter.photos.addAll(photos);
            photoGalleryAdapter.setSelectedPhotos(selectedPhotos);
            photoGalleryAdapter.notifyDataSetChanged();
            updateActionModeTitle();
            invalidateOptionsMenuSafely();
        }
    }

    public final void hideLoading() {
        if (isFragmentReady(false)) {
            // Clears both loading indicators, the activity's progress bar and the pull-to-refresh
            // spinner.
            if (getActivity() instanceof AppBaseActivity) {
                ((AppBaseActivity) getActivity()).hideProgressBar();
            }
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setRefreshing(false);
            }
        }
    }

    /**
     * Requests the photo list with three image sizes and hands the result to EditPhotosSyncHandler
     * or PhotosDownloadErrorHandler; the subscription is kept in disposables.
     */
    public final void reloadPhotos() {
        if (isFragmentReady(false)) {
            // thumbnail size: available width split into the grid columns
            int size = (getActivity().getResources().getDisplayMetrics().widthPixels
                    - (DeviceQualifiers.isTabletDevice(getActivity()) && DeviceQualifiers.isLandscape(getActivity()) ? sidePanelWidth : 0))
                    / columnCount;
            // Full-screen sizes use the shorter display side. On a 1080 by 1920 phone with two
            // columns, the sizes are 540 by 540 for tiles, 1080 by 1080 and 2160 by 2160.
            int minDimension = Math.min(getResources().getDisplayMetrics().widthPixels, getResources().getDisplayMetrics().heightPixels);
            ImagePropertiesBuilder.ImagePropertyMap photoProperty = ImagePropertiesBuilder.build()
                    .size(size, size).size(minDimension, minDimension).size(minDimension * 2, minDimension * 2)
                    .createProperty();
            Single observable = reactiveRequestFactory.getGetEditProfilePhoto(photoProperty, false);
            // In landscape on a tablet the side panel width is taken off first: with a width of
            // 2560 and a sidePanelWidth of 800, each tile is (2560 - 800) / 2 = 880 pixels.
            disposables.add(observable.subscribe(new EditPhotosSyncHandler(this), new PhotosDownloadErrorHandler(this)));
        }
    }

    public final void updateActionModeTitle() {
        if (actionMode != null) {
            // Shows the current selection count, for example three selected photos fill the
            // placeholder with 3.
            actionMode.setTitle(getString(R.string.selected_with_number_placeholder, selectedPhotos.size()));
        }
    }

    @Override
    public void launchProgressDialog(boolean isPhotoEditorEnabled) {
        final Handler handler = new Handler();
        // The dialog is shown by ShowDialogTask on a later loop pass, not during this call.
        handler.postDelayed(new ShowDialogTask(this, isPhotoEditorEnabled), 0);
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        switch (item.getItemId()) {
            // Only the remove item is handled; returning false for others lets the framework treat
            // them as unhandled.
            case R.id.am_remove_items:
                confirmRemovePhotos();
                return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        EditPhotosPresenterImpl editPhotosPresenter = (EditPhotosPresenterImpl) presenter;
        if (editPhotosPresenter.hasView()) {
            EditPhotosView view = editPhotosPresenter.getView();
            // With a pre-action, any cancelled result closes the screen as cancelled before the
            // request code is looked at, so no branch below runs.
            if (editPhotosPresenter.hasPreAction() && resultCode == Activity.RESULT_CANCELED) {
                view.finishWithResult(Activity.RESULT_CANCELED, null);
                return;
            }
        }
        PhotoIntentResolver photoIntentResolver = new PhotoIntentResolver();
        switch (requestCode) {
            // Camera result: the photo was written to the presenter's pendingUri, so that URI, not
            // the Intent data, gives the file.
            case 102: {
                // photo taken with the camera
                boolean uploadPending = isUploadPending;
                if (editPhotosPresenter.hasView()) {
                    if (resultCode == Activity.RESULT_OK) {
                        Uri pendingUri = editPhotosPresenter.pendingUri;
                        if (pendingUri != null) {
                            File file = FileUtils.getFileFromUri(editPhotosPresenter.context, pendingUri);
                            EditPhotosPresenter.GalleryPictureForUploadInfo info =
                                    new EditPhotosPresenter.GalleryPictureForUploadInfo(file, false, uploadPending, null, null, true);
                            // The file is registered as temporary with the presenter before the
                            // upload starts.
                            editPhotosPresenter.addTempFile(file);
                            editPhotosPresenter.uploadSourceInfo = new EditPhotosPresenterImpl.UploadSourceInfo(
                                    EditPhotosPresenter.UploadSources.PHOTO, uploadPending);
                            // Passed as a one-item list, because this entry point takes a batch.
                            editPhotosPresenter.uploadOrOpenImageCropperOrReturnActivityResult(
                                    new ArrayList<>(Collections.singletonList(info)), false);
                        } else {
                            // A success result without a stored URI cannot be traced to a file, so
                            // it is reported as an unexpected error.
                            editPhotosPresenter.unexpectedError(null, null);
                        }
                    } else {
                        // Forgets the upload source when the camera was cancelled.
                        editPhotosPresenter.uploadSourceInfo = null;
                    }
                }
                // Reset whether or not the result was used, so the flag never carries over to the
                // next pick.
                isUploadPending = false;
                break;
            }
            // Device picker result: a single pick arrives as getData, a multi-select as ClipData,
            // and neither means nothing was returned.
            case 456: {
                // pictures picked from the device
                boolean uploadPending = isUploadPending;
                if (editPhotosPresenter.hasView()) {
                    if (resultCode == Activity.RESULT_OK) {
                        editPhotosPresenter.getView();
                        ArrayList<EditPhotosPresenter.GalleryPictureForUploadInfo> pictures = new ArrayList<>();
                        if (data != null && data.getData() != null) {
                            String path = FileUtils.getPath(editPhotosPresenter.context, data.getData());
                            File file = path != null ? new File(path) : null;
                            // A single file is used only if it exists and is readable; otherwise
                            // an error dialog is shown and pictures stays empty.
                            if (file != null && file.exists() && file.canRead()) {
                                pictures.add(new EditPhotosPresenter.GalleryPictureForUploadInfo(file, false, uploadPending, null, null, false));
                            } else {
                                Log.v(EditPhotosPresenterImpl.TAG,
                                        "Cannot proceed with picking 1 image from device, resulting File object (from Uri path) is null.");
                                editPhotosPresenter.unexpectedError(R.string.add_photo_file_count_not_been_opened, null);
                            }
                        } else if (data != null && data.getClipData() != null && data.getClipData().getItemCount() > 0) {
                            for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                                Uri uri = data.getClipData().getItemAt(i).getUri();
                                String path = FileUtils.getPath(editPhotosPresenter.context, uri);
                                File file = path != null ? new File(path) : null;
                                // Each ClipData item whose path resolves becomes one upload entry;
                                // an unresolved item raises an error while the loop goes on with
                                // the rest.
                                if (file != null) {
                                    pictures.add(new EditPhotosPresenter.GalleryPictureForUploadInfo(file, false, uploadPending, null, null, false));
                                } else {
                                    Log.v(EditPhotosPresenterImpl.TAG,
                                            "one (or more pictures) picked using native API18+ Intent File Chooser method (in this case with image/* mime-type filter) failed - was not able to determine local path leading to file(s) (from Uri clipData result) - whole upload cancelled, no images will be uploaded.");
                                    editPhotosPresenter.unexpectedError(R.string.add_photo_file_count_not_been_opened, null);
                                }
                            }
                        } else {
                            Log.v(EditPhotosPresenterImpl.TAG,
                                    "#processPickFromDevice: null or on (read no Uris available in Intent) data provided.");
                        }
                        if (!pictures.isEmpty()) {
                            // Only a single picture can carry the pending flag into the upload
                            // source: one picture with isUploadPending gives true, two or more
                            // give false.
                            boolean singleMain = pictures.size() == 1 && uploadPending;
                            editPhotosPresenter.uploadSourceInfo = new EditPhotosPresenterImpl.UploadSourceInfo(
                                    EditPhotosPresenter.UploadSources.GALLERY, singleMain);
                            editPhotosPresenter.uploadOrOpenImageCropperOrReturnActivityResult(pictures, false);
                        } else {
                            // An empty list with a success result is logged and reported to
                            // analytics instead of starting anything.
                            Log.v(EditPhotosPresenterImpl.TAG,
                                    "#processPickFromDevice: native API18+ multiple files picker (onActivityResult): nothing picked in multiple pick (no uri(s) returned).");
                            Analytics.logException(new Exception("#processPickFromDevice: native API18+ multiple files picker (onActivityResult): nothing picked in multiple pick (no uri(s) returned)."));
                        }
                    } else {
                        editPhotosPresenter.uploadSourceInfo = null;
                    }
                }
                isUploadPending = false;
                break;
            }
            // Multi-picker result: the "list" extra holds LocalAlbumEntry items; more than one is
            // uploaded in one batch, while one item or none goes to the photo editor.
            case 964:
                if (data != null) {
                    ArrayList path = (ArrayList) data.getExtras().get("list");
                    ArrayList<Uri> pickerPhotos = (new ArrayList<>());
                    if (path != null && path.size() > 1) {
                        for (int i = 0; i < path.size(); i++) {
                            LocalAlbumEntry img = (LocalAlbumEntry) path.get(i);
                            // Each entry's uri field is treated as a file path and turned into a
                            // file URI.
                            pickerPhotos.add(Uri.fromFile(new File(img.uri)));
                        }
                        batchSize = 1;
                        for (int i = 0; i < pickerPhotos.size(); i++) {
                            // Every file starts its own upload, each with its own
                            // CountingUploadProgressListener over the same URI list, and a single
                            // progress dialog is opened after all have started.
                            new PhotoUploader(pickerPhotos.get(i).getPath(), isUploadPending, new CountingUploadProgressListener(this, pickerPhotos)).startUpload();
                        }
                        launchProgressDialog(false);
                        isUploadPending = false;
                    } else {
                        // The editor is given the cache directory, and its result comes back under
                        // request code 9845.
                        photoIntentResolver.startPhotoEditor(isUploadPending, data, this, getActivity().getCacheDir());
                    }
                }

                break;
            // Crop result from CropImageActivity: the crop data is read from the "cropDataExtra"
            // parcelable and ignored unless it has that exact type.
            case 6842: {
                // cropped image returned from CropImageActivity
                String tag = EditPhotosPresenterImpl.TAG;
                Log.v(tag, "#handleCroppedImage: resultCode: " + resultCode + ", (Intent) data: " + data);
                if (resultCode == Activity.RESULT_OK) {
                    CropImageActivity.CropData cropData = null;
                    if (data != null && data.getExtras() != null && data.getExtras().containsKey("cropDataExtra")) {
                        Parcelable parcelable = data.getExtras().getParcelable("cropDataExtra");
                        if (parcelable instanceof CropImageActivity.CropData) {
                            cropData = (CropImageActivity.CropData) parcelable;
                        }
                    }
                    // Without crop data or its photo, the result cannot be applied and is reported
                    // as an unexpected error.
                    if (cropData != null && cropData.photo != null) {
                        File outFile = FileUtils.getFileFromUri(editPhotosPresenter.context, cropData.outputUri);
                        float[] points = cropData.cropPointsArray;
                        Rect cropRect = cropData.cropRect;
                        int rotation = cropData.rotatedDegrees;
                        EditPhotosPresenter.GalleryPictureInfo pictureInfo = cropData.photo;
                        Log.v(tag, "#handleCroppedImage(outFile = " + outFile.getAbsolutePath()
                                + ", main = " + pictureInfo.isMain() + ")");
                        if (editPhotosPresenter.hasView()) {
                            // All of these must hold to refuse the crop: a rejected main photo
                            // whose crop rectangle and rotation both equal their initial values;
                            // changing either lets the request go on.
                            if (pictureInfo.mainPicture && pictureInfo.getMainStatus() == Photo.ModerateStatus.REJECTED
                                    && cropRect != null && cropData.initialCropRect != null
                                    && cropRect.equals(cropData.initialCropRect)
                                    && cropData.initialAngleDegrees != null && cropData.initialAngleDegrees == rotation) {
                                // unchanged crop of a rejected photo cannot become the main one
                                editPhotosPresenter.getView().expectedError(
                                        EditPhotosPresenterImpl.ProblemCases.CANNOT_BE_MAIN_ALREADY_REJECTED, pictureInfo);
                            } else {
                                // The original and scaled-down files are kept as fallbacks if the
                                // crop output was not written; only the scaled-down and output
                                // files are registered as temporary.
                                File originalFile = FileUtils.getFileFromUri(editPhotosPresenter.context, cropData.sourceUri);
                                File sourceFile = FileUtils.getFileFromUri(editPhotosPresenter.context, cropData.scaledDownUri);
                                if (sourceFile != null) {
                                    editPhotosPresenter.addTempFile(sourceFile);
                                }
                                editPhotosPresenter.addTempFile(outFile);
                                int left;
                                int top;
                                int right;
                                int heightFrom;
                                int heightTo;
                                // crop corner points are ordered according to the rotation
                                if (rotation == 0) {
                                    left = (int) points[0];
                                    top = (int) points[1];
                                    right = (int) points[2];
                                    heightFrom = (int) points[3];
                                    heightTo = (int) points[7];
                                } else if (rotation == 90) {
                                    left = (int) points[0];
                                    top = (int) points[3];
                                    right = (int) points[4];
                                    heightFrom = (int) points[5];
                                    heightTo = (int) points[7];
                                } else if (rotation == 180) {
                                    left = (int) points[2];
                                    top = (int) points[5];
                                    right = (int) points[0];
                                    heightFrom = (int) points[7];
                                    heightTo = (int) points[3];
                                } else if (rotation != 270) {
                                    top = 0;
                                    right = 0;
                                    heightTo = 0;
                                    left = 0;
                                    heightFrom = 0;
                                } else {
                                    left = (int) points[4];
                                    top = (int) points[1];
                                    right = (int) points[0];
                                    heightFrom = (int) points[7];
                                    heightTo = (int) points[5];
                                }
                                Locale locale = Locale.ENGLISH;
                                String pointsTransform = String.format(locale, "%d-%d-%d-%d", Math.abs(left),
                                        Math.abs(top), Math.abs(right - left), Math.abs(heightTo - heightFrom));
                                new TransformInfo(pointsTransform, rotation != 0 ? rotation / 90 : 0);
                                // The untranslated, non-scaled rectangle takes precedence when the
                                // cropper supplied one.
                                if (cropData.translatedNonScaledCropPoints != null) {
                                    cropRect = cropData.translatedNonScaledCropPoints;
                                }
                                // The transform string is left-top-width-height; a rectangle at
                                // 10,20 that is 100 wide and 200 high gives "10-20-100-200".
                                // Rotation is sent in quarter turns by integer division, so 270
                                // degrees gives 3.
                                String rectTransform = String.format(locale, "%d-%d-%d-%d", cropRect.left,
                                        cropRect.top, cropRect.width(), cropRect.height());
                                TransformInfo transformInfo = new TransformInfo(rectTransform, rotation / 90);
                                // An invalid transform stops the request and is reported both to
                                // analytics and as an unexpected error.
                                if (!transformInfo.valid()) {
                                    Log.v(tag, "#cropImage(): cannot crop image, TransformInfo object contains invalid data.");
                                    Analytics.logException(new Exception("#cropImage(): cannot crop image, TransformInfo object contains invalid data."));
                                    editPhotosPresenter.unexpectedError(null, null);
                                } else if (!TextValidator.isEmpty(pictureInfo.getMd5())) {
                                    // A picture flagged as mainPicture that is not yet the main
                                    // one is set as main with the crop; every other case sends an
                                    // edit with its current main state.
                                    if (!pictureInfo.isMain() && pictureInfo.mainPicture) {
                                        // Both requests are stored in setAsMainPhotoRequest, so
                                        // onViewStateRestored can subscribe to them again after a
                                        // restore.
                                        Single request = editPhotosPresenter.setAsMainPhotoRequest = editPhotosPresenter.requestFactory
                                                .setMainPhoto(pictureInfo.getMd5(), pictureInfo.getDate(), transformInfo);
                                        editPhotosPresenter.subscriptions.add(request.subscribe(
                                                new EditUserPhotoConsumer(editPhotosPresenter),
                                                new ThrowableConsumer(editPhotosPresenter)));
                                    } else {
                                        Single request = editPhotosPresenter.setAsMainPhotoRequest = editPhotosPresenter.requestFactory
                                                .editUserPhoto(pictureInfo.getMd5(), pictureInfo.isMain(), pictureInfo.getDate(), transformInfo);
                                        editPhotosPresenter.subscriptions.add(request.subscribe(
                                                new EditUserPhotoConsumer(editPhotosPresenter),
                                                new ThrowableConsumer(editPhotosPresenter)));
                                    }
                                } else {
                                    boolean exists = outFile.exists();
                                    // Prefers the cropped output, then the scaled-down copy, then
                                    // the original. The transform is attached only when the output
                                    // file is missing, so an already-cropped file is never cropped
                                    // twice.
                                    File file = exists ? outFile : sourceFile != null ? sourceFile : originalFile;
                                    EditPhotosPresenter.GalleryPictureForUploadInfo uploadInfo =
                                            new EditPhotosPresenter.GalleryPictureForUploadInfo(file, pictureInfo.isMain(),
                                                    pictureInfo.mainPicture, pictureInfo.getDesc(), exists ? null : transformInfo, false);
                                    uploadInfo.cropped = true;
                                    // The second argument is true here, unlike the camera and
                                    // picker branches, which pass false.
                                    editPhotosPresenter.uploadOrOpenImageCropperOrReturnActivityResult(
                                            new ArrayList<>(Collections.singletonList(uploadInfo)), true);
                                }
                                // Sent once the rejection check passes, whichever branch above
                                // ran.
                                editPhotosPresenter.getView().sendGaEvent("UX_Gallery_v2", "Add_MainPhoto", "ChooseAsMain");
                            }
                        }
                    } else {
                        editPhotosPresenter.unexpectedError(null, null);
                    }
                } else if (resultCode == Activity.RESULT_CANCELED && editPhotosPresenter.hasView() && !editPhotosPresenter.uploadEnabled) {
                    editPhotosPresenter.getView().finishWithResult(Activity.RESULT_CANCELED, null);
                }
                isUploadPending = false;
                break;
            }
            case 9845:
                // Photo editor result: only a URI returned by the editor starts an upload, and
                // only then is the pending flag cleared.
                Uri imgEditor = photoIntentResolver.getUriFromPhotoEditor(data);
                if (imgEditor != null) {
                    new PhotoUploader(imgEditor.getPath(), isUploadPending, new UploadProgressAdapter(this)).startUpload();
                    launchProgressDialog(false);
                    isUploadPending = false;
                }
                break;
        }
    }

    public void onClick(Photo photo) {
        if (isFragmentReady(false) && photos != null && !photos.isEmpty()) {
            // A photo that is not in the list opens the pager at the first position instead of at
            // -1.
            int position = photos.indexOf(photo);
            galleryHelper.isMainRejectedButCanStayInGallery(photo);
            Analytics.logScreen("Edit_Photos_Full_Screen_Preview", null);
            ((NavigatorProvider) getActivity()).getNavigator().showGalleryViewPager(photos, position != -1 ? position : 0, true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dependencies come from the global application component, which must be set before this
        // fragment is created.
        AppComponentImpl appComponent = (AppComponentImpl) AppComponentHolder.instance.component;
        reactiveRequestFactory = ((CoreComponentImpl) appComponent.coreComponent).getReactiveRequestFactory();
        sympatiaService = ((CoreComponentImpl) appComponent.coreComponent).getSympatiaService();

        setHasOptionsMenu(true);
        // The instance survives configuration changes, so fields such as photos, selectedPhotos
        // and presenter keep their values while the view is rebuilt.
        setRetainInstance(true);
        setSharedElementEnterTransition(TransitionInflater.from(getContext()).inflateTransition(android.R.transition.move));
    }

    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        // Stored first so that updateActionModeTitle, called below, can set the title.
        actionMode = mode;
        hideLoading();
        // Pull-to-refresh is turned off while selecting; onDestroyActionMode turns it back on.
        swipeRefreshLayout.setEnabled(false);
        updateActionModeTitle();
        MenuInflater inflater = mode.getMenuInflater();

        inflater.inflate(R.menu.conversation_list_remove_action_mode, menu);

        MenuItem myMenuItem = menu.findItem(R.id.am_remove_items);
        View view = MenuItemCompat.getActionView(myMenuItem);
        removeButton = (ImageButton) view.findViewById(R.id.btn_remove_items);
        FragmentClickListener accept = new FragmentClickListener(this);
        // The remove action uses a custom view, so its click goes through FragmentClickListener
        // instead of onActionItemClicked.
        removeButton.findViewById(R.id.btn_remove_items).setOnClickListener(accept);

        // Each new mode starts with an empty selection in both the fragment and the adapter.
        selectedPhotos = new ArrayList<>();
        photoGalleryAdapter.selectedPhotos.clear();
        photoGalleryAdapter.setSelectable(true);
        photoGalleryAdapter.notifyDataSetChanged();
        return true;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_edit_photo_list, menu);
        MenuItem addPhotoItem = menu.findItem(R.id.menu_add_photo);
        // The add-photo item is hidden while the list is null or empty.
        addPhotoItem.setVisible(photos != null && !photos.isEmpty());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void onDeletePicturesFailed() {
        hideLoading();
    }

    @Override
    public void onDeletePicturesSuccess(ArrayList<EditPhotosPresenter.GalleryPictureInfo> deletedPhotos) {
        // On success the list is reloaded and, if the deletion path is known, one analytics event
        // is sent per kind of photo removed.
        if (isFragmentReady(false)) {
            hideLoading();

            reloadPhotos();

            if (deletionOptions != null && deletedPhotos != null) {
                boolean mainPhotoDeleted = false, galleryPhotosDeleted = false;
                // Sets a flag for main and for gallery photos; the loop stops as soon as both are
                // set, since nothing more can change.
                for (EditPhotosPresenter.GalleryPictureInfo photo : deletedPhotos) {
                    if (photo.isMain() && !mainPhotoDeleted) {
                        mainPhotoDeleted = true;
                    } else {
                        if (!galleryPhotosDeleted) {
                            galleryPhotosDeleted = true;
                        }
                    }
                    if (mainPhotoDeleted && galleryPhotosDeleted) {
                        break;
                    }
                }
                String gaAction = null;
                switch (deletionOptions) {
                    case OVERFLOW_OPTIONS_ACTION_ITEM:
                        gaAction = "Options";
                        break;
                    case TILE_LONG_PRESS:
                        gaAction = "LongPress";
                        break;
                    default:
                        // Unreachable with the two current enum values; any new value must be
                        // given a label here.
                        throw new RuntimeException("Not expected EditPhotosFragment.eInitializeDeletionOptions " +
                                        "enum option in current scope.");
                }
                if (mainPhotoDeleted) {
                    Analytics.logGoogleAnalyticsEvent("UX_Gallery_v2", "Remove_MainPhoto", gaAction, null);
                }
                if (galleryPhotosDeleted) {
                    Analytics.logGoogleAnalyticsEvent("UX_Gallery_v2", "Remove_GalleryPhoto", gaAction, null);
                }
            }

            // Leaving the action mode clears the selection and re-enables pull-to-refresh.
            setActionModeActive(false);
        }
        // Cleared even if the fragment is not ready, so the next deletion starts without a label.
        deletionOptions = null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
        // Undoes onCreateActionMode: no mode, an empty selection, a non-selectable adapter and
        // pull-to-refresh enabled again.
        actionMode = null;
        selectedPhotos = new ArrayList<>();
        photoGalleryAdapter.setSelectable(false);
        photoGalleryAdapter.selectedPhotos.clear();
        photoGalleryAdapter.notifyDataSetChanged();
        removeButton = null;
        swipeRefreshLayout.setEnabled(true);
        deletionOptions = null;
    }

    @Override
    public void onDestroyView() {
        // Because the instance is retained, references tied to the old view are dropped here while
        // the rest of the state is kept.
        uploadHelper = null;
        actionMode = null;
        super.onDestroyView();
    }

    @Override
    public void onEditUserPhotoFail() {
    }

    @Override
    public void onEditUserPhotoSuccess() {
        if (isFragmentReady(false)) {
            reloadPhotos();
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(final PhotosRemovedEvent event) {
        // Removed on receipt so a sticky event shows its snackbar once, not on every later
        // registration.
        EventBus.getDefault().removeStickyEvent(PhotosRemovedEvent.class);
        if (getView() != null) {
            // Only shown while a view exists to host the snackbar.
            showSnackBarMessage(R.string.uxgallery_toast_msg_photo_has_been_deleted, false);
        }
    }

    @Subscribe
    public void onEvent(final PushUploadStatus event) {
    }

    @Override
    public void onPause() {
        EditPhotosPresenterImpl editPhotosPresenter = (EditPhotosPresenterImpl) this.presenter;
        editPhotosPresenter.onPause();
        super.onPause();
    }

    @Override
    public void onPositiveButtonClicked(int tagHash) {
        // Only the remove confirmation is acted on; other dialogs' positive buttons are ignored.
        if (tagHash == RemovePhotoDialog.tagHash) {
            // confirm deletion.
            ArrayList<EditPhotosPresenter.GalleryPictureInfo> picturesToBeDeleted = new ArrayList<>();
            // Each selected photo is wrapped as GalleryPictureInfo for the presenter's delete
            // call.
            for (Photo ph : selectedPhotos) {
                picturesToBeDeleted.add(new EditPhotosPresenter.GalleryPictureInfo(ph));
            }
            EditPhotosPresenterImpl editPhotosPresenter = (EditPhotosPresenterImpl) this.presenter;
            editPhotosPresenter.deletePictures(picturesToBeDeleted, false);
        }
    }

    @Override
    public void onRefresh() {
        if (isFragmentReady(false)) {
            reloadPhotos();
        }
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        // Nothing in the menu changes after creation, so false tells the framework no update was
        // made.
        return false;
    }

    @Override
    public void onResignPhotoFromMainModerationFail(int error, EditPhotosPresenter.GalleryPictureInfo info) {
    }

    @Override
    public void onResignPhotoFromMainModerationSuccess(EditPhotosPresenter.GalleryPictureInfo info) {
        reloadPhotos();
    }

    @Override
    public void onRestoreMainPhotoFail(@Nullable EditPhotosPresenter.MainPhotoRestorationProblemInfo info) {
    }

    @Override
    public void onRestoreMainPhotoSuccess() {
        reloadPhotos();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The fragment's settings are pushed into the presenter on every resume, so changes made
        // while paused take effect.
        EditPhotosPresenterImpl editPhotosPresenter = (EditPhotosPresenterImpl) this.presenter;

        ePreActions preAction = this.preAction;
        boolean uploadEnabled = this.isRetryAllowed;
        boolean cropperAvailable = this.isPhotoEditorActive;

        // The presenter holds the view weakly, so it does not keep a detached fragment reachable.
        editPhotosPresenter.viewRef = new WeakReference<>(this);
        editPhotosPresenter.preAction = preAction;
        editPhotosPresenter.uploadEnabled = uploadEnabled;
        editPhotosPresenter.cropperAvailable = cropperAvailable;
        if (hasPendingPreAction()) {
            // Marks the pre-action as seen the first time; the flag is never cleared here.
            if (!preActionHandled) {
                preActionHandled = true;
            }
        } else {
            // Without pre-action, add some title to the Toolbar.
            String defaultToolbarTitle = getString(R.string.uxgallery_activity_gallery_title);
            if (getActivity() instanceof ProgressView) {
                ((BaseActivity) getActivity()).setActionBarTitle(defaultToolbarTitle);
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        EditPhotosPresenterImpl editPhotosPresenter = (EditPhotosPresenterImpl) this.presenter;
        // Saves the presenter's pending URI, upload queues, postponed downloads and last request
        // info under keys that onViewStateRestored reads back, so both key sets must stay in step.
        if (outState != null) {
            outState.putParcelable("uri", editPhotosPresenter.pendingUri);
            outState.putBoolean("main_photo_related", editPhotosPresenter.storagePermissionGranted);
            outState.putSerializable("queuedFilesList", editPhotosPresenter.pendingUploads);
            outState.putSerializable("queuedFilesOriginalList", editPhotosPresenter.allUploads);
            outState.putParcelable("queuedOneFile", editPhotosPresenter.pictureForUpload);
            outState.putSerializable("postponedPicturesForDownload", editPhotosPresenter.pendingDownloads);
            outState.putParcelable("postponedPicturesForDownloadDueTo", editPhotosPresenter.downloadDueToInfo);
            outState.putParcelable("lastResignMainPhotoModeration", editPhotosPresenter.galleryPictureInfo);
            outState.putSerializable("lastRestoreMainPhoto", editPhotosPresenter.restoreMainPhotoInfo);
            outState.putParcelable("uploadSourceInfo", editPhotosPresenter.uploadSourceInfo);
        }
        // The photo list is saved outside the null check, alongside the presenter state.
        outState.putParcelableArrayList("photosList", photos);
    }

    @Override
    public void onStart() {
        super.onStart();
        // With a pre-action pending, pull-to-refresh stays off for the whole visit.
        if (hasPendingPreAction()) {
            if (swipeRefreshLayout != null) {
                swipeRefreshLayout.setEnabled(false);
            }
        }

        // Registration is guarded because EventBus rejects a subscriber that is already
        // registered; onStop undoes it, so events arrive only while started.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onStop();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Nothing to restore on a fresh start.
        if (savedInstanceState == null) {
            return;
        }
        EditPhotosPresenterImpl editPhotosPresenter = (EditPhotosPresenterImpl) this.presenter;
        editPhotosPresenter.pendingUri = (Uri) savedInstanceState.getParcelable("uri");
        editPhotosPresenter.storagePermissionGranted = savedInstanceState.getBoolean("main_photo_related");
        Serializable restored = savedInstanceState.getSerializable("queuedFilesList");
        // The instanceof checks skip values that are missing or of another type instead of failing
        // on a cast.
        if (restored instanceof Stack) {
            editPhotosPresenter.pendingUploads = (Stack) restored;
        }
        restored = savedInstanceState.getSerializable("queuedFilesOriginalList");
        if (restored instanceof Stack) {
            editPhotosPresenter.allUploads = (Stack) restored;
        }
        editPhotosPresenter.pictureForUpload = (EditPhotosPresenter.GalleryPictureForUploadInfo) savedInstanceState.getParcelable("queuedOneFile");
        restored = savedInstanceState.getSerializable("postponedPicturesForDownload");
        if (restored instanceof ArrayList) {
            editPhotosPresenter.pendingDownloads = (ArrayList) restored;
        }
        editPhotosPresenter.downloadDueToInfo = (EditPhotosPresenter.DownloadInternetPicturesDueToInfo) savedInstanceState.getParcelable("postponedPicturesForDownloadDueTo");
        editPhotosPresenter.galleryPictureInfo = (EditPhotosPresenter.GalleryPictureInfo) savedInstanceState.getParcelable("lastResignMainPhotoModeration");
        editPhotosPresenter.restoreMainPhotoInfo = (EditPhotosPresenterImpl.RestoreMainPhotoInfo) savedInstanceState.getSerializable("lastRestoreMainPhoto");
        editPhotosPresenter.uploadSourceInfo = (EditPhotosPresenterImpl.UploadSourceInfo) savedInstanceState.getParcelable("uploadSourceInfo");
        // re-attach to requests that were still running
        PhotoUploader pu = EditPhotosPresenterImpl.currentUpload;
        if (pu != null) {
            // The running upload reports progress to the presenter's current listener from now on.
            pu.progressListener = editPhotosPresenter.uploadProgressListener;
            editPhotosPresenter.subscriptions.add(pu.uploadResult
                            .subscribe(new PhotoAddedConsumer(editPhotosPresenter),
                                    new UploadErrorConsumer(editPhotosPresenter)));
        }
        Single uploadStatusRequest = editPhotosPresenter.uploadStatusRequest;
        if (uploadStatusRequest != null) {
            editPhotosPresenter.subscriptions.add(uploadStatusRequest
                            .subscribe(new PhotoStatusPollConsumer(editPhotosPresenter),
                                    new UploadFailConsumer(editPhotosPresenter)));
        }
        Single deletePicturesRequest = editPhotosPresenter.deletePicturesRequest;
        if (deletePicturesRequest != null) {
            editPhotosPresenter.subscriptions.add(deletePicturesRequest
                            .subscribe(new DeletePhotosConsumer(editPhotosPresenter),
                                    new PresenterErrorConsumer(editPhotosPresenter)));
        }
        Single editPhotoRequest = editPhotosPresenter.editPhotoRequest;
        if (editPhotoRequest != null) {
            editPhotosPresenter.subscriptions.add(editPhotoRequest
                            .subscribe(new RestoreMainPhotoResponseConsumer(editPhotosPresenter),
                                    new RestoreMainPhotoFailConsumer(editPhotosPresenter)));
        }
        Single setAsMainPhotoRequest = editPhotosPresenter.setAsMainPhotoRequest;
        if (setAsMainPhotoRequest != null) {
            editPhotosPresenter.subscriptions.add(setAsMainPhotoRequest
                            .subscribe(new EditUserPhotoConsumer(editPhotosPresenter),
                                    new ThrowableConsumer(editPhotosPresenter)));
        }
        ArrayList<Photo> photosList = savedInstanceState.getParcelableArrayList("photosList");
        // The stored list replaces the field even when it is null; the adapter is updated only
        // when it is not.
        photos = photosList;
        if (photos != null) {
            photoGalleryAdapter.photos.clear();
            photoGalleryAdapter.photos.addAll(photos);
        }
        if (photoGalleryAdapter != null && selectedPhotos != null && !selectedPhotos.isEmpty()) {
            // The selection is copied first because setActionModeActive(true) may create a mode,
            // and onCreateActionMode would then replace selectedPhotos with an empty list; the
            // copy is put back afterwards.
            ArrayList<Photo> selectedPhotos = new ArrayList<>();
            selectedPhotos.addAll(this.selectedPhotos);
            setActionModeActive(true);
            this.selectedPhotos = selectedPhotos;
            photoGalleryAdapter.selectedPhotos.clear();
            photoGalleryAdapter.selectedPhotos.addAll(selectedPhotos);
            photoGalleryAdapter.notifyDataSetChanged();
            updateActionModeTitle();
        }

    }

    @Override
    public void openImageCropper(Uri uriPic, File outInternalFile, @NonNull EditPhotosPresenter.GalleryPictureInfo photo) {
        final Handler handler = new Handler();
        // Only the photo argument is passed on; MainPhotoUpdateTask runs on a later loop pass.
        handler.postDelayed(new MainPhotoUpdateTask(this, photo), 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshOnPushReceived(PromotionEventJ pushEvent) {
        // Delivered on the main thread by the subscription's thread mode.
        reloadPhotos();
    }

    @Override
    public void refreshPhotosList() {
        // While a pre-action is pending the list is not reloaded automatically.
        if (!hasPendingPreAction()) {
            reloadPhotos();
        }
    }

    public void selectionMade(Photo photo, boolean selected) {
        // Taps only change the selection while an action mode exists, and they never force a full
        // redraw.
        if (isFragmentReady(false) && (actionMode != null)) {
            updateSelection(photo, selected, false);
        }
    }

    @Override
    public void requestExternalStorageWritePermission() {
        PermissionUtils.requestExternalStorageWritePermission(getActivity());
    }

    @Override
    public void sendGaEvent(String screenName, String category, @Nullable String label) {
        Analytics.logGoogleAnalyticsEvent(screenName, category, label, null);
    }

    @Override
    public void sendPhotoAddedEvent() {
        // Posted sticky, so a subscriber registered later still receives it.
        EventBus.getDefault().postSticky(new MainPhotoModerationClickListener());
    }

    @Override
    public String getGaScreenName() {
        return "Edit_Photos";
    }

    @Override
    public void unexpectedError() {
        if (isFragmentReady(false)) {
            // Uses the generic "something went wrong" message.
            unexpectedError(getString(R.string.uxgallery_toast_msg_generic_failure_something_went_wrong_try_again));
        }
    }

    @Override
    public void updateProgressDialogWithNewProgress(int totalParts, int currentPart, float overallProgress) {
        if (isFragmentReady(false)) {
            // The fractional progress is truncated, so 42.9 is shown as 42.
            UploadProgressDialog.updateProgressOnDialogLikeThis(totalParts, currentPart, (int) overallProgress, getChildFragmentManager(), null);
        }
    }

    @Override
    public void uploadOfPhotosEndedSuccessfully() {
        reloadPhotos();
    }

    @Override
    public void uploadOfPhotosFailed() {
    }

    @Override
    public void unexpectedError(String errorMsg) {
        if (isFragmentReady(false)) {
            // The progress dialog is removed right away rather than deferred, so it is gone before
            // the problem dialog is shown.
            dismissProgressDialogNow();
            UnexpectedProblemDialog incompleteDataDialog = UnexpectedProblemDialog.newInstance(errorMsg);
            incompleteDataDialog.show(getChildFragmentManager(), "unexpected_problem_dialog");
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(final PhotoRefreshEvent event) {
        // Removed first so this sticky event triggers a single reload.
        EventBus.getDefault().removeStickyEvent(PhotoRefreshEvent.class);
        reloadPhotos();
    }

    @Override
    public void dismissLoadingViewOnGalleryFragment(String errorInfo) {
    }

    @Override
    public int getFragmentTitle() {
        // Same string as the default toolbar title set in onResume.
        return R.string.uxgallery_activity_gallery_title;
    }

    @Override
    public void launchLoadingViewOnGalleryFragment(String errorInfo) {
    }

    @Override
    public void setMainPhotoRejectionAcknowledge(String photoKey, boolean acknowledged) {
    }

    @Override
    public void expectedError(EditPhotosPresenterImpl.ProblemCases problem, @Nullable Photo photo) {
    }
}
