/*
 * Binds a ThumbnailWrapper into a picker row: the image loads from the thumbnail's URI and the
 * selection group shows only when the thumbnail is selected. setVariable with id 12 stores the
 * selection state and sets dirty bit 1, id 7 stores the thumbnail and sets bit 2, and
 * invalidateAll sets bit 4. executeBindings reads and clears the bits under a lock and updates the
 * views for the bits found set. The row's click listener is this binding's ThumbnailClickListener,
 * attached on a full rebind.
 */
package app.gallery.picker.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.gallery.ids.DrawableResources;
import app.gallery.ids.ViewIds;
import app.gallery.album.AlbumDimens;
import app.gallery.picker.adapter2.ThumbnailViewHolder;
import app.gallery.selection.SelectionHost;
import app.gallery.selection.ThumbnailClickListener;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.gallery.image_picker.data.ThumbnailWrapper;

public class ThumbnailItemBindingImpl extends ThumbnailItemBinding implements SelectionHost {
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final ConstraintLayout rootLayout;
  @Nullable
  public final View.OnClickListener onClickListener;
  public long dirtyFlags = -1L;

  public ThumbnailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root layout, 1 image, 2 selection group, 3 overlay, 4 check.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private ThumbnailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (Group)bindings[2], (ImageView)bindings[1], (View)bindings[4], (View)bindings[3]);
    this.group.setTag(null);
    this.image.setTag(null);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.setRootTag(root);
    // Made once and reused on every attach, with this binding as its SelectionHost and 1 passed as
    // given.
    this.onClickListener = new ThumbnailClickListener(this, 1);
    this.invalidateAll();
  }

  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    ThumbnailWrapper thumbnail = this.mThumbnail;
    // Mask 6 covers bits 2 and 4, so either a thumbnail change or a full rebind recomputes the
    // group's visibility.
    long thumbnailDirty = dirtyFlags & 6L;
    int groupVisibility = 0;
    if (thumbnailDirty != 0L) {
      boolean selected;
      if (thumbnail != null) {
        selected = thumbnail.selected;
      } else {
        selected = false;
      }

      if (thumbnailDirty != 0L) {
        dirtyFlags |= selected ? 16L : 8L;
      }

      // The selection group is hidden (GONE) unless the thumbnail is selected
      if (!selected) {
        // For example, a thumbnail with selected true keeps 0 (VISIBLE), while an unselected or
        // null thumbnail gives 8.
        groupVisibility = 8;
      }
    }

    if ((6L & dirtyFlags) != 0L) {
      this.group.setVisibility(groupVisibility);
      ImageView view = this.image;
      Objects.requireNonNull(AlbumDimens.Companion);
      Intrinsics.checkNotNullParameter(view, "view");
      // A null thumbnail keeps the current image; no load or placeholder is applied.
      if (thumbnail != null) {
        ImageRequestBuilder<Drawable> load = ImageLoader.with(view).load(thumbnail.thumbnailUri);
        load.placeholder(DrawableResources.photo_placeholder_gray_heart_x3_alpha_20);
        load.into(view);
      }
    }

    // Bit 4 is set only by the initial -1 and by invalidateAll, so the listener is attached on the
    // first pass and after full invalidations, not on each thumbnail change.
    if ((dirtyFlags & 4L) != 0L) {
      this.rootLayout.setOnClickListener(this.onClickListener);
    }

  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  public void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 4L;
    }

    this.requestRebind();
  }

  public boolean setVariable(int variableId, @Nullable Object variableValue) {
    boolean variableSet = true;
    // Ids 12 and 7 are the only ones accepted; each marks its own dirty bit and schedules a
    // rebind, and any other id returns false.
    if (12 == variableId) {
      this.mSelectionState = (ThumbnailViewHolder)variableValue;
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(12);
      super.requestRebind();
    } else if (7 == variableId) {
      this.mThumbnail = (ThumbnailWrapper)variableValue;
      synchronized(this) {
        this.dirtyFlags |= 2L;
      }

      this.notifyPropertyChanged(7);
      super.requestRebind();
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  public boolean onFieldChange(int localFieldId, @Nullable Object object, int bindingDependencyIndex) {
    return false;
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.v_overlay, 3);
    sViewsWithIds.put(ViewIds.v_check, 4);
  }
}
