package app.profile.editphotos;

import android.content.Context;

public final class ExtendedPhotosPresenterWithContext
  extends PhotosPresenterBase
{
  public static ExtendedPhotosPresenterWithContext instance;
  public Context givenContext;
  
  /**
   * Keeps the given Context reference in givenContext without a null check.
   */
  public ExtendedPhotosPresenterWithContext(Context context)
  {
    givenContext = context;
  }
}
