package pl.privozo.sympatia.main.profile.items;

import app.view.hooks.a_2;
import app.view.hooks.c;

import android.content.Context;
import android.view.View;

import pl.privozo.sympatia.R;

/**
 * There are no child fields to bind, so this class has no onViewChanged.
 */
public final class UserPhotosTitleItemHeaderView_ extends UserPhotosTitleItemHeaderView implements a_2 {

  public boolean alreadyInflated = false;

  public UserPhotosTitleItemHeaderView_(Context context) {
    super(context);
    c previousNotifier = c.b;
    // notifier is non-null here. Field initializers run before the constructor body, even though
    // the field is declared further down.
    c.b = notifier;
    c.b = previousNotifier;
  }

  public final c notifier = new c();

  @Override
  public void onFinishInflate() {
    // The flag keeps a repeated onFinishInflate from inflating the layout twice.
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
