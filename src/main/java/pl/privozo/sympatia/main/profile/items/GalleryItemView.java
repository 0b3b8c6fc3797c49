/*
 * Grid cell for one gallery photo; imageView stays null until the layout is inflated and bound.
 */
package pl.privozo.sympatia.main.profile.items;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class GalleryItemView extends FrameLayout {

  public ImageView imageView;

  public GalleryItemView(Context context) {
    super(context);
  }


}
