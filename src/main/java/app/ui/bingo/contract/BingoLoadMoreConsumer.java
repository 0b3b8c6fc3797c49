package app.ui.bingo.contract;

/**
 * The emitted value is ignored; every emission asks the host fragment to load more data.
 */
public final class BingoLoadMoreConsumer<T> implements s1.f.b0.e.f {
    public final BaseUserListFragment host;

    public BingoLoadMoreConsumer(BaseUserListFragment baseUserListFragment) {
        this.host = baseUserListFragment;
    }

    @Override // s1.f.b0.e.f
    public final void accept(Object obj) {
        this.host.loadMoreData();
    }
}
