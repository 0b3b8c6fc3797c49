/*
 * Supplies the delete-account screen's toolbar title and a fragment whose arguments carry a secure
 * flag and the reason held in the reason field.
 */
package pl.privozo.sympatia.settings.activity;

import org.androidannotations.api.builder.FragmentBuilder;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.DeleteAccountBaseFragment;
import app.settings.fragments.DeleteAccountFragment;

public class DeleteAccountActivity extends AbstractSettingsActivity {

    /**
     * DeleteAccountActivity_ sets this from the launch intent's reason extra; it stays null when
     * that extra is absent.
     */
    public String reason;

    @Override
    public int getToolbarTitle() {
        return StringIds.title_activity_delete_account;
    }

    @Override
    public BaseFragment getFragment() {
        String reason = this.reason;
        int defaultFlags = DeleteAccountBaseFragment.DEFAULT_INDEX;
        FragmentBuilder builder = new DeleteAccountFragment.Factory();
        // Both puts rely on args() returning the same Bundle on each call, so the fragment
        // receives both values; reason may be null.
        builder.args().putBoolean("flagSecure", true);
        builder.args().putString("reason", reason);
        DeleteAccountFragment fragment = new DeleteAccountFragment();
        fragment.setArguments(builder.args());
        return fragment;
    }
}
