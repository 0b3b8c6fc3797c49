/*
 * Fills UserPhotoPlaceholderItemView with its add_photo_placeholder_item layout. The constructor
 * registers the view with its own notifier. The first onFinishInflate inflates the layout and
 * notifies, so onViewChanged binds rootView, plusSign and heartPlaceholder.
 */
package pl.privozo.sympatia.main.profile.items;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;

import pl.privozo.sympatia.R;

public final class UserPhotoPlaceholderItemView_ extends UserPhotoPlaceholderItemView implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  public UserPhotoPlaceholderItemView_(Context context) {
    super(context);
    // The current notifier is saved and restored around registration, so its value outside this constructor is
    // unchanged.
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
    // Register with this view's notifier while it is the current one
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  /**
   * Guards against a second inflation if onFinishInflate runs again.
   */
  public boolean alreadyInflated = false;

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated) {
      alreadyInflated = true;
      inflate(getContext(), R.layout.add_photo_placeholder_item, this);
      // Comes after inflate so the lookups in onViewChanged see the inflated children.
      notifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews view) {
    // All three fields are null before this runs; only setHeartPlaceholderVisible checks for that.
    rootView = (ViewGroup) view.internalFindViewById(R.id.rootView);
    plusSign = (AppCompatTextView) view.internalFindViewById(R.id.plusSign);
    heartPlaceholder = (ImageView) view.internalFindViewById(R.id.heartPlaceholder);
  }

  @Override
  public <T extends View> T internalFindViewById(int resId) {
    return findViewById(resId);
  }

}
