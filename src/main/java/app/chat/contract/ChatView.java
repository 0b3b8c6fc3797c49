/*
 * Declares what the chat presenter can ask of its screen. That covers reading the context,
 * username and menu items, and setting menu icons and restricted options. It also covers showing
 * online, age, favourite and blacklist state, sending and photo-upload progress, snack bars, tips
 * and the blocked-input view.
 */
package app.chat.contract;

import android.content.Context;
import android.view.MenuItem;

import app.chat.ui.BlockedView;
import app.chat.ui.anim.FastScrollHelper;
import app.picker.mvp.PickerView;
import chat.model.MessageWrapper;

/**
 * View contract for the chat screen.
 */
public interface ChatView extends PickerView {
    Context getContext();
    String getUsername();
    BlockedView getBlockView();
    MenuItem getBlacklistOptionsItem();
    MenuItem getFavouriteOptionsItem();
    MenuItem getVideoCallOptionsItem();
    FastScrollHelper getFastScrollHelper();
    void setRestrictedOptions(boolean hidden);
    void setVideoChatMenuIcon(int drawable);
    void setVideoChatHidden();
    void showVideoCallTutorial(int text);
    void showHandshakeRequiredTip();
    void videoCallsSupported(boolean show);
    /**
     * MessageObserver calls this once for each SentMessageState it observes, after wrapping that
     * state's message in a new MessageWrapper.
     */
    void addMessageToResult(MessageWrapper wrapper);
    void addNewMessage(MessageWrapper wrapper);
    void showInFavourites(boolean isInFavourites);
    void showInBlacklist(boolean isInBlacklist);
    void showOnline(boolean isOnline);
    void setAge(int age);
    void showPhotoUploadProgress(boolean show);
    void hideSendingMessage(boolean clearInput);
    void showSendingMessage();
    void showSendingPhotoAvailable(boolean animation);
    void showSnackBarMessage(String message, boolean important);
    void updateReadStatus(boolean isMine);
    void showBlockView();
}
