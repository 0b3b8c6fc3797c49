/*
 * View binding for an avatar list item. It holds the root frame layout plus the avatar image,
 * check mark, icon and label, and getRoot hands back the root.
 */
package app.picker.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AvatarItemBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final ImageView check;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  /**
   * Takes seven views but keeps five: the guideline and info text get no field, and ivCheck is
   * stored as check.
   */
  public AvatarItemBinding(@NonNull FrameLayout rootView, @NonNull CircleImageView avatar,
      @NonNull Guideline guideline, @NonNull TextView info, @NonNull TextView label,
      @NonNull ImageView icon, @NonNull ImageView ivCheck) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.label = label;
    this.icon = icon;
    this.check = ivCheck;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
