/*
 * Wraps a username in a User subtype that adds no fields or behaviour of its own.
 */
package pl.privozo.sympatia.userlist.model;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.api.model.User;

public final class NoMainPhotoUser extends User {

    public NoMainPhotoUser(@NotNull final String username) {
        super(username);
    }
}
