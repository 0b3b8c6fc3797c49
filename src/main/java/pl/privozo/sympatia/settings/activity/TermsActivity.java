/*
 * Settings screen that shows a new TermsFragment under a toolbar titled with the about_terms
 * string.
 */
package pl.privozo.sympatia.settings.activity;

import app.base.handlers.BaseFragment;
import app.core.main.settings.R;
import app.state.terms.TermsFragment;

public class TermsActivity extends AbstractSettingsActivity {

    @Override
    public BaseFragment getFragment() {
        return new TermsFragment();
    }

    @Override
    public int getToolbarTitle() {
        return R.string.about_terms;
    }
}
