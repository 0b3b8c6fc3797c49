/*
 * Ignores the emitted value; when called, it sets the presenter's urlsToUpload to the list
 * captured at construction.
 */
package app.profile.editphotos;

import java.util.ArrayList;

import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public final class PhotosListConsumer
  implements io.reactivex.rxjava3.functions.Consumer
{
  public final EditPhotosPresenterImpl presenter;
  public final ArrayList photos;
  
  public PhotosListConsumer(EditPhotosPresenterImpl editPhotosPresenter, ArrayList photoList)
  {
    presenter = editPhotosPresenter;
    photos = photoList;
  }
  
  @Override
  public final void accept(Object value)
  {
    // The same list reference is assigned, not a copy, so later changes to that list show through
    // the presenter.
    presenter.urlsToUpload = photos;
  }
}
