/*
 * Holds fixed references to the views of the change-email screen so code can reach them without
 * lookups. ChangeEmailClickListener reads etEmail and etPassword and sets errors on tilEmail and
 * tilPassword. ChangeEmailResponseHandler also sets those errors and, on success, hides
 * gChangeLayout and shows tvSuccess.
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

public final class FragmentChangeEmailBinding implements ViewBinding {
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final EditText etEmail;

    @NonNull
    public final EditText etPassword;

    /**
     * Group that hides or shows every form view in one call; the response handler sets it to GONE
     * once the change succeeds.
     */
    @NonNull
    public final Group gChangeLayout;

    @NonNull
    public final TextInputLayout tilEmail;

    @NonNull
    public final TextInputLayout tilPassword;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvMessage;

    /**
     * Text that takes the form's place after a successful change.
     */
    @NonNull
    public final TextView tvSuccess;

    public FragmentChangeEmailBinding(@NonNull FrameLayout rootView, @NonNull AppBarLayout appbar,
            @NonNull Button submitButton, @NonNull ConstraintLayout container,
            @NonNull EditText etEmail, @NonNull EditText etPassword,
            @NonNull Group gChangeLayout, @NonNull CoordinatorLayout mainContainer,
            @NonNull TextInputLayout tilEmail, @NonNull TextInputLayout tilPassword,
            @NonNull Toolbar toolbar, @NonNull TextView tvHeader, @NonNull TextView tvMessage,
            @NonNull TextView tvSuccess) {
        this.root = rootView;
        this.submitButton = submitButton;
        this.etEmail = etEmail;
        this.etPassword = etPassword;
        this.gChangeLayout = gChangeLayout;
        this.tilEmail = tilEmail;
        this.tilPassword = tilPassword;
        this.toolbar = toolbar;
        this.tvMessage = tvMessage;
        this.tvSuccess = tvSuccess;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The root is the FrameLayout passed as rootView.
        return root;
    }
}
