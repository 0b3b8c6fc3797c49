/*
 * RecyclerView adapter that shows a list of thumbnail wrappers and reports which ones are
 * selected. Each row is inflated through data binding and receives its wrapper, its own holder and
 * the adapter's one SelectionListener. ThumbnailClickListener changes each wrapper's selected flag
 * in place, then reads multiSelect, the listener's last selection and getSelectedThumbnails here
 * to update the picker's menu item.
 */
package app.gallery.picker.adapter2;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import pl.privozo.sympatia.R;
import app.gallery.picker.binding.ThumbnailItemBinding;
import app.gallery.picker.PickerCallbacks;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.gallery.image_picker.data.ThumbnailWrapper;

public final class ThumbnailAdapter extends RecyclerView.Adapter<ThumbnailViewHolder> {

    /**
     * Owned by the caller and shared; the selected flag of each wrapper is changed in place by
     * clicks, so this list holds the selection state.
     */
    public final ArrayList<ThumbnailWrapper> items;
    public final boolean multiSelect;
    /**
     * One listener serves every row, so its last selection covers the whole list.
     */
    public final SelectionListener listener;
    /**
     * Set from outside; while it is null, clicks do not touch the picker's menu item.
     */
    public PickerCallbacks pickerCallbacks;


    public ThumbnailAdapter(ArrayList<ThumbnailWrapper> items, boolean multiSelect) {
        Intrinsics.checkNotNullParameter(items, "items");
        this.items = items;
        this.multiSelect = multiSelect;
        this.listener = new SelectionListener(this);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Scans every item, keeps the selected ones in list order, then maps each to its data. For
     * example, flags [true, false, true] give the data of items 0 and 2. When nothing is selected
     * the result is empty.
     */
    public final ArrayList<Parcelable> getSelectedThumbnails() {
        ArrayList<Parcelable> arrayList = new ArrayList<>();
        ArrayList<ThumbnailWrapper> items = this.items;
        ArrayList<ThumbnailWrapper> selectedWrappers = new ArrayList<>();
        for(ThumbnailWrapper thumbnailWrapper : items) {
            if(thumbnailWrapper.selected) {
                selectedWrappers.add(thumbnailWrapper);
            }
        }
        Iterator it = selectedWrappers.iterator();
        while(it.hasNext()) {
            arrayList.add(((ThumbnailWrapper) it.next()).data);
        }
        return arrayList;
    }

    @Override
    public void onBindViewHolder(ThumbnailViewHolder holder, int position) {
        ThumbnailViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        ThumbnailWrapper thumbnailWrapper = this.items.get(position);
        Intrinsics.checkNotNullExpressionValue(thumbnailWrapper, "items.get(position)");

        SelectionListener selectionListener = this.listener;
        Intrinsics.checkNotNullParameter(thumbnailWrapper, "thumbnailWrapper");
        Intrinsics.checkNotNullParameter(selectionListener, "listener");
        // Binds the wrapper and the holder to the layout's variables, then runs the bindings now
        // rather than on the next frame, so a recycled row never shows the old item's state.
        viewHolder.binding.setVariable(7, thumbnailWrapper);
        viewHolder.binding.setVariable(12, viewHolder);
        viewHolder.binding.executePendingBindings();
        // The click listener reads this field from the holder to reach the adapter and the
        // selection state.
        viewHolder.listener = selectionListener;
    }

    @Override
    public ThumbnailViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Objects.requireNonNull(ThumbnailViewHolder.companion);
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // The attach flag is false because RecyclerView adds the row view to the parent itself.
        ThumbnailItemBinding binding = (ThumbnailItemBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.thumbnail, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new ThumbnailViewHolder(binding);
    }

}
