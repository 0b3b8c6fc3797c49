/*
 * Abstract base for user list replies. Gson fills users from the JSON key list, and metrics from
 * the key metrics, whose type is nested in GetUserVisitorsNonPremiumResponseData.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.User;

public abstract class BaseUsersListResponseData extends AbstractResponseData {

    @SerializedName("list")
    private ArrayList<User> users;

    @SerializedName("metrics")
    public GetUserVisitorsNonPremiumResponseData.Metrics metrics;

    public GetUserVisitorsNonPremiumResponseData.Metrics getMetrics() {
        return metrics;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers share it; the result is null
     * when the key was absent.
     */
    public ArrayList<User> getUsers() {
        return users;
    }
}
