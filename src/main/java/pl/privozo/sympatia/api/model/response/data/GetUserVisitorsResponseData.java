/*
 * Visits response data plus the isPremium key, held as an untyped Object.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class GetUserVisitorsResponseData extends VisitsResponseData {
    @SerializedName("isPremium")
    private Object isPremium;
}
