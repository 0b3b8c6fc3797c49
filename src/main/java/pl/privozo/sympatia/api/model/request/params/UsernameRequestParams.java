/*
 * Same layout as the photo-count parameters, but the username field is private, so Gson alone
 * reads it.
 */
package pl.privozo.sympatia.api.model.request.params;

public class UsernameRequestParams extends BaseRequestParams {

    @com.google.gson.annotations.SerializedName("username")
    private String username;

    public UsernameRequestParams(String user, String visitedUser) {
        super(user, "andro");
        username = visitedUser;
    }
}
