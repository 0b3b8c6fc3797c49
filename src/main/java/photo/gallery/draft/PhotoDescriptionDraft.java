/*
 * ORMLite-mapped draft of a photo description, identified by photo MD5 and username.
 */
package photo.gallery.draft;

import com.j256.ormlite.field.DatabaseField;

/**
 * Photo description draft item: the photo MD5, the username and the description message.
 */
public class PhotoDescriptionDraft {

    @DatabaseField(columnName = "md5") public String photoMd5;

    @DatabaseField(columnName = "username") public String username;

    @DatabaseField(columnName = "message") public String message;

    @Override public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("PhotoDescriptionDraft");
        // The printed id is always the constant 0, not a stored value.
        sb.append("{id=").append(0L);
        sb.append(", md5='").append(photoMd5).append('\'');
        sb.append(", username='").append(username).append('\'');
        sb.append(", message='").append(message).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
