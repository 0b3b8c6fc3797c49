/*
 * Typed base for the album_item binding. It exposes the cover image, photo count and name views
 * and the bindable album, while AlbumItemBindingImpl supplies the binding logic. setAlbum is the
 * typed setter for the album variable, and mAlbum holds the last value set and is read on each
 * binding pass.
 */
package app.gallery.picker.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import pl.privozo.sympatia.gallery.model.Album;

public abstract class AlbumItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView coverView;
  @NonNull
  public final TextView countView;
  @NonNull
  public final TextView nameView;
  @Bindable
  public Album mAlbum;

  public AlbumItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView coverView, TextView countView, TextView nameView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.countView = countView;
    this.nameView = nameView;
  }

  public abstract void setAlbum(@Nullable Album album);
}
