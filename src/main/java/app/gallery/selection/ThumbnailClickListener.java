/*
 * Handles a tap on a thumbnail row. It toggles the wrapper's selected flag and shows or hides the
 * row's selection overlay directly. In single-select mode it clears the previous selection and
 * redraws the list, then records the tapped wrapper as the last selection. Last, it counts all
 * selected items to show or hide the picker's menu item. The host must be a
 * ThumbnailItemBindingImpl and the adapter's callbacks must be a PickerFragment, or the casts
 * throw.
 */
package app.gallery.selection;

import android.view.MenuItem;
import android.view.View;

import androidx.constraintlayout.widget.Group;

import app.gallery.ids.ViewIds;
import app.gallery.picker.binding.ThumbnailItemBindingImpl;
import app.gallery.picker.PickerCallbacks;
import app.gallery.picker.PickerFragment;
import app.gallery.picker.adapter2.SelectionListener;
import app.gallery.picker.adapter2.ThumbnailAdapter;
import app.gallery.picker.adapter2.ThumbnailViewHolder;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.gallery.image_picker.data.ThumbnailWrapper;

public final class ThumbnailClickListener implements View.OnClickListener {

    public final SelectionHost host;

    public ThumbnailClickListener(SelectionHost host, int id) {
        this.host = host;
    }

    @Override
    public void onClick(View v) {
        // The holder comes from the binding variable the adapter set on bind; before binding it is
        // null and the tap is ignored.
        ThumbnailViewHolder holder = ((ThumbnailItemBindingImpl) host).mSelectionState;
        if(holder != null) {
            ThumbnailWrapper thumbnailWrapper = holder.binding.mThumbnail;
            if(thumbnailWrapper != null) {
                // The flag is flipped in place on the shared wrapper, so getSelectedThumbnails
                // sees the change at once.
                thumbnailWrapper.selected = !thumbnailWrapper.selected;
                int viewId = ViewIds.g_selected;
                // Cached lookup of the selection overlay in the holder's item view
                if(holder.viewCache == null) {
                    holder.viewCache = new HashMap();
                }
                View view = (View) holder.viewCache.get(viewId);
                if(view == null) {
                    View itemView = holder.itemView;
                    if(itemView == null) {
                        view = null;
                    } else {
                        view = itemView.findViewById(viewId);
                        holder.viewCache.put(viewId, view);
                    }
                }
                Group group = (Group) view;
                // If the layout has no such overlay, this check throws instead of failing later.
                Intrinsics.checkNotNullExpressionValue(group, "g_selected");
                // GONE rather than INVISIBLE, so the hidden overlay takes no layout space. Only
                // this row is updated here without a full rebind.
                group.setVisibility(thumbnailWrapper.selected ? View.VISIBLE : View.GONE);
                SelectionListener listener = holder.listener;
                if(listener != null) {
                    Intrinsics.checkNotNullExpressionValue(thumbnailWrapper, "it");
                    Intrinsics.checkNotNullParameter(thumbnailWrapper, "thumbnailWrapper");
                    ThumbnailAdapter adapter = listener.adapter;
                    // In single-select mode the previously selected thumbnail gets deselected
                    if(!adapter.multiSelect && thumbnailWrapper.selected) {
                        ThumbnailWrapper lastSelected = listener.lastSelected;
                        if(lastSelected != null) {
                            int lastId = lastSelected.thumbnailId;
                            // A different id means another thumbnail was the last selection. For
                            // example, last id 3 and tapped id 5 clears 3. Tapping the same
                            // wrapper again leaves it alone.
                            if(lastId != thumbnailWrapper.thumbnailId) {
                                lastSelected.selected = false;
                                // The old item's adapter position is not known here, so all rows
                                // are redrawn.
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // This is recorded even when the tap deselects, so the last selection can
                    // point to an unselected wrapper. The next single-select tap then only redraws
                    // the list.
                    listener.lastSelected = thumbnailWrapper;
                    ThumbnailAdapter thumbnailAdapter = listener.adapter;
                    PickerCallbacks pickerCallbacks = thumbnailAdapter.pickerCallbacks;
                    if(pickerCallbacks != null) {
                        // Counts by scanning every item, so two selected thumbnails give 2 and
                        // show the item, while 0 hides it.
                        int size = thumbnailAdapter.getSelectedThumbnails().size();
                        PickerFragment fragment = (PickerFragment) pickerCallbacks;
                        if(size == 0) {
                            MenuItem menuItem = fragment.item;
                            if(menuItem == null) {
                                // The fragment must have assigned its menu item before any tap;
                                // otherwise this throws the Kotlin uninitialized-property
                                // exception.
                                Intrinsics.throwUninitializedPropertyAccessException("item");
                                throw null;
                            }
                            menuItem.setVisible(false);
                        } else {
                            MenuItem menuItem = fragment.item;
                            if(menuItem == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("item");
                                throw null;
                            }
                            menuItem.setVisible(true);
                        }
                    }
                }
            }
        }
    }
}
