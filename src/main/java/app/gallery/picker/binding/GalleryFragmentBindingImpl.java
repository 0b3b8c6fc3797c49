/*
 * Binds the gallery screen layout, which has no expressions of its own but includes one album_item
 * row. The static tables tell mapBindings where the include sits and which views to find by id.
 * The constructor registers the included binding, and executeBindings, hasPendingBindings,
 * invalidateAll and setLifecycleOwner each pass on to it, so the row stays in step with the
 * screen. The screen's own dirty bits trigger no view updates of their own.
 */
package app.gallery.picker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import pl.privozo.sympatia.R;
import app.gallery.ids.ViewIds;

import pl.privozo.sympatia.gallery.model.Album;

public class GalleryFragmentBindingImpl extends GalleryFragmentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final CoordinatorLayout rootLayout;
  @NonNull
  public final ConstraintLayout contentLayout;
  public long dirtyFlags = -1L;

  public GalleryFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots in all, numbered 0 to 17.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private GalleryFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves one observed field, which holds the included binding.
    super(bindingComponent, root, 1, (AlbumItemBinding)bindings[2], (ImageView)bindings[17], (Group)bindings[11], (Group)bindings[13], (Group)bindings[16], (Group)bindings[12], (Group)bindings[8], (ImageView)bindings[15], (RecyclerView)bindings[5], (TextView)bindings[3], (TextView)bindings[4], (TextView)bindings[6], (TextView)bindings[7], (TextView)bindings[9], (TextView)bindings[14], (TextView)bindings[10]);
    // Registers the included binding with this one, so its property changes reach onFieldChange as
    // field 0.
    this.setContainedBinding(this.albumItem);
    this.rootLayout = (CoordinatorLayout)bindings[0];
    this.rootLayout.setTag(null);
    this.contentLayout = (ConstraintLayout)bindings[1];
    this.contentLayout.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public void executeBindings() {
    synchronized(this) {
      // Resetting the flags is all this layout needs; the view work happens in the included row.
      this.dirtyFlags = 0L;
    }

    // Runs the included row's pending bindings in the same pass.
    executeBindingsOn(this.albumItem);
  }

  public boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    // Pending work in the included row counts as pending for the whole screen.
    return this.albumItem.hasPendingBindings();
  }

  public void invalidateAll() {
    synchronized(this) {
      // Bit 4 marks a full rebind, and the included row is invalidated too so that both bind
      // again.
      this.dirtyFlags = 4L;
    }

    this.albumItem.invalidateAll();
    this.requestRebind();
  }

  public boolean onFieldChange(int localFieldId, @Nullable Object object, int bindingDependencyIndex) {
    switch (localFieldId) {
      case 0:
        AlbumItemBinding includedBinding = (AlbumItemBinding)object;
        // Only dependency 0 of field 0 sets bit 1; anything else returns false and causes no
        // rebind.
        if (bindingDependencyIndex != 0) {
          return false;
        }

        synchronized(this) {
          this.dirtyFlags |= 1L;
        }

        return true;
      default:
        return false;
    }
  }

  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passed on so the included row observes with the same lifecycle owner as the screen.
    this.albumItem.setLifecycleOwner(lifecycleOwner);
  }

  public boolean setVariable(int variableId, @Nullable Object variableValue) {
    boolean variableSet = true;
    if (1 == variableId) {
      Album album = (Album)variableValue;
    } else {
      variableSet = false;
    }

    return variableSet;
  }

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    sIncludes.setIncludes(1, new String[]{"album_item"}, new int[]{2}, new int[]{R.layout.album_item});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.textView, 3);
    sViewsWithIds.put(ViewIds.textView2, 4);
    sViewsWithIds.put(ViewIds.rvAlbumsLocal, 5);
    sViewsWithIds.put(ViewIds.textView3, 6);
    sViewsWithIds.put(ViewIds.textView4, 7);
    sViewsWithIds.put(ViewIds.g_sympatia, 8);
    sViewsWithIds.put(ViewIds.tv_no_permission, 9);
    sViewsWithIds.put(ViewIds.tv_settings, 10);
    sViewsWithIds.put(ViewIds.g_fb, 11);
    sViewsWithIds.put(ViewIds.g_permission, 12);
    sViewsWithIds.put(ViewIds.g_local, 13);
    sViewsWithIds.put(ViewIds.tv_no_photos, 14);
    sViewsWithIds.put(ViewIds.iv_no_photo, 15);
    sViewsWithIds.put(ViewIds.g_no_photo, 16);
    sViewsWithIds.put(ViewIds.fab_camera, 17);
  }
}
