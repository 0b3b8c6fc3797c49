/*
 * View binding for a picker list item whose layout includes video renderers, badges, play and info
 * buttons, overlay images and texts; only the root constraint layout is kept, and getRoot returns
 * it.
 */
package app.picker.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import org.webrtc.SurfaceViewRenderer;

public final class PickerItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Every child view is passed in as a parameter but none is stored, so code holding this binding
   * can reach children only through rootView.
   */
  public PickerItemBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout badge,
      @NonNull FrameLayout badgeContainer, @NonNull FrameLayout bgYellow,
      @NonNull FrameLayout buttonInfo, @NonNull FrameLayout buttonPlay,
      @NonNull Group buttonsVideo, @NonNull CircleImageView image,
      @NonNull ImageView imageBadge, @NonNull ImageView imageBackground,
      @NonNull ImageView imageFront, @NonNull ImageView imageHeart,
      @NonNull ImageView imageInfo, @NonNull ImageView imagePlay,
      @NonNull LinearLayoutCompat info, @NonNull LinearLayoutCompat labelOnline,
      @NonNull SurfaceViewRenderer localVideoView, @NonNull FrameLayout overlay,
      @NonNull ImageView overlayImg, @NonNull SurfaceViewRenderer remoteVideoView,
      @NonNull TextView status, @NonNull AppCompatTextView textInfo,
      @NonNull AppCompatTextView textTitle, @NonNull ImageView typingImg, @NonNull View touchView) {
    // rootView is the single field, so it must be non-null for getRoot to keep its NonNull
    // contract.
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
