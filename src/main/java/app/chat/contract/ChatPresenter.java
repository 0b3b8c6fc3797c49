package app.chat.contract;

import app.picker.mvp.Presenter;

/**
 * Presenter contract for the chat screen; declares nothing beyond the base Presenter.
 */
public interface ChatPresenter extends Presenter {
}
