/*
 * Forwards a click on whatever view holds this listener to the header's small circle button, so
 * both views share that button's click handling.
 */
package photo.profile.listeners;

import android.view.View;

import pl.privozo.sympatia.main.profile.items.UserPhotoItemHeaderView;

public final class HeaderActionClickListener implements View.OnClickListener {
    public final /* synthetic */ UserPhotoItemHeaderView headerView;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // performClick runs the button's own listener and click feedback, as if the user had
        // tapped the button.
        this.headerView.smallCircleButton.performClick();
    }

    public /* synthetic */ HeaderActionClickListener(UserPhotoItemHeaderView userPhotoItemHeaderView) {
        this.headerView = userPhotoItemHeaderView;
    }
}
