/*
 * Holds fixed references to the views of the delete-account screen: two buttons, one text input
 * with its TextInputLayout wrapper, the toolbar, and two Groups that each switch a set of views at
 * once. getRoot exposes the top FrameLayout.
 */
package settings.binding;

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

public final class FragmentDeleteAccountBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Button cancelButton;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final EditText etInput;

    /**
     * The two Groups let a caller show one stage of the screen and hide the other by setting two
     * visibilities instead of one per view.
     */
    @NonNull
    public final Group gFirstLayout;

    @NonNull
    public final Group gSecondLayout;

    @NonNull
    public final TextInputLayout tilInput;

    @NonNull
    public final Toolbar toolbar;

    public FragmentDeleteAccountBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull Button cancelButton, @NonNull Button confirmButton,
            @NonNull ConstraintLayout container, @NonNull EditText etInput,
            @NonNull Group gFirstLayout, @NonNull Group gSecondLayout,
            @NonNull CoordinatorLayout mainContainer, @NonNull TextInputLayout tilInput,
            @NonNull Toolbar toolbar, @NonNull TextView tvMessage, @NonNull TextView tvSuccess) {
        this.root = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.etInput = etInput;
        this.gFirstLayout = gFirstLayout;
        this.gSecondLayout = gSecondLayout;
        this.tilInput = tilInput;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns the FrameLayout given as rootView.
        return root;
    }
}
