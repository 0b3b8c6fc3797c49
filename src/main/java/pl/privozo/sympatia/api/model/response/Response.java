package pl.privozo.sympatia.api.model.response;

public class Response<T> {

    @n1.o.e.x.b(value = "error")
    public ErrorData error;

    @n1.o.e.x.b(value = "id")
    public String requestId;

    @n1.o.e.x.b(value = "jsonrpc")
    public String jsonVersion;

    @n1.o.e.x.b(value = "result")
    public ResponseResult<T> result;

    /**
     * Returns null when no result was received at all.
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
     * hasData, isSuccess and hasError are checked independently. A response may have none of them
     * set, or both a result and an error.
     */
    public boolean hasData() {
        return result != null && result.getData() != null;
    }

    public boolean hasError() {
        return error != null;
    }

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
