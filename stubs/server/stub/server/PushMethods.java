package stub.server;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The push tokens of each member's devices: addPush registers one (with its environment), delPush
 * removes it. Pushes go to the registered tokens, so a test reads them here.
 */
public final class PushMethods implements StubServer.Area {

    /** Push token to environment, per username. */
    private static final Map<String, Map<String, String>> TOKENS = new HashMap<>();

    /** The push tokens registered for this member (token to environment). */
    public static synchronized Map<String, String> tokens(String username) {
        return new LinkedHashMap<>(TOKENS.getOrDefault(username, new LinkedHashMap<>()));
    }

    @Override
    public void register(StubServer server) {
        synchronized (PushMethods.class) {
            TOKENS.clear();
        }
        server.method("addPush", call -> {
            Store.User user = call.user();
            synchronized (PushMethods.class) {
                TOKENS.computeIfAbsent(user.username, name -> new LinkedHashMap<>()).put(call.string("token"), call.string("environment"));
            }
            return new JsonObject();
        });
        server.method("delPush", call -> {
            Store.User user = call.user();
            synchronized (PushMethods.class) {
                TOKENS.getOrDefault(user.username, new LinkedHashMap<>()).remove(call.string("token"));
            }
            return new JsonObject();
        });
    }
}
