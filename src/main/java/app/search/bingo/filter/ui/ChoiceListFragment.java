/*
 * Shows a list of strings in a fast-scrolling list and returns the one the user picks. Each tap on
 * a row goes through the listener to the owning fragment. If the fragment shows no publish menu,
 * the value is delivered at once. Otherwise the tapped row only becomes the highlighted one.
 * Delivery either passes the value to the edit-profile activity's presenter, or sets an activity
 * result carrying "index" and "value" extras and finishes the activity.
 */
package app.search.bingo.filter.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.simplecityapps.recyclerview_fastscroll.views.FastScrollRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.base.handlers.BaseFragment;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;

public class ChoiceListFragment extends BaseFragment {
    public int initialSelection = Integer.MIN_VALUE;
    /**
     * Stays -1 until a row is tapped, then holds that row's adapter position.
     */
    public int clickedPosition = -1;
    public ArrayList<String> items;
    public int selectedPosition;
    public FastScrollRecyclerView recyclerView;
    public String title;

    public interface ProfileHost {}

    public interface ItemSelectListener {}

    /**
     * Binds each string to a single-line platform row and highlights the row whose position equals
     * selectedIndex. The fast scroller shows the whole item string as the section name.
     */
    public class StringListAdapter extends RecyclerView.Adapter implements FastScrollRecyclerView.SectionedAdapter {
        public ItemSelectListener listener;
        public LayoutInflater layoutInflater;
        public List<String> items;
        public int selectedIndex;

        public class ItemViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            public TextView label;

            public ItemViewHolder(View view) {
                super(view);
                this.label = (TextView) view.findViewById(android.R.id.text1);
                view.setOnClickListener(this);
            }

            @Override
            public void onClick(View view) {
                ChoiceListFragment.this.clickedPosition = getAdapterPosition();
                ItemSelectListener itemSelectListener = StringListAdapter.this.listener;
                if (itemSelectListener != null) {
                    int adapterPosition = getAdapterPosition();
                    // The listener is cast to ViewBinderBridge, whose target fragment and adapter
                    // decide whether the tap delivers a value or only moves the highlight.
                    ViewBinderBridge itemListener = (ViewBinderBridge) itemSelectListener;
                    ChoiceListFragment fragment = itemListener.target;
                    StringListAdapter adapter = itemListener.listener;
                    // Without a publish button the choice is returned at once, otherwise it is only marked
                    if (!fragment.showPublishMenu) {
                        fragment.deliverSelection(adapter.items.get(adapterPosition), adapterPosition);
                    } else {
                        // notifyDataSetChanged rebinds every row, so the old highlight is cleared
                        // as the new one is drawn. For example, moving from 2 to 5 repaints both
                        // rows.
                        adapter.selectedIndex = adapterPosition;
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        @Override
        public String getSectionName(int position) {
            return this.items.get(position);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            String item = this.items.get(position);
            itemViewHolder.label.setText(item);
            itemViewHolder.label.setTextColor(ContextCompat.getColor(ChoiceListFragment.this.getContext(), R.color.primary_text_color));
            // Both branches set a colour because recycled views keep the background of the row
            // they last showed. Only the row matching selectedIndex gets the platinum background.
            if (this.selectedIndex == position) {
                itemViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(ChoiceListFragment.this.getContext(), R.color.background_platinum));
            } else {
                itemViewHolder.itemView.setBackgroundColor(ContextCompat.getColor(ChoiceListFragment.this.getContext(), R.color.window_background));
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Passing parent with false takes layout params from the list but leaves attaching the
            // view to RecyclerView.
            return new ItemViewHolder(this.layoutInflater.inflate(android.R.layout.simple_list_item_1, parent, false));
        }

        /**
         * An index outside the list, such as -1, simply leaves every row unhighlighted.
         */
        public StringListAdapter(@NonNull Context context, @NonNull List<String> items, @NonNull int selectedIndex) {
            this.layoutInflater = LayoutInflater.from(context);
            this.items = items;
            this.selectedIndex = selectedIndex;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        // Needed so the host asks this fragment for its options menu items.
        setHasOptionsMenu(true);
    }

    @Override
    public int getFragmentTitle() {
        return 0;
    }

    public void deliverSelection(String value, int index) {
        if (getActivity() instanceof ProfileHost) {
            // A ProfileHost activity is treated as EditProfileActivity. It leaves this screen
            // through onBackPressed and then hands the chosen string to its presenter.
            EditProfileActivity activity = (EditProfileActivity) (ProfileHost) getActivity();
            activity.onBackPressed();
            activity.presenter.onOnCountryChanged(value);
        } else {
            // Any other host gets the choice as an activity result. For example, picking the third
            // item "X" yields index 2 and value "X".
            getActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("index", index).putExtra("value", value));
            getActivity().finish();
        }
    }
}
