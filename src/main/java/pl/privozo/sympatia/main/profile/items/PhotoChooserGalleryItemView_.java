/*
 * Fills PhotoChooserGalleryItemView with its photo_chooser_gallery_item_view layout. On the first
 * onFinishInflate it inflates the layout into itself and calls its own onViewChanged, which binds
 * checkbox. Until then checkbox is null, so setChecked, toggle or onClick would throw a
 * NullPointerException.
 */
package pl.privozo.sympatia.main.profile.items;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.views.MaterialCheckbox;

public final class PhotoChooserGalleryItemView_ extends PhotoChooserGalleryItemView implements HasViews, OnViewChangedListener {

  public PhotoChooserGalleryItemView_(Context context) {
    super(context);
  }

  /**
   * Guards against a second inflation if onFinishInflate runs again.
   */
  public boolean alreadyInflated = false;

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated) {
      alreadyInflated = true;
      inflate(getContext(), R.layout.photo_chooser_gallery_item_view, this);
      // Binding is called directly, with no notifier, so checkbox is set before
      // super.onFinishInflate runs.
      onViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews view) {
    ImageView imageView = (ImageView) view.internalFindViewById(R.id.iv_Photo);
    checkbox = (MaterialCheckbox) view.internalFindViewById(R.id.checkbox);
  }

  @Override
  public <T extends View> T internalFindViewById(int resId) {
    return findViewById(resId);
  }

}
