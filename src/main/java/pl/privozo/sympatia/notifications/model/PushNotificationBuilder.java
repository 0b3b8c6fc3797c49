/*
 * Groups the PushNotification subclasses, which are told apart by class alone, with one static
 * factory for the profile kind. Only two subclasses take constructor data: the conversation one
 * sets username and option, and the profile one sets username. Both fields are inherited from
 * PushNotification. The other subclasses add nothing to their parent.
 */
package pl.privozo.sympatia.notifications.model;

import pl.privozo.sympatia.main.menu.MenuPosition;

/**
 * The kinds of PushNotification, one per screen a notification opens.
 */
public final class PushNotificationBuilder {

    /**
     * Private, so the class is never instantiated and only serves as a holder for the nested types
     * and the factory.
     */
    private PushNotificationBuilder() {
    }

    /**
     * Creates the profile notification for username and returns what setPrecedingMenuPosition
     * returns. The position is passed through unchecked, null included.
     */
    public static PushNotification getShowUserProfilePushNotification(String username, MenuPosition precedingMenuPosition) {
        return new ShowUserProfilePushNotification(username).setPrecedingMenuPosition(precedingMenuPosition);
    }

    public static class ShowConversationPushNotification extends PushNotification {
        public ShowConversationPushNotification() {
        }

        public ShowConversationPushNotification(String username, boolean option) {
            this.username = username;
            this.option = option;
        }
    }

    public static class ShowUserProfilePushNotification extends PushNotification {
        public ShowUserProfilePushNotification() {
        }

        public ShowUserProfilePushNotification(String username) {
            this.username = username;
        }
    }

    public static class ShowConversationListPushNotification extends PushNotification {
    }

    public static class ShowVisitedYouPushNotification extends PushNotification {
    }

    public static class ShowFavoritesListPushNotification extends PushNotification {
    }

    public static class ShowBingoMatchesListPushNotification extends PushNotification {
    }

    public static class PlayBingoPushNotification extends PushNotification {
    }

    public static class EditPhotoPushNotification extends PushNotification {
    }

    public static class ShowEditProfileNotification extends PushNotification {
    }

    public static class ShowPremiumPushNotification extends PushNotification {
    }

    public static class WelteLixPushNotification extends PushNotification {
    }
}
