/*
 * Maps the "id" value of a report-user response, read by Gson.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class ReportUserResponseData extends AbstractResponseData {

    @SerializedName("id")
    private String id;

}
