/*
 * Hosts the city picker screen. onCreate sets the container layout and enables the up arrow. On a
 * fresh start only, it copies the country, region and city extras of the launching intent into the
 * arguments of a new CityPickerFragment and places that fragment in the container. The up arrow
 * leads to the normal back behaviour.
 */
package pl.privozo.sympatia.main.registration.onbording.view;

import org.androidannotations.api.builder.FragmentBuilder;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import app.registration.email.CityPickerFragment;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.AppAnimatedBaseActivity;

public class LocationActivity extends AppAnimatedBaseActivity {

    /**
     * Screen name reported to analytics; LocationActivity_ fills it from the "gaScreenName" extra,
     * and it is null until then.
     */
    public String gaScreenName;

    /**
     * Bound to R.id.container once the layout is in place; LocationActivity_ narrows it on
     * tablets.
     */
    public FrameLayout container;

    @Override
    public String getGaScreenName() {
        return gaScreenName;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // the toolbar is the action bar, so the layout comes before it is used
        setContentView(R.layout.activity_container);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle("");
        // Only a fresh start adds the fragment, because after recreation the fragment manager
        // restores the existing picker and adding another would stack a second one; on recreation
        // the title stays the empty one set above.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // The builder only supplies an argument Bundle; an extra missing from the intent is
            // stored as a null string.
            FragmentBuilder cityPickerArgs = new CityPickerFragment.PresenterHolder();
            cityPickerArgs.args().putString("country", intent.getStringExtra("country"));
            cityPickerArgs.args().putString("countryId", intent.getStringExtra("countryId"));
            cityPickerArgs.args().putString("region", intent.getStringExtra("region"));
            cityPickerArgs.args().putString("regionId", intent.getStringExtra("regionId"));
            cityPickerArgs.args().putString("city", intent.getStringExtra("city"));
            Fragment cityPickerFragment = new CityPickerFragment();
            cityPickerFragment.setArguments(cityPickerArgs.args());
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, cityPickerFragment)
                    .commit();
            setTitle(R.string.registration_place_of_resicense);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow behaves like the back button, and the event is reported as
            // consumed.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
