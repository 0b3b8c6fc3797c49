/*
 * Holds parallel lists of keys and display values for a profile field, plus the current selection
 * as matching key and value lists. Each selection setter looks an item up by its index in one
 * list, takes the entry at the same index in the other, and shows the chosen labels joined with ",
 * ", or a "choose" prompt when nothing is chosen. Title, array resource ids, the dash-placeholder
 * flag and the empty text come from XML attributes. valueView, keys and values must be set before
 * any selection setter runs.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;


import java.util.ArrayList;

import pl.privozo.sympatia.R;

import org.apache.commons.lang3.StringUtils;

public class CustomEditProfileSpinner extends RelativeLayout {

    public TextView titleView;
    public TextView valueView;
    public ArrayList<String> values;
    public ArrayList<String> selectedValues;
    public ArrayList<String> selectedKeys;
    public ArrayList<String> keys;
    public String title;
    public int keysResId;
    public int valuesResId;
    public boolean dashIsPlaceholder;
    public String emptyText;

    public CustomEditProfileSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.CustomEditProfileSpinner, 0, 0);
        try {
            // Attributes are read by index: 3 is the title, 2 the keys array, 4 the values array,
            // 1 the dash flag and 0 the empty text. A missing array gives -1, which the binding
            // code treats as having no lists.
            setTitle(a.getString(3));
            keysResId = a.getResourceId(2, -1);
            valuesResId = a.getResourceId(4, -1);
            dashIsPlaceholder = a.getBoolean(1, false);
            emptyText = a.getString(0);

        } finally {
            a.recycle();
        }
    }

    /**
     * Shows the selected values joined with ", ", or the "choose" prompt when there is nothing to show.
     */
    private void setSelectedValues(ArrayList<String> selectedPositions) {
        this.selectedValues = selectedPositions;
        // StringUtils.join gives "" for an empty list and null for a null one; both lead to the
        // prompt below.
        String labels = StringUtils.join(selectedPositions, ", ");

        // With dashIsPlaceholder set, a selection made only of "-" counts as empty. So ["-"] shows
        // the prompt, while ["-", "a"] shows "-, a".
        if (dashIsPlaceholder && !TextUtils.isEmpty(labels) && labels.equalsIgnoreCase("-")) {
            valueView.setText(R.string.choose);
        } else {
            valueView.setText(TextUtils.isEmpty(labels) ? getContext().getString(R.string.choose) : labels);
        }
    }

    /**
     * Creates an empty list on first call so callers never get null. getmSelectedKeys returns the
     * field as it is and can give null.
     */
    public ArrayList<String> getSelectedKeys() {
        if (selectedKeys == null) {
            selectedKeys = new ArrayList<>();
        }
        return selectedKeys;
    }

    public ArrayList<String> getSelectedValues() {
        if (selectedValues == null) {
            selectedValues = new ArrayList<>();
        }
        return selectedValues;
    }

    public String getTitle() {
        return title;
    }

    public ArrayList<String> getmKeys() {
        return keys;
    }

    public ArrayList<String> getmSelectedKeys() {
        return selectedKeys;
    }

    public ArrayList<String> getmSelectedPositions() {
        return selectedValues;
    }

    public ArrayList<String> getmValues() {
        return values;
    }

    public void setKeys(ArrayList<String> keys) {
        this.keys = keys;
    }

    public void setSelectedKey(String key) {

        // A null or empty key, or missing lists, leaves the current selection unchanged. An
        // unknown key clears the selection instead.
        if (key == null || TextUtils.isEmpty(key) || keys == null || values == null) {
            return;
        }
        ArrayList<String> tempSelectedValues = new ArrayList<>();
        ArrayList<String> tempSelectedKeys = new ArrayList<>();
        if (keys.indexOf(key) > -1) {
            // Relies on keys and values being parallel, so the value at the key's index is the
            // label shown.
            tempSelectedValues.add(values.get(keys.indexOf(key)));
            tempSelectedKeys.add(key);
        }
        setSelectedValues(tempSelectedValues);
        selectedKeys = tempSelectedKeys;
    }

    /**
     * Keeps only known keys, in the given order and with duplicates as given. For example, keys
     * [a, b, c] with values [A, B, C] and input [c, x, a] selects keys [c, a] and shows "C, A".
     */
    public void setSelectedKeys(ArrayList<String> selectedKeys) {
        if (selectedKeys == null || keys == null || values == null) {
            return;
        }
        ArrayList<String> tempSelectedValues = new ArrayList<>();
        ArrayList<String> tempSelectedKeys = new ArrayList<>();
        for (String key : selectedKeys) {
            if (keys.indexOf(key) > -1) {
                tempSelectedValues.add(values.get(keys.indexOf(key)));
                tempSelectedKeys.add(key);
            }
        }
        this.selectedKeys = tempSelectedKeys;
        setSelectedValues(tempSelectedValues);
    }

    /**
     * The reverse lookup of setSelectedKey. With duplicate values, indexOf picks the first match,
     * so that match's key is stored.
     */
    public void setSelectedValue(String value) {

        if (value == null || TextUtils.isEmpty(value) || values == null || keys == null) {
            return;
        }
        ArrayList<String> tempSelectedValues = new ArrayList<>();
        ArrayList<String> tempSelectedKeys = new ArrayList<>();
        if (values.indexOf(value) > -1) {
            tempSelectedValues.add(value);
            tempSelectedKeys.add(keys.get(values.indexOf(value)));
        }
        setSelectedValues(tempSelectedValues);
        selectedKeys = tempSelectedKeys;
    }

    /**
     * A negative position clears the selection. A position at or beyond the size of either list
     * makes get throw IndexOutOfBoundsException.
     */
    public void setSelectionPosition(int position) {
        if (values == null || keys == null) {
            return;
        }
        ArrayList<String> tempSelectedValues = new ArrayList<>();
        ArrayList<String> tempSelectedKeys = new ArrayList<>();
        if (position > -1) {
            tempSelectedValues.add(values.get(position));
            tempSelectedKeys.add(keys.get(position));
        }
        selectedKeys = tempSelectedKeys;
        setSelectedValues(tempSelectedValues);
    }

    public void setTitle(int res) {
        // Resolves the resource at once but does not touch titleView; the stored title is shown
        // only when the views are bound.
        title = getContext().getString(res);
    }

    public void setValues(ArrayList<String> values) {
        this.values = values;
    }

    public void setTitle(String s) {
        this.title = s;
    }

}
