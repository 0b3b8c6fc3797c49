/*
 * Binds a FilterItem's name into a filter row; the thumbnail view is only located here, never
 * written. setVariable with id 8 stores the filter and sets dirty bit 1, and invalidateAll sets
 * bit 2. executeBindings takes and clears the bits under a lock and sets the name text when either
 * bit is set.
 */
package app.gallery.picker.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.gallery.ids.ViewIds;
import app.gallery.filter.FilterItem;

public class FilterItemBindingImpl extends FilterItemBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  @NonNull
  public final ConstraintLayout rootLayout;
  public long dirtyFlags = -1L;

  static {
    sViewsWithIds.put(ViewIds.imageView, 2);
  }

  public FilterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: 0 root layout, 1 name, 2 thumbnail image.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private FilterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView)bindings[2], (TextView)bindings[1]);
    this.rootLayout = (ConstraintLayout)bindings[0];
    this.rootLayout.setTag(null);
    // Only tagged views are cleared; thumbnailView was found by id and carries no binding tag.
    this.nameView.setTag(null);
    this.setRootTag(root);
    this.invalidateAll();
  }

  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }

    FilterItem filter = this.mFilter;
    String filterName = null;
    // A null filter leaves filterName null, so the name view is emptied rather than left with an
    // old name.
    if ((3L & dirtyFlags) != 0L && filter != null) {
      filterName = filter.name;
    }

    if ((dirtyFlags & 3L) != 0L) {
      TextViewBindingAdapter.setText(this.nameView, filterName);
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
      // Bit 2 alone forces a full pass, since the 3 mask in executeBindings covers both bits.
      this.dirtyFlags = 2L;
    }

    this.requestRebind();
  }

  public boolean onFieldChange(int localFieldId, @Nullable Object object, int bindingDependencyIndex) {
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variableValue) {
    boolean variableSet = true;
    // Id 8 is the id ThumbnailAdapter passes; any other id returns false.
    if (8 == variableId) {
      this.mFilter = (FilterItem)variableValue;
      synchronized(this) {
        this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(8);
      super.requestRebind();
    } else {
      variableSet = false;
    }

    return variableSet;
  }
}
