/*
 * Forwards each fragment lifecycle callback to getPresenter() whenever it is non-null, and keeps
 * the presenter's state in the fragment's saved Bundle under the "presenter" key. Start-side calls
 * run after super and stop-side calls before super, so the presenter starts after the fragment and
 * stops before it.
 */
package app.picker.mvp;

import android.os.Bundle;

import androidx.annotation.StringRes;

import app.base.handlers.BaseFragment;

/**
 * Fragment of an MVP screen: passes its lifecycle and saved state on to getPresenter().
 */
public abstract class BaseMvpFragment extends BaseFragment implements PickerView {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Presenter presenter = getPresenter();
    if (presenter != null) {
      presenter.onCreate();
      if (savedInstanceState != null) {
        // getBundle returns null when no "presenter" entry was saved, for example if the presenter
        // was null at save time, so restoreInstance must accept null.
        presenter.restoreInstance(savedInstanceState.getBundle("presenter"));
      }
    }
  }

  @Override
  public void onStart() {
    super.onStart();
    if (getPresenter() != null) getPresenter().onStart();
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getPresenter() != null) getPresenter().onResume();
  }

  @Override
  public void onPause() {
    if (getPresenter() != null) getPresenter().onPause();
    super.onPause();
  }

  @Override
  public void onStop() {
    if (getPresenter() != null) getPresenter().onStop();
    super.onStop();
  }

  @Override
  public void onDestroy() {
    if (getPresenter() != null) getPresenter().onDestroy();
    super.onDestroy();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Written under the same key onCreate reads back.
    if (getPresenter() != null) outState.putBundle("presenter", getPresenter().saveInstance());
  }

  @Override
  public void showError(@StringRes int errorMessageId) {
    showSnackBarMessage(errorMessageId, false);
  }

  @Override
  public void showLoading(boolean show) {
    if (show) {
      showProgressBar();
    } else {
      hideProgressBar();
    }
  }
}
