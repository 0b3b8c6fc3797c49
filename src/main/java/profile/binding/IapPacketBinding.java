/*
 * Keeps final references to the views of one packet row, so the code filling the row reads fields
 * instead of searching the view tree. The constructor stores the root, the buy button, the
 * expandable section and its expand icon, two feature containers, five text views and a gradient
 * view. None of these fields can be reassigned after construction.
 */
package profile.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds the views of one purchasable packet row (iap_packet) that the product adapter fills.
 */
public final class IapPacketBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnBuy;

  /**
   * The type comes from the net.cachapa expandablelayout library imported above.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout featuresContainer;

  @NonNull
  public final LinearLayout moreFeaturesContainer;

  @NonNull
  public final TextView tvMoreDetails;

  @NonNull
  public final TextView tvOtherPayments;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceMonthly;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as plain View, so only generic View methods are available on it without a cast.
   */
  @NonNull
  public final View vGradient;

  public IapPacketBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBuy, @NonNull Barrier bPrice,
      @NonNull ConstraintLayout clButtons, @NonNull ExpandableLayout expandableLayout, @NonNull ImageView ivExpand,
      @NonNull LinearLayout featuresContainer, @NonNull LinearLayout moreFeaturesContainer,
      @NonNull TextView tvMoreDetails, @NonNull TextView tvOtherPayments, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceMonthly, @NonNull TextView tvTitle, @NonNull View vGradient) {
    this.rootView = rootView;
    this.btnBuy = btnBuy;
    this.expandableLayout = expandableLayout;
    this.ivExpand = ivExpand;
    this.featuresContainer = featuresContainer;
    this.moreFeaturesContainer = moreFeaturesContainer;
    this.tvMoreDetails = tvMoreDetails;
    this.tvOtherPayments = tvOtherPayments;
    this.tvPrice = tvPrice;
    this.tvPriceMonthly = tvPriceMonthly;
    this.tvTitle = tvTitle;
    this.vGradient = vGradient;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers get layout methods on
   * the root without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
