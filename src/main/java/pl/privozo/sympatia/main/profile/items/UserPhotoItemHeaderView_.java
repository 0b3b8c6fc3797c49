package pl.privozo.sympatia.main.profile.items;

import app.view.hooks.a_2;
import app.view.hooks.b;
import app.view.hooks.c;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.userstatus.CachedUserStatusManager;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.views.MaterialCheckbox;

public final class UserPhotoItemHeaderView_ extends UserPhotoItemHeaderView implements a_2, b {

  public final c notifier = new c();

  public UserPhotoItemHeaderView_(Context context) {
    super(context);
    c previousNotifier = c.b;
    c.b = notifier;
    // Register with this view's notifier while it is the current one
    c.registerOnViewChangedListener(this);
    // bind reads userStatusManager, so it is set here in the constructor.
    userStatusManager = CachedUserStatusManager.getInstance_(this.getContext());
    // c.b is put back to the value saved above, so its value outside this constructor is
    // unchanged.
    c.b = previousNotifier;
  }

  public boolean alreadyInflated = false;

  @Override
  public void onFinishInflate() {
    // The flag keeps a repeated onFinishInflate from inflating the layout twice.
    if (!alreadyInflated) {
      alreadyInflated = true;
      inflate(getContext(), R.layout.layout_add_photo_header, this);
      notifier.notifyViewChanged(this);
    }
    super.onFinishInflate();
  }

  @Override
  public void onViewChanged(a_2 view) {
    // bind dereferences every field set here. findViewById returns null for any id missing from
    // layout_add_photo_header.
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
