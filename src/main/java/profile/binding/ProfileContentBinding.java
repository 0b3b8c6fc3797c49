/*
 * Abstract data binding for the profile details screen that exposes the coordinator root, two
 * linear layouts, the nested scroll view and the photo list. Instances come from inflate, where
 * DataBindingUtil picks the subclass that maps the layout's views into slots and supplies them
 * through this constructor.
 */
package profile.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import pl.privozo.sympatia.main.usersprofile.widgets.QuickActionLayout_;

public abstract class ProfileContentBinding extends ViewDataBinding {
  public static final int NONE;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView photosList;

  static {
    NONE = 0;
  }

  /**
   * quickActionLayout is received but not stored, so this class has no field for it.
   */
  public ProfileContentBinding(Object bindingComponent, View root, int localFieldCount,
      CoordinatorLayout coordinatorLayout,
      LinearLayout firstLayout,
      LinearLayout secondLayout,
      NestedScrollView scrollView,
      QuickActionLayout_ quickActionLayout,
      RecyclerView photosList) {
    super(bindingComponent, root, localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.scrollView = scrollView;
    this.photosList = photosList;
  }

  /** Inflates fragment_user_profile_details_v2 into root, attached or not. */
  @NonNull
  public static ProfileContentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root leaves the tree detached.
    return DataBindingUtil.inflate(inflater, pl.privozo.sympatia.R.layout.fragment_user_profile_details_v2, root, attachToRoot);
  }
}
