/*
 * Fills UserPhotoItemView with its add_photo_picture_item layout and binds its views. The
 * constructor registers the view with its own notifier, reads two dimension resources as pixel
 * sizes, and sets presenter from PhotoRejectionManager before restoring the previous notifier. On
 * the first onFinishInflate the layout is inflated and notifying calls onViewChanged, which binds
 * the five view fields that applyOverlay and setHeartPlaceholderVisible use.
 */
package pl.privozo.sympatia.main.profile.items;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import photo.rejection.PhotoRejectionManager;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.views.MaterialCheckbox;

public final class UserPhotoItemView_ extends UserPhotoItemView implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  public UserPhotoItemView_(Context context) {
    super(context);
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
    // Register with this view's notifier while it is the current one
    Resources resources = getContext().getResources();
    // The view registers while its own notifier is the current one. The previous one is restored at the end of the
    // constructor.
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    int uxgallery_grid_item_roundness = resources.getDimensionPixelSize(R.dimen.uxgallery_grid_item_roundness);
    int round_dimension = resources.getDimensionPixelSize(R.dimen.uxgallery_grid_item_roundness_margin);

    // presenter is set in the constructor, before any inflation.
    presenter = PhotoRejectionManager.getInstance_(this.getContext());
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  /**
   * Guards against inflating the picture layout twice if onFinishInflate runs again.
   */
  public boolean alreadyInflated = false;

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated) {
      alreadyInflated = true;
      inflate(getContext(), R.layout.add_photo_picture_item, this);
      // Must follow inflate so the lookups in onViewChanged can find the new children.
      notifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews view) {
    photo = (ImageView) view.internalFindViewById(R.id.iv_Photo);
    checkbox = (MaterialCheckbox) view.internalFindViewById(R.id.checkbox_select);
    // topLayer and moderationInfo must be bound before applyOverlay, which uses them without null
    // checks.
    topLayer = (FrameLayout) view.internalFindViewById(R.id.top_layer);
    moderationInfo = (TextView) view.internalFindViewById(R.id.tv_moderation_info);
    // findViewById gives null if the layout has no such id, and setHeartPlaceholderVisible allows
    // for that.
    heartPlaceholder = (ImageView) view.internalFindViewById(R.id.heartPlaceholder);
  }

  @Override
  public <T extends View> T internalFindViewById(int resId) {
    return findViewById(resId);
  }

}
