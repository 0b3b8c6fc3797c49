/*
 * Turns a click on one of the blocked-account buttons into a call on a
 * UserAccountStatusBar.BlockedButtonActionListener, passing the action fixed at construction:
 * caseIndex 0 to 3 map to EDIT_PHOTO, EDIT_PROFILE, CONTACT and ACTIVE_ACCOUNT. The target is held
 * as Object and cast on each click, so it must implement that listener.
 */
package unnamed;

import android.view.View;

import pl.privozo.sympatia.views.UserAccountStatusBar;

/* Forwards a blocked-account button click with the matching action. */
public final class AccountStatusClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public AccountStatusClickListener(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                ((UserAccountStatusBar.BlockedButtonActionListener) this.target).handleBlockedButtonAction(UserAccountStatusBar.Action.EDIT_PHOTO);
                return;
            case 1:
                ((UserAccountStatusBar.BlockedButtonActionListener) this.target).handleBlockedButtonAction(UserAccountStatusBar.Action.EDIT_PROFILE);
                return;
            case 2:
                ((UserAccountStatusBar.BlockedButtonActionListener) this.target).handleBlockedButtonAction(UserAccountStatusBar.Action.CONTACT);
                return;
            case 3:
                ((UserAccountStatusBar.BlockedButtonActionListener) this.target).handleBlockedButtonAction(UserAccountStatusBar.Action.ACTIVE_ACCOUNT);
                return;
            default:
                // Any caseIndex outside 0 to 3 throws a NullPointerException on click, not at
                // construction.
                throw null;
        }
    }
}
