/*
 * View contract that adds an initPresenter method to PickerView.
 */
package app.ui.bingo.contract;

import app.picker.mvp.PickerView;

public interface BingoPresenter extends PickerView {
  void initPresenter();
}
