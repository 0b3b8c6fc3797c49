/*
 * Typed base for the gallery screen binding, giving access to the album_item row included in that
 * layout; GalleryFragmentBindingImpl finds the views and passes them in.
 */
package app.gallery.picker.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GalleryFragmentBinding extends ViewDataBinding {
  /**
   * The included row's binding, made by mapBindings for slot 2 and driven through
   * GalleryFragmentBindingImpl.
   */
  @NonNull
  public final AlbumItemBinding albumItem;

  public GalleryFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
	  AlbumItemBinding albumItem, ImageView fabCamera, Group gFb, Group gLocal, Group gNoPhoto,
	  Group gPermission, Group gSympatia, ImageView ivNoPhoto, RecyclerView rvAlbumsLocal,
	  TextView textView, TextView textView2, TextView textView3, TextView textView4,
	  TextView tvNoPermission, TextView tvNoPhotos, TextView tvSettings) {
    super(_bindingComponent, _root, _localFieldCount);
    this.albumItem = albumItem;
  }
}
