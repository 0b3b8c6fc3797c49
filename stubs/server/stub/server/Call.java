package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** One JSON-RPC call as a method sees it: its params, the caller and the result being built. */
public final class Call {
    public final StubServer server;
    public final String method;
    public final JsonObject params;
    /** The answer's "result" object; the server adds "success" (true unless set) and "data". */
    public final JsonObject result = new JsonObject();

    Call(StubServer server, String method, JsonObject params) {
        this.server = server;
        this.method = method;
        this.params = params;
    }

    /** The user whose access_token the params carry; an unknown or expired token is error -61. */
    public Store.User user() {
        Store.User user = server.store.userForToken(string("access_token"));
        if (user == null) {
            throw new StubServer.RpcError(StubServer.INVALID_TOKEN, "Invalid token");
        }
        return user;
    }

    /** A string param, or null when absent. */
    public String string(String key) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    /** An int param, or fallback when absent. */
    public int integer(String key, int fallback) {
        JsonElement value = params.get(key);
        return value == null || value.isJsonNull() ? fallback : value.getAsInt();
    }
}
