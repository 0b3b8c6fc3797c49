/*
 * Shows new GIF search results from LiveData. When the adapter has nothing yet and the new list is
 * empty, it hides the progress bar and shows a no-results message that fits the picker state.
 * Otherwise it hides that message and adds the results. A non-list value adds an empty list. After
 * adding, it posts a DispatchRunnable2 for this observer 150 ms later.
 */
package app.chat.input.search;

import android.os.Handler;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.chat.input.search.model.GifAdapter;
import app.chat.input.search.model.GifEmptyState;
import app.chat.input.search.model.GifLoadingState;
import app.chat.input.search.model.GifPickerState;
import app.chat.input.search.model.GifViewModel;
import app.resources.drawable.StringResources;
import app.resources.drawable.ViewIds;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

import unnamed.DispatchRunnable2;

public final class SearchResultsObserver implements Observer<Object> {
    public final GifAdapter adapter;
    public final MessageInputView inputView;
    public final GifViewModel searchModel;

    public SearchResultsObserver(MessageInputView inputView, GifAdapter adapter, GifViewModel searchModel) {
        this.inputView = inputView;
        this.adapter = adapter;
        this.searchModel = searchModel;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object results) {
        if (results instanceof List) {
            // The empty state needs both sides empty. If earlier results are shown and an empty
            // page arrives, the else branch hides the message and adds an empty list.
            if (this.adapter.gifResults.isEmpty() && ((List) results).isEmpty()) {
                // Unlike tv_no_gif, this view is not null-checked, so the layout must contain it.
                ProgressBar progress_bar_previews = (ProgressBar) this.inputView.findViewById(ViewIds.progress_bar_previews);
                // INVISIBLE, so the bar keeps its space in the layout.
                progress_bar_previews.setVisibility(View.INVISIBLE);
                TextView textView = (TextView) this.inputView.findViewById(ViewIds.tv_no_gif);
                if (textView != null) {
                    GifPickerState searchType = this.searchModel.searchType;
                    // GifEmptyState selects no_gifs_found and GifLoadingState selects
                    // no_sticker_found. In any other state the text is left as it was but is still
                    // made visible.
                    if (Intrinsics.areEqual(searchType, GifEmptyState.INSTANCE)) {
                        textView.setText(StringResources.no_gifs_found);
                    } else if (Intrinsics.areEqual(searchType, GifLoadingState.INSTANCE)) {
                        textView.setText(StringResources.no_sticker_found);
                    }
                    textView.setVisibility(View.VISIBLE);
                }
                // This return also skips the delayed post at the end.
                return;
            } else {
                TextView textView = (TextView) this.inputView.findViewById(ViewIds.tv_no_gif);
                if (textView != null) {
                    textView.setVisibility(View.INVISIBLE);
                }
                this.adapter.addData((List) results);
            }
        } else {
            // A value that is not a list still goes through addData, as an empty list.
            this.adapter.addData(EmptyList.INSTANCE);
        }
        // Handler() binds to the looper of the current thread. LiveData observers run on the main
        // thread, so the runnable runs there after 150 ms.
        new Handler().postDelayed(new DispatchRunnable2(3, this), 150L);
    }
}
