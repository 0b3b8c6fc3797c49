/*
 * Concrete binding for the app bar toolbar layout, built from an array of root views rather than a
 * single root. mapBindings collects sixteen slots across those roots: slot 0 is the AppBarLayout
 * and slots 1–15 come from the id table below. The constructor casts each slot into the parameter
 * order ProfileAppBarBinding expects, then tags the roots and requests a first rebind. There are
 * no variables or observed fields, so dirtyFlags only tracks invalidation.
 */
package profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ProfileToolbarBinding extends ProfileAppBarBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot numbers do not follow the parent's parameter order. For example, dummy_positioning sits
    // at 12 but is the third view argument, and tv_age1 at 14 is passed as tvAge.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(pl.privozo.sympatia.R.id.collapsingToolbarLayout, 1);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.vp_photo_pager, 2);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.ll_counter_holder, 3);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.tv_previous_image, 4);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.tv_counter, 5);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.tv_next_image, 6);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.toolbar, 7);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.rl_toolbar_content_holder, 8);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.fl_avatar_holder, 9);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.iv_avatar, 10);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.iv_online_dot_toolbar, 11);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.dummy_positioning, 12);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.tv_title, 13);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.tv_age1, 14);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.tv_country, 15);
  }

  public ProfileToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Passing an array of roots lets mapBindings search each root and combine the results into one
    // 16-slot array.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 16, null, sViewsWithIds));
  }

  private ProfileToolbarBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding's root, and localFieldCount 0 means no observed fields. A view
    // whose slot stayed null is passed on as null; only appBar is dereferenced here.
    super(bindingComponent, roots[0], 0, (AppBarLayout) bindings[0]
            , (CollapsingToolbarLayout) bindings[1]
            , (View) bindings[12]
            , (FrameLayout) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (LinearLayout) bindings[3]
            , (ConstraintLayout) bindings[8]
            , (Toolbar) bindings[7]
            , (TextView) bindings[14]
            , (TextView) bindings[5]
            , (TextView) bindings[15]
            , (ImageView) bindings[6]
            , (ImageView) bindings[4]
            , (TextView) bindings[13]
            , (ViewPager) bindings[2]
            );
    this.appBar.setTag(null);
    // Tags every root in the array with this binding, not only roots[0].
    setRootTag(roots);
    invalidateAll();
  }

  /**
   * Holds -1 until invalidateAll writes 0x1; executeBindings clears it, and no other code sets
   * bits.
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
    // Accepts any variable id without storing it.
    return true;
  }
}
