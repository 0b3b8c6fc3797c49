/*
 * Fills UserPhotosTitleItemHeaderView with its layout_gallery_user_photos_title layout. No fields
 * are bound, so the constructor only swaps the notifier in and straight back out, and
 * onFinishInflate inflates the layout once and notifies a notifier with nothing registered on it.
 */
package pl.privozo.sympatia.main.profile.items;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.view.View;

import pl.privozo.sympatia.R;

public final class UserPhotosTitleItemHeaderView_ extends UserPhotosTitleItemHeaderView implements HasViews {

  public boolean alreadyInflated = false;

  public UserPhotosTitleItemHeaderView_(Context context) {
    super(context);
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  /**
   * Field initializers run before the constructor body whatever their order in the source, so
   * notifier is already set when the constructor uses it.
   */
  public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  @Override
  public void onFinishInflate() {
    // Guards against inflating the title layout twice if onFinishInflate runs again.
    if (!alreadyInflated) {
      alreadyInflated = true;
      inflate(getContext(), R.layout.layout_gallery_user_photos_title, this);
      notifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public <T extends View> T internalFindViewById(int resId) {
    return findViewById(resId);
  }

}
