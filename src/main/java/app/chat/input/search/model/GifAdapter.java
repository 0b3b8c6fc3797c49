/*
 * Backs a RecyclerView of GIF search results. addData appends a page of results and reports only
 * the inserted range, and clear empties the list with one full refresh. Each row gets a data-bound
 * item holding the result's tiny rendition, the result itself and the shared pick listener.
 * Callers should change gifResults only through addData and clear, so that the counts RecyclerView
 * was told about match the list.
 */
package app.chat.input.search.model;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.GifItemBinding;
import pl.privozo.sympatia.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifFormat;
import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifResult;

public final class GifAdapter extends RecyclerView.Adapter<GifViewHolder> {

    public final List<GifResult> gifResults;
    public final GifPickedListener gifPickedListener;

    public GifAdapter(GifPickedListener gifPickedListener) {
        Intrinsics.checkNotNullParameter(gifPickedListener, "gifPickedListener");
        this.gifResults = new ArrayList<>();
        this.gifPickedListener = gifPickedListener;
    }

    public final void addData(List<? extends GifResult> newList) {
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The start index is read before appending. For example, 20 existing results plus 10 new
        // ones report positions 20 to 29 as inserted.
        int i = gifResults.size();
        this.gifResults.addAll(newList);
        notifyItemRangeInserted(i, newList.size());
    }

    public final void clear() {
        // An empty list skips the full refresh, since nothing would change on screen.
        if (this.gifResults.size() <= 0) {
            return;
        }
        this.gifResults.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.gifResults.size();
    }

    @Override
    public void onBindViewHolder(GifViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        GifResult gifResult = this.gifResults.get(position);
        // The row displays the small tiny-GIF rendition, while the full result and the listener
        // are bound alongside it for the item layout to use.
        GifFormat tinyGif = gifResult.getTinyGif();
        GifPickedListener listener = this.gifPickedListener;
        Intrinsics.checkNotNullParameter(gifResult, "gifResult");
        Intrinsics.checkNotNullParameter(listener, "gifPickedListener");
        holder.binding.setGifFormat(tinyGif);
        holder.binding.setGifResult(gifResult);
        holder.binding.setClickListener(listener);
        // Applies the new variables immediately, so a recycled row doesn't show the previous
        // result's GIF until the next frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public GifViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        Objects.requireNonNull(GifViewHolder.companion);
        Intrinsics.checkNotNullParameter(parent, "parent");
        // Inflates item_image without attaching it, because RecyclerView adds the row to the
        // parent itself.
        GifItemBinding binding = (GifItemBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_image, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new GifViewHolder(binding);
    }
}
