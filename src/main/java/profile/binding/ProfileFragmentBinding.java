/*
 * Concrete binding for the profile details layout. It fills fifteen view slots from the root,
 * passes the typed slots to ProfileContentBinding and wires in an included app bar binding. Slot
 * 10 holds that child binding, slots 11–14 are views found by id, and slots 2–9 are plain included
 * layouts that are only checked for required children. Pending work is tracked in dirtyFlags under
 * the object's lock: bit 0x1 marks an app bar change and bit 0x2 a full invalidation, and
 * executeBindings clears both before running the child's bindings.
 */
package profile.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.usersprofile.widgets.QuickActionLayout_;

public class ProfileFragmentBinding extends ProfileContentBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Capacity 15 matches the slot count given to mapBindings. The include entry belongs to the
    // view in slot 0 and says that the profile_appbar_toolbar_layout include becomes a binding
    // stored in slot 10, which the constructor reads back as appBarBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(0, 
        new String[] {"profile_appbar_toolbar_layout"},
        new int[] {10},
        new int[] {pl.privozo.sympatia.R.layout.profile_appbar_toolbar_layout});
    // Each id maps to a fixed slot index, and the constructor's casts depend on these numbers. For
    // example, more_photos lands in slot 12 and is passed as secondLayout, and rv_more_photos in
    // slot 13 becomes photosList.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(pl.privozo.sympatia.R.id.nestedScrollView, 11);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.more_photos, 12);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.rv_more_photos, 13);
    sViewsWithIds.put(pl.privozo.sympatia.R.id.quick_action_layout, 14);
  }
  @Nullable
  public final ProfileAppBarBinding appBarBinding;

  public ProfileFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree under root and returns a 15-slot Object array; a slot stays
    // null where no view was found.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The local field count of 1 reserves one field slot, which onFieldChange treats as the app
    // bar binding. Slot 11 becomes scrollView, and slot 14, the quick action layout, is not kept
    // by the parent.
    super(bindingComponent, root, 1
            , (CoordinatorLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[12]
            , (NestedScrollView) bindings[11]
            , (QuickActionLayout_) bindings[14]
            , (RecyclerView) bindings[13]
            );
    // Clears the tags left on the root and slot 1 views once mapBindings has located them.
    this.coordinatorLayout.setTag(null);
    this.firstLayout.setTag(null);
    this.appBarBinding = (ProfileAppBarBinding) bindings[10];
    // Registers the app bar as a contained binding so its rebind requests go through this binding.
    // invalidateAll, hasPendingBindings and setLifecycleOwner below dereference this field, so
    // slot 10 must be filled.
    setContainedBinding(this.appBarBinding);
    // the plain included layouts are only checked for their required child views
    if (bindings[2] != null) {
      View childView = (View) bindings[2];
      ConstraintLayout binding = (ConstraintLayout) childView;
      requireView(childView, R.id.dummy_positioning);
      requireView(childView, R.id.fl_favourite_button_holder);
      requireView(childView, R.id.g_complete);
      requireView(childView, R.id.iv_add_to_fav_off);
      requireView(childView, R.id.iv_add_to_fav_on);
      requireView(childView, R.id.iv_online_dot);
      requireView(childView, R.id.tv_age);
      requireView(childView, R.id.tv_complete);
      requireView(childView, R.id.tv_last_seen);
      requireView(childView, R.id.tv_residence);
      requireView(childView, R.id.tv_username);
      requireView(childView, R.id.v_diamond);
    }
    if (bindings[3] != null) {
      View childView = (View) bindings[3];
      ConstraintLayout binding = (ConstraintLayout) childView;
      requireView(childView, R.id.tv_about_me);
      requireView(childView, R.id.tv_about_me_text);
      requireView(childView, R.id.tv_looking_for_heading);
      requireView(childView, R.id.tv_looking_for_text);
      requireView(childView, R.id.tv_personality_heading);
      requireView(childView, R.id.tv_personality_text);
    }
    if (bindings[4] != null) {
      View childView = (View) bindings[4];
      ConstraintLayout binding = (ConstraintLayout) childView;
      requireView(childView, R.id.tv_alcohol_heading);
      requireView(childView, R.id.tv_alcohol_text);
      requireView(childView, R.id.tv_body_heading);
      requireView(childView, R.id.tv_body_text);
      requireView(childView, R.id.tv_children_heading);
      requireView(childView, R.id.tv_children_text);
      requireView(childView, R.id.tv_cigarets_heading);
      requireView(childView, R.id.tv_cigarets_text);
      requireView(childView, R.id.tv_civil_status_heading);
      requireView(childView, R.id.tv_civil_status_text);
      requireView(childView, R.id.tv_languages_heading);
      requireView(childView, R.id.tv_languages_text);
      requireView(childView, R.id.tv_religion_heading);
      requireView(childView, R.id.tv_religion_text);
      requireView(childView, R.id.tv_zodiac_heading);
      requireView(childView, R.id.tv_zodiac_text);
    }
    if (bindings[5] != null) {
      View childView = (View) bindings[5];
      // Here the first id is checked before the RelativeLayout cast, so a missing
      // fl_interests_fields fails with NullPointerException even if the type is also wrong.
      requireView(childView, R.id.fl_interests_fields);
      RelativeLayout binding = (RelativeLayout) childView;
      requireView(childView, R.id.tv_interests);
      requireView(childView, R.id.tv_interests_count);
    }
    if (bindings[6] != null) {
      View childView = (View) bindings[6];
      requireView(childView, R.id.cl_dream_partner);
      requireView(childView, R.id.tv_dream_partner_dec_heading);
      requireView(childView, R.id.tv_dream_partner_dec_text);
    }
    if (bindings[7] != null) {
      View childView = (View) bindings[7];
      LinearLayout binding = (LinearLayout) childView;
      requireView(childView, R.id.tv_add_to_blacklist);
    }
    if (bindings[8] != null) {
      View childView = (View) bindings[8];
      LinearLayout binding = (LinearLayout) childView;
      requireView(childView, R.id.tv_report_user);
    }
    if (bindings[9] != null) {
      View childView = (View) bindings[9];
      ConstraintLayout binding = (ConstraintLayout) childView;
      requireView(childView, R.id.guideline);
      requireView(childView, R.id.ll_next_layout);
      requireView(childView, R.id.ll_previous_layout);
      requireView(childView, R.id.tv_next_profile);
      requireView(childView, R.id.tv_previous_profile);
    }
    // Marks the root as belonging to this binding; invalidateAll then sets dirtyFlags and asks for
    // the first rebind.
    setRootTag(root);
    invalidateAll();
  }

  // Fails the same way a generated view binding does when a required child view is missing.
  private static void requireView(View parent, int id) {
    if (parent.findViewById(id) == null) {
      String resourceName = parent.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
  }

  /**
   * Starts at -1, with every bit set, so the binding reports pending work until the first flag
   * write. Bit 0x1 records an app bar change and 0x2 a full invalidation; writes happen under this
   * object's lock.
   */
  public long dirtyFlags = -1;

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment replaces any pending 0x1 bit with 0x2. The child is then invalidated, and
      // requestRebind asks for executeBindings later instead of binding immediately.
      dirtyFlags = 0x2;
    } 
    appBarBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // This binding's own flags are read under the lock and the child's state outside it; either
      // being dirty counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    if (appBarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    appBarBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the app bar binding, is handled; any other id returns false and marks
    // nothing.
    switch (localFieldId) {
      case 0 :
        return onChangeAppBarBinding((ViewDataBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeAppBarBinding(ViewDataBinding AppBarBinding, int fieldId) {
    // field id 0 means that every property of the binding changed
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the child runs, so an app bar change arriving during the child's
      // bindings sets a fresh 0x1 bit and is not lost. executeBindingsOn runs the app bar
      // binding's own pending work.
      this.dirtyFlags = 0;
    }
    executeBindingsOn(appBarBinding);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and reported as handled without anything being stored; nothing
    // in this binding reads variables.
    return true;
  }
}
