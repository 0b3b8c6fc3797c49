/*
 * Lets the bingo pager swipe on every tab except the first, where swiping stays off.
 */
package app.bingo.play;

import com.google.android.material.tabs.TabLayout;

public class PageTabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final BingoPagerFragment fragment;

    public PageTabSelectedListener(BingoPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Checked on each selection, so going back to tab 0 turns swiping off again.
        if (tab.getPosition() == 0) {
            this.fragment.viewPager.swipeEnabled = false;
        } else {
            this.fragment.viewPager.swipeEnabled = true;
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }
}
