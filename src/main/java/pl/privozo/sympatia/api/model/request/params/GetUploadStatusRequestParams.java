/*
 * Carries a session and a list of URLs whose upload status is requested.
 */
package pl.privozo.sympatia.api.model.request.params;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class GetUploadStatusRequestParams extends BaseRequestParams {

    @SerializedName("urls")
    private final List<String> urls;

    public GetUploadStatusRequestParams(String sessionId, List<String> urls) {
        super(sessionId, "andro");
        // Copies the caller's list, so later changes to it do not alter the request; a null list
        // throws from addAll.
        this.urls = new ArrayList<>();
        this.urls.addAll(urls);
    }
}
