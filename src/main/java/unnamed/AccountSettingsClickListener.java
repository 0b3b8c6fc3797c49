/*
 * Handles the clicks of the account settings screen. The type given at construction picks one of
 * six actions, and each action casts target to AccountSettingsFragment and starts from it. Types 0
 * and 2 start their screens for a result under the fragment's request codes, while types 1, 4 and
 * 5 start theirs plainly. Type 3 asks for confirmation in a dialog. The nested ifs test type from
 * 0 upwards, so the innermost branch handles type 5.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Objects;

import app.dialog.BaseMaterialDialogFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.AccountSettingsFragment;
import pl.privozo.sympatia.settings.SuspendActivity_;
import pl.privozo.sympatia.settings.activity.DeleteAccountActivity_;
import pl.privozo.sympatia.settings.email.ChangeEmailActivity_;
import pl.privozo.sympatia.settings.nick.ChangeNickActivity_;
import pl.privozo.sympatia.settings.passwords.reset.ChangePasswordActivity_;

public final class AccountSettingsClickListener implements View.OnClickListener {
    /**
     * Action selector, 0 to 5; any other value makes onClick throw a NullPointerException through
     * throw null.
     */
    public final int type;
    /**
     * Must be an AccountSettingsFragment for every type, or the cast in onClick throws a
     * ClassCastException on click.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type != 4) {
                            if (type != 5) {
                                throw null;
                            }
                            AccountSettingsFragment fragment = (AccountSettingsFragment) this.target;
                            int defaultValue3 = ChangeNickActivity_.DEFAULT_VALUE3;
                            new ChangeNickActivity_.IntentBuilder(fragment).start();
                            return;
                        }
                        AccountSettingsFragment fragment = (AccountSettingsFragment) this.target;
                        int noFlags = ChangeEmailActivity_.DEFAULT_VALUE;
                        new ChangeEmailActivity_.FragmentIntentBuilder(fragment).start();
                        return;
                    }
                    Fragment fragment = (AccountSettingsFragment) this.target;
                    int requestCodeRestart = AccountSettingsFragment.REQUEST_CODE_RESTART;
                    // A detached fragment has no context, so the click then does nothing instead
                    // of building a dialog that could not be shown.
                    Context context = fragment.getContext();
                    if (context != null) {
                        Resources resources = fragment.getResources();
                        MaterialDialog.Builder builder = new MaterialDialog.Builder(context);
                        BaseMaterialDialogFragment.createBuilder(resources, builder);
                        builder.title(fragment.getString(StringIds.registration_logout));
                        builder.content(fragment.getString(StringIds.logout_dialog_message));
                        builder.positiveText(StringIds.logout_positive_btn);
                        // The confirm button hands the fragment to a DialogClickListener of kind
                        // 2, and what confirming does is left to that listener.
                        builder.onPositive(new DialogClickListener(2, fragment));
                        // Cancel gets no callback of its own, and show is called last, once every
                        // part of the builder is set.
                        builder.negativeText(StringIds.cancel).show();
                    }
                    return;
                }
                AccountSettingsFragment fragment = (AccountSettingsFragment) this.target;
                int defaultValue = SuspendActivity_.DEFAULT_VALUE;
                SuspendActivity_.SuspendActivityIntentBuilder builder = new SuspendActivity_.SuspendActivityIntentBuilder(fragment);
                Objects.requireNonNull(AccountSettingsFragment.Companion);
                // Suspending is started for a result under REQUEST_CODE_RESTART, so its outcome
                // comes back to the fragment under that code.
                builder.startForResult(AccountSettingsFragment.REQUEST_CODE_RESTART);
                return;
            }
            AccountSettingsFragment fragment = (AccountSettingsFragment) this.target;
            int defaultFlags = DeleteAccountActivity_.DEFAULT_FLAGS;
            new DeleteAccountActivity_.DeleteAccountIntentBuilder(fragment).start();
            return;
        }
        AccountSettingsFragment fragment = (AccountSettingsFragment) this.target;
        int defaultFlags = ChangePasswordActivity_.DEFAULT_VALUE;
        ChangePasswordActivity_.IntentBuilder builder = new ChangePasswordActivity_.IntentBuilder(fragment);
        Objects.requireNonNull(AccountSettingsFragment.Companion);
        // Type 0 ends here: the password change comes back to the fragment under
        // REQUEST_CODE_CHANGE_PASSWORD, kept apart from the restart code used by suspending.
        builder.startForResult(AccountSettingsFragment.REQUEST_CODE_CHANGE_PASSWORD);
    }

    public AccountSettingsClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
