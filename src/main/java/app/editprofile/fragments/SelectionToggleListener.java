/*
 * Click handler for one option in a multi-selection list. Each click flips whether the item is
 * among the model's chosen values, and the fragment restyles the row, label and icon to match.
 */
package app.editprofile.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Objects;

import pl.privozo.sympatia.main.edit_profile.MultiSelectionModel;

public final class SelectionToggleListener implements View.OnClickListener {
    public final MultiSelectionFragment presenter;
    public final MultiSelectionModel selectionModel;
    public final String item;
    public final View itemView;
    public final TextView label;
    public final ImageView icon;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MultiSelectionFragment multiSelectionFragment = this.presenter;
        MultiSelectionModel multiSelectionModel = this.selectionModel;
        String item = this.item;
        View itemView = this.itemView;
        TextView textView = label;
        ImageView imageView = this.icon;
        // Fails at once with NullPointerException if no fragment was given.
        Objects.requireNonNull(multiSelectionFragment);
        // Membership in the model decides the direction, so repeated clicks alternate: clicking an
        // unselected item adds it, and clicking again removes it.
        if (multiSelectionModel.values.contains(item)) {
            multiSelectionFragment.setUnselected(itemView, textView, imageView, true);
            // The view is restyled before the model changes, and remove drops one matching entry.
            multiSelectionModel.values.remove(item);
            return;
        }
        multiSelectionFragment.setSelected(itemView, textView, imageView, true);
        multiSelectionModel.values.add(item);
    }

    public SelectionToggleListener(MultiSelectionFragment multiSelectionFragment, MultiSelectionModel multiSelectionModel, String item, View itemView, TextView textView, ImageView imageView) {
        this.presenter = multiSelectionFragment;
        this.selectionModel = multiSelectionModel;
        this.item = item;
        this.itemView = itemView;
        this.label = textView;
        this.icon = imageView;
    }
}
