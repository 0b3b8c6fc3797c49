package app.picker.mvp;

import androidx.annotation.StringRes;

/**
 * View side of the picker; errors are passed as string resource ids.
 */
public interface PickerView {
  void showError(@StringRes int errorMessageId);
  void showLoading(boolean show);
  Presenter getPresenter();
}
