package app.profile.editphotos;

import android.content.Context;

public final class ExtendedPhotosPresenterWithContext
  extends PhotosPresenterBase
{
  public static ExtendedPhotosPresenterWithContext instance;
  public Context context3;
  
  /**
   * Keeps the given Context reference in context3 without a null check.
   */
  public ExtendedPhotosPresenterWithContext(Context context)
  {
    context3 = context;
  }
}
