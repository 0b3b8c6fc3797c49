package pl.privozo.sympatia.userlist.model;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.api.model.User;

/**
 * A Mock/Dummy model to hold section headders position in user grid
 */
public final class SectionUser extends User {

    public SectionUser(@NotNull final String username) {
        super(username);
        // Copies the username into md5, so each section header carries an md5 equal to its own
        // name.
        md5 = username;
    }
}
