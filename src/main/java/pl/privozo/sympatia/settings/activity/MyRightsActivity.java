/*
 * Supplies the my-rights screen's toolbar title resource, and a MarketingAgreementsFragment
 * carrying the builder's argument bundle, to AbstractSettingsActivity.
 */
package pl.privozo.sympatia.settings.activity;

import org.androidannotations.api.builder.FragmentBuilder;

import app.base.handlers.BaseFragment;
import app.resources.drawable2.StringIds;
import app.settings.fragments.MarketingAgreementsFragment;

public class MyRightsActivity extends AbstractSettingsActivity {

    static {
        // This runs once, when the class is initialized.
        new MyRightsCompanion();
    }

    @Override
    public int getToolbarTitle() {
        return StringIds.my_rights_title;
    }

    @Override
    public BaseFragment getFragment() {
        int defaultFlags = MarketingAgreementsFragment.DEFAULT_VALUE;
        FragmentBuilder builder = new MarketingAgreementsFragment.FragmentBuilder();
        MarketingAgreementsFragment fragment = new MarketingAgreementsFragment();
        fragment.setArguments(builder.args());
        return fragment;
    }

    /**
     * Its constructor is private, so only code inside MyRightsActivity, such as the static block,
     * can create one.
     */
    public static final class MyRightsCompanion {
        private MyRightsCompanion() {
        }
    }
}
