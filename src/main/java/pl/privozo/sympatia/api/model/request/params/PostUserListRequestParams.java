/*
 * Sends usernames as one string, with an optional list of md5 values.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PostUserListRequestParams extends BaseRequestParams {

    @SerializedName("usernames")
    private String usernames;

    @SerializedName("md5")
    private ArrayList md5;

    /**
     * Sets only the usernames string and leaves md5 null.
     */
    public PostUserListRequestParams(String sessionId, String usernames) {
        super(sessionId, "andro");
        this.usernames = usernames;
    }

    /**
     * Stores the md5 list by reference.
     */
    public PostUserListRequestParams(String sessionId, String usernames, ArrayList<String> md5) {
        super(sessionId, "andro");
        this.usernames = usernames;
        this.md5 = md5;
    }
}
