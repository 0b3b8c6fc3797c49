/*
 * Fills GalleryItemView with its grid_view_gallery_photo_item layout and binds imageView. The
 * constructor makes this view's notifier the current one just long enough to register itself, then
 * puts the previous one back. On the first onFinishInflate the layout is inflated into the view,
 * and notifying the notifier calls onViewChanged, which looks up iv_Photo.
 */
package pl.privozo.sympatia.main.profile.items;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import pl.privozo.sympatia.R;

public final class GalleryItemView_ extends GalleryItemView implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  public GalleryItemView_(Context context) {
    super(context);
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
    // Register with this view's notifier while it is the current one
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }


  /**
   * Guards against inflating the layout a second time if onFinishInflate runs again.
   */
  public boolean alreadyInflated = false;

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated) {
      alreadyInflated = true;
      inflate(getContext(), R.layout.grid_view_gallery_photo_item, this);
      // Must come after inflate so the iv_Photo lookup can find the new child.
      notifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews view) {
    imageView = (ImageView) view.internalFindViewById(R.id.iv_Photo);
  }

  @Override
  public <T extends View> T internalFindViewById(int resId) {
    return findViewById(resId);
  }

}
