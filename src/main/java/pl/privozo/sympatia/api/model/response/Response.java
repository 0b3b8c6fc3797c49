/*
 * Generic Gson envelope for a JSON-RPC style reply, holding a protocol version, a request id, an
 * error and a result. The typed payload sits inside the result and is read through getData. The
 * accessors check that each part is present first, and a response can carry an error, a result or
 * neither.
 */
package pl.privozo.sympatia.api.model.response;

public class Response<T> {

    @com.google.gson.annotations.SerializedName(value = "error")
    public ErrorData error;

    @com.google.gson.annotations.SerializedName(value = "id")
    public String requestId;

    @com.google.gson.annotations.SerializedName(value = "jsonrpc")
    public String jsonVersion;

    @com.google.gson.annotations.SerializedName(value = "result")
    public ResponseResult<T> result;

    /**
     * Returns null when no result is present, and otherwise whatever the result holds.
     */
    public T getData() {
        return (result != null)
                ? result.getData()
                : null;
    }

    public ErrorData getError() {
        return error;
    }

    public String getRequestId() {
        return requestId;
    }

    public ResponseResult<T> getResult() {
        return result;
    }

    /**
     * True only when a result exists and its payload is not null.
     */
    public boolean hasData() {
        return result != null && result.getData() != null;
    }

    public boolean hasError() {
        return error != null;
    }

    /**
     * Relies on the success flag of the result, so a reply that has no result counts as failed.
     */
    public boolean isSuccess() {
        return result != null && result.success;
    }

    public void setError(ErrorData error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return "Response{" +
                "jsonVersion='" + jsonVersion + '\'' +
                ", result=" + result +
                ", error=" + error +
                ", requestId='" + requestId + '\'' +
                '}';
    }
}
