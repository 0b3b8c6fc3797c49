/*
 * Filter selector holding parallel key and value lists. setSelectedKeys maps keys to values by
 * index, and setSelectedValues shows them joined with ", " or a "choose" prompt for an empty list.
 * The child views are bound by CustomFilterSpinner_, so the setters that write to titleView or
 * valueView need binding to have happened first.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collection;

import pl.privozo.sympatia.R;

import org.apache.commons.lang3.StringUtils;

public class CustomFilterSpinner extends RelativeLayout {
    public TextView titleView;
    public TextView valueView;
    public ArrayList<String> values, selectedValues,keys;
    public CustomFilterSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }



    public Collection<?> getSelectedValues() {
        return selectedValues;
    }

    public void setKeys(ArrayList<String> keys) {
        this.keys = keys;
    }

    public void setMultiChoice(boolean multiChoice) {

    }

    /**
     * keys and values must be set before this is called. Unknown keys are skipped, and a null list
     * leaves the selection unchanged.
     */
    public void setSelectedKeys(ArrayList<String> selectedKeys) {
        if (selectedKeys == null) {
            return;
        }
        ArrayList<String> tempSelectedValues = new ArrayList<>();
        for (String key : selectedKeys) {
            if (keys.indexOf(key) > -1) {
                tempSelectedValues.add(values.get(keys.indexOf(key)));
            }
        }
        setSelectedValues(tempSelectedValues);
    }



    /**
     * Needs a non-null list and a bound valueView. For example, [] shows the "choose" prompt and
     * ["A", "B"] shows "A, B".
     */
    public void setSelectedValues(ArrayList<String> selectedPositions) {
        this.selectedValues = selectedPositions;
        String labels=selectedValues.size()>0?StringUtils.join(selectedValues,", "):getContext().getString(R.string.choose);
        valueView.setText(labels);
    }

    /**
     * Takes a string resource id and writes it straight to the bound titleView.
     */
    public void setTitle(int title) {
        titleView.setText(title);
        invalidate();
    }

    public void setValues(ArrayList<String> values) {
        this.values = values;
    }
}
