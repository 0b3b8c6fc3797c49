package app.profile.editphotos;

import android.content.Context;

import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class PhotosPresenterWithContext
  extends EditPhotosPresenterImpl
{
  public static PhotosPresenterWithContext instance;
  public Context appContext;
  
  /**
   * Keeps the given Context reference in appContext without a null check.
   */
  public PhotosPresenterWithContext(Context context)
  {
    appContext = context;
  }
}
