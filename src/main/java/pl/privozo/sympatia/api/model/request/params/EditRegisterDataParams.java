/*
 * Profile edit body sent without access token or service, since it extends the abstract root. Each
 * attribute travels under its own top-level key.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class EditRegisterDataParams extends AbstractRequestParams {

    @SerializedName("motto")
    public String motto;

    /**
     * Boxed Integer, so a null height is possible; with default Gson settings the key is then
     * omitted rather than sent as 0.
     */
    @SerializedName("bodyHeight")
    public Integer bodyHeight;

    /**
     * The JSON key is bodyTypee, exactly as spelled.
     */
    @SerializedName("bodyTypee")
    public String bodyTypee;

    @SerializedName("education")
    public String education;

    @SerializedName("kids")
    public String kids;

    @SerializedName("description")
    public String description;

    /**
     * Serialized as a JSON array of strings, in the order given.
     */
    @SerializedName("searchFor")
    public String[] searchFor;

    /**
     * The JSON key is martialStatus, exactly as spelled.
     */
    @SerializedName("martialStatus")
    public String martialStatus;

    public EditRegisterDataParams(String motto, Integer bodyHeight, String bodyTypee, String education, String kids, String description, String[] searchFor, String martialStatus) {
        this.motto = motto;
        this.bodyHeight = bodyHeight;
        this.bodyTypee = bodyTypee;
        this.education = education;
        this.kids = kids;
        this.description = description;
        this.searchFor = searchFor;
        this.martialStatus = martialStatus;
    }


}
