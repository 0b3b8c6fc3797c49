/*
 * Maps a numeric push category id to the action buttons a notification offers: reply, send
 * message, send wink, show profile and play bingo. Each id is the 1-based position of a constant
 * in declaration order, so CATEGORY_1 has id 1 and CATEGORY_UNSPECIFIED has id 9. Ids that match
 * no constant fall back to CATEGORY_UNSPECIFIED.
 */
package pl.privozo.sympatia.notifications;

import androidx.annotation.NonNull;

public enum NotificationActionButtonsCategory {
    /**
     * Flags are in constructor order: reply, sendMessage, sendWink, showProfile, showPlayBingo.
     * For example, CATEGORY_1 offers reply, wink and profile.
     */
    CATEGORY_1(true, false, true, true, false),
    CATEGORY_2(true, false, false, true, false),
    CATEGORY_3(false, false, true, true, false),
    CATEGORY_4(false, false, false, true, false),
    CATEGORY_5(false, true, true, false, false),
    CATEGORY_6(false, true, false, false, false),
    CATEGORY_7(false, false, true, false, false),
    CATEGORY_8(false, false, false, false, true),
    /**
     * Has no buttons at all. Ids come from ordinal(), so inserting or reordering constants changes
     * the id of every constant after that point.
     */
    CATEGORY_UNSPECIFIED(false, false, false, false, false);

    private boolean reply;
    private boolean sendMessage;
    private boolean sendWink;
    private boolean showProfile;
    private boolean showPlayBingo;

    NotificationActionButtonsCategory(boolean reply, boolean sendMessage, boolean sendWink, boolean showProfile, boolean showPlayBingo) {
        this.reply = reply;
        this.sendMessage = sendMessage;
        this.sendWink = sendWink;
        this.showProfile = showProfile;
        this.showPlayBingo = showPlayBingo;
    }

    /**
     * Scans values() for a constant whose ordinal plus one equals the id. For example, 0,
     * negatives and anything above 9 return CATEGORY_UNSPECIFIED.
     */
    public static NotificationActionButtonsCategory getCategory(int categoryId) {
        for (NotificationActionButtonsCategory notificationActionButtonsCategory : values()) {
            if (notificationActionButtonsCategory.ordinal() + 1 == categoryId) {
                return notificationActionButtonsCategory;
            }
        }
        return NotificationActionButtonsCategory.CATEGORY_UNSPECIFIED;
    }

    /**
     * Integer.parseInt throws NumberFormatException for non-numeric text, so callers must handle
     * that case.
     */
    public static NotificationActionButtonsCategory getCategory(@NonNull String categoryId) {
        return getCategory(Integer.parseInt(categoryId));
    }

    public int getCategoryId() {
        return ordinal() + 1;
    }

    public boolean hasReply() {
        return reply;
    }

    public boolean hasSendMessage() {
        return sendMessage;
    }

    public boolean hasSendWink() {
        return sendWink;
    }

    public boolean hasShowPlayBingo() {
        return showPlayBingo;
    }

    public boolean hasShowProfile() {
        return showProfile;
    }
}
