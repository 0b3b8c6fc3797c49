/*
 * Binds one Album into an album row. setAlbum stores the album and sets dirty bit 1, invalidateAll
 * sets bit 2, and executeBindings, run by the framework or through executePendingBindings, writes
 * the name, a plural photo count and the cover image when either bit is set. Flags are read and
 * cleared under the object's lock, so a change that arrives while a pass runs marks them dirty
 * again for the next pass. The cover is loaded only for a non-null album.
 */
package app.gallery.picker.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.core.ImageRequestOptions;
import app.gallery.ids.DrawableResources;
import app.gallery.ids.PluralIds;
import app.gallery.album.AlbumDimens;

import java.util.Objects;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.gallery.model.Album;

public class AlbumItemBindingImpl extends AlbumItemBinding {
  @NonNull
  public final ConstraintLayout rootLayout;
  /**
   * Starts at -1 so every bit is set until the first pass; bit 1 means the album changed and bit 2
   * means a full rebind.
   */
  public long flags = -1L;

  public AlbumItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four view slots: 0 root layout, 1 cover, 2 name, 3 count, as the casts in the next
    // constructor show.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
  }

  private AlbumItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[1], (TextView)bindings[3], (TextView)bindings[2]);
    // Each view's binding tag served only to find it in mapBindings and is cleared once the view
    // is held.
    this.coverView.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.countView.setTag(null);
    this.nameView.setTag(null);
    this.setRootTag(root);
    // Sets bit 2 so the first pass binds everything.
    this.invalidateAll();
  }

  public void executeBindings() {
    long flags;
    // Snapshot and reset happen in one locked step, so no dirty bit set by another thread between
    // the read and the reset is lost.
    synchronized(this) {
      flags = this.flags;
      this.flags = 0L;
    }

    Album album = this.mAlbum;
    String countViewPhotosQuantity = null;
    String name = null;
    int numberOfPhotos = 0;
    // A null album leaves the name null and the count at the plural for 0. For an album with 12
    // photos the call is getQuantityString(nu_of_photos, 12, 12): the first 12 picks the plural
    // form and the second fills the format argument.
    if ((3L & flags) != 0L) {
      if (album != null) {
        name = album.name;
        numberOfPhotos = album.numberOfPhotos;
      }

      this.countView.getResources().getQuantityString(PluralIds.nu_of_photos, numberOfPhotos, numberOfPhotos);
      countViewPhotosQuantity = this.countView.getResources().getQuantityString(PluralIds.nu_of_photos, numberOfPhotos, numberOfPhotos);
    }

    if ((flags & 3L) != 0L) {
      ImageView view = this.coverView;
      Objects.requireNonNull(AlbumDimens.Companion);
      Intrinsics.checkNotNullParameter(view, "view");
      // With a null album the previous cover stays in place; only the two texts are reset.
      if (album != null) {
        ImageRequestBuilder request = ImageLoader.with(view).load(album.previewUri);
        request.placeholder(DrawableResources.photo_placeholder_gray_heart_x3_alpha_20);
        // CenterInside fits the whole image inside the view without cropping, and
        // RoundedCornersTransformation then rounds the corners with radius
        // AlbumDimens.cornerRadius and a margin of 0.
        com.bumptech.glide.load.Transformation[] transformations = {new com.bumptech.glide.load.resource.bitmap.CenterInside(), new RoundedCornersTransformation(AlbumDimens.cornerRadius, 0)};
        // Replace the request options with ones carrying the transformations
        request.transforms(transformations);
        request.into(view);
      }

      TextViewBindingAdapter.setText(this.countView, countViewPhotosQuantity);
      TextViewBindingAdapter.setText(this.nameView, name);
    }
  }

  /**
   * True while any dirty bit is set; a fresh binding reports pending work until its first pass.
   */
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.flags != 0L) {
        return true;
      }
    }

    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      this.flags = 2L;
    }

    this.requestRebind();
  }

  public boolean onFieldChange(int localFieldId, @Nullable Object object, int bindingDependencyIndex) {
    return false;
  }

  /**
   * Only variable id 1, the album, is handled; any other id returns false, so the caller learns
   * that this layout has no such variable.
   */
  public boolean setVariable(int variableId, @Nullable Object variableValue) {
    boolean variableSet = true;
    if (1 == variableId) {
      this.setAlbum((Album)variableValue);
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public void setAlbum(@Nullable Album album) {
    this.mAlbum = album;
    synchronized(this) {
      this.flags |= 1L;
    }

    // Property listeners learn of the change, and requestRebind schedules executeBindings instead
    // of running it now.
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
