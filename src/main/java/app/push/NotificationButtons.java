/*
 * Fills the in-app notification's button slots in PushNotificationData from the action category's
 * flags. The buttons are message or reply, wink, profile and bingo. addButtons gives each enabled
 * button the next free slot, and setButton writes an upper-cased label and an event into that
 * slot's field pair. Each event except bingo carries the username and a label of prefix +
 * "_Button_" + action name.
 */
package app.push;

import android.content.Context;

import androidx.annotation.NonNull;

import app.di.CoreComponentImpl;
import app.di.Injector;

import java.io.Serializable;

import pl.privozo.sympatia.main.menu.MenuPosition;
import pl.privozo.sympatia.notifications.NotificationActionButtonsCategory;
import pl.privozo.sympatia.notifications.events.inapp.SendWinkEvent;
import pl.privozo.sympatia.notifications.events.inapp.ShowPlayBingoEvent;
import pl.privozo.sympatia.notifications.events.inapp.ShowUserConversationEvent;
import pl.privozo.sympatia.notifications.events.inapp.ShowUserProfileEvent;

import app.push.model.ActionCategorized;
import app.push.model.PushNotificationData;

public class NotificationButtons {
    public static void addButtons(@NonNull PushNotificationData pushNotificationData, @NonNull String username, @NonNull ActionCategorized actionCategorized, MenuPosition menuPosition, String gaActionPrefix) {
        String buttonInfix = "_Button_";
        // The context is used here only to look up button label strings.
        Context context = ((CoreComponentImpl) Injector.obtainBaseComponent()).getContext();
        NotificationActionButtonsCategory category = NotificationActionButtonsCategory.getCategory(actionCategorized.getActionCategory());
        int buttonIndex = 0;
        int bingoIndex = -1;
        // The message button takes slot 0 if the category has either reply or send message. When
        // both are set, the reply label is used.
        int messageIndex = category.hasReply() ? 0 : category.hasSendMessage() ? 0 : -1;
        if (messageIndex != -1) {
            StringBuilder messageLabel = new StringBuilder();
            messageLabel.append(gaActionPrefix);
            messageLabel.append(buttonInfix);
            messageLabel.append("SendMsg");
            setButton(pushNotificationData, messageIndex, context.getString(category.hasReply() ? StringResources.reply : StringResources.send_message).toUpperCase(), new ShowUserConversationEvent(username, messageLabel.toString(), "InAppNotifications"));
            buttonIndex++;
        }
        if (category.hasSendWink()) {
            // Slots fill in order. Reply, wink and profile together take slots 0, 1 and 2, and a
            // category without a message button puts wink in slot 0.
            int nextIndex = buttonIndex + 1;
            StringBuilder winkLabel = new StringBuilder();
            winkLabel.append(gaActionPrefix);
            winkLabel.append(buttonInfix);
            winkLabel.append("SendWink");
            setButton(pushNotificationData, buttonIndex, context.getString(StringResources.send_wink).toUpperCase(), new SendWinkEvent(username, winkLabel.toString(), "InAppNotifications"));
            buttonIndex = nextIndex;
        }
        if (category.hasShowProfile()) {
            int nextIndex = buttonIndex + 1;
            StringBuilder profileLabel = new StringBuilder();
            profileLabel.append(gaActionPrefix);
            profileLabel.append(buttonInfix);
            profileLabel.append("ShowProfile");
            setButton(pushNotificationData, buttonIndex, context.getString(StringResources.see_profile).toUpperCase(), new ShowUserProfileEvent(username, profileLabel.toString(), "InAppNotifications", menuPosition, pushNotificationData.category));
            buttonIndex = nextIndex;
        }
        if (category.hasShowPlayBingo()) {
            // Bingo takes the next free slot. If reply, wink and profile are all present, that is
            // slot 3, and setButton throws IllegalArgumentException.
            bingoIndex = buttonIndex;
        }
        if (bingoIndex != -1) {
            // The bingo event gets a fixed label and no username.
            setButton(pushNotificationData, bingoIndex, context.getString(StringResources.push_play_bingo).toUpperCase(), new ShowPlayBingoEvent("Button_Bingo", "InAppNotifications"));
        }
    }

    /**
     * Slot 0 sets contentText and deleteIntent, 1 sets subText and fullScreenIntent, and 2 sets
     * ticker and actionIntent, as the in-app view reads them. Any other index throws
     * IllegalArgumentException.
     */
    public static void setButton(@NonNull PushNotificationData pushNotificationData, int index, @NonNull String label, @NonNull Serializable serializable) {
        if (index == 0) {
            pushNotificationData.contentText = label;
            pushNotificationData.deleteIntent = serializable;
        } else if (index == 1) {
            pushNotificationData.subText = label;
            pushNotificationData.fullScreenIntent = serializable;
        } else if (index == 2) {
            pushNotificationData.ticker = label;
            pushNotificationData.actionIntent = serializable;
        } else {
            StringBuilder errorMessage = new StringBuilder();
            errorMessage.append("Unsupported inapp notification button index: ");
            errorMessage.append(index);
            throw new IllegalArgumentException(errorMessage.toString());
        }
    }
}
