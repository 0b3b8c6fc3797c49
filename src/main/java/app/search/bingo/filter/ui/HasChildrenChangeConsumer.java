/*
 * Tells the presenter that "has children" is now true on every emitted event, whatever value the
 * event carries.
 */
package app.search.bingo.filter.ui;

public final class HasChildrenChangeConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final SearchFilterFragment fragment;

    @Override
    public final void accept(Object ignored) {
        this.fragment.presenter.onHasChildrenChange(Boolean.TRUE);
    }

    public HasChildrenChangeConsumer(SearchFilterFragment fragment) {
        this.fragment = fragment;
    }
}
