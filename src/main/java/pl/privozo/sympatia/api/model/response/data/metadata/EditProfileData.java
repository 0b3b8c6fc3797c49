/*
 * Response data that carries one ProfileQuality object, which Gson fills from the profileQuality
 * key and the setter can replace.
 */
package pl.privozo.sympatia.api.model.response.data.metadata;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.response.data.AbstractResponseData;
import pl.privozo.sympatia.api.model.response.data.ProfileQuality;

public class EditProfileData extends AbstractResponseData {

    @SerializedName("profileQuality")
    private ProfileQuality profileQuality;

    public ProfileQuality getProfileQuality() {
        return profileQuality;
    }

    public void setProfileQuality(ProfileQuality profileQuality) {
        this.profileQuality = profileQuality;
    }
}
