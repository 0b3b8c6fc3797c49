/*
 * Full-screen single-choice list. Callers build the launch intent with getIntent,
 * parseIntentParams copies its extras into the fields, and onCreate passes those fields to a
 * SingleChoiceListFragment in the container.
 */
package pl.privozo.sympatia.main.search_filter.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;

import choicelist.SingleChoiceListFragment;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.AppAnimatedBaseActivity;

public class SingleChoiceListActivity extends AppAnimatedBaseActivity {
    public ArrayList selectedValues;
    /**
     * Integer.MIN_VALUE stays when no selectedIndex extra arrived.
     */
    public int selectedIndex = Integer.MIN_VALUE;
    public String dialogTitle;

    public static Intent getIntent(Context context, ArrayList<String> values, int selectedIndex, String dialogTitle) {
        Intent intent = new Intent(context, SingleChoiceListActivity.class);
        intent.putExtra("values", values);
        intent.putExtra("title", dialogTitle);
        intent.putExtra("selectedIndex", selectedIndex);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        // The fields hold the extras only if parseIntentParams has already run; otherwise values
        // and title are null and the index is Integer.MIN_VALUE. The fragment is added only on a
        // fresh start, because after recreation the manager restores the tagged one.
        if (savedInstanceState == null) {
            SingleChoiceListFragment fragment = SingleChoiceListFragment
                    .getInstance(selectedValues, selectedIndex, 0, dialogTitle, false);
            getSupportFragmentManager().beginTransaction().add(R.id.container, fragment, SingleChoiceListFragment.class.getSimpleName()).commit();
        }
    }

    @Override
    public void parseIntentParams() {
        super.parseIntentParams();
        Intent intent = getIntent();
        if (intent != null && intent.getExtras() != null) {
            Bundle values = intent.getExtras();
            // Each key is read only when present, so a missing extra keeps the field's default.
            if (values.containsKey("values")) {
                selectedValues = values.getStringArrayList("values");
            }
            if (values.containsKey("title")) {
                dialogTitle = values.getString("title");
            }
            if (values.containsKey("selectedIndex")) {
                selectedIndex = values.getInt("selectedIndex");
            }
        }
    }
}
