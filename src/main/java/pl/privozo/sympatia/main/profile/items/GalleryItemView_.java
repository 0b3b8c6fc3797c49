package pl.privozo.sympatia.main.profile.items;

import app.view.hooks.a_2;
import app.view.hooks.b;
import app.view.hooks.c;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import pl.privozo.sympatia.R;

public final class GalleryItemView_ extends GalleryItemView implements a_2, b {

  public final c notifier = new c();

  public GalleryItemView_(Context context) {
    super(context);
    // c.b is saved here and put back at the end, so its value outside this constructor is
    // unchanged.
    c previousNotifier = c.b;
    c.b = notifier;
    // Register with this view's notifier while it is the current one
    c.registerOnViewChangedListener(this);
    c.b = previousNotifier;
  }


  public boolean alreadyInflated = false;

  @Override
  public void onFinishInflate() {
    // The flag stops a repeated onFinishInflate from inflating the layout twice and adding
    // duplicate children.
    if (!alreadyInflated) {
      alreadyInflated = true;
      inflate(getContext(), R.layout.grid_view_gallery_photo_item, this);
      // This runs after inflate, so the lookup of iv_Photo can find the new child.
      notifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(a_2 view) {
    imageView = (ImageView) view.internalFindViewById(R.id.iv_Photo);
  }

  @Override
  public <T extends View> T internalFindViewById(int resId) {
    return findViewById(resId);
  }

}
