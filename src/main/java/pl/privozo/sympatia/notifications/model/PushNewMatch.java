/*
 * Represents a new-match push that is both parsed from JSON and stored in the bingo_match_push
 * table. The JSON data object becomes a User row linked as a foreign field, and the profile
 * getters from UserBaseInfo forward to that User.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

import app.push.model.ActionCategorized;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import pl.privozo.sympatia.api.model.UserBaseInfo;

@DatabaseTable(tableName = "bingo_match_push")
@Keep
public class PushNewMatch implements UserBaseInfo, ActionCategorized {

    /**
     * The id is generated by the database, and transient keeps Gson from reading or writing it, so
     * incoming JSON never sets it.
     */
    @DatabaseField(generatedId = true)
    @Keep
    private transient int id;

    @DatabaseField
    @SerializedName("category")
    private int actionCategory;
    @DatabaseField
    @SerializedName("notificationType")
    private int notificationType;
    /**
     * Saving this row also inserts the User when that User has no generated id yet, and reading
     * this row loads the User's columns.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    @SerializedName("data")
    public User user;

    @Override
    public int getActionCategory() {
        return actionCategory;
    }

    public int getNotificationType() {
        return notificationType;
    }

    /**
     * Every user-based getter dereferences user, so each one throws NullPointerException if the
     * push came without data.
     */
    @Override
    public String getPhotoUrl() {
        return user.getPhotoPath();
    }

    @Override
    public String getSex() {
        return user.getSex();
    }

    public User getUser() {
        return user;
    }

    @Override
    public String getUsername() {
        return user.getUsername();
    }

    /**
     * Match pushes carry no presence, so this is always false.
     */
    @Override
    public boolean isOnline() {
        return false;
    }

    public void setActionCategory(int actionCategory) {
        this.actionCategory = actionCategory;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
