package pl.privozo.sympatia.settings.activity;

import a2.a.a.c.c;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.ContactSettingsFragment;

/**
 * Contact settings screen. ContactActivity_ is the class actually launched.
 */
public class ContactActivity extends AbstractSettingsActivity {

    @Override
    public int getToolbarTitle() {
        return StringIds.navigation_menu_contact;
    }

    @Override
    public BaseFragment getFragment() {
        int defaultFlags = ContactSettingsFragment.DEFAULT_FLAGS;
        // The fragment's arguments are exactly the builder's bundle, with nothing added.
        c builder = new ContactSettingsFragment.Builder();
        ContactSettingsFragment fragment = new ContactSettingsFragment();
        fragment.setArguments(builder.a);
        return fragment;
    }
}
