/*
 * Subclass of EditPhotosPresenterImpl that adds nothing and inherits all its behaviour.
 */
package app.profile.editphotos;

import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;

public class PhotosPresenterBase
  extends EditPhotosPresenterImpl
{}
