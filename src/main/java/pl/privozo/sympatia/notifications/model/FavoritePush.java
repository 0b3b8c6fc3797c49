/*
 * Push payload parsed by Gson and stored by ORMLite in the favourites_pushes table. Its user
 * details live in a FavouritePushContent row referenced by a foreign key. The UserBaseInfo getters
 * delegate to that content, so they throw NullPointerException if it was never set, and isOnline
 * always reports false.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

import app.push.model.ActionCategorized;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.UserBaseInfo;

@DatabaseTable(tableName = "favourites_pushes")
@Keep
public class FavoritePush implements UserBaseInfo, ActionCategorized {
    /**
     * Because it is transient, Gson ignores this field; ORMLite generates the value when the row
     * is created.
     */
    @DatabaseField(generatedId = true)
    @Keep
    private transient int id;

    /**
     * foreignAutoCreate inserts the content row when this row is created, and foreignAutoRefresh
     * loads it on query, so the delegating getters see a filled object.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true)
    @SerializedName("data")
    private FavouritePushContent favouritePushContent;

    @DatabaseField
    @SerializedName("category")
    private int actionCategory;

    @DatabaseField
    @SerializedName("notificationType")
    private int notificationType;

    @Override
    public int getActionCategory() {
        return actionCategory;
    }

    public FavouritePushContent getFavouritePushContent() {
        return favouritePushContent;
    }

    public int getId() {
        return id;
    }

    public int getNotificationType() {
        return notificationType;
    }

    @Override
    public String getPhotoUrl() {
        return favouritePushContent.getUserPhotoUrl();
    }

    @Override
    public String getSex() {
        return favouritePushContent.getSex();
    }

    /**
     * Returns the same value as getUsername.
     */
    public String getUser() {
        return favouritePushContent.getUser();
    }

    @Override
    public String getUsername() {
        return favouritePushContent.getUser();
    }

    public void setFavouritePushContent(FavouritePushContent favouritePushContent) {
        this.favouritePushContent = favouritePushContent;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public boolean isOnline() {
        return false;
    }
}
