/*
 * Fills the UserBaseInfo and ActionCategorized contracts with fixed values, so the category is
 * always 0, the three strings are always empty and isOnline is always false. Since it has no
 * fields, every instance behaves the same.
 */
package pl.privozo.sympatia.notifications.model;

import androidx.annotation.Keep;

import app.push.model.ActionCategorized;

import pl.privozo.sympatia.api.model.UserBaseInfo;

public class PushPhotoAcceptance implements UserBaseInfo, ActionCategorized {

    @Keep
    public PushPhotoAcceptance() {
    }

    @Override
    public int getActionCategory() {
        return 0;
    }

    @Override
    public String getPhotoUrl() {
        return "";
    }

    @Override
    public String getSex() {
        return "";
    }

    @Override
    public String getUsername() {
        return "";
    }

    @Override
    public boolean isOnline() {
        return false;
    }

    /**
     * An empty nested type with only a kept no-arg constructor; it holds no data.
     */
    public static class PhotoAcceptanceContentData {

        @Keep
        public PhotoAcceptanceContentData() {
        }
    }
}
