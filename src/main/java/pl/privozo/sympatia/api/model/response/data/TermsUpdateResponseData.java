/*
 * Holds the terms-update value of a response as a string.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class TermsUpdateResponseData extends AbstractResponseData {

    @SerializedName("update")
    private String update;

    public String getUpdate() {
        return update;
    }

    /**
     * Returns this so calls can chain, e.g. new
     * TermsUpdateResponseData().setUpdate(value).getUpdate().
     */
    public TermsUpdateResponseData setUpdate(String update) {
        this.update = update;
        return this;
    }
}
