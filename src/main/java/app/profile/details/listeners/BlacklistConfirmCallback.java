/*
 * Dialog button callback that reports a confirmed blacklist addition by passing true to the
 * presenter's onAddToBlackListConfirmation; the dialog and action arguments are ignored.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.profile.presenter.UserProfilePresenter;

public final class BlacklistConfirmCallback implements MaterialDialog.SingleButtonCallback {
    public final UserProfileFragment fragment;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        ((UserProfilePresenter) fragment.presenter).onAddToBlackListConfirmation(true);
    }

    public BlacklistConfirmCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
