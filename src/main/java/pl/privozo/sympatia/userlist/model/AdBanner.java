package pl.privozo.sympatia.userlist.model;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.api.model.User;

/**
 * A Mock/Dummy model to hold AdBanner position in user list
 */
public final class AdBanner extends User {

    /**
     * Extends User only so a banner slot fits into lists typed as User.
     */
    public AdBanner(@NotNull final String username) {
        super(username);
    }
}
