/*
 * Passes a clicked position, which arrives as a boxed Integer, to the fragment's checkUser.
 */
package app.favorites;

import app.ui.bingo.contract.BaseUserListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class FavoritesUserClickConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final FavoritesAddedFragment fragment;

    public FavoritesUserClickConsumer(FavoritesAddedFragment favoritesAddedFragment) {
        this.fragment = favoritesAddedFragment;
    }

    @Override
    public final void accept(Object item) {
        Integer position = (Integer) item;
        BaseUserListFragment fragment = this.fragment;
        // Throws if the emitted position is null, before it is unboxed for checkUser.
        Intrinsics.checkNotNullExpressionValue(position, "it");
        fragment.checkUser(position);
    }
}
