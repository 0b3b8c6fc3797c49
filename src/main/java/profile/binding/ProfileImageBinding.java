/*
 * Concrete binding for the gallery item layout. mapBindings fills three slots, with the root
 * ConstraintLayout at 0, the image at 1 and the overlay at 2, and the last two are handed to
 * ImageOverlayBinding. There are no variables or observed fields, so dirtyFlags only records
 * whether an invalidation is waiting.
 */
package profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ProfileImageBinding extends ImageOverlayBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers here must match the casts in the constructor, and the array size of 3 passed to
    // mapBindings must exceed the largest one.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(pl.privozo.sympatia.R.id.imageView, 1);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.overlay, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public ProfileImageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ProfileImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means there are no observed fields, which is why onFieldChange
    // below handles no ids.
    super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[2]
            );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Holds -1 until the constructor's invalidateAll sets 0x1. executeBindings resets it to 0, the
   * only value hasPendingBindings reports as idle.
   */
  public long dirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1;
    } 
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }
}
