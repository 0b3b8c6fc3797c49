/*
 * Holds an author User, a description and a visited timestamp as a serializable value whose
 * equality and hash cover all three fields. Only the description can change after construction,
 * and the timestamp is kept for equality and toString without a getter.
 */
package pl.privozo.sympatia.userlist.model;

import java.io.Serializable;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

import pl.privozo.sympatia.api.model.User;

/**
 * Feed with other user signature.
 */
public final class UserFeed implements Serializable {

    private final User user;
    private String description;
    private Long visitedTime;

    /**
     * Author and visitedTime may be null, and equals, hashCode and toString all tolerate null
     * fields.
     */
    public UserFeed(final User author, @NotNull final String description, final Long visitedTime) {
        this.user = author;
        this.description = description;
        this.visitedTime = visitedTime;
    }

    public String getDescription() {
        return description;
    }

    public User getUser() {
        return user;
    }

    /**
     * Changing the description changes equals and hashCode, so an instance already stored in a
     * hashed set or as a map key can no longer be found there.
     */
    public void setDescription(@NotNull final String description) {
        this.description = description;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof UserFeed)) return false;
        final UserFeed userFeed = (UserFeed) other;
        return Objects.equals(user, userFeed.user) &&
                Objects.equals(description, userFeed.description) &&
                Objects.equals(visitedTime, userFeed.visitedTime);
    }

    @Override
    public int hashCode() {
        // Folds the fields as (u*31 + d)*31 + v with 0 for each null, so an instance with all
        // three fields null hashes to 0.
        int result = (user != null ? user.hashCode() : 0) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        return result + (visitedTime != null ? visitedTime.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "UserFeed(user=" + user + ", description=" + description + ", visitedTime=" + visitedTime + ")";
    }
}
