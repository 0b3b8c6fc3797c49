/*
 * Shows one of two search filter screens in the container, chosen by the bingo flag: a true value
 * selects the bingo screen and false the regular filter. The fragment is built and added only on
 * first creation, with its arguments taken from its builder, under a tag based on a class name.
 * After recreation the fragment manager restores whichever fragment was already there.
 */
package pl.privozo.sympatia.main.search_filter.activity;

import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.search.bingo.filter.ui.BingoSearchFragment;
import app.search.bingo.filter.ui.BingoSearchScreenFragment;
import app.search.bingo.filter.ui.SearchFilterFragment;
import app.search.bingo.filter.ui.SearchFilterFragment_;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.AppAnimatedBaseActivity;

public class SearchFilterActivity extends AppAnimatedBaseActivity {

    /**
     * Defaults to false. SearchFilterActivity_ fills it from the "bingo" intent extra before this
     * onCreate runs.
     */
    public boolean bingo;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {

            if(bingo ){
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                FragmentBuilder<?, ?> builder = new BingoSearchScreenFragment.Binder();
                Fragment fragment = new BingoSearchScreenFragment();
                fragment.setArguments(builder.args());
                // The tag is BingoSearchFragment's simple name while the added instance is a
                // BingoSearchScreenFragment, so a findFragmentByTag lookup must use
                // BingoSearchFragment's name.
                transaction
                        .add(R.id.container,
                                fragment,
                                BingoSearchFragment.class.getSimpleName())
                        .commit();
            }else{
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                FragmentBuilder<?, ?> builder = new SearchFilterFragment_.Builder();
                // The generated SearchFilterFragment_ is the instance added, but its tag uses the
                // base SearchFilterFragment name.
                Fragment fragment = new SearchFilterFragment_();
                fragment.setArguments(builder.args());
                transaction
                        .add(R.id.container,
                                fragment,
                                SearchFilterFragment.class.getSimpleName())
                        .commit();

            }

        }
    }
}
