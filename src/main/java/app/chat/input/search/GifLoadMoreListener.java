/*
 * Asks the GIF view model for its next page whenever the endless-scroll base class, driven by the
 * given linear layout manager, reports that the list has been scrolled to its end.
 */
package app.chat.input.search;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.input.search.model.GifViewModel;
import app.state.paging.EndlessScrollListener;

import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

public final class GifLoadMoreListener extends EndlessScrollListener {
    public final GifViewModel searchModel;

    public GifLoadMoreListener(MessageInputView messageInputView, GifViewModel gifViewModel, LinearLayoutManager linearLayoutManager) {
        super(linearLayoutManager);
        this.searchModel = gifViewModel;
    }

    @Override // app.state.paging.EndlessScrollListener
    public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
        this.searchModel.loadMore();
    }
}
