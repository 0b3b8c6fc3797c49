/*
 * Toggles the inner checkbox of a MaterialCheckbox on each click of whatever view this listener is
 * attached to.
 */
package app.ui.components;

import android.view.View;

import pl.privozo.sympatia.views.MaterialCheckbox;

public final class CheckboxClickListener implements View.OnClickListener {
    public final MaterialCheckbox checkbox;

    public CheckboxClickListener(MaterialCheckbox checkbox) {
        this.checkbox = checkbox;
    }

    @Override
    public final void onClick(View view) {
        checkbox.checkbox.toggle();
    }
}
