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

/**
 * View side of the photo editing screen; it also receives PhotoDescriptionFragment attach
 * callbacks through the inherited AttachListener.
 */
public abstract interface EditPhotosView
  extends PhotoDescriptionFragment.AttachListener
{
  /**
   * Pairs with launchLoadingViewOnGalleryFragment; both take a string naming the loading view.
   */
  public abstract void dismissLoadingViewOnGalleryFragment(String paramString);
  
  public abstract void dismissProgressDialog();
  
  /**
   * The photo is nullable, so implementations must handle a problem case without a photo.
   */
  public abstract void expectedError(EditPhotosPresenterImpl.ProblemCases paramProblemCases, @Nullable Photo paramPhoto);
  
  public abstract void finishWithResult(int paramInt, Intent paramIntent);
  
  public abstract void launchLoadingViewOnGalleryFragment(String paramString);
  
  public abstract void launchProgressDialog(boolean paramBoolean);
  
  public abstract void onDeletePicturesFailed();
  
  public abstract void onDeletePicturesSuccess(ArrayList<EditPhotosPresenter.GalleryPictureInfo> paramArrayList);
  
  public abstract void onEditUserPhotoFail();
  
  public abstract void onEditUserPhotoSuccess();
  
  public abstract void onResignPhotoFromMainModerationFail(int paramInt, EditPhotosPresenter.GalleryPictureInfo paramGalleryPictureInfo);
  
  public abstract void onResignPhotoFromMainModerationSuccess(EditPhotosPresenter.GalleryPictureInfo paramGalleryPictureInfo);
  
  /**
   * The problem info is nullable; implementations must cope with a failure that has no details.
   */
  public abstract void onRestoreMainPhotoFail(@Nullable EditPhotosPresenter.MainPhotoRestorationProblemInfo paramMainPhotoRestorationProblemInfo);
  
  public abstract void onRestoreMainPhotoSuccess();
  
  public abstract void openImageCropper(Uri paramUri, File paramFile, @NonNull EditPhotosPresenter.GalleryPictureInfo paramGalleryPictureInfo);
  
  public abstract void refreshPhotosList();
  
  public abstract void requestExternalStorageWritePermission();
  
  public abstract void sendGaEvent(String paramString1, String paramString2, String paramString3);
  
  public abstract void sendPhotoAddedEvent();
  
  public abstract void setMainPhotoRejectionAcknowledge(String paramString, boolean paramBoolean);
  
  public abstract void showOkDialog(String paramString1, String paramString2);
  
  /**
   * Two overloads: one takes a string resource id, the other literal text.
   */
  public abstract void showSnackBarMessage(@StringRes int paramInt, boolean paramBoolean);
  
  public abstract void showSnackBarMessage(String paramString, boolean paramBoolean);
  
  /**
   * Two overloads: one with no message and one taking a string.
   */
  public abstract void unexpectedError();
  
  public abstract void unexpectedError(String paramString);
  
  public abstract void updateProgressDialogWithNewProgress(int paramInt1, int paramInt2, float paramFloat);
  
  public abstract void uploadOfPhotosEndedSuccessfully();
  
  public abstract void uploadOfPhotosFailed();
}
