/*
 * Holds final references to twelve views of the photo editor screen, each set once through the
 * constructor and never reassigned, so a binding stays tied to the view hierarchy it was built
 * from. getRoot exposes the ConstraintLayout root as the ViewBinding root view, while the other
 * fields give direct typed access to the individual views.
 */
package app.gallery.picker.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.theartofdev.edmodo.cropper.CropImageView;

/**
 * View binding for the photo editor layout; PhotoEditorFragment finds each view and builds it.
 */
public final class EditorBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final ImageButton btnRotateLeft;
  @NonNull
  public final ImageButton btnRotateRight;
  @NonNull
  public final CropImageView cropImageView;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivIcon;
  @NonNull
  public final LinearLayout rotateLayout;
  @NonNull
  public final RecyclerView rvFilters;
  @NonNull
  public final TextView tvDescription;
  @NonNull
  public final TextView tvNext;
  @NonNull
  public final TextView tvPad;
  @NonNull
  public final TextView tvTitle;

  public EditorBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnRotateLeft,
      @NonNull ImageButton btnRotateRight, @NonNull CropImageView cropImageView, @NonNull ImageView ivBack,
      @NonNull ImageView ivIcon, @NonNull LinearLayout rotateLayout, @NonNull RecyclerView rvFilters,
      @NonNull TextView tvDescription, @NonNull TextView tvNext, @NonNull TextView tvPad,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRotateLeft = btnRotateLeft;
    this.btnRotateRight = btnRotateRight;
    this.cropImageView = cropImageView;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rotateLayout = rotateLayout;
    this.rvFilters = rvFilters;
    this.tvDescription = tvDescription;
    this.tvNext = tvNext;
    this.tvPad = tvPad;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the rootView given to the constructor, the same object on every call.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
