package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.function.BiConsumer;

/** The session methods of the launch flow: getSessionData, getBanReason, logout. */
public final class SessionMethods implements StubServer.Area {

    @Override
    public void register(StubServer server) {
        server.method("getSessionData", call -> {
            Store.User user = call.user();
            JsonObject data = new JsonObject();
            data.addProperty("username", user.username);
            data.addProperty("email", user.email);
            data.addProperty("sex", user.sex);
            data.addProperty("age", user.age);
            data.addProperty("status", user.status);
            data.addProperty("activated", user.activated);
            data.addProperty("termsAccepted", user.termsAccepted);
            data.addProperty("isPremium", user.premium);
            data.addProperty("premiumExpireTime", user.premiumExpireTime);
            JsonArray photoPath = new JsonArray();
            user.photoPaths.forEach(photoPath::add);
            data.add("photoPath", photoPath);
            for (BiConsumer<Store.User, JsonObject> area : call.server.sessionData) {
                area.accept(user, data);
            }
            return data;
        });
        server.method("getBanReason", call -> {
            Store.User user = call.user();
            JsonObject data = new JsonObject();
            data.addProperty("banReason", user.banReason);
            data.addProperty("reasonID", user.banReasonId);
            return data;
        });
        server.method("logout", call -> {
            call.user();
            call.server.store.revoke(call.string("access_token"));
            return new JsonObject();
        });
    }
}
