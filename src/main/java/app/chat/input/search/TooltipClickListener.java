/*
 * Shared, stateless click listener that sets the clicked view's tooltip text to the open-mail hint
 * title.
 */
package app.chat.input.search;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

import app.resources.drawable.StringResources;

public final class TooltipClickListener implements View.OnClickListener {
    public static final TooltipClickListener INSTANCE = new TooltipClickListener();

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // This only sets the tooltip text. TooltipCompat shows it later on long press or hover,
        // not on this click.
        TooltipCompat.setTooltipText(view, view.getContext().getString(StringResources.hint_open_mail_title));
    }
}
