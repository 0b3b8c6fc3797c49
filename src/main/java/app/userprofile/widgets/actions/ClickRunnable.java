/*
 * Runnable that calls the button's clickListener with the button itself. PressAnimationListener
 * posts it after a delay, so the click runs after the press animation has started.
 */
package app.userprofile.widgets.actions;

import pl.privozo.sympatia.main.usersprofile.widgets.QuickActionButton;

public final class ClickRunnable implements Runnable {
    public final QuickActionButton button;
    @Override
    public final void run(){
        QuickActionButton button = this.button;
        button.clickListener.onClick(button);
    }
    public ClickRunnable(QuickActionButton widget) {
        super();
        this.button = widget;
    }
}
