/*
 * Holds the views of one checkbox row: a MaterialCheckbox and its TextView label inside a
 * ConstraintLayout, which getRoot returns.
 */
package settings.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import pl.privozo.sympatia.views.MaterialCheckbox;

public final class ItemCheckboxBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final MaterialCheckbox checkbox;

    @NonNull
    public final TextView label;

    /**
     * Stores the three views unchanged, and none may be null.
     */
    public ItemCheckboxBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialCheckbox checkbox, @NonNull TextView label) {
        this.root = rootView;
        this.checkbox = checkbox;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        // The row's ConstraintLayout is the root.
        return root;
    }
}
