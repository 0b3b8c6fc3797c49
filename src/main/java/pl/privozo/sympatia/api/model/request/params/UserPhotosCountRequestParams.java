/*
 * Request parameters that add the visited user's name to the user and "andro" given to the base
 * class.
 */
package pl.privozo.sympatia.api.model.request.params;

public class UserPhotosCountRequestParams extends BaseRequestParams {

    @com.google.gson.annotations.SerializedName("username")
    public String username;

    public UserPhotosCountRequestParams(String user, String visitedUser) {
        super(user, "andro");
        username = visitedUser;
    }
}
