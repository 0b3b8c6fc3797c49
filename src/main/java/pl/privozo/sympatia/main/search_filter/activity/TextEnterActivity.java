/*
 * Hosts a text input screen. On first creation it passes startValue and backReturnsCurrentString
 * to the input fragment as arguments and adds it to the container. Neither field is assigned in
 * this class, so both must be set before onCreate runs to reach the fragment.
 */
package pl.privozo.sympatia.main.search_filter.activity;

import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.search.bingo.filter.ui.TextInputFragment;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.AppAnimatedBaseActivity;

public class TextEnterActivity extends AppAnimatedBaseActivity {

    public String startValue;

    /**
     * Defaults to false and is passed to the fragment under the same key name.
     */
    public boolean backReturnsCurrentString=false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After recreation the restored fragment keeps its original arguments, and these fields
        // are not read again.
        if (savedInstanceState == null) {

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            FragmentBuilder<?, ?> builder = new TextInputFragment.TextInputInjector();
            builder.args().putBoolean("backReturnsCurrentString", backReturnsCurrentString);
            builder.args().putString("startValue", startValue);
            Fragment fragment = new TextInputFragment();
            fragment.setArguments(builder.args());
            transaction
                    .add(R.id.container,
                            fragment,
                            this.getClass().getSimpleName())
                    .commit();
        }
    }


}
