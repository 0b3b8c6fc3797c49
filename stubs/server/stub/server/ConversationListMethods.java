package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The conversation list over the chat's conversations: pages of a member's conversations by
 * filter ("active", "unread", "deleted") with the filters' counters, all read at once, and pins.
 */
public final class ConversationListMethods implements StubServer.Area {

    /** The app's code for too many pinned conversations. */
    public static final int PIN_LIMIT = -75;

    private static final Map<StubServer, ConversationListMethods> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Conversations a member may pin. */
    public int pinLimit = 3;
    /** Member -> md5 of the conversations pinned. */
    public final Map<String, Set<String>> pinned = new HashMap<>();

    public static ConversationListMethods of(StubServer server) {
        return AREAS.get(server);
    }

    /** One conversation of a member, as the list sees it. */
    private static final class Row {
        Store.User partner;
        String md5;
        ChatMethods.Message last;
        boolean deleted;
        boolean unread;
        boolean pin;
    }

    private List<Row> rows(Call call, Store.User me) {
        ChatMethods chat = ChatMethods.of(call.server);
        Map<String, Long> deleted = chat.deleted.getOrDefault(me.username, Collections.emptyMap());
        List<Row> rows = new ArrayList<>();
        for (Store.User user : call.server.store.users()) {
            List<ChatMethods.Message> messages = chat.conversations.get(ChatMethods.md5(me.username, user.username));
            if (!user.username.equals(me.username) && messages != null && !messages.isEmpty()) {
                Row row = new Row();
                row.partner = user;
                row.md5 = ChatMethods.md5(me.username, user.username);
                row.last = messages.get(messages.size() - 1);
                row.deleted = deleted.containsKey(row.md5) && row.last.id <= deleted.get(row.md5);
                row.unread = row.last.from.equals(user.username) && "w".equals(row.last.stat);
                row.pin = pinned.getOrDefault(me.username, Collections.emptySet()).contains(row.md5);
                rows.add(row);
            }
        }
        // Pinned conversations first, then the newest message first.
        rows.sort(Comparator.comparing((Row row) -> !row.pin).thenComparing(row -> -row.last.id));
        return rows;
    }

    private static boolean shown(Row row, String filter) {
        if ("deleted".equals(filter)) {
            return row.deleted;
        }
        return !row.deleted && (!"unread".equals(filter) || row.unread);
    }

    private static JsonObject json(Row row, String me) {
        JsonObject json = new JsonObject();
        json.addProperty("id", String.valueOf(row.last.id));
        json.addProperty("username", row.partner.username);
        json.addProperty("md5", row.md5);
        json.addProperty("message", row.last.text == null ? "" : row.last.text);
        json.addProperty("date", row.last.date.toString());
        json.addProperty("mine", row.last.from.equals(me));
        json.addProperty("read", !row.unread);
        json.addProperty("secondUserRead", row.last.from.equals(me) && "r".equals(row.last.stat));
        json.addProperty("image", row.last.transforms != null);
        json.addProperty("deleted", row.deleted);
        json.addProperty("pin", row.pin);
        JsonArray photos = new JsonArray();
        row.partner.photoPaths.forEach(photos::add);
        json.add("photoPath", photos);
        if (row.last.metaData != null) {
            // The list names the kind of the last message, for misatro whether it answers, for a
            // video request its status.
            JsonObject metaData = new JsonObject();
            metaData.add("type", row.last.metaData.get("type"));
            JsonObject body = new JsonObject();
            body.add("status", row.last.metaData.getAsJsonObject("body").get("status"));
            JsonElement answer = row.last.metaData.getAsJsonObject("body").get("answer");
            body.addProperty("answer", answer != null && answer.getAsBoolean());
            body.addProperty("question", answer == null);
            metaData.add("body", body);
            json.add("meta_data", metaData);
        }
        return json;
    }

    private static JsonObject filter(String filter, String name, int counter) {
        JsonObject json = new JsonObject();
        json.addProperty("filter", filter);
        json.addProperty("label", name);
        json.addProperty("name", name);
        json.addProperty("counter", counter);
        return json;
    }

    private static String md5(Call call) {
        String md5 = call.string("md5");
        if (ChatMethods.of(call.server).conversations.get(md5) == null) {
            throw new StubServer.RpcError(ChatMethods.NO_USER, "No such conversation");
        }
        return md5;
    }

    @Override
    public void register(StubServer server) {
        AREAS.put(server, this);
        server.method("getConversationsList", call -> {
            Store.User me = call.user();
            String filter = call.string("filter");
            String after = call.string("offsetLastId");
            List<Row> shown = new ArrayList<>();
            for (Row row : rows(call, me)) {
                if (shown(row, filter)) {
                    shown.add(row);
                }
            }
            // The page starts after the conversation whose id the app sends as its cursor.
            int from = 0;
            for (int i = 0; after != null && !after.isEmpty() && i < shown.size(); i++) {
                if (String.valueOf(shown.get(i).last.id).equals(after)) {
                    from = i + 1;
                }
            }
            JsonArray list = new JsonArray();
            shown.stream().skip(from).limit(call.integer("limit", 20)).forEach(row -> list.add(json(row, me.username)));
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        server.method("getConversationsFilters", call -> {
            List<Row> rows = rows(call, call.user());
            int unread = (int) rows.stream().filter(row -> row.unread).count();
            int deletedUnread = (int) rows.stream().filter(row -> row.unread && row.deleted).count();
            // As the app reads it: every unread conversation is counted on "active", the deleted
            // ones again on "deleted".
            JsonArray filters = new JsonArray();
            filters.add(filter("active", "Wszystkie wiadomości", unread));
            filters.add(filter("unread", "Nieprzeczytane", 0));
            filters.add(filter("deleted", "Usunięte", deletedUnread));
            return filters;
        });
        server.method("setAllAsRead", call -> {
            Store.User me = call.user();
            for (List<ChatMethods.Message> messages : ChatMethods.of(call.server).conversations.values()) {
                messages.stream().filter(message -> message.to.equals(me.username)).forEach(message -> message.stat = "r");
            }
            return new JsonObject();
        });
        server.method("pinConversation", call -> {
            Set<String> mine = pinned.computeIfAbsent(call.user().username, key -> new HashSet<>());
            String md5 = md5(call);
            if (!mine.contains(md5) && mine.size() >= pinLimit) {
                throw new StubServer.RpcError(PIN_LIMIT, "Pinned conversations limit reached");
            }
            mine.add(md5);
            return new JsonObject();
        });
        server.method("unpinConversation", call -> {
            Set<String> mine = pinned.computeIfAbsent(call.user().username, key -> new HashSet<>());
            mine.remove(md5(call));
            return new JsonObject();
        });
    }
}
