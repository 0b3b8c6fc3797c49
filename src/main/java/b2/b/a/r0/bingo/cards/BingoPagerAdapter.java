/*
 * Supplies the three pages of a tabbed view pager: play at position 0, likes at 1 and matches at
 * 2. It creates each page's fragment with its arguments and builds tab titles carrying badge
 * counts. getBadgeNo and getPageTitle read likesBadge and matchesBadge when called, so new counts
 * appear the next time a title is requested.
 */
package b2.b.a.r0.bingo.cards;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.bingo.likes.BingoLikesFragment;
import app.bingo.likes.BingoMatchesFragment;
import app.bingo.play.BingoPlayFragmentViews;
import app.util.TabTextFormatter;
import app.ui.components.TabBadgeProvider;
import pl.privozo.sympatia.R;

public class BingoPagerAdapter extends FragmentStatePagerAdapter implements TabBadgeProvider {
    public final Context context;
    public final String md5Hash;
    public int matchesBadge;
    public int likesBadge;


    public BingoPagerAdapter(final Context context, final FragmentManager fm, final int likesBadge, final int matchesBadge, final String md5Hash) {
        super(fm);
        this.context = context;
        this.likesBadge = likesBadge;
        this.matchesBadge = matchesBadge;
        this.md5Hash = md5Hash;
    }

    @Override
    public int getBadgeNo(final int position) {
        // This position-to-count mapping has to match the one inlined in getPageTitle.
        if (position == 1) {
            return this.likesBadge;
        } else if (position == 2) {
            return this.matchesBadge;
        } else {
            return 0;
        }
    }

    @Override
    public Fragment getItem(final int position) {
        switch (position) {
            case 0: {
                // The builder is used only for its argument bundle. The fragment itself is
                // constructed directly and given those args. Only the play page receives md5Hash.
                final org.androidannotations.api.builder.FragmentBuilder builder = new BingoPlayFragmentViews.FragmentBuilder();
                builder.args().putString("md5", this.md5Hash);
                builder.args().putBoolean("viewPagerTracking", true);
                final Fragment fragment = new BingoPlayFragmentViews();
                fragment.setArguments(builder.args());
                return fragment;
            }
            case 1: {
                final org.androidannotations.api.builder.FragmentBuilder builder = new BingoLikesFragment.Builder();
                builder.args().putBoolean("viewPagerTracking", true);
                final Fragment fragment = new BingoLikesFragment();
                fragment.setArguments(builder.args());
                return fragment;
            }
            case 2: {
                final org.androidannotations.api.builder.FragmentBuilder builder = new BingoMatchesFragment.Builder();
                builder.args().putBoolean("viewPagerTracking", true);
                final Fragment fragment = new BingoMatchesFragment();
                fragment.setArguments(builder.args());
                return fragment;
            }
            default:
                // Positions outside 0 to 2 throw. getCount returning 3 keeps the pager within that
                // range.
                throw new IllegalStateException("No such item to get (requested position=" + position + ").");
        }
    }

    @Override
    public int getItemPosition(final Object object) {
        // Tells the pager that existing pages never move or disappear, so notifyDataSetChanged
        // keeps the current fragments instead of recreating them.
        return POSITION_UNCHANGED;
    }

    @Override
    public CharSequence getPageTitle(final int position) {
        final CharSequence charSequence = this.getPageTitleWithoutBadgeNo(position);
        // Position 1 with likesBadge 5 passes 5 to the formatter; position 0 always passes 0.
        return TabTextFormatter.prepareSpannableTabWithBadgeCounter(this.context, charSequence, 1 == position ? this.likesBadge : 2 == position ? this.matchesBadge : 0);
    }

    @Override
    public CharSequence getPageTitleWithoutBadgeNo(final int position) {
        switch (position) {
            case 0:
                return this.context.getString(R.string.bingo_tabs_play);
            case 1:
                return this.context.getString(R.string.bingo_tabs_likes_you);
            case 2:
                return this.context.getString(R.string.bingo_tabs_matches);
            default:
                // Unknown positions fall back to the base adapter's title, which is null unless
                // overridden.
                return super.getPageTitle(position);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }
}
