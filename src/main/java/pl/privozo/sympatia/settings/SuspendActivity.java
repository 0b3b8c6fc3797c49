/*
 * Shows the account-suspend screen. After the layout is set, a fresh start reads the user's frozen
 * state from the cached status manager and passes it to the suspend fragment as the isFreezed
 * argument. On recreation nothing is added, because the fragment manager restores the earlier
 * fragment.
 */
package pl.privozo.sympatia.settings;

import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.SuspendAccountFragment_;
import app.resources.drawable2.ViewIds;
import app.userstatus.CachedUserStatusManager;

import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class SuspendActivity extends BaseActivity
{
    /**
     * Resource id for the toolbar title, which the subclass's onViewChanged reads.
     */
    public final int titleResId = StringIds.settings_suspend_account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container_toolbar);

        // Checked after setContentView, so the toolbar exists before the fragment is added.
        if (savedInstanceState == null) {
            UserStatusManager userStatusManager = CachedUserStatusManager.getInstance_(this);
            boolean freezed = userStatusManager.isFreezed();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            int container = ViewIds.container;
            // reading the static field initializes the fragment class
            int defaultValue = SuspendAccountFragment_.UNSET;
            // The factory only supplies the args Bundle; the fragment is built separately and
            // given that bundle.
            FragmentBuilder fragmentBuilder = new SuspendAccountFragment_.Factory();
            fragmentBuilder.args().putBoolean("isFreezed", freezed);
            Fragment fragment = new SuspendAccountFragment_();
            fragment.setArguments(fragmentBuilder.args());
            fragmentTransaction.add(container, fragment).commit();
        }
    }
}
