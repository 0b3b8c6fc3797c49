/*
 * Hosts a city suggester fragment in a single container layout, with an up button in the action
 * bar. On first creation it puts the city field into the fragment's arguments and adds the
 * fragment to R.id.container. Back presses go to the first fragment when it is a
 * SuggesterFragment, and to the default handling otherwise.
 */
package pl.privozo.sympatia.main.profile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import org.androidannotations.api.builder.FragmentBuilder;

import app.navigation.navigator.ModuleNavigator;
import app.navigation.navigator.NavigatorBase;
import app.navigation.navigator.NavigatorProvider;
import app.gallery.photo.CitySuggesterFragment;
import app.gallery.photo.SuggesterFragment;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.AppBaseActivity;

public class SuggesterActivity extends AppBaseActivity implements NavigatorProvider {

    public String city;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_container);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Runs only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment and adding here would stack a second one.
        if (savedInstanceState == null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            // The builder only supplies the arguments Bundle, and the fragment itself is created
            // directly below. city is still null here unless a subclass filled it before calling
            // this onCreate.
            FragmentBuilder<?, ?> builder = new CitySuggesterFragment.ViewBinderFactory();
            builder.args().putString("city", city);
            Fragment fragment = new CitySuggesterFragment();
            fragment.setArguments(builder.args());
            transaction.add(R.id.container, fragment).commit();
        }

        setTitle(R.string.suggester_activity_title);
    }

    @Override
    public NavigatorBase getNavigator() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        return new ModuleNavigator(this, fragmentManager, R.id.container, false);
    }


    @Override
    public void onBackPressed() {
        // Only the first fragment in the manager's list is checked. When it matches, it handles
        // the press instead of the activity finishing.
        if (getSupportFragmentManager().getFragments().get(0) instanceof SuggesterFragment) {
            ((SuggesterFragment) getSupportFragmentManager().getFragments().get(0)).onBackPressed();
        } else {
            super.onBackPressed();
        }
    }
}
