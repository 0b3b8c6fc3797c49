package pl.privozo.sympatia.api.model.response;

/**
 * The "result" object of a JSON-RPC reply: the success flag and the method's data.
 */
public class ResponseResult<T> {

    @com.google.gson.annotations.SerializedName(value = "success")
    public boolean success;

    @com.google.gson.annotations.SerializedName(value = "data")
    public T data;

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    @Override
    public String toString() {
        return "ResponseResult{" +
                "success=" + success +
                ", data=" + data +
                '}';
    }
}
