/*
 * Scrolls a RecyclerView so an answer row comes into full view when the callback fires, using the
 * holder's current layout position rather than one captured earlier.
 */
package chat.adapter.answer;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.rxjava3.functions.BiConsumer;

public final class ScrollToAnswerConsumer implements BiConsumer {
    public final RecyclerView.LayoutManager layoutManager;
    public final RecyclerView recyclerView;
    public final AnswerItemHolder viewHolder;

    public ScrollToAnswerConsumer(AnswerItemHolder answerItemHolder, RecyclerView.LayoutManager layoutManager, RecyclerView recyclerView) {
        this.viewHolder = answerItemHolder;
        this.layoutManager = layoutManager;
        this.recyclerView = recyclerView;
    }

    @Override // io.reactivex.rxjava3.functions.BiConsumer
    public void accept(Object value, Object error) {
        Long tick = (Long) value;
        Throwable throwable = (Throwable) error;
        try {
            // The cast assumes a LinearLayoutManager; any other manager throws ClassCastException,
            // which the catch below swallows, so no scroll happens.
            int findFirstCompletelyVisibleItemPosition = ((LinearLayoutManager) this.layoutManager).findFirstCompletelyVisibleItemPosition();
            int findLastCompletelyVisibleItemPosition = ((LinearLayoutManager) this.layoutManager).findLastCompletelyVisibleItemPosition();
            int layoutPosition = this.viewHolder.getLayoutPosition();
            // scroll only when the item is not fully visible
            if (findFirstCompletelyVisibleItemPosition > layoutPosition || findLastCompletelyVisibleItemPosition < layoutPosition) {
                // Example: with items 3 to 7 fully visible and the holder at 9, the test 7 < 9
                // holds and the list scrolls; with the holder at 5 nothing moves.
                this.recyclerView.smoothScrollToPosition(this.viewHolder.getLayoutPosition());
            }
        } catch (Exception unused) {
        }
    }
}
