/*
 * Typed base for a thumbnail row in the image picker. It exposes the selection group and the
 * image, plus two bindable variables: the selection state, typed as ThumbnailViewHolder from
 * app.gallery.picker.adapter2, and the ThumbnailWrapper being shown.
 */
package app.gallery.picker.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gallery.picker.adapter2.ThumbnailViewHolder;

import pl.privozo.sympatia.gallery.image_picker.data.ThumbnailWrapper;

public abstract class ThumbnailItemBinding extends ViewDataBinding {
  @NonNull
  public final Group group;
  @NonNull
  public final ImageView image;
  @Bindable
  public ThumbnailViewHolder mSelectionState;
  @Bindable
  public ThumbnailWrapper mThumbnail;

  public ThumbnailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group, ImageView image, View vCheck, View vOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group = group;
    this.image = image;
  }
}
