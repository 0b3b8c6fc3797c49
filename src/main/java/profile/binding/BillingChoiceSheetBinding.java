/*
 * Holds direct references to the billing choice sheet's views so callers reach them through
 * fields. These are the outer layout, the two payment button layouts and five text views. All
 * fields are final and set once by the constructor, whose parameters are annotated @NonNull.
 */
package profile.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the billing choice sheet: the two payment buttons and the texts it restyles.
 */
public final class BillingChoiceSheetBinding implements ViewBinding {
  /**
   * The outermost layout of the sheet, which getRoot hands back.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout devButton;

  @NonNull
  public final ConstraintLayout googleButton;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final TextView googleTitle;

  @NonNull
  public final TextView playOther;

  public BillingChoiceSheetBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout devButton,
      @NonNull ConstraintLayout googleButton, @NonNull ImageView appIcon, @NonNull ImageView devPaymentsIcon,
      @NonNull ImageView googleIcon, @NonNull ImageView googlePaymentsIcon, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView text1, @NonNull TextView textTitle, @NonNull TextView appTitle,
      @NonNull TextView googleTitle, @NonNull TextView playOther) {
    this.root = root;
    this.devButton = devButton;
    this.googleButton = googleButton;
    this.text1 = text1;
    this.textTitle = textTitle;
    this.appTitle = appTitle;
    this.googleTitle = googleTitle;
    this.playOther = playOther;
  }

  /**
   * Returns the same root object given to the constructor, typed as the plain View that the
   * ViewBinding interface declares.
   */
  @Override
  @NonNull
  public View getRoot() {
    return root;
  }
}
