/*
 * Declares the chat screen's user actions that the view forwards: menu clicks, video-call options,
 * a picked image path and a sent misatro response as JSON.
 */
package app.chat.contract;

import app.picker.mvp.Presenter;

/**
 * Presenter contract for the chat screen.
 */
public interface ChatPresenter extends Presenter {
    void onAddToFavouritesClick();
    void onBlackListClicked();
    void onVideoChatClicked();
    void onVideoCallOptionClick(int drawable);
    void onVideoCallsSupportedClick(boolean supported);
    void onImagePicked(String path);
    void onMisatroSent(String response);
}
