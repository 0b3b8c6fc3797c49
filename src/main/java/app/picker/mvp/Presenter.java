package app.picker.mvp;

import android.os.Bundle;

/**
 * Presenter side of the app's MVP screens; BaseMvpFragment passes its lifecycle on.
 */
public interface Presenter {
  void onCreate();
  void onDestroy();
  void onResume();
  void onPause();
  void onStart();
  void onStop();
  Bundle saveInstance();
  void restoreInstance(Bundle savedInstanceState);
}
