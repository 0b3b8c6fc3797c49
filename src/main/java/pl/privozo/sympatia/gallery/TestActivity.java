/*
 * Shows the albums picker fragment, with mainPhoto set to true, under a toolbar titled "Test".
 */
package pl.privozo.sympatia.gallery;

import org.androidannotations.api.builder.FragmentBuilder;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import pl.privozo.sympatia.R;
import app.gallery.ids.ViewIds;
import app.gallery.albums.AlbumsPickerFragment;

public final class TestActivity extends AppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_container_toolbar);

    Toolbar toolbar = (Toolbar) findViewById(ViewIds.toolbar);
    // The toolbar is installed as the action bar only if the layout contains one, so the title set
    // below appears on it.
    if (toolbar != null) {
      setSupportActionBar(toolbar);
    }

    setTitle("Test");
    // The fragment is added only on first creation. After recreation the fragment manager restores
    // the picker, so adding it again would duplicate it.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      int container = ViewIds.container;
      // Reading this constant forces AlbumsPickerFragment's class to load, but the local value
      // itself goes unused.
      int defaultValue = AlbumsPickerFragment.DEFAULT_VALUE;
      FragmentBuilder builder = new AlbumsPickerFragment.Builder();
      builder.args().putBoolean("mainPhoto", true);
      Fragment fragment = new AlbumsPickerFragment();
      fragment.setArguments(builder.args());
      transaction.add(container, fragment).commit();
    }
  }
}
