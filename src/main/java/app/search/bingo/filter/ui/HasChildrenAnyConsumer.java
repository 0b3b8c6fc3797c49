/*
 * Rx consumer that ignores its event and clears the has-children choice by passing null to the
 * held fragment's presenter.
 */
package app.search.bingo.filter.ui;

public final class HasChildrenAnyConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public HasChildrenAnyConsumer(SearchFilterFragment searchFilterFragment) {
        this.searchFilterFragment = searchFilterFragment;
    }

    @Override
    public final void accept(Object event) {
        searchFilterFragment.presenter.onHasChildrenChange(null);
    }

    public final SearchFilterFragment searchFilterFragment;
}
