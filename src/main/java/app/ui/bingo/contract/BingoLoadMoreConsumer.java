/*
 * RxJava consumer that ignores the emitted item and calls loadMoreData on its host list fragment
 * for each emission.
 */
package app.ui.bingo.contract;

public final class BingoLoadMoreConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public final BaseUserListFragment host;

    public BingoLoadMoreConsumer(BaseUserListFragment baseUserListFragment) {
        this.host = baseUserListFragment;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object ignored) {
        this.host.loadMoreData();
    }
}
