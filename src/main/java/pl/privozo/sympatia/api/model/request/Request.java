/*
 * JSON-RPC 2.0 envelope that Gson serializes as jsonrpc, id, method and params. The constructor
 * stamps a time-based id and then passes the finished request to a static, process-wide logger if
 * one has been set.
 */
package pl.privozo.sympatia.api.model.request;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.request.params.AbstractRequestParams;

public class Request {
    public static RequestFactory.RequestLogger requestLogger;

    @SerializedName(value = "jsonrpc")
    private String jsonVersion = "2.0";
    @SerializedName(value = "id")
    private String id = "";
    @SerializedName(value = "method")
    private String method;
    @SerializedName(value = "params")
    private AbstractRequestParams params;

    public Request(String method, AbstractRequestParams params) {
        // Taking milliseconds modulo 99120 keeps ids between 0 and 99119, so they repeat. For
        // example, 1000000 ms gives 1000000 - 10*99120 = 8800, which becomes the id "8800".
        id = System.currentTimeMillis() % 99120 + "";
        this.method = method;
        this.params = params;
        // Runs after every field is assigned, so the logger sees the method, the params and the
        // generated id.
        if (requestLogger != null) {
            requestLogger.logRequest(this);
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMethod() {
        return method;
    }

    public AbstractRequestParams getRequestParams() {
        return params;
    }

    public static void setRequestLogger(RequestFactory.RequestLogger requestLogger) {
        Request.requestLogger = requestLogger;
    }
}
