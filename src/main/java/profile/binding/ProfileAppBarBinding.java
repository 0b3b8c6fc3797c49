/*
 * Abstract data binding for a collapsing profile app bar with a photo pager, toolbar, avatar and
 * counter views. Its constructor hands the binding arguments to ViewDataBinding and keeps only the
 * AppBarLayout as a field.
 */
package profile.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ProfileAppBarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Takes sixteen views in the order the subclass casts them from its slot array; every view
   * except appBar is dropped once the constructor returns.
   */
  public ProfileAppBarBinding(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBar,
      CollapsingToolbarLayout collapsingToolbarLayout,
      View dummyPositioning,
      FrameLayout flavatarHolder,
      ImageView ivAvatar,
      ImageView ivOnlineDotToolbar,
      LinearLayout llCounterHolder,
      ConstraintLayout rlToolbarContentHolder,
      Toolbar toolbar,
      TextView tvAge,
      TextView tvCounter,
      TextView tvCountry,
      ImageView tvNextImage,
      ImageView tvPreviousImage,
      TextView tvTitle,
      ViewPager vpPhotoPager) {
    super(bindingComponent, root, localFieldCount);
    this.appBar = appBar;
  }
}
