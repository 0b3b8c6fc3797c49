/*
 * Gson model of a notify result, with a boolean data flag and an integer success field.
 */
package pl.privozo.sympatia.api.model.response;

public class NotifyResultResponseData {

    @com.google.gson.annotations.SerializedName("data")
    public boolean data;

    @com.google.gson.annotations.SerializedName(value = "success")
    public int success;
}
