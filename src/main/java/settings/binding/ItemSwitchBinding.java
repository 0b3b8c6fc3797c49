/*
 * Holds a settings row made of a ConstraintLayout root and the Switch inside it.
 */
package settings.binding;

import android.view.View;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ItemSwitchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final Switch switchControl;

    /**
     * The Switch arrives as parameter id and is stored as switchControl.
     */
    public ItemSwitchBinding(@NonNull ConstraintLayout rootView, @NonNull Switch id) {
        this.root = rootView;
        this.switchControl = id;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}
