/*
 * Counterpart callback that passes false to onAddToBlackListConfirmation, so the presenter learns
 * the blacklist request was declined; neither the dialog nor the action argument is read.
 */
package app.profile.details.listeners;

import app.client.core.ui.profile.details.UserProfileFragment;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.profile.presenter.UserProfilePresenter;

public final class BlacklistDismissCallback implements MaterialDialog.SingleButtonCallback {
    public final UserProfileFragment fragment;

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction action) {
        ((UserProfilePresenter) fragment.presenter).onAddToBlackListConfirmation(false);
    }

    public BlacklistDismissCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }
}
