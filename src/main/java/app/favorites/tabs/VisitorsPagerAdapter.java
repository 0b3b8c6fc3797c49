/*
 * Supplies a two-tab pager with the visitors grid at position 0 and the visited-users grid at
 * position 1, creating a new fragment on each getItem call. The constructor fetches app-wide
 * instances of the status manager and the session counters and reads the new-visitors count once.
 * The first tab's badge therefore shows that snapshot until a new adapter is made.
 */
package app.favorites.tabs;

import org.androidannotations.api.builder.FragmentBuilder;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.navigation.session.SessionCounters;
import app.navigation.session.SharedSessionCounters;
import app.profile.visitors.VisitedUsersGridFragment;
import app.profile.visitors.VisitorsGridFragment;
import app.ui.components.TabBadgeProvider;
import app.userstatus.CachedUserStatusManager;
import app.util.TabTextFormatter;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.SympatiaApplication;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class VisitorsPagerAdapter extends FragmentStatePagerAdapter implements TabBadgeProvider {

    public Context context;

    public final SessionCounters visitorsData;

    public UserStatusManager userStatus;

    /**
     * Snapshot taken at construction that getBadgeNo and getPageTitle both return, so later
     * counter changes do not show up here.
     */
    public int newVisitorsCount;

    public VisitorsPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.context = context;
        this.userStatus = CachedUserStatusManager.getInstance_(SympatiaApplication.instance);
        this.visitorsData = SharedSessionCounters.getInstance_(SympatiaApplication.instance);
        this.newVisitorsCount = visitorsData.getNewVisitors();
    }

    @Override
    public int getBadgeNo(int position) {
        switch (position) {
            case 0:
                return this.newVisitorsCount;
        }
        return 0;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: {
                // The builder only supplies an argument bundle with viewPagerTracking set to true;
                // the fragment is created directly and given that bundle.
                FragmentBuilder builder = new VisitorsGridFragment.Builder();
                builder.args().putBoolean("viewPagerTracking", true);
                Fragment fragment = new VisitorsGridFragment();
                fragment.setArguments(builder.args());
                return fragment;
            }
            case 1: {
                FragmentBuilder builder = new VisitedUsersGridFragment.Builder();
                builder.args().putBoolean("viewPagerTracking", true);
                Fragment fragment = new VisitedUsersGridFragment();
                fragment.setArguments(builder.args());
                return fragment;
            }
            default:
                // Any position other than 0 and 1 throws, matching the count of 2.
                throw new IllegalStateException("No such item to get (requested position=" + position + ").");
        }
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {

        CharSequence title = getPageTitleWithoutBadgeNo(position);

        // For example, with 5 new visitors at construction, tab 0 shows its title with a badge of
        // 5 and tab 1 a badge of 0.
        int badgeNumber = position == 0 ? this.newVisitorsCount : 0;

        return TabTextFormatter.prepareSpannableTabWithBadgeCounter(this.context, title, badgeNumber);
    }

    @Override
    public CharSequence getPageTitleWithoutBadgeNo(int position) {
        switch (position) {
            case 0:
                return context.getString(R.string.visiting_users_title);
            case 1:
                // The second tab's title varies with the gender reported by the user status
                // manager.
                if (userStatus.isMale()){
                    return context.getString(R.string.visited_users_male_title);
                } else {
                    return context.getString(R.string.visited_users_female_title);
                }
            default:
                // Other positions fall back to the superclass title.
                return super.getPageTitle(position);
        }
    }
}
