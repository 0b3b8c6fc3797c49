/*
 * Holds the views of a radio row whose root is itself a RadioGroup, with three RadioButtons, a
 * divider view and a second RadioGroup.
 */
package settings.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRadioGroupBinding implements ViewBinding {
    @NonNull
    public final RadioGroup radioGroupFirst;

    @NonNull
    public final View divider;

    /**
     * A RadioGroup distinct from the root, so its checked state is kept apart from the first
     * group's.
     */
    @NonNull
    public final RadioGroup radioGroupSecond;

    @NonNull
    public final RadioButton radioFirst;

    @NonNull
    public final RadioButton radioSecond;

    @NonNull
    public final RadioButton radioThird;

    public ItemRadioGroupBinding(@NonNull RadioGroup rootView, @NonNull View divider,
            @NonNull RadioGroup radioGroupSecond, @NonNull RadioButton radioFirst,
            @NonNull RadioButton radioSecond, @NonNull RadioButton radioThird) {
        // The root view is stored as radioGroupFirst, so there is no separate root field.
        this.radioGroupFirst = rootView;
        this.divider = divider;
        this.radioGroupSecond = radioGroupSecond;
        this.radioFirst = radioFirst;
        this.radioSecond = radioSecond;
        this.radioThird = radioThird;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Returns radioGroupFirst, the same object passed as rootView.
        return radioGroupFirst;
    }
}
