/*
 * Wraps a PagerAdapter and reports two pages more than it holds, one before and one after the real
 * ones; position 0 maps to the last real page and the final position to the first. Non-fragment
 * adapters get positions shifted and wrapped into their range, while fragment adapters get the raw
 * position. With caching on, pages destroyed at position 1 or at the last real position are kept
 * and handed back by the next instantiateItem at that position. Other calls pass straight through.
 */
package app.ui.components;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

public class InfinitePagerAdapter extends PagerAdapter {
    public PagerAdapter wrappedAdapter;
    public boolean cacheEnabled;
    public SparseArray<CachedPageItem> cachedItems = new SparseArray<>();

    public InfinitePagerAdapter(PagerAdapter adapter) {
        wrappedAdapter = adapter;
    }

    /**
     * Shifts by one and wraps: with 3 real pages, positions 0 to 4 map to 2, 0, 1, 2, 0, because
     * Java's % keeps the sign and -1 % 3 = -1 is lifted to 2.
     */
    public int toRealPosition(int position) {
        int count = getRealCount();
        // With no real pages every position maps to 0 and the modulo is skipped.
        if (count == 0) {
            return 0;
        } else {
            int realPosition = (position - 1) % count;
            if (realPosition < 0) {
                realPosition += count;
            }

            return realPosition;
        }
    }

    @Override
    public int getCount() {
        return wrappedAdapter.getCount() + 2;
    }

    public int getRealCount() {
        return wrappedAdapter.getCount();
    }

    @Override
    public void startUpdate(ViewGroup container) {
        wrappedAdapter.startUpdate(container);
    }

    @Override
    public void notifyDataSetChanged() {
        cachedItems = new SparseArray<>();
        super.notifyDataSetChanged();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int i_position = wrappedAdapter instanceof FragmentPagerAdapter || wrappedAdapter instanceof FragmentStatePagerAdapter ? position : toRealPosition(position);
        if (cacheEnabled) {
            // Keyed by the outer pager position; an entry is used once and then removed.
            CachedPageItem cachedItem = cachedItems.get(position);
            if (cachedItem != null) {
                cachedItems.remove(position);
                return cachedItem.item;
            }
        }

        return wrappedAdapter.instantiateItem(container, i_position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // This equals the real count, e.g. 3 for three real pages, so positions 1 and 3 are the
        // cached ones.
        int last_page = getRealCount() + 1 - 1;
        int i_position = wrappedAdapter instanceof FragmentPagerAdapter || wrappedAdapter instanceof FragmentStatePagerAdapter ? position : toRealPosition(position);
        if (cacheEnabled && (position == 1 || position == last_page)) {
            cachedItems.put(position, new CachedPageItem(container, i_position, object));
        } else {
            wrappedAdapter.destroyItem(container, i_position, object);
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return wrappedAdapter.isViewFromObject(view, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        wrappedAdapter.finishUpdate(container);
    }

    @Override
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
        wrappedAdapter.restoreState(parcelable, classLoader);
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        wrappedAdapter.setPrimaryItem(container, position, object);
    }

    @Override
    public Parcelable saveState() {
        return wrappedAdapter.saveState();
    }

    @Override
    public int getItemPosition(Object object) {
        return wrappedAdapter.getItemPosition(object);
    }
}
