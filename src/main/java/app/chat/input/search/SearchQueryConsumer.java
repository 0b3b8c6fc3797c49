/*
 * On any emitted value, starts a GIF search with the text the held Editable contains at that
 * moment, not the text it had when the consumer was built.
 */
package app.chat.input.search;

import android.text.Editable;

import app.chat.input.search.model.GifViewModel;

public final class SearchQueryConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final Editable query;
    public final GifViewModel search;

    public SearchQueryConsumer(GifViewModel search, Editable editable) {
        this.search = search;
        this.query = editable;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object it) {
        // The text is read on each call, so the search uses the latest typed query.
        this.search.performSearch(String.valueOf(this.query));
    }
}
