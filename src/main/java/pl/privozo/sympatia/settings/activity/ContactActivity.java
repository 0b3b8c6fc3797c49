/*
 * Supplies the contact screen's toolbar title resource and content fragment to
 * AbstractSettingsActivity through its two overridden hooks.
 */
package pl.privozo.sympatia.settings.activity;

import org.androidannotations.api.builder.FragmentBuilder;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.ContactSettingsFragment;

public class ContactActivity extends AbstractSettingsActivity {

    @Override
    public int getToolbarTitle() {
        return StringIds.navigation_menu_contact;
    }

    @Override
    public BaseFragment getFragment() {
        int defaultFlags = ContactSettingsFragment.DEFAULT_INDEX;
        FragmentBuilder builder = new ContactSettingsFragment.Factory();
        ContactSettingsFragment fragment = new ContactSettingsFragment();
        // Each call builds a new fragment and gives it the builder's argument bundle before
        // returning it.
        fragment.setArguments(builder.args());
        return fragment;
    }
}
