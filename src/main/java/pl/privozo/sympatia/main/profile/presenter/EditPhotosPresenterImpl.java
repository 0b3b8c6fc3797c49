/*
 * Runs the photo-editing screen. It downloads remote pictures into local files on a background
 * AsyncTask, then opens a cropper, uploads the pictures one at a time through PhotoUploader, or
 * returns their content URIs as an activity result. Upload-status, delete, set-as-main and restore
 * requests are Rx Singles whose disposables go into one CompositeDisposable that onPause clears;
 * consumer classes built with this presenter handle their results. The view is held weakly and
 * view calls sit behind hasView checks, so results arriving after the view is gone skip the view.
 * Upload progress is derived from two shared stacks: allUploads holds the whole batch and
 * pendingUploads the pictures not yet started.
 */
package pl.privozo.sympatia.main.profile.presenter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.di.AppComponentHolder;
import app.di.AppComponentImpl;
import app.di.CoreComponentImpl;
import app.analytics.Analytics;
import app.profile.gallery.listeners.PhotoUploader;
import app.profile.editphotos.ClearPhotoListConsumer;
import app.profile.editphotos.DeletePhotosConsumer;
import app.profile.editphotos.DeletePicturesSuccessConsumer;
import app.profile.editphotos.PhotoAddedConsumer;
import app.profile.editphotos.PhotoStatusPollConsumer;
import app.profile.editphotos.PhotosListConsumer;
import app.profile.editphotos.PresenterErrorConsumer;
import app.profile.editphotos.ReplacePhotoListConsumer;
import app.profile.editphotos.RestoreMainPhotoConsumer;
import app.profile.editphotos.UploadErrorConsumer;
import app.profile.editphotos.UploadFailConsumer;
import app.profile.editphotos.UploadInfoConsumer;
import app.gallery.dialogs.InvalidFileExtDialog;
import app.profile.city.suggester.EditPhotosView;
import app.util.FileUtils;
import app.util.ImageUtils;
import app.util.PermissionUtils;
import app.util.PhotoUtils;
import app.util.TextValidator;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Stack;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.joda.time.DateTime;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.UploadProgressListener;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;
import pl.privozo.sympatia.utils.ParcelableString;

import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;

public class EditPhotosPresenterImpl implements EditPhotosPresenter {

    // #################################################################################
    // static

    public static final String TAG = EditPhotosPresenterImpl.class.getSimpleName();

    /**
     * Problem kinds for main-photo and upload handling; none of the code below reads them.
     */
    public enum ProblemCases {
        CANNOT_BE_MAIN_ALREADY_REJECTED,
        CANNOT_BE_MAIN_ALREADY_MAIN,
        UPLOAD_TOOK_TOO_MUCH_TIME_SOCKET_TIMEOUT_EXCEPTION
    }

    /**
     * Helper class for #restoreMainPhoto(RestoreMainPhotoInfo) method call (argument type). Holds info
     * which can be used to perform a single "restore main photo" operation.
     */
    public static class RestoreMainPhotoInfo implements Serializable {

        /**
         * Serializable state for one restore request; restoreMainPhoto sends no request unless
         * withDeletion is true and both md5 and dateTime are non-null.
         */
        private boolean withDeletion;
        private String md5;
        private boolean isMain;
        private DateTime dateTime;
        private boolean acknowledgeLocalRejection;

        /**
         * All five values are fixed here and only read afterwards, through the getters and the
         * static isMain helper.
         */
        public RestoreMainPhotoInfo(boolean withDeletion, String md5, boolean isMain, DateTime dateTime, boolean acknowledgeLocalRejection) {
            this.withDeletion = withDeletion;
            this.md5 = md5;
            this.isMain = isMain;
            this.dateTime = dateTime;
            this.acknowledgeLocalRejection = acknowledgeLocalRejection;
        }

        /**
         * Static accessor taking the instance, used when building the delete request in
         * restoreMainPhoto; a null argument throws NullPointerException.
         */
        public static boolean isMain(RestoreMainPhotoInfo restoreMainPhotoInfo) {
            return restoreMainPhotoInfo.isMain;
        }

        public DateTime getDateTime() {
            return dateTime;
        }

        public String getMd5() {
            return md5;
        }

        public boolean isAcknowledgeLocalRejection() {
            return acknowledgeLocalRejection;
        }

        public boolean isWithDeletion() {
            return withDeletion;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("RestoreMainPhotoInfo{");
            sb.append("withDeletion=").append(withDeletion);
            sb.append(", md5='").append(md5).append('\'');
            sb.append(", isMain=").append(isMain);
            sb.append(", dateTime=").append(dateTime);
            sb.append(", acknowledgeLocalRejection=").append(acknowledgeLocalRejection);
            sb.append('}');
            return sb.toString();
        }

    }

