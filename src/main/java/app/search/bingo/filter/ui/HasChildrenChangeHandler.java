/*
 * Rx consumer that reports a has-children change to the presenter, always passing false whatever
 * value it receives.
 */
package app.search.bingo.filter.ui;

import io.reactivex.rxjava3.functions.Consumer;

public final class HasChildrenChangeHandler implements Consumer {

    public final SearchFilterFragment fragment;

    public HasChildrenChangeHandler(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object value) {
        fragment.presenter.onHasChildrenChange(Boolean.FALSE);
    }
}
