package app.search.bingo.filter.ui;

public final class HasChildrenChangeConsumer2 implements s1.f.b0.e.f {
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
