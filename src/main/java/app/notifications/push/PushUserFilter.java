package app.notifications.push;

import pl.privozo.sympatia.notifications.model.PushType;

/**
 * Type held by the push managers for their user filter (SuspendedUserFilter).
 */
public interface PushUserFilter {

    boolean isUserAllowed(String username, PushType.Type type);

    void allowAllUsers(PushType.Type type);
}
