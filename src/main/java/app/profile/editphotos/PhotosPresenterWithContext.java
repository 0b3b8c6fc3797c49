package app.profile.editphotos;

import android.content.Context;

import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class PhotosPresenterWithContext
  extends EditPhotosPresenterImpl
{
  public static PhotosPresenterWithContext instance;
  public Context context2;
  
  /**
   * Keeps the given Context reference in context2 without a null check.
   */
  public PhotosPresenterWithContext(Context context)
  {
    context2 = context;
  }
}
