/*
 * Plain view binding for a profile navigation layout with next and previous buttons. It keeps the
 * root ConstraintLayout and both buttons, and getRoot returns that root.
 */
package profile.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

public final class ProfileNavigationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final Button buttonPrevious;

  /**
   * Fourteen views are required, but only rootView, button and buttonPrevious are stored; the
   * other eleven cannot be reached from this object.
   */
  public ProfileNavigationBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull Button buttonPrevious, @NonNull Guideline guideline,
      @NonNull ConstraintLayout profilePreviousFragment, @NonNull TextView tvLastSeen,
      @NonNull TextView tvUserName, @NonNull TextView tvbuttonNext, @NonNull TextView tvbuttonPrevious,
      @NonNull TextView tvcliqueLikes, @NonNull TextView tvcountDown, @NonNull TextView tvlikeMe,
      @NonNull TextView tvmaiUserName2, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.button = button;
    this.buttonPrevious = buttonPrevious;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
