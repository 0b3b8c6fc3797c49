/*
 * Callback contract a photo-editing presenter drives on its screen: it reports upload, delete,
 * edit, crop and main-photo moderation outcomes, mostly as success and fail method pairs, and also
 * exposes progress dialog, snackbar, plain dialog and analytics hooks. Per-photo loading
 * indicators on the gallery fragment are keyed by the photo's md5 string, so a dismiss call must
 * pass the same md5 as the launch it ends. It extends PhotoDescriptionFragment.AttachListener, so
 * an implementer must satisfy that listener as well.
 */
package app.profile.city.suggester;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import app.gallery.photo.PhotoDescriptionFragment;

import java.io.File;
import java.util.ArrayList;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenter;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public abstract interface EditPhotosView
  extends PhotoDescriptionFragment.AttachListener
{
  public abstract void dismissLoadingViewOnGalleryFragment(String md5);
  
  public abstract void dismissProgressDialog();
  
  /**
   * Known failure kinds arrive as a ProblemCases value; photo is nullable, so implementations must
   * handle a case that comes without a picture.
   */
  public abstract void expectedError(EditPhotosPresenterImpl.ProblemCases problemCase, @Nullable Photo photo);
  
  public abstract void finishWithResult(int resultCode, Intent data);
  
  public abstract void launchLoadingViewOnGalleryFragment(String md5);
  
  public abstract void launchProgressDialog(boolean downloadVersion);
  
  public abstract void onDeletePicturesFailed();
  
  public abstract void onDeletePicturesSuccess(ArrayList<EditPhotosPresenter.GalleryPictureInfo> deletedPhotos);
  
  public abstract void onEditUserPhotoFail();
  
  public abstract void onEditUserPhotoSuccess();
  
  public abstract void onResignPhotoFromMainModerationFail(int errorCode, EditPhotosPresenter.GalleryPictureInfo pictureInfo);
  
  public abstract void onResignPhotoFromMainModerationSuccess(EditPhotosPresenter.GalleryPictureInfo pictureInfo);
  
  /**
   * problemInfo is nullable, so a failed restore may arrive with no detail at all.
   */
  public abstract void onRestoreMainPhotoFail(@Nullable EditPhotosPresenter.MainPhotoRestorationProblemInfo problemInfo);
  
  public abstract void onRestoreMainPhotoSuccess();
  
  public abstract void openImageCropper(Uri uri, File file, @NonNull EditPhotosPresenter.GalleryPictureInfo pictureInfo);
  
  public abstract void refreshPhotosList();
  
  public abstract void requestExternalStorageWritePermission();
  
  public abstract void sendGaEvent(String category, String action, String label);
  
  public abstract void sendPhotoAddedEvent();
  
  public abstract void setMainPhotoRejectionAcknowledge(String md5, boolean acknowledged);
  
  public abstract void showOkDialog(String title, String message);
  
  /**
   * Two overloads: this one takes a string resource id, the next one literal text; both carry the
   * same showSettings flag.
   */
  public abstract void showSnackBarMessage(@StringRes int messageId, boolean showSettings);
  
  public abstract void showSnackBarMessage(String message, boolean showSettings);
  
  public abstract void unexpectedError();
  
  public abstract void unexpectedError(String message);
  
  public abstract void updateProgressDialogWithNewProgress(int done, int total, float progress);
  
  public abstract void uploadOfPhotosEndedSuccessfully();
  
  public abstract void uploadOfPhotosFailed();
}
