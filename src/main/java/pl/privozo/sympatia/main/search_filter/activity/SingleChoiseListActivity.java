/*
 * Hosts a single-choice list screen. On first creation it packs the list items, title and selected
 * index into fragment arguments and adds the list fragment under its class name tag. The three
 * fields must already be set when this onCreate runs. SingleChoiseListActivity_ fills them from
 * the intent before calling it.
 */
package pl.privozo.sympatia.main.search_filter.activity;

import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.search.bingo.filter.ui.SelectionListFragment;

import java.util.ArrayList;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.AppAnimatedBaseActivity;

public class SingleChoiseListActivity extends AppAnimatedBaseActivity {

    /**
     * Null when the intent has no "title" extra, and it is then passed on as null.
     */
    public String extraTitle;

    public ArrayList<String> listItems;

    /**
     * Stays Integer.MIN_VALUE when the intent has no "selectedIndex", and that value is passed to
     * the fragment unchanged.
     */
    public int selectedIndex=Integer.MIN_VALUE;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment keeps its own saved arguments, so these fields are not read
        // again.
        if (savedInstanceState == null) {

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FragmentBuilder<?, ?> builder = new SelectionListFragment.SelectionListInjector();
            // The argument key is "listItems", while the intent key that fills the field is
            // "values". A missing list is stored as null.
            builder.args().putSerializable("listItems", listItems);
            builder.args().putString("title", extraTitle);
            builder.args().putInt("selectedIndex", selectedIndex);
            Fragment fragment = new SelectionListFragment();
            fragment.setArguments(builder.args());
            transaction
                    .add(R.id.container,
                            fragment,
                            SelectionListFragment.class.getSimpleName())
                    .commit();
        }

    }


}