    /**
     * Downloads pictures from the Internet into the local files given by each
     * GalleryPictureForDownloadInfo and reports results through a {@link DownloadCallback}.
     */
    public static class DownloadPicturesTask extends AsyncTask<EditPhotosPresenter.GalleryPictureForDownloadInfo,
            Integer, ArrayList<EditPhotosPresenter.GalleryPictureInfo>> {

        /**
         * Callbacks invoked by the task while downloading pictures from the Internet.
         */
        public interface DownloadCallback {

            void setIndeterminateLoadingIndicatorOn();

            void setLoadingIndicatorOff();

            void updateLoadingIndicatorProgress(int progress, int size, int upperLimit);

            void onDownloadError();

            void onDownloadFinished(ArrayList<EditPhotosPresenter.GalleryPictureInfo> downloadedPictures);

        }

        /**
         * A callback which will be used as a result transport layer.
         */
        public DownloadCallback callback;

        /**
         * The callback may be null or set to null later, and every callback use in this task
         * checks for null. cropImage nulls it before cancelling so a cancelled task stops
         * reporting.
         */
        public DownloadPicturesTask(DownloadCallback callback) {
            this.callback = callback;
        }

        /**
         * Downloads each picture in turn on the background thread and returns the successfully
         * saved ones, in input order. Returns null for a null or empty argument or on
         * cancellation. A failed picture is logged, reported through onDownloadError and left out
         * of the list, and the loop moves on to the next one.
         */
        @Override
        public ArrayList<EditPhotosPresenter.GalleryPictureInfo> doInBackground(EditPhotosPresenter.GalleryPictureForDownloadInfo... galleryPictureForDownloadInfos) {
            ArrayList<EditPhotosPresenter.GalleryPictureInfo> galleryPictureInfoArrayList = new ArrayList<>();
            EditPhotosPresenter.GalleryPictureForDownloadInfo[] sourcesInfo = galleryPictureForDownloadInfos;
            // A null result still reaches onPostExecute and is passed unchanged to
            // onDownloadFinished.
            if (sourcesInfo == null || sourcesInfo.length == 0) {
                return null;
            }
            int total = sourcesInfo.length;
            // number of pictures downloaded so far
            int downloadedCount = 0;
            for (int counter = 0; counter < total; counter++) {
                EditPhotosPresenter.GalleryPictureForDownloadInfo galleryPictureForDownloadInfo = sourcesInfo[counter];
                // Cancellation is checked only between pictures, so a download already under way
                // finishes before the task stops.
                if (isCancelled()) {
                    if (callback != null) {
                        callback.setLoadingIndicatorOff();
                    }
                    return null;
                }
                final String sourceImage = galleryPictureForDownloadInfo.thumbnailPath;
                Log.v(DownloadPicturesTask.class.getSimpleName(), "" +
                        "#doInBackground(GalleryPictureForDownloadInfo...): About to download picture url: " + sourceImage);
                Bitmap downloadedImage = null;
                try {
                    // An invalid URL makes the builder throw IllegalArgumentException, a
                    // RuntimeException, which the catch below treats like any other failed
                    // download.
                    Request request = new Request.Builder()
                            .url(sourceImage)
                            .build();
                    // A fresh OkHttpClient is built for every picture and the call goes through
                    // the Firebase Performance wrapper. try-with-resources closes the response
                    // even when one of the checks below throws.
                    try (Response response = FirebasePerfOkHttpClient.execute(new OkHttpClient().newCall(request))) {
                        // Non-2xx responses are turned into IOException so they take the same
                        // per-picture failure path as network errors.
                        if (!response.isSuccessful()) {
                            throw new IOException("Unexpected code " + response);
                        }
                        ResponseBody body = response.body();
                        if (body == null) {
                            throw new IOException("Response body is null (should contain Bitmap data).");
                        }
                        // The bitmap is decoded straight from the body stream while the response
                        // is still open, since the stream is unusable after the response closes.
                        downloadedImage = BitmapFactory.decodeStream(body.byteStream());
                    }
                    File localFileForSavingImage = galleryPictureForDownloadInfo.downloadFile;
                    // The target file must already exist and be writable; the task never creates
                    // it. cropImage obtains it from FileUtils.getTempFile before starting the
                    // download.
                    if (localFileForSavingImage == null
                            || !localFileForSavingImage.exists()
                            || !localFileForSavingImage.canWrite()) {
                        throw new IOException("Cannot save downloaded image from Internet into provided local File object instance - it's null (or does not exists, or we cannot write to it). File=" + localFileForSavingImage);
                    } else {
                        // local file is ready -> save downloaded image into it
                        ImageUtils.saveBitmapToStorage(downloadedImage, localFileForSavingImage);
                        // The result entry copies the download info and then records the file the
                        // bitmap was written to, plus the rotation flag.
                        EditPhotosPresenter.GalleryPictureInfo downloadedPictureInfo = new EditPhotosPresenter.GalleryPictureInfo(galleryPictureForDownloadInfo);
                        downloadedPictureInfo.pictureFile = localFileForSavingImage;
                        downloadedPictureInfo.rotated = galleryPictureForDownloadInfo.rotated;

                        galleryPictureInfoArrayList.add(downloadedPictureInfo);
                        // report progress change
                        Integer progress = downloadedCount;
                        // Progress is the count saved before this one, so it lags by one. With
                        // three pictures all succeeding, the reports are 0/3, 1/3 and 2/3, each
                        // with an upper limit of 100.
                        publishProgress(progress, total, 100);
                        downloadedCount++;
                    }
                } catch (IOException | RuntimeException exc) {
                    // Both IOException and RuntimeException land here, so one bad picture never
                    // ends the loop.
                    Log.e(DownloadPicturesTask.class.getSimpleName(), "Exception thrown", exc);
                    Analytics.logException(new Exception(TAG + ": Failed to download image using AsyncTask, url: " + sourceImage, exc));
                    // continue with the next download
                    if (callback != null) {
                        callback.onDownloadError();
                    }
                }
            }
            // Can be shorter than the input, or empty when every picture failed; it is still
            // returned and handed to onDownloadFinished.
            return galleryPictureInfoArrayList;
        }

        @Override
        public void onPostExecute(ArrayList<EditPhotosPresenter.GalleryPictureInfo> galleryPictureInfos) {
            // Runs on the main thread after doInBackground; AsyncTask does not call it when the
            // task was cancelled.
            super.onPostExecute(galleryPictureInfos);
            if (callback != null) {
                callback.onDownloadFinished(galleryPictureInfos);
            }
        }

        @Override
        public void onPreExecute() {
            // Notifies the callback before the background work starts; the presenter's own
            // callback leaves this empty.
            if (callback != null) {
                callback.setIndeterminateLoadingIndicatorOn();
            }
            super.onPreExecute();
        }

        @Override
        public void onProgressUpdate(Integer... values) {
            // The three values come from the single publishProgress call in doInBackground and are
            // forwarded unchanged.
            super.onProgressUpdate(values);
            // values[0] -> progress
            // values[1] -> number of pictures
            // values[2] -> 100 as usual
            final int progress = values[0];
            final int size = values[1];
            final int upperLimit = values[2];
            if (callback != null) {
                callback.updateLoadingIndicatorProgress(progress, size, upperLimit);
            }
        }
    }

