package pl.privozo.sympatia.userlist.model;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.api.model.User;

/**
 * A Mock/Dummy model to hold position for Skeleton in grid
 */
public final class SkeletonUser extends User {

    /**
     * Only a slot filler; the username is passed straight through to User.
     */
    public SkeletonUser(@NotNull final String username) {
        super(username);
    }
}
