/*
 * ORMLite entity holding the username, photo path and sex of a favourite push, stored in
 * favourite_push_content and referenced from FavoritePush. The no-arg constructor lets ORMLite
 * build instances, and the username column name is exposed as USERNAME so other code can refer to
 * it.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "favourite_push_content")
@Keep
public class FavouritePushContent {
    public static final String USERNAME = "username";

    /**
     * Generated by ORMLite on insert; transient keeps it out of Gson.
     */
    @DatabaseField(generatedId = true)
    @Keep
    private transient int id;

    @DatabaseField(columnName = USERNAME)
    private String username;

    @DatabaseField
    private String photoPath;

    @DatabaseField
    private String sex;

    @Keep
    public FavouritePushContent() {
    }

    public FavouritePushContent(String username, String photoPath, String sex) {
        this.username = username;
        this.photoPath = photoPath;
        this.sex = sex;
    }

    public int getId() {
        return id;
    }

    public String getSex() {
        return sex;
    }

    public String getUser() {
        return username;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Returns photoPath; only the getter name differs from the field.
     */
    public String getUserPhotoUrl() {
        return photoPath;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }
}
