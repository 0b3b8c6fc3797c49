/*
 * Holds visitor metrics plus a map from string keys to lists of visited users; the LinkedHashMap
 * keeps its keys in the order Gson read them from the JSON object.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

import java.util.LinkedHashMap;
import java.util.List;

import pl.privozo.sympatia.api.model.VisitedUser;

public class VisitsResponseData extends AbstractResponseData {
    @SerializedName("metrics")
    public GetUserVisitorsNonPremiumResponseData.Metrics metrics;

    @SerializedName("list")
    private LinkedHashMap<String, List<VisitedUser>> list;

    public GetUserVisitorsNonPremiumResponseData.Metrics getMetrics() {
        return metrics;
    }

    public LinkedHashMap<String, List<VisitedUser>> getUsers() {
        return list;
    }
}
