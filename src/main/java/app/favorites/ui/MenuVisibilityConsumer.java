package app.favorites.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class MenuVisibilityConsumer implements Consumer {
    public final FavoriteFeedFragment fragment;

    public MenuVisibilityConsumer(FavoriteFeedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object selectionMode) {
        // If the stream emits null, unboxing throws a NullPointerException; any other type throws
        // a ClassCastException.
        Boolean selectionActive = (Boolean) selectionMode;
        // Paging between tabs is locked while the child list is in selection mode
        if (selectionActive) {
            this.fragment.viewPager.swipeEnabled = false;
        } else {
            this.fragment.viewPager.swipeEnabled = true;
        }
    }
}
