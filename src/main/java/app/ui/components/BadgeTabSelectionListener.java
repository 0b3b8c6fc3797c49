/*
 * Restyles BadgeTabLayout badges on selection: the selected tab gets white, deep carmine pink and
 * the white badge background; an unselected tab gets the inactive text color, white and the tab
 * badge background.
 */
package app.ui.components;

import pl.privozo.sympatia.R;
import app.base.handlers.DrawableResources;

import com.google.android.material.tabs.TabLayout;

import pl.privozo.sympatia.views.BadgeTabLayout;

public class BadgeTabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final BadgeTabLayout tabLayout;

    public BadgeTabSelectionListener(BadgeTabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        tabLayout.applyBadgeStyle(tab, R.color.white, R.color.deep_carmine_pink, DrawableResources.badge_white_background);
        // Every tab other than the selected one also goes through prepareNotSelectedTabLook, not
        // just the one that lost selection.
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab otherTab = tabLayout.getTabAt(i);
            if (!tab.equals(otherTab)) {
                tabLayout.prepareNotSelectedTabLook(otherTab);
            }
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        tabLayout.applyBadgeStyle(tab, R.color.tab_inactive_text, R.color.white, DrawableResources.badge_tab_background);
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
