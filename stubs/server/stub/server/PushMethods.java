package stub.server;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The push tokens of each member's devices: addPush registers one (with its environment), delPush
 * removes it. Pushes go to the registered tokens.
 */
public final class PushMethods implements StubServer.Area {

    private static final Map<StubServer, PushMethods> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Username -> its push tokens, each with its environment. */
    public final Map<String, Map<String, String>> tokens = new HashMap<>();

    /** The area of a running server, for a test to read. */
    public static PushMethods of(StubServer server) {
        return AREAS.get(server);
    }

    @Override
    public void register(StubServer server) {
        AREAS.put(server, this);
        server.method("addPush", call -> {
            Store.User user = call.user();
            tokens.computeIfAbsent(user.username, name -> new LinkedHashMap<>()).put(call.string("token"), call.string("environment"));
            return new JsonObject();
        });
        server.method("delPush", call -> {
            Store.User user = call.user();
            tokens.getOrDefault(user.username, new LinkedHashMap<>()).remove(call.string("token"));
            return new JsonObject();
        });
    }
}
