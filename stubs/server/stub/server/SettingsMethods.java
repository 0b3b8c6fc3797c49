package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A member's settings: privacy (getSettings, saveSettings), push and e-mail notifications
 * (setNotificationsPush, setNotificationsMail: without flags they only read), agreements and the
 * archive of the member's data (requestProfileArchive, then getProfileArchive).
 */
public final class SettingsMethods implements StubServer.Area {
    /** The flags of saveSettings, sent as 1 or 0. */
    private static final String[] FLAGS = {"agreeToGetWink", "letAllWriteToMe", "letNoPictureViewMyProfile",
            "showGeoLocation", "showMeInSearch", "showMeOnline"};
    private static final String[] NOTIFICATIONS = {"newMessage", "newWink", "newFavorite", "newBingoMatch", "newVisit"};
    private static final Map<StubServer, SettingsMethods> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Privacy settings of each member, as getSettings sends them (without the canChange flags). */
    public final Map<String, JsonObject> settings = new HashMap<>();
    /** The options each member's packages allow: letAllWriteToMe, noPictureView (set by a test, like premium). */
    public final Map<String, Set<String>> packages = new HashMap<>();
    public final Map<String, JsonObject> push = new HashMap<>();
    public final Map<String, JsonObject> mail = new HashMap<>();
    public final Map<String, JsonObject> agreements = new HashMap<>();
    /** State of each member's data archive: idle, inprogress or complete. */
    public final Map<String, String> archive = new HashMap<>();

    /** The area of a running server, for a test to seed and read. */
    public static SettingsMethods of(StubServer server) {
        return AREAS.get(server);
    }

    public JsonObject settings(String username) {
        return settings.computeIfAbsent(username, key -> {
            JsonObject data = new JsonObject();
            for (String flag : FLAGS) {
                data.addProperty(flag, !flag.equals("letAllWriteToMe"));
            }
            data.addProperty("allowAgeFrom", 0);
            data.addProperty("allowAgeTo", 0);
            data.addProperty("allowSex", "all");
            data.add("denySearchFor", new JsonArray());
            return data;
        });
    }

    private static JsonObject notifications(Map<String, JsonObject> all, String username) {
        return all.computeIfAbsent(username, key -> {
            JsonObject data = new JsonObject();
            for (String flag : NOTIFICATIONS) {
                data.addProperty(flag, true);
            }
            return data;
        });
    }

    /** Saves the flags the params carry (1 or 0), then answers the member's settings. */
    private static JsonObject setNotifications(Call call, JsonObject settings) {
        for (String flag : NOTIFICATIONS) {
            if (call.params.has(flag)) {
                settings.addProperty(flag, call.integer(flag, 0) == 1);
            }
        }
        return settings;
    }

    @Override
    public void register(StubServer server) {
        AREAS.put(server, this);
        server.method("getSettings", call -> {
            Store.User user = call.user();
            JsonObject data = settings(user.username).deepCopy();
            Set<String> allowed = packages.getOrDefault(user.username, Collections.emptySet());
            data.addProperty("canChangeProfileFilter", user.premium);
            data.addProperty("canChangeLetAllWriteToMe", allowed.contains("letAllWriteToMe"));
            data.addProperty("canChangeNoPictureView", allowed.contains("noPictureView"));
            return data;
        });
        server.method("saveSettings", call -> {
            JsonObject data = settings(call.user().username);
            for (String flag : FLAGS) {
                if (call.params.has(flag)) {
                    data.addProperty(flag, call.integer(flag, 0) == 1);
                }
            }
            for (String key : new String[]{"allowAgeFrom", "allowAgeTo", "allowSex", "denySearchFor"}) {
                JsonElement value = call.params.get(key);
                if (value != null && !value.isJsonNull()) {
                    data.add(key, value.deepCopy());
                }
            }
            return new JsonObject();
        });
        server.method("setNotificationsPush", call -> setNotifications(call, notifications(push, call.user().username)));
        server.method("setNotificationsMail", call -> setNotifications(call, notifications(mail, call.user().username)));
        server.method("getAgreements", call -> agreements(call.user()));
        server.method("setAgreements", call -> {
            JsonObject data = agreements(call.user());
            data.addProperty("processTerm", call.params.get("processTerm").getAsBoolean());
            data.addProperty("mailTerm", call.params.get("mailTerm").getAsBoolean());
            return data;
        });
        server.method("requestProfileArchive", call -> {
            archive.put(call.user().username, "inprogress");
            return new JsonObject();
        });
        server.method("getProfileArchive", call -> {
            String username = call.user().username;
            String status = archive.getOrDefault(username, "idle");
            JsonObject data = new JsonObject();
            data.addProperty("status", status);
            JsonArray parts = new JsonArray();
            if (status.equals("inprogress")) {
                // The archive is ready by the next look after its request.
                archive.put(username, "complete");
            } else if (status.equals("complete")) {
                parts.add(server.url() + "/archive/" + username + "-1.zip");
            }
            data.add("packages", parts);
            return data;
        });
    }

    private JsonObject agreements(Store.User user) {
        return agreements.computeIfAbsent(user.username, key -> {
            JsonObject data = new JsonObject();
            data.addProperty("processTerm", user.termsAccepted);
            data.addProperty("mailTerm", false);
            return data;
        });
    }
}
