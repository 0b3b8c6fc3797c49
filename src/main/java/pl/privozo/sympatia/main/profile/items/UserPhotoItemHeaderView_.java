/*
 * Fills UserPhotoItemHeaderView with its layout_add_photo_header layout and binds its views. The
 * constructor registers this view with its own notifier while that notifier is the current one,
 * and also sets userStatusManager, which bind needs for the placeholder choice. On the first
 * onFinishInflate the layout is inflated and the notifier calls onViewChanged, which binds the six
 * view fields that bind and the transition listener use.
 */
package pl.privozo.sympatia.main.profile.items;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.userstatus.CachedUserStatusManager;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.views.MaterialCheckbox;

public final class UserPhotoItemHeaderView_ extends UserPhotoItemHeaderView implements HasViews, OnViewChangedListener {

  public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

  public UserPhotoItemHeaderView_(Context context) {
    super(context);
    OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
    // Register with this view's notifier while it is the current one
    OnViewChangedNotifier.registerOnViewChangedListener(this);
    // Assigned in the constructor, so it is available before the first bind call reads isMale.
    userStatusManager = CachedUserStatusManager.getInstance_(this.getContext());
    OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  /**
   * Guards against inflating the header layout twice if onFinishInflate runs again.
   */
  public boolean alreadyInflated = false;

  @Override
  public void onFinishInflate() {
    if (!alreadyInflated) {
      alreadyInflated = true;
      inflate(getContext(), R.layout.layout_add_photo_header, this);
      // Runs after inflate so every lookup in onViewChanged finds its child.
      notifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(HasViews view) {
    // Fields stay null until this runs, so bind must not be called before the first
    // onFinishInflate.
    rootView = (ViewGroup) view.internalFindViewById(R.id.rootView);
    mainPhoto = (CircleImageView) view.internalFindViewById(R.id.ivMainPhoto);
    mainPhotoDim = (CircleImageView) view.internalFindViewById(R.id.ivMainPhotoDim);
    moderationMessage = (TextView) view.internalFindViewById(R.id.tvMainPhotoModeratorRelatedMessage);
    selectCheckbox = (MaterialCheckbox) view.internalFindViewById(R.id.checkbox_select);
    smallCircleButton = (AppCompatButton) view.internalFindViewById(R.id.btnSmallCircleButton);
  }

  @Override
  public <T extends View> T internalFindViewById(int resId) {
    return findViewById(resId);
  }

}
