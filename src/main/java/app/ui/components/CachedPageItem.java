/*
 * Wraps a page object for InfinitePagerAdapter's cache; only the item is kept.
 */
package app.ui.components;

import android.view.ViewGroup;

public class CachedPageItem {
    public Object item;

    public CachedPageItem(ViewGroup container, int position, Object item) {
        this.item = item;
    }
}