    /**
     * Holds the source of an upload and whether the main photo is being uploaded.
     */
    public static class UploadSourceInfo implements Parcelable {
        /**
         * Parcelable factory that rebuilds instances through the Parcel constructor below.
         */
        public static final Creator<UploadSourceInfo> CREATOR = new Creator<UploadSourceInfo>() {
            @Override
            public UploadSourceInfo createFromParcel(Parcel in) {
                return new UploadSourceInfo(in);
            }

            @Override
            public UploadSourceInfo[] newArray(int size) {
                return new UploadSourceInfo[size];
            }
        };

        /**
         * May be null; writeToParcel writes UNDEFINED in its place, so a parcel round trip returns
         * UNDEFINED rather than null.
         */
        public EditPhotosPresenter.UploadSources uploadSource;
        public boolean uploadingMain;

        public UploadSourceInfo(EditPhotosPresenter.UploadSources uploadSource, boolean uploadingMain) {
            this.uploadSource = uploadSource;
            this.uploadingMain = uploadingMain;
        }

        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder("UploadSourceInfo{");
            sb.append("uploadSource=").append(uploadSource);
            sb.append(", uploadingMain=").append(uploadingMain);
            sb.append('}');
            return sb.toString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The field order here (source int, then main-flag byte) must match the reads in the
            // Parcel constructor. For example, uploadingMain true is written as byte 1.
            dest.writeInt((this.uploadSource != null ? this.uploadSource : EditPhotosPresenter.UploadSources.UNDEFINED).getValue());
            dest.writeByte((byte) (this.uploadingMain ? 1 : 0));
        }

