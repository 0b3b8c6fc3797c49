/*
 * Reacts to tab changes on the visits screen through EventBus. Selecting tab 0 or tab 1 swaps a
 * pair of sticky events so that only the current tab's event stays sticky; other positions are
 * ignored. Leaving the first tab as a premium user zeroes the new-visitor counter and posts its
 * value, along with a ValueB event.
 */
package app.favorites.ui;

import app.events.values.IntValue;
import app.events.values.ValueB;
import app.events.values.ValueC;
import app.events.values.ValueD;

import com.google.android.material.tabs.TabLayout;

import org.greenrobot.eventbus.EventBus;

public class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    public final VisitsFragment fragment;

    public TabSelectionListener(VisitsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (tab.getPosition() == VisitsFragment.VISITS_TAB) {
            EventBus.getDefault().removeStickyEvent(ValueD.class);
            EventBus.getDefault().postSticky(new ValueC());
        } else if (tab.getPosition() == 1) {
            EventBus.getDefault().removeStickyEvent(ValueC.class);
            EventBus.getDefault().postSticky(new ValueD());
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (tab.getPosition() == VisitsFragment.VISITS_TAB && fragment.userStatusManager.isPremium()) {
            fragment.statsManager.updateNewVisitors(0);
            // VisitsFragment.onEvent receives this IntValue and updates the visits tab badge with
            // it.
            EventBus.getDefault().post(new IntValue(fragment.statsManager.getNewVisitors()));
            EventBus.getDefault().post(new ValueB());
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }
}
