/*
 * Extends PickerView with the calls a presenter makes on the conversation list. These cover
 * updating and deleting conversations, showing details, pin toasts and the no-unread notice, and
 * enabling or disabling mark-all-as-read.
 */
package app.gif.listener;

import java.util.List;

import app.conversation.model.ConversationWrapper;
import app.picker.mvp.PickerView;

/**
 * The conversation list as its presenter sees it.
 */
public interface GifPickerCallback extends PickerView {
    void updateConversation(ConversationWrapper conversationWrapper, boolean scrollToTop);

    void showNoUnreadMessages();

    void showConversationDetails(String username, String md5, int userAge, boolean onlineStatus);

    void conversationDeletedSuccessfully(List<ConversationWrapper> listOfConversations);

    void showPinToastMessage(String md5, String message);

    void allowMarkAllAsRead(boolean allow);
}