        public UploadSourceInfo(Parcel in) {
            // Reads in the same order writeToParcel wrote; any non-zero byte restores
            // uploadingMain as true.
            this.uploadSource = EditPhotosPresenter.UploadSources.parse(in.readInt());
            this.uploadingMain = in.readByte() != 0;
        }
    }

    // #################################################################################
    // fields / callbacks

    @Inject
    public ReactiveRequestFactory requestFactory;

    //////////////////////////////

    // weak ref on our view interface
    public WeakReference<EditPhotosView> viewRef;

    /**
     * Latest upload-status request built in fetchUploadStatus; its disposable lives in
     * subscriptions.
     */
    public Single<Responses.GetUploadStatusResponse> uploadStatusRequest;

    public Single<Responses.EmptyResponse> editPhotoRequest;
    /**
     * Read by the upload listener's success callback to decide whether to delete the local source
     * file.
     */
    public GalleryPictureForUploadInfo pictureForUpload;

    /**
     * Only one download task is kept; cropImage cancels and detaches the previous one before
     * starting another.
     */
    public DownloadPicturesTask downloadTask;

    public Single<Responses.EmptyResponse> setAsMainPhotoRequest;
    public RestoreMainPhotoInfo restoreMainPhotoInfo;

    //////////////////////////////

    public Single<Responses.EmptyResponse> deletePicturesRequest;
    /**
     * Holds the requested downloads while the storage permission dialog is pending;
     * downloadInternetPictures clears it once a download starts or no view is present.
     */
    public ArrayList<GalleryPictureForDownloadInfo> pendingDownloads;

    //////////////////////////////

    // all pictures of the current upload, and the ones still waiting to be uploaded
    public Stack<GalleryPictureForUploadInfo> allUploads = new Stack<>();
    /**
     * allUploads is the denominator for progress and pendingUploads shrinks as uploads start.
     * uploadOrOpenImageCropperOrReturnActivityResult refills both from the same list before the
     * first pop.
     */
    public Stack<GalleryPictureForUploadInfo> pendingUploads = new Stack<>();
    /**
     * Request used only by the one-by-one branch of deletePictures.
     */
    @Deprecated
    public Single<ArrayList<Responses.EmptyResponse>> deleteOneByOneRequest;

    // last started upload
    public static PhotoUploader currentUpload;

    //////////////////////////////

    public boolean uploadEnabled = true;
    /**
     * Static, so the last started uploader is shared across all presenter instances, not per
     * screen.
     */
    public GalleryPictureInfo galleryPictureInfo;

    /**
     * Checked before uploadEnabled, so when true a selected first picture goes to the cropper
     * instead of being uploaded.
     */
    public boolean cropperAvailable = false;
    /**
     * Reason for the running download; the download callbacks read it to dismiss the loading view
     * for crop downloads, and setLoadingIndicatorOff resets it to null.
     */
    public DownloadInternetPicturesDueToInfo downloadDueToInfo;
    // Could be null
    public UploadSourceInfo uploadSourceInfo;
    /**
     * Compared against UNDEFINED in hasPreAction; any other value, null included, makes
     * unexpectedError close the screen.
     */
    public EditPhotosFragment.ePreActions preAction;
    public Uri pendingUri;

    //////////////////////////////

    public ArrayList<ParcelableString> urlsToUpload = new ArrayList<>();
    public ArrayList<GalleryPictureInfo> selectedPictures = new ArrayList<>();

    //////////////////////////////

    public Context context;
    /**
     * One container for all request disposables, so onPause can stop every request at once.
     */
    public CompositeDisposable subscriptions = new CompositeDisposable();
    /**
     * Set to false when a download has to ask for write permission first.
     */
    public boolean storagePermissionGranted;

    // #################################################################################
    // presenter call backs

    @Override
    public void onPause() {
        // clear() disposes the running requests but leaves the container usable, so requests
        // started after resuming can still be added.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /**
     * Fetches the request factory from the global component holder through casts to the concrete
     * component classes. requireNonNull fails fast with the given message if the component returns
     * null.
     */
    public void afterInject() {
        ReactiveRequestFactory reactiveRequestFactory = ((CoreComponentImpl) ((AppComponentImpl) AppComponentHolder.instance.component).coreComponent).getReactiveRequestFactory();
        Objects.requireNonNull(reactiveRequestFactory, "Cannot return null from a non-@Nullable component method");
        requestFactory = reactiveRequestFactory;
    }

    // #################################################################################
    // presenter methods

    @Override
    public boolean hasView() {
        // True only while a reference is set and the view it holds is still present.
        return viewRef != null && viewRef.get() != null;
    }

    /**
     * Null when no reference was set or the referenced view has been collected; callers check
     * hasView first.
     */
    @Override
    public EditPhotosView getView() {
        return viewRef != null ? viewRef.get() : null;
    }

    /**
     * Sends a "UX_Gallery_v2" analytics event through the view. The action depends on whether the
     * main photo was uploaded, the label on the upload source, and nothing is sent when the
     * argument is null.
     */
    @Override
    public void issuePhotoUploadedGaEvent(UploadSourceInfo uploadSourceInfo) {
        String category = "UX_Gallery_v2";
        String action = null;
        String label = null;

        if (uploadSourceInfo != null) {
            EditPhotosPresenter.UploadSources uploadSource = uploadSourceInfo.uploadSource;
            action = uploadSourceInfo.uploadingMain ? "Add_MainPhoto" : "Add_GalleryPhoto";

            // ordinals of UploadSources
            switch (uploadSource.ordinal()) {
                // Labels map by ordinal, not by value; for any ordinal other than 1, 2 or 3 the
                // label stays null and the event is still sent.
                case 1:
                    label = "ByCamera_UserGallery";
                    break;
                case 2:
                    label = "FromDevice_UserGallery";
                    break;
                case 3:
                    label = "FromFB_UserGallery";
                    break;
            }
        } else {
            Log.v(TAG, "Cannot send GA event, because info helper class UploadSourceInfo (argument) is null.");
            return;
        }

        if (hasView()) {
            getView().sendGaEvent(category, action, label);
        }
    }

    // #################################################################################
    // private non-view methods

    /**
     * Depending on the presenter state, opens the image cropper for the first picture, uploads
     * all pictures one by one, or returns their URIs as the activity result.
     *
     * @param pictures pictures for upload
     * @param fromCrop whether the pictures come from the cropper
     */
    @Override
    public void uploadOrOpenImageCropperOrReturnActivityResult(@Nullable ArrayList<GalleryPictureForUploadInfo> pictures, boolean fromCrop) {
        // Without a view nothing happens. An empty or null list reports the "no photos selected"
        // error. Otherwise the cropper wins over uploading, and uploading wins over returning
        // URIs.
        if (hasView()) {
            EditPhotosView view = getView();

            if (pictures != null && !pictures.isEmpty()) {
                // Only the first picture decides whether the cropper opens; the others are ignored
                // on that path.
                GalleryPictureForUploadInfo pictureForUpload = pictures.get(0);
                // 1. select the first picture when not coming from the cropper and only one picture was passed
                if (!fromCrop && (pictures.size() == 1
                        || (pictures.size() == 1 && pictureForUpload.isMain()))) {
                    // Marking a lone picture as selected means the cropper opens for it whenever
                    // cropperAvailable is true. With several pictures, only an already selected
                    // first one triggers the cropper.
                    pictureForUpload.selected = true;
                }

                // 2. decide whether to crop, upload or return the result
                if (cropperAvailable && pictureForUpload.selected) {
                    // 2a. open the image cropper
                    try {
                        // A picture file the URI helper rejects raises IllegalArgumentException,
                        // which is reported as an unexpected error below.
                        Uri sourceUri = FileUtils.getUriForFile(context, pictureForUpload.pictureFile);
                        File outputFile = FileUtils.getTempFile(context, "crop", ".jpg");

                        // The view receives the source URI, an empty temp output file and the
                        // original picture info, so the cropped result can be matched back to it.
                        view.openImageCropper(sourceUri, outputFile, pictureForUpload);
                    } catch (IOException | IllegalArgumentException exc) {
                        Log.e(getClass().getSimpleName(), "Exception thrown", exc);
                        unexpectedError(null, null);
                        Analytics.logException(exc);
                    }
                } else if (uploadEnabled) {
                    // 2b. upload
                    view = getView();
                    if (view != null && !pictures.isEmpty()) {
                        // verify that each picture has an extension supported for upload
                        String errorMessage = null;
                        boolean valid = true;
                        try {
                            for (GalleryPictureForUploadInfo pictureInfo : pictures) {
                                File picFile = pictureInfo.pictureFile;
                                if (!PhotoUtils.validImageExtForGalleryUpload(picFile)) {
                                    valid = false;
                                    break;
                                }
                            }
                            if (!valid) {
                                // The first unsupported extension stops the scan; the dialog text
                                // then lists the allowed extensions and is shown through
                                // unexpectedError.
                                errorMessage = InvalidFileExtDialog.prepareDialogMessage(context, app.core.ImageUtils.IMAGE_EXTENSIONS);
                            }
                        } catch (FileNotFoundException exc) {
                            Log.e(getClass().getSimpleName(), "Exception thrown", exc);
                            Analytics.logException(exc);
                            // A missing picture file shows its own dialog and returns before the
                            // progress dialog opens or any upload starts.
                            view.showOkDialog(context.getString(R.string.uxgaller_image_not_found_title),
                                    context.getString(R.string.uxgaller_image_not_found_body));
                            return;
                        }
                        if (!TextValidator.isEmpty(errorMessage)) {
                            unexpectedError(null, errorMessage);
                        } else {
                            // Opened before the first upload so the listener's progress updates
                            // have a dialog to update.
                            view.launchProgressDialog(false);
                            // copy the passed collection into both helper stacks; pendingUploads is
                            // consumed as uploads are started
                            Stack<GalleryPictureForUploadInfo> temporaryStack = new Stack<>();
                            // Stack.addAll keeps list order, so pop() returns the last picture
                            // first. For pictures [A, B, C], C is uploaded first.
                            temporaryStack.addAll(pictures);
                            allUploads.clear();
                            allUploads.addAll(temporaryStack);
                            pendingUploads.clear();
                            pendingUploads.addAll(temporaryStack);
                            if (pendingUploads.isEmpty()) {
                                getView().uploadOfPhotosFailed();
                                unexpectedError(R.string.uxgallery_errors_no_photos_selected_for_upload_or_cropper, null);
                            } else {
                                // Only one upload is started here; pendingUploads then holds the
                                // rest, which the progress calculation relies on.
                                startUpload(pendingUploads.pop());
                            }
                        }
                    } else {
                        Log.v(TAG, "Cannot upload pictures to Sympatia servers; either the presenter view is null, provided list of pictures for upload is null (or is empty - size=0).");
                        Analytics.logMessage("Cannot upload pictures to Sympatia servers; either the presenter view is null, provided list of pictures for upload is null (or is empty - size=0).");
                    }
                } else {
                    // 2c. neither cropper nor upload: return picture URIs as the activity result
                    Intent bundleResultIntent = new Intent();
                    ArrayList<Uri> urisForResults = new ArrayList<>();

                    try {
                        for (GalleryPictureInfo pictureInfo : pictures) {
                            File picFile = pictureInfo.pictureFile;
                            // A missing file aborts the whole URI list rather than skipping that
                            // picture.
                            if (picFile == null) {
                                throw new FileNotFoundException();
                            }
                            Uri contentUri = FileUtils.getUriForFile(context, picFile);
                            urisForResults.add(contentUri);
                        }
                    } catch (FileNotFoundException exc) {
                        Log.e(getClass().getSimpleName(), "Exception thrown", exc);
                        // After a failure the result still finishes with RESULT_OK, but the
                        // "listData" extra is null.
                        urisForResults = null;
                    }
                    bundleResultIntent.putExtra("listData", urisForResults);

                    // Ends the screen and returns the picture URIs under the "listData" key.
                    view.finishWithResult(Activity.RESULT_OK, bundleResultIntent);
                }
            } else {
                // Reached for a null or empty list, including the case where a download produced
                // no usable pictures.
                Analytics.logException(new Exception("Empty arg. list in #uploadOrOpenImageCropperOrReturnActivityResult, this should (if possible) never happen - this can only mean that something failed."));
                unexpectedError(R.string.uxgallery_errors_no_photos_selected_for_upload_or_cropper, null);
            }
        }
    }

    /**
     * Without write permission, stores the list and reason in fields, asks the view for permission
     * and returns. Otherwise starts a DownloadPicturesTask whose callback passes the downloaded
     * pictures on to uploadOrOpenImageCropperOrReturnActivityResult.
     */
    @Override
    public void downloadInternetPictures(ArrayList<GalleryPictureForDownloadInfo> picturesToDownload, DownloadInternetPicturesDueToInfo downloadDueToInfo) {
        if (hasView()) {
            // Permission is checked on every call, so a later call runs the download once it has
            // been granted.
            boolean permissionToContinue = PermissionUtils.isWriteExtStoragePermissionGranted(context);
            if (!permissionToContinue) {
                // ask for the permission before downloading
                storagePermissionGranted = false;
                StoragePermissionRequester requester = StoragePermissionRequester.DOWNLOAD_PICTURES_FROM_INTERNET;
                // Kept in fields so the request outlives this call while the permission dialog is
                // shown.
                this.downloadDueToInfo = downloadDueToInfo;
                pendingDownloads = picturesToDownload;
                getView().requestExternalStorageWritePermission();
                return;
            }
            // download images in background
            this.downloadDueToInfo = downloadDueToInfo;
            // The anonymous callback refers to the presenter through EditPhotosPresenterImpl.this,
            // so it always reads the current downloadDueToInfo, not the value at creation.
            downloadTask = new DownloadPicturesTask(new DownloadPicturesTask.DownloadCallback() {

                @Override
                public void setIndeterminateLoadingIndicatorOn() {
                }

                @Override
                public void setLoadingIndicatorOff() {
                    // The task calls this only when it detects cancellation, so it clears the crop
                    // loading view keyed by the reason's sourceUrl and forgets the reason.
                    if (hasView()) {
                        final DownloadInternetPicturesDueToInfo info = EditPhotosPresenterImpl.this.downloadDueToInfo;
                        // current download is a single picture required for cropping
                        if (info != null && info.dueTo == DownloadInternetPicturesDueToInfo.eDueTo.CROP) {
                            getView().dismissLoadingViewOnGalleryFragment(EditPhotosPresenterImpl.this.downloadDueToInfo.sourceUrl);
                        }
                    }
                    EditPhotosPresenterImpl.this.downloadDueToInfo = null;
                }

                @Override
                public void updateLoadingIndicatorProgress(int progress, int size, int upperLimit) {
                }

                @Override
                public void onDownloadError() {
                    // Called once per failed picture, so a batch with two failures shows the error
                    // twice.
                    unexpectedError(null, null);
                }

                @Override
                public void onDownloadFinished(ArrayList<GalleryPictureInfo> downloadedPictures) {
                    // With no view the results are dropped, and no upload or cropper starts.
                    if (hasView()) {
                        final DownloadInternetPicturesDueToInfo info = EditPhotosPresenterImpl.this.downloadDueToInfo;
                        // A crop download carries exactly one picture; its loading view is
                        // dismissed by md5, matching the key cropImage used when launching it.
                        if (info != null && info.dueTo == DownloadInternetPicturesDueToInfo.eDueTo.CROP
                                && downloadedPictures.size() == 1) {
                            String md5 = downloadedPictures.get(0).getMd5();
                            getView().dismissLoadingViewOnGalleryFragment(md5);
                        }
                        // Stays null when the task returned null; the next call then takes its
                        // empty-list branch and reports an error.
                        ArrayList<GalleryPictureForUploadInfo> picturesForUpload = null;
                        if (downloadedPictures != null) {
                            picturesForUpload = new ArrayList<>();
                            for (GalleryPictureInfo pictureInfo : downloadedPictures) {
                                File pictureFile = pictureInfo.pictureFile;
                                // A picture counts as downloaded only with no load error and an
                                // existing file.
                                boolean downloaded = pictureInfo.loadError == null && pictureFile != null && pictureFile.exists();
                                if (!downloaded) {
                                    Log.v(TAG, "non successful Internet picture download -> throwable: " + pictureInfo.loadError
                                            + ", file exists: " + (pictureFile != null && pictureFile.exists()));
                                    // The first bad picture stops the loop, but pictures added
                                    // before it are still passed on. For [ok, bad, ok] only the
                                    // first goes forward.
                                    unexpectedError(null, "Internet picture download failed.");
                                    break;
                                }
                                // Each downloaded picture is wrapped for upload with the flag
                                // argument set to true.
                                picturesForUpload.add(new GalleryPictureForUploadInfo(pictureInfo, true));
                            }
                        }
                        // fromCrop is false, so a single downloaded picture is marked selected and
                        // opens the cropper when cropperAvailable is true.
                        uploadOrOpenImageCropperOrReturnActivityResult(picturesForUpload, false);
                    }
                }
            });
            // The array is sized exactly, so toArray fills it instead of allocating a new one.
            GalleryPictureForDownloadInfo[] mutableArray = new GalleryPictureForDownloadInfo[picturesToDownload.size()];
            downloadTask.execute(picturesToDownload.toArray(mutableArray));
        }
        // Runs after a download starts or when there is no view; the permission branch returns
        // before this, so its stored list survives.
        pendingDownloads = null;
    }

    /**
     * Shows an error on the view with a fixed priority: explicit message, then string resource,
     * then the view's default text. Screens opened with a pre-action are also closed with
     * RESULT_CANCELED.
     */
    @Override
    public void unexpectedError(@Nullable @StringRes Integer resourceId, @Nullable String message) {
        if (hasView()) {
            EditPhotosView viewInterface = getView();

            if (message != null) {
                // non-null message always wins
                viewInterface.unexpectedError(message);
            } else if (resourceId != null) {
                viewInterface.unexpectedError(context.getString(resourceId));
            } else {
                viewInterface.unexpectedError();
            }

            // finish immediately if a pre-action is set
            if (hasPreAction()) {
                // Closing here means a failed pre-action flow never leaves the user on a
                // half-finished screen.
                viewInterface.finishWithResult(Activity.RESULT_CANCELED, null);
            }
        }
    }

    // #################################################################################
    // failure handlers

    public final void handleSetAsMainPhotoFail(Throwable exception) {
        // Logging and the view notifications happen only while a view exists; the request field is
        // cleared in every case.
        if (hasView()) {

            Analytics.logException(new Exception("handleEditUserPhotoOrSetAsMainPhotoFail", exception));

            getView().onEditUserPhotoFail();
            unexpectedError(null, null);
        }
        // Clearing the field marks that no set-as-main request is outstanding.
        setAsMainPhotoRequest = null;
    }

    /**
     * Logs the failure and shows the "could not be deleted" snackbar, then clears the request
     * field.
     */
    public final void handleDeletePicturesFail(Throwable exception) {

        Analytics.logException(new Exception("UxGallery: handleDeletePicturesFail", exception));
        // The string is resolved before the view check, so context must be set even when the view
        // is gone.
        String message = context.getString(R.string.uxgallery_toast_msg_photos_could_not_been_deleted);

        if (hasView()) {
            EditPhotosView view = getView();
            view.onDeletePicturesFailed();
            view.showSnackBarMessage(message, false);
        }
        // Cleared whether or not a view was present.
        deletePicturesRequest = null;
    }

    // #################################################################################
    // upload

    public final void fetchUploadStatus(ArrayList<ParcelableString> urls) {
        // Unwraps the ParcelableString values into plain strings for the request; the consumer
        // still receives the original wrapped list.
        ArrayList<String> helperList = new ArrayList<>();
        for (ParcelableString item : urls) {
            helperList.add(item.value);
        }

        uploadStatusRequest = requestFactory.getUploadStatusForUploadImagesFromUrls(helperList);
        // The PhotosListConsumer runs at subscription, before any response; success goes to
        // PhotoStatusPollConsumer and errors to UploadFailConsumer.
        subscriptions.add(uploadStatusRequest
                .doOnSubscribe(new PhotosListConsumer(this, urls))
                .subscribe(new PhotoStatusPollConsumer(this), new UploadFailConsumer(this)));
    }

    /**
     * Uploads one picture and registers the request in subscriptions, so onPause cancels it.
     * Progress, success and failure are reported to uploadProgressListener, the result to
     * PhotoAddedConsumer and errors to UploadErrorConsumer.
     */
    public final void startUpload(GalleryPictureForUploadInfo info) {
        pendingUploads.size();
        UploadProgressListener uploadProgressListener = this.uploadProgressListener;
        // Uri.fromFile(...).getPath() yields the absolute file path of the picture file.
        String imagePath = Uri.fromFile(info.pictureFile).getPath();
        boolean isMain = info.mainPicture;
        // The main flag is passed to the uploader together with the description label and
        // transform info set on the next lines.
        PhotoUploader photoUploader = new PhotoUploader(imagePath, isMain, uploadProgressListener);
        photoUploader.label = info.getDesc();
        photoUploader.transformInfo = info.getTransformInfo();

        // Stored in the static field before subscribing, so it is already set when upload events
        // start.
        currentUpload = photoUploader;
        subscriptions.add(photoUploader.startUpload()
                .doOnSubscribe(new UploadInfoConsumer(this, info))
                .subscribe(new PhotoAddedConsumer(this), new UploadErrorConsumer(this)));
    }

    public UploadProgressListener uploadProgressListener = new UploadProgressListener() {
        @Override
        public void success(boolean isUploaded) {
            // Deletes the local source only after the last picture of the batch, when nothing is
            // pending and the pictureForUpload field asks to replace the existing photo.
            if (hasView()) {
                if (pendingUploads != null && pendingUploads.isEmpty()) {
                    GalleryPictureForUploadInfo photoUpload = pictureForUpload;
                    // Reads the pictureForUpload field, not the picture whose upload just
                    // finished.
                    if (photoUpload != null && photoUpload.replaceExisting) {
                        // delete source file from local storage
                        File pictureFile = photoUpload.pictureFile;
                        if (pictureFile != null) {
                            pictureFile.delete();
                        }
                    }
                }
            }
        }

        // Maps one picture's 0–100 progress onto the whole batch. Each picture owns a 100/max
        // slice and the current slice is found from how many pictures have left pendingUploads.
        @Override
        public void progress(float overallProgress) {
            if (hasView()) {
                // Derived from the stacks: with three pictures and one still pending, max is 3 and
                // currentProcessingPicture is 2.
                final int max = allUploads.size();
                final int currentProcessingPicture = max - pendingUploads.size();
                final float maxProgressPerImage = 100.0f / max;

                // Continuing that example with overallProgress 50: the block is (2 − 1) × 33.33 =
                // 33.33, plus 33.33 / 100 × 50 = 16.67, giving 50.
                final float currentBlockProgress = (currentProcessingPicture - 1) * maxProgressPerImage;
                final float add = maxProgressPerImage / 100.0f * overallProgress;
                final float currentImageProgress = currentBlockProgress + add;

                getView().updateProgressDialogWithNewProgress(currentProcessingPicture, max, currentImageProgress);
            }
        }

        // Logs the error message whether or not a view exists; the view is told only if present.
        @Override
        public void fail(String errorMessage) {
            Analytics.logException(new Exception("failed to upload photo, error: " + errorMessage));
            if (hasView()) {
                getView().uploadOfPhotosFailed();
            }
        }
    };


    // #################################################################################
    // restore main photo

    /**
     * Returns true, if caller should wait for result.
     */
    public final boolean restoreMainPhoto(@NonNull RestoreMainPhotoInfo restoreMainPhotoInfo) {
        // Returns true only when a delete request was actually issued, so the caller can wait for
        // RestoreMainPhotoConsumer. A null argument, withDeletion false, or a null md5 or date
        // returns false with no request.
        if (restoreMainPhotoInfo == null || !restoreMainPhotoInfo.isWithDeletion()) {
            return false;
        }
        String imageMd5 = restoreMainPhotoInfo.getMd5();
        DateTime date = restoreMainPhotoInfo.getDateTime();

        if (imageMd5 == null || date == null) {
            return false;
        }

        // The md5, the main flag and the date are all passed to the photo deletion request.
        Single<Responses.EmptyResponse> request =
                requestFactory.deleteUserPhoto(imageMd5, RestoreMainPhotoInfo.isMain(restoreMainPhotoInfo), date);

        // Only a success consumer is given; the disposable is kept in subscriptions, so onPause
        // cancels a pending restore.
        subscriptions.add(request.subscribe(new RestoreMainPhotoConsumer(this, restoreMainPhotoInfo)));

        return true;
    }

    // #################################################################################
    // helper implementation

    public final boolean hasPreAction() {
        // Any value other than UNDEFINED, null included, counts as a pre-action.
        return preAction != EditPhotosFragment.ePreActions.UNDEFINED;
    }

    /**
     * Returns true if the file was deleted, false otherwise.
     */
    public final boolean deleteFile(File file) {
        // Only a file that exists and whose delete succeeds returns true. Each of the other three
        // cases logs its own message and returns false.
        if (file != null
                && file.exists()
                && file.delete()) {
            Log.v(TAG, "File (" + file.getAbsolutePath() + ") successfully deleted.");
            return true;
        } else if (file != null && file.exists()) {
            Log.v(TAG, "File (" + file.getAbsolutePath() + ") could not been deleted.");
        } else if (file != null && !file.exists()) {
            Log.v(TAG, "Requested file deletion (using #clearTempFile(File) method), but provided File object refers to file which does not exists! (actual File object var is not null, the file simply does not exists).");
        } else {
            Log.v(TAG, "Requested file deletion (using #clearTempFile(File) method), but provided File object reference is null.");
        }
        return false;
    }

    /**
     * Deletes every recorded temp file from last to first, then asks FileUtils to empty the temp
     * folders. The temporaryFiles list keeps its entries afterwards.
     */
    public final void clearTempFiles() {
        // delete all collected temp files, newest first
        if (temporaryFiles != null && temporaryFiles.size() > 0) {
            final List<File> files = temporaryFiles;
            final int total = files.size();
            // Counts down from total − 1 to 0, so with three files the indices visited are 2, 1,
            // 0.
            for (int counter = (total - 1); counter >= 0; counter--) {
                File file = files.get(counter);
                Log.v(TAG, String.format(Locale.getDefault(), "#clearTempFiles -> temporaryFiles list -> i: %d, File: %s", counter, file));
                file.delete();
            }
        }
        // Runs even when no temp files were recorded.
        FileUtils.clearTempFolders(context);
    }

    /**
     * Downloads the photo into a new temp file for cropping. The download callback then sends it
     * on toward the cropper, and a loading view keyed by the photo's md5 stays up until the
     * download callback dismisses it.
     */
    @Override
    public void cropImage(Photo photo, boolean mainPhoto) {
        if (hasView()) {
            // A null photo only shows the generic error and starts nothing.
            if (photo == null) {
                unexpectedError(null, null);
                return;
            }
            try {
                // download the picture into a temp file first, the cropper is opened afterwards
                File newTempFileToBeCropped = FileUtils.getTempFile(context, "async_down", ".jpg");
                // Recorded so clearTempFiles can delete it later; only an existing file is
                // recorded, and the download task also needs it to exist.
                addTempFile(newTempFileToBeCropped);

                // The photo, its target file and two flags describe the download; the main-photo
                // flag is set separately below.
                GalleryPictureForDownloadInfo pictureForDownloadInfo = new GalleryPictureForDownloadInfo(photo, newTempFileToBeCropped, true, false);
                pictureForDownloadInfo.mainPicture = mainPhoto;
                ArrayList<GalleryPictureForDownloadInfo> helperForCrop = new ArrayList<>();

                // abort an already running download task
                if (downloadTask != null) {
                    // Detaching the callback before cancelling keeps the old task from dismissing
                    // views or reporting results once this new download starts.
                    downloadTask.callback = null;
                    downloadTask.cancel(true);
                    downloadTask = null;
                }

                String imageMd5 = pictureForDownloadInfo.getMd5();

                // The md5 used here must match the one onDownloadFinished uses to dismiss the
                // loading view.
                getView().launchLoadingViewOnGalleryFragment(imageMd5);

                helperForCrop.add(pictureForDownloadInfo);

                // The reason object is built from the md5, so the download callbacks can find the
                // loading view to dismiss.
                downloadInternetPictures(new ArrayList<>(helperForCrop),
                        new DownloadInternetPicturesDueToInfo(pictureForDownloadInfo.getMd5()));

            } catch (IOException exc) {
                // If the temp file cannot be created, the error is shown and all recorded temp
                // files are deleted.
                Log.e(getClass().getSimpleName(), "Exception thrown", exc);
                unexpectedError(null, null);
                clearTempFiles();
            }
        }
    }

    // #################################################################################
    // temporary files

    /**
     * Collection of all created temporary files.
     */
    public List<File> temporaryFiles = new ArrayList<>();

    /**
     * Adds an existing temporary file to the list of temporary files.
     *
     * @param file temporary file
     */
    public final void addTempFile(File file) {
        // Recreates the list if it was set to null elsewhere, so adding never fails on a null
        // list.
        if (temporaryFiles == null) {
            temporaryFiles = new ArrayList<>();
        }
        // Null or missing files are silently ignored.
        if (file != null && file.exists()) {
            temporaryFiles.add(file);
        }
    }

    /**
     * Deletes the given pictures on the server through one of two request styles. An empty
     * selection only shows a hint. Errors from either style go to PresenterErrorConsumer.
     */
    @Override
    public void deletePictures(ArrayList<GalleryPictureInfo> pictures, boolean deleteOneByOne) {
        if (hasView()) {
            // A null list is not checked and fails on isEmpty.
            if (pictures.isEmpty()) {
                getView().showSnackBarMessage(R.string.uxgallery_you_have_to_select_image_to_continue, false);
            } else {
                // Copied into a new list, so the request does not share the caller's list.
                ArrayList<Photo> picturesToDelete = new ArrayList<>(pictures);
                // The one-by-one style clears the photo list at subscription through
                // ClearPhotoListConsumer and reports success through
                // DeletePicturesSuccessConsumer.
                if (deleteOneByOne) {
                    Log.d(TAG, "Using deprecated delete photos one-by-one deletion approach.");
                    deleteOneByOneRequest = requestFactory.deleteUserPhotosOneByOne(picturesToDelete);
                    subscriptions.add(deleteOneByOneRequest
                            .doOnSubscribe(new ClearPhotoListConsumer(this, pictures))
                            .subscribe(new DeletePicturesSuccessConsumer(this), new PresenterErrorConsumer(this)));
                } else {
                    // Default mode
                    deletePicturesRequest = requestFactory.deleteUserPhotos(picturesToDelete);
                    // The default style replaces the photo list at subscription through
                    // ReplacePhotoListConsumer and handles success in DeletePhotosConsumer.
                    subscriptions.add(deletePicturesRequest
                            .doOnSubscribe(new ReplacePhotoListConsumer(this, pictures))
                            .subscribe(new DeletePhotosConsumer(this), new PresenterErrorConsumer(this)));
                }
            }
        }
    }
}
