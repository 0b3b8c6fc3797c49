/*
 * MaterialDialog button callback that passes a blacklist decision to the profile presenter. Id 0
 * reports true, id 1 reports false, and any other id throws NullPointerException. The receiver
 * must be the profile details fragment whose presenter is a UserProfilePresenter.
 */
package unnamed;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import app.profile.presenter.UserProfilePresenter;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;

/**
 * Dialog button listener confirming (id 0) or cancelling (id 1) blacklisting of a profile.
 */
public final class BlackListConfirmListener implements MaterialDialog.SingleButtonCallback {
    public final int id;
    public final Object receiver;

    @Override
    public final void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
        // The dialog and the pressed action are ignored; the decision depends only on the id given
        // at construction, so each button needs its own instance.
        int i = this.id;
        if (i != 0) {
            if (i != 1) {
                throw null;
            }
            ((UserProfilePresenter) ((ProfilesDetailsFragmentV2) this.receiver).getPresenter()).onAddToBlackListConfirmation(false);
            return;
        }
        ((UserProfilePresenter) ((ProfilesDetailsFragmentV2) this.receiver).getPresenter()).onAddToBlackListConfirmation(true);
    }

    public BlackListConfirmListener(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }
}
