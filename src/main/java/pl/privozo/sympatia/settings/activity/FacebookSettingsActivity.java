/*
 * Shows the Facebook connection settings fragment with flagSecure set. It passes every activity
 * result on to the shared FacebookHelper callback manager, so a Facebook login started from this
 * screen completes.
 */
package pl.privozo.sympatia.settings.activity;

import android.content.Intent;

import org.androidannotations.api.builder.FragmentBuilder;

import app.base.handlers.BaseFragment;
import app.lib.core.facebook.FacebookHelper;
import app.resources.drawable2.StringIds;
import app.lib.core.settings.fragment.FacebookSettingsFragment;

public class FacebookSettingsActivity extends AbstractSettingsActivity {

    @Override
    public BaseFragment getFragment() {
        FragmentBuilder builder = new FacebookSettingsFragment.Builder();
        // Works because args() hands back the same Bundle each time, so the flag written here is
        // in the bundle set as the fragment's arguments below.
        builder.args().putBoolean("flagSecure", true);
        FacebookSettingsFragment fragment = new FacebookSettingsFragment();
        fragment.setArguments(builder.args());
        return fragment;
    }

    @Override
    public int getToolbarTitle() {
        return StringIds.title_activity_facebook_connection_settings;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Called for every request code, and the manager itself picks out the results that belong
        // to Facebook login.
        FacebookHelper.getInstance().callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
