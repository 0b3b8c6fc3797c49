package app.search.bingo.filter.ui;

public final class HasChildrenChangeConsumer2 implements io.reactivex.rxjava3.functions.Consumer {
    public HasChildrenChangeConsumer2(SearchFilterFragment searchFilterFragment) {
        this.searchFilterFragment = searchFilterFragment;
    }

    /**
     * The event value is ignored, and null is always passed to onHasChildrenChange.
     */
    @Override
    public final void accept(Object event) {
        searchFilterFragment.presenter.onHasChildrenChange(null);
    }

    public final SearchFilterFragment searchFilterFragment;
}
