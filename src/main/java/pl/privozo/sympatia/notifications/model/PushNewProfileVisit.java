/*
 * Represents a profile-visit push, parsed from JSON and stored in the profile_visit_push table,
 * with the visitor kept as a foreign User row. Its UserBaseInfo getters forward to that User, and
 * ActionCategorized exposes the JSON category value.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

import app.push.model.ActionCategorized;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import pl.privozo.sympatia.api.model.UserBaseInfo;

@DatabaseTable(tableName = "profile_visit_push")
@Keep
public class PushNewProfileVisit implements UserBaseInfo, ActionCategorized {

    /**
     * Generated by the database and marked transient so JSON parsing never sets it.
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
     * foreignAutoCreate inserts the User on save if it lacks an id, and foreignAutoRefresh fills
     * it in on read; a null user makes the forwarding getters throw.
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

    @Override
    public boolean isOnline() {
        return false;
    }

    /**
     * Returns this so the call can be chained; actionCategory has no setter and keeps its parsed
     * value.
     */
    public PushNewProfileVisit setNotificationType(int notificationType) {
        this.notificationType = notificationType;
        return this;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
