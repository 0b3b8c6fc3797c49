/*
 * Stores a username together with a push Type as a row of suspended_users. Equality and hashing
 * use those two fields but not the generated id, so rows with the same pair compare equal and
 * collapse into one entry in hash-based collections.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "suspended_users")
@Keep
public class SuspendedUser {

    /**
     * These constants are the column names used in the annotations, available for building queries
     * against the same columns.
     */
    public static final String PUSH_TYPE = "type";
    public static final String USERNAME = "username";
    @DatabaseField(generatedId = true)
    @Keep
    private int id;
    @DatabaseField(columnName = USERNAME)
    private String username;
    @DatabaseField(columnName = PUSH_TYPE)
    private PushType.Type notificationType;

    /**
     * The no-arg constructor is kept for creating instances when rows are read.
     */
    @Keep
    public SuspendedUser() {
    }

    public SuspendedUser(String username, PushType.Type notificationType) {
        this.username = username;
        this.notificationType = notificationType;
    }

    /**
     * Two objects with different ids but the same username and type are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SuspendedUser)) return false;

        SuspendedUser that = (SuspendedUser) o;

        // The check is null-safe: two null usernames match, and a null against a non-null value
        // does not.
        if (username != null ? !username.equals(that.username) : that.username != null)
            return false;
        return notificationType == that.notificationType;

    }

    public int getId() {
        return id;
    }

    public PushType.Type getNotificationType() {
        return notificationType;
    }

    public String getUsername() {
        return username;
    }

    /**
     * Uses the same two fields as equals with the usual 31 multiplier; a null field contributes 0,
     * so equal objects always hash alike.
     */
    @Override
    public int hashCode() {
        int result = username != null ? username.hashCode() : 0;
        result = 31 * result + (notificationType != null ? notificationType.hashCode() : 0);
        return result;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNotificationType(PushType.Type notificationType) {
        this.notificationType = notificationType;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
