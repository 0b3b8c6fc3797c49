/*
 * Hosts a camera fragment in a rotatable activity and passes it the showAlbum, mainPhoto and
 * confirmLayout fields as fragment arguments.
 */
package pl.privozo.sympatia.camera.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.resources.drawable2.ViewIds;
import pl.privozo.sympatia.R;
import app.assistant.camera.CameraFragment;
import org.androidannotations.api.builder.FragmentBuilder;

import pl.privozo.sympatia.base.BaseActivity;

public class CameraActivity extends BaseActivity {

  /**
   * The subclass fills these three fields from the launch intent before this onCreate runs. If
   * they are left unset they stay false, false and 0.
   */
  public boolean showAlbum;
  public boolean mainPhoto;
  public int confirmLayout;

  @Override public boolean enableScreenRotation() {
    return true;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_container_no_status_background);
    // The fragment is added only on first creation. After recreation the fragment manager restores
    // it, so adding it again would stack a second copy.
    if (savedInstanceState == null) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      int container = ViewIds.container;
      int defaultValue = CameraFragment.DEFAULT_FLAG;
      FragmentBuilder builder = new CameraFragment.CameraFragmentBuilder();
      builder.args().putBoolean("showAlbum", showAlbum);
      builder.args().putBoolean("mainPhoto", mainPhoto);
      // This uses the same "customConfirmLayout" key as the intent extra.
      builder.args().putInt("customConfirmLayout", confirmLayout);
      Fragment fragment = new CameraFragment();
      fragment.setArguments(builder.args());
      transaction.add(container, fragment).commit();
    }
  }
}
