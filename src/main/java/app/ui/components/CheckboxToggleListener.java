/*
 * Behaves like CheckboxClickListener: each click on the listened view toggles the inner checkbox
 * field of the given MaterialCheckbox.
 */
package app.ui.components;

import android.view.View;

import pl.privozo.sympatia.views.MaterialCheckbox;

public final class CheckboxToggleListener implements View.OnClickListener {

    public final MaterialCheckbox checkbox;

    public CheckboxToggleListener(MaterialCheckbox checkbox) {
        this.checkbox = checkbox;
    }

    @Override
    public final void onClick(View view) {
        checkbox.checkbox.toggle();
    }
}
