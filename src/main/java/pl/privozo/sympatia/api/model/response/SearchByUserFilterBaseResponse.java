/*
 * Maps a JSON-RPC style envelope (id, error, result, jsonrpc) for the user-filter search, whose
 * result type adds search filters and metrics to the base result.
 */
package pl.privozo.sympatia.api.model.response;

import com.google.gson.annotations.SerializedName;

public class SearchByUserFilterBaseResponse<T> {

    @SerializedName("id")
    public String requestId;

    @SerializedName("error")
    public ErrorData error;

    @SerializedName("result")
    public SearchByUserFilterExtendedResponseResult<T> result;

    @SerializedName("jsonrpc")
    public String jsonVersion;

    public ErrorData getError() {
        return error;
    }

    public String getRequestId() {
        return requestId;
    }

    public SearchByUserFilterExtendedResponseResult<T> getResult() {
        return result;
    }

    /**
     * Copies only the error into a new raw Response; requestId, result and jsonVersion are
     * dropped.
     */
    public Response toResponse(){
        Response returnResponse = new Response();
        returnResponse.setError(getError());
        return returnResponse;
    }


}
