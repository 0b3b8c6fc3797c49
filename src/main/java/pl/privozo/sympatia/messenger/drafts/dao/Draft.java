/*
 * Maps one saved message draft to a database row through ORMLite annotations, holding its sender,
 * recipient and text; toString prints all four fields for logging.
 */
package pl.privozo.sympatia.messenger.drafts.dao;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;

public class Draft {

    /**
     * Filled by the database on insert; a new, unsaved Draft holds zero.
     */
    @DatabaseField(generatedId = true)
    @Keep
    public long id;

    @DatabaseField(columnName = "user")
    public String user;

    @DatabaseField(columnName = "toUser")
    public String toUser;

    @DatabaseField(columnName = "message")
    public String message;

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Draft{");
        sb.append("id=").append(id);
        sb.append(", user='").append(user).append('\'');
        sb.append(", toUser='").append(toUser).append('\'');
        sb.append(", message='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
