package app.chat.contract;

import app.picker.mvp.PickerView;

/**
 * View contract for the chat screen; adds nothing to PickerView.
 */
public interface ChatView extends PickerView {
}
