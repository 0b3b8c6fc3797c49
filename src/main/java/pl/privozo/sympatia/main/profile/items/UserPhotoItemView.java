/*
 * Grid cell for one user photo, with a selection checkbox, a heart placeholder and a moderation
 * overlay. applyOverlay writes underlined text into the overlay, resets the colours to the white
 * scheme, and then picks the visibility, height and, for black types, the dark colours from the
 * overlay type.
 */
package pl.privozo.sympatia.main.profile.items;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.UnderlineSpan;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import photo.rejection.PhotoRejectionAcknowledger;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.views.MaterialCheckbox;

public class UserPhotoItemView extends LinearLayout {

  public MaterialCheckbox checkbox;

  public FrameLayout topLayer;

  public TextView moderationInfo;

  public ImageView photo;

  public ImageView heartPlaceholder;

  public PhotoRejectionAcknowledger presenter;

  /**
   * ALL_* types stretch the overlay to the full cell height and PARTIALLY_* types wrap the text;
   * *_BLACK types use a dark background with bright text, the rest a white one.
   */
  public enum eOverlayTypes {
    NONE,
    ALL_WHITE,
    ALL_BLACK,
    PARTIALLY_WHITE,
    PARTIALLY_BLACK;
  }

  public UserPhotoItemView(Context context) {
    super(context);
  }

  public void setHeartPlaceholderVisible(boolean isVisible) {
    // Null until inflation binds it, and a layout without the view also leaves it null; both cases
    // are ignored.
    if (heartPlaceholder != null) {
      heartPlaceholder.setVisibility(isVisible ? VISIBLE : GONE);
    }
  }

  public final void applyOverlay(String text, eOverlayTypes overlayType) {
    SpannableStringBuilder linkText = new SpannableStringBuilder(text);
    // Underlines the whole text. The text must not be null, and an empty string makes this
    // zero-length exclusive span throw IllegalArgumentException.
    linkText.setSpan(new UnderlineSpan(), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    moderationInfo.setText(linkText);

    // Each call starts from the white scheme so earlier colours never carry over; for example, an
    // ALL_BLACK call followed by PARTIALLY_WHITE ends up white.
    topLayer.setBackgroundColor(ContextCompat.getColor(topLayer.getContext(), R.color.ux_gallery_user_photo_moderation_overlay_color_white));
    moderationInfo.setTextColor(ContextCompat.getColor(moderationInfo.getContext(), R.color.ux_gallery_user_photo_moderation_text_color_dark));

    switch (overlayType) {
      case NONE:
        // NONE hides the layer, but the text and colours above are still applied.
        topLayer.setVisibility(GONE);
        break;
      case ALL_WHITE:
      case ALL_BLACK:
        if (overlayType == eOverlayTypes.ALL_BLACK) {
          topLayer.setBackgroundColor(ContextCompat.getColor(topLayer.getContext(), R.color.ux_gallery_user_photo_moderation_overlay_color_black));
          moderationInfo.setTextColor(ContextCompat.getColor(moderationInfo.getContext(), R.color.ux_gallery_user_photo_moderation_text_color_bright));
        }
        ViewGroup.LayoutParams layoutParams = topLayer.getLayoutParams();
        // For ALL_WHITE or ALL_BLACK the layer covers the whole cell; requestLayout makes the new
        // height take effect.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        topLayer.setLayoutParams(layoutParams);
        topLayer.setVisibility(VISIBLE);
        topLayer.requestLayout();
        break;
      case PARTIALLY_WHITE:
      case PARTIALLY_BLACK:
        if (overlayType == eOverlayTypes.PARTIALLY_BLACK) {
          topLayer.setBackgroundColor(ContextCompat.getColor(topLayer.getContext(), R.color.ux_gallery_user_photo_moderation_overlay_color_black));
          moderationInfo.setTextColor(ContextCompat.getColor(moderationInfo.getContext(), R.color.ux_gallery_user_photo_moderation_text_color_bright));
        }
        ViewGroup.LayoutParams layoutParams2 = topLayer.getLayoutParams();
        // For the partial types the layer is only as tall as its text.
        layoutParams2.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        topLayer.setLayoutParams(layoutParams2);
        topLayer.setVisibility(VISIBLE);
        topLayer.requestLayout();
        break;
    }

  }
}
