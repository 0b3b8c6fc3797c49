/*
 * Abstract data binding for a gallery item that pairs an image with an overlay row. It keeps both
 * views and creates concrete instances by inflating photo_gallery_item through DataBindingUtil.
 */
package profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ImageOverlayBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout overlay;

  static {
    NONE = 0;
  }

  public ImageOverlayBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView image,
      LinearLayout overlay) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.overlay = overlay;
  }

  /** Inflates photo_gallery_item, unattached. */
  @NonNull
  public static ImageOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns a detached tree, so the caller must add the
    // root view itself.
    return DataBindingUtil.inflate(inflater, pl.privozo.sympatia.R.layout.photo_gallery_item, null, false);
  }
}
