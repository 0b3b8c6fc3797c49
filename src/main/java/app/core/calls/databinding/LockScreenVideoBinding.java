/*
 * Holds final references to the views of one inflated constraint layout, so callers reach them as
 * fields instead of looking each one up; getRoot hands back the top ConstraintLayout, which is
 * what a ViewBinding user attaches or sets as content.
 */
package app.core.calls.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import app.picker.binding.PickerItemBinding;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * View binding for activity_lock_screen_video: the incoming-call views plus the included call
 * layout.
 */
public final class LockScreenVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final Group group;

  /**
   * This is a nested binding for an included layout, not a view; its own getRoot gives the
   * included views.
   */
  @NonNull
  public final PickerItemBinding included;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvDecline;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final ImageView vEnd;

  @NonNull
  public final ImageView vPickUp;

  /**
   * Only stores references and inflates or checks nothing, so the caller must pass views from the
   * same layout, each non-null as annotated.
   */
  public LockScreenVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView circleImageView, @NonNull Group group,
      @NonNull Guideline guideline2, @NonNull Guideline guideline3,
      @NonNull PickerItemBinding included, @NonNull TextView tvAccept,
      @NonNull TextView tvDecline, @NonNull TextView tvDescription, @NonNull TextView tvUsername,
      @NonNull ImageView vEnd, @NonNull ImageView vPickUp) {
    this.rootView = rootView;
    this.ivAvatar = circleImageView;
    this.group = group;
    this.included = included;
    this.tvAccept = tvAccept;
    this.tvDecline = tvDecline;
    this.tvUsername = tvUsername;
    this.vEnd = vEnd;
    this.vPickUp = vPickUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
