/*
 * Holds one reference per view of the change-nick layout, each set once in the constructor and
 * final afterwards; getRoot hands back the outer FrameLayout, not the CoordinatorLayout held in
 * root.
 */
package app.modules.common.settings.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the views of the change-nick screen, looked up by ChangeNickActivity.
 */
public final class ActivityChangeNickBinding implements ViewBinding {
    /**
     * Outer view of the layout and the one getRoot returns; it is a different view from root
     * below.
     */
    @NonNull
    public final FrameLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final Button btnPremium;
    @NonNull
    public final Button btnSaveChanges;
    @NonNull
    public final ConstraintLayout clParent;
    @NonNull
    public final EditText etNick;
    /**
     * A ConstraintLayout Group sets the visibility of all the views it references at once, so
     * toggling gChangeLayout or gPremium shows or hides a whole block.
     */
    @NonNull
    public final Group gChangeLayout;
    @NonNull
    public final Group gPremium;
    @NonNull
    public final CoordinatorLayout root;
    @NonNull
    public final TextInputLayout tilNick;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvDesciption;
    @NonNull
    public final TextView tvNotAvailable;

    public ActivityChangeNickBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appBarLayout,
            @NonNull Button btnPremium, @NonNull Button btnSaveChanges, @NonNull ConstraintLayout clParent,
            @NonNull EditText etNick, @NonNull Group gChangeLayout, @NonNull Group gPremium,
            @NonNull CoordinatorLayout root, @NonNull TextInputLayout tilNick, @NonNull Toolbar toolbar,
            @NonNull TextView tvDesciption, @NonNull TextView tvNotAvailable) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.btnPremium = btnPremium;
        this.btnSaveChanges = btnSaveChanges;
        this.clParent = clParent;
        this.etNick = etNick;
        this.gChangeLayout = gChangeLayout;
        this.gPremium = gPremium;
        this.root = root;
        this.tilNick = tilNick;
        this.toolbar = toolbar;
        this.tvDesciption = tvDesciption;
        this.tvNotAvailable = tvNotAvailable;
    }

    /**
     * Meets the ViewBinding contract by returning rootView.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
