package app.base.handlers;

import org.greenrobot.eventbus.EventBus;

import app.dialog.PositiveButtonListener;
import pl.privozo.sympatia.main.menu.MenuPosition;

/**
 * OK of the permanent ban dialog: posts the LOGOUT menu event, which the open activity handles by
 * cleaning the user's data and returning to the login screen.
 */
public final class LogoutListener implements PositiveButtonListener {
    public final BaseFragment owner;

    public LogoutListener(final BaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onPositiveButtonClicked(final int tagHash) {
        EventBus.getDefault().post(MenuPosition.LOGOUT);
    }
}
