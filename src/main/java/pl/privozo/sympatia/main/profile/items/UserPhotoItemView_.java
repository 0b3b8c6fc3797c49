package pl.privozo.sympatia.main.profile.items;

import app.view.hooks.a_2;
import app.view.hooks.b;
import app.view.hooks.c;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import photo.rejection.PhotoRejectionManager;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.views.MaterialCheckbox;

public final class UserPhotoItemView_ extends UserPhotoItemView implements a_2, b {

  public final c notifier = new c();

  public UserPhotoItemView_(Context context) {
    super(context);
    c previousNotifier = c.b;
    c.b = notifier;
    // Register with this view's notifier while it is the current one
    Resources resources = getContext().getResources();
    // The view registers while c.b holds its own notifier. c.b is restored at the end of the
    // constructor.
    c.registerOnViewChangedListener(this);
    int uxgallery_grid_item_roundness = resources.getDimensionPixelSize(R.dimen.uxgallery_grid_item_roundness);
    int round_dimension = resources.getDimensionPixelSize(R.dimen.uxgallery_grid_item_roundness_margin);

    // presenter is set here, before inflation, so it is available as soon as the view exists.
    presenter = PhotoRejectionManager.getInstance_(this.getContext());
    c.b = previousNotifier;
  }

  public boolean alreadyInflated = false;

  @Override
  public void onFinishInflate() {
    // The flag keeps a repeated onFinishInflate from inflating the layout twice.
    if (!alreadyInflated) {
      alreadyInflated = true;
      inflate(getContext(), R.layout.add_photo_picture_item, this);
      notifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(a_2 view) {
    photo = (ImageView) view.internalFindViewById(R.id.iv_Photo);
    checkbox = (MaterialCheckbox) view.internalFindViewById(R.id.checkbox_select);
    topLayer = (FrameLayout) view.internalFindViewById(R.id.top_layer);
    moderationInfo = (TextView) view.internalFindViewById(R.id.tv_moderation_info);
    // heartPlaceholder is null if add_photo_picture_item has no such id. The base class checks for
    // that.
    heartPlaceholder = (ImageView) view.internalFindViewById(R.id.heartPlaceholder);
  }

  @Override
  public <T extends View> T internalFindViewById(int resId) {
    return findViewById(resId);
  }

}
