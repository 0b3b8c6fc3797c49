/*
 * Base for single-fragment settings screens. onCreate sets the container layout and, on a fresh
 * start, adds the fragment that the subclass supplies. init() installs the toolbar as the action
 * bar with the subclass title and a back arrow, and it must run after the toolbar field is set.
 */
package pl.privozo.sympatia.settings.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import app.base.handlers.BaseFragment;
import app.res.ids.DrawableIds;
import pl.privozo.sympatia.R;
import app.resources.drawable2.ViewIds;

import pl.privozo.sympatia.base.BaseActivity;

public abstract class AbstractSettingsActivity extends BaseActivity {

    public abstract int getToolbarTitle();

    public abstract BaseFragment getFragment();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_container_toolbar);

        // Skipped on recreation because the restored fragment is already in place; a subclass can
        // return false from supportsAddFragmentViaParent to add its own fragment.
        if (savedInstanceState == null && supportsAddFragmentViaParent()) {
            getSupportFragmentManager().beginTransaction().add(ViewIds.container, getFragment()).commit();
        }
    }

    public void init() {
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        if (ab != null) {
            setTitle(getToolbarTitle());
            ab.setDisplayHomeAsUpEnabled(true);
            ab.setHomeAsUpIndicator(DrawableIds.ic_arrow_back);
        }
    }

    public boolean supportsAddFragmentViaParent() {
        return true;
    }
}
