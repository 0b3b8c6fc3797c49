/*
 * Keeps chat state in memory for one server and answers the chat RPC methods that register adds to
 * it. Each conversation is a list of messages kept under the MD5 of its two usernames, joined in
 * sorted order, so both members reach the same list. Sending checks the blacklists that
 * ProfileMethods holds and, for senders without premium, today's message count; the send method
 * then assigns the next id and drops the quick responses offered to the sender for that partner.
 * Photos uploaded to the handed-out URL are stored by their timestamp and served back at the photo
 * path.
 */
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.OffsetDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The chat: conversations and their messages, read receipts, GIFs and stickers, photos in
 * messages, misatro questions with their answers and quick responses.
 */
public final class ChatMethods implements StubServer.Area {

    /** The app's codes: no such user, the daily free messages used up, misatro questions limit. */
    public static final int NO_USER = -5;
    public static final int FREE_LIMIT = -35;
    public static final int MISATRO_LIMIT = -75;

    private static final Map<StubServer, ChatMethods> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** One message; stat is "w" until the receiver reads it, then "r". */
    public static final class Message {
        public final long id;
        public final String from;
        public final String to;
        public final String text;
        public final OffsetDateTime date = OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS);
        public String stat = "w";
        public JsonObject metaData;
        public JsonObject transforms;

        Message(long id, String from, String to, String text) {
            this.id = id;
            this.from = from;
            this.to = to;
            this.text = text;
        }
    }

    /** Messages a non-premium member may send per day. */
    public int freeMessagesPerDay = 10;
    /** Misatro questions a member may send in one conversation per day. */
    public int misatroPerDay = 3;
    /** Conversation md5 -> its messages, oldest first. */
    public final Map<String, List<Message>> conversations = new HashMap<>();
    /** Member -> md5 of the conversations the member deleted -> the last message id then. */
    public final Map<String, Map<String, Long>> deleted = new HashMap<>();
    /** GIFs and stickers to search, as the app's GifResult plus "type" ("gif" or "sticker"). */
    public final List<JsonObject> gifs = new ArrayList<>();
    /** Misatro questions (the app's Question) and their hashtags (HashTag). */
    public final List<JsonObject> questions = new ArrayList<>();
    public final List<JsonObject> hashtags = new ArrayList<>();
    /** Photos put to upload URLs, by the timestamp the upload URL was handed out with. */
    public final Map<Long, byte[]> photos = new HashMap<>();
    /** Member -> partner -> the quick responses (the app's QuickResponse: id, msg) offered to the member until the member writes there. */
    public final Map<String, Map<String, List<JsonObject>>> quickResponses = new HashMap<>();
    private long lastId;

    /** The area of a running server, for a test to seed and read. */
    public static ChatMethods of(StubServer server) {
        return AREAS.get(server);
    }

    /** The md5 that identifies the conversation of two users. */
    public static String md5(String first, String second) {
        String pair = first.compareTo(second) < 0 ? first + "|" + second : second + "|" + first;
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(pair.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public List<Message> conversation(String first, String second) {
        return conversations.computeIfAbsent(md5(first, second), key -> new ArrayList<>());
    }

    /** Adds a message from one user to another, as sending it does. */
    public Message send(String from, String to, String text) {
        Message message = new Message(++lastId, from, to, text);
        conversation(from, to).add(message);
        quickResponses.getOrDefault(from, new HashMap<>()).remove(to);
        return message;
    }

    private static Store.User user(Call call, String key) {
        Store.User user = call.server.store.user(call.string(key));
        if (user == null) {
            throw new StubServer.RpcError(NO_USER, "User does not exist");
        }
        return user;
    }

    /** The other member of the conversation md5 of me. */
    private Store.User partner(Call call, Store.User me, String md5) {
        for (Store.User user : call.server.store.users()) {
            if (md5(me.username, user.username).equals(md5)) {
                return user;
            }
        }
        throw new StubServer.RpcError(NO_USER, "No such conversation");
    }

    /** Photos can be sent once the other member has answered. */
    private boolean canSendPhoto(String me, String partner) {
        return conversation(me, partner).stream().anyMatch(message -> message.from.equals(partner));
    }

    /** Throws the error that keeps me from writing to partner, if any. */
    private void checkCanSend(Call call, Store.User me, Store.User partner) {
        Map<String, Set<String>> blacklist = ProfileMethods.of(call.server).blacklist;
        if (blacklist.getOrDefault(me.username, Collections.emptySet()).contains(partner.username)) {
            throw new StubServer.RpcError(ProfileMethods.ON_MY_BLACKLIST, "User is on my blacklist");
        }
        if (blacklist.getOrDefault(partner.username, Collections.emptySet()).contains(me.username)) {
            throw new StubServer.RpcError(ProfileMethods.ON_THEIR_BLACKLIST, "I am on the user's blacklist");
        }
        if (!me.premium) {
            LocalDate today = LocalDate.now();
            long sent = conversations.values().stream().flatMap(List::stream)
                    .filter(message -> message.from.equals(me.username) && message.date.toLocalDate().equals(today)).count();
            if (sent >= freeMessagesPerDay) {
                throw new StubServer.RpcError(FREE_LIMIT, "Free messages limit reached");
            }
        }
    }

    private JsonObject sent(Message message, Store.User me, Store.User partner) {
        JsonObject data = new JsonObject();
        data.addProperty("messageId", String.valueOf(message.id));
        data.addProperty("msgDate", message.date.toString());
        data.addProperty("canSendPhoto", canSendPhoto(me.username, partner.username));
        return data;
    }

    private static JsonObject json(Message message, String viewer) {
        JsonObject json = new JsonObject();
        json.addProperty("id", String.valueOf(message.id));
        json.addProperty("username", message.from);
        json.addProperty("message", message.text);
        json.addProperty("date", message.date.toString());
        json.addProperty("mine", message.from.equals(viewer));
        json.addProperty("stat", message.stat);
        if (message.metaData != null) {
            json.add("meta_data", message.metaData);
        }
        if (message.transforms != null) {
            json.add("transforms", message.transforms);
        }
        return json;
    }

    private JsonElement gifPage(Call call, String type, String query) {
        int from = call.string("pos") == null ? 0 : Integer.parseInt(call.string("pos"));
        int limit = call.integer("limit", 20);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject gif : gifs) {
            boolean matches = query == null || query.isEmpty()
                    || gif.get("title").getAsString().toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
            if (type.equals(gif.get("type").getAsString()) && matches) {
                found.add(gif);
            }
        }
        if (query == null || query.isEmpty()) {
            found.sort((a, b) -> b.get("shares").getAsInt() - a.get("shares").getAsInt());
        }
        JsonArray results = new JsonArray();
        found.stream().skip(from).limit(limit).forEach(results::add);
        JsonObject data = new JsonObject();
        data.add("results", results);
        data.addProperty("next", String.valueOf(from + results.size()));
        return data;
    }

    private JsonObject question(int id) {
        for (JsonObject question : questions) {
            if (question.get("id").getAsInt() == id || question.has("question_id") && question.get("question_id").getAsInt() == id) {
                return question.deepCopy();
            }
        }
        throw new StubServer.RpcError(NO_USER, "No such question");
    }

    private JsonObject misatro(JsonObject question) {
        JsonObject body = new JsonObject();
        body.addProperty("questionId", question.get("id").getAsInt());
        body.add("question", question);
        JsonObject metaData = new JsonObject();
        metaData.addProperty("type", "misatro");
        metaData.add("body", body);
        return metaData;
    }

    @Override
    public void register(StubServer server) {
        AREAS.put(server, this);
        server.method("getUserConversation", call -> {
            Store.User me = call.user();
            Store.User partner = user(call, "username");
            String before = call.string("offsetLastId");
            List<Message> older = new ArrayList<>();
            for (Message message : conversation(me.username, partner.username)) {
                if (before == null || before.isEmpty() || message.id < Long.parseLong(before)) {
                    older.add(message);
                }
            }
            JsonArray list = new JsonArray();
            older.subList(Math.max(0, older.size() - call.integer("limit", 20)), older.size())
                    .forEach(message -> list.add(json(message, me.username)));
            JsonObject data = new JsonObject();
            data.add("messageList", list);
            data.addProperty("myUsername", me.username);
            data.addProperty("username", partner.username);
            data.addProperty("md5", md5(me.username, partner.username));
            data.addProperty("isPremium", me.premium);
            data.addProperty("toUserIsPremium", partner.premium);
            data.addProperty("canSendPhoto", canSendPhoto(me.username, partner.username));
            data.addProperty("canVideoCall", me.premium && partner.premium);
            data.addProperty("videoEnabled", VideoCallMethods.of(call.server).enabled(me.username, partner.username));
            List<JsonObject> offered = quickResponses.getOrDefault(me.username, new HashMap<>()).get(partner.username);
            if (offered != null) {
                JsonArray responses = new JsonArray();
                offered.forEach(responses::add);
                data.add("quickResponses", responses);
            }
            return data;
        });
        server.method("canSendMessage", call -> {
            checkCanSend(call, call.user(), user(call, "username"));
            return new JsonObject();
        });
        server.method("sendReadNotif", call -> {
            Store.User me = call.user();
            Store.User partner = user(call, "toUsername");
            conversation(me.username, partner.username).stream()
                    .filter(message -> message.from.equals(partner.username)).forEach(message -> message.stat = "r");
            return new JsonObject();
        });
        server.method("sendMessage", call -> {
            Store.User me = call.user();
            Store.User partner = user(call, "username");
            checkCanSend(call, me, partner);
            Message message = send(me.username, partner.username, call.string("message"));
            if (call.string("imageTimestamp") != null) {
                long timestamp = Long.parseLong(call.string("imageTimestamp"));
                if (!photos.containsKey(timestamp)) {
                    throw new StubServer.RpcError(NO_USER, "No uploaded photo");
                }
                String url = call.server.url() + "/messenger/photo/" + timestamp;
                message.transforms = new JsonObject();
                message.transforms.addProperty("conversation", url);
                message.transforms.addProperty("fullHD", url);
                message.transforms.addProperty("thumbnail", url);
            }
            return sent(message, me, partner);
        });
        server.method("sendQuickResponse", call -> {
            Store.User me = call.user();
            Store.User partner = partner(call, me, call.string("md5"));
            checkCanSend(call, me, partner);
            JsonObject response = quickResponses.getOrDefault(me.username, new HashMap<>()).getOrDefault(partner.username, new ArrayList<>())
                    .stream().filter(offered -> offered.get("id").getAsInt() == call.integer("responseID", 0)).findFirst()
                    .orElseThrow(() -> new StubServer.RpcError(NO_USER, "No such quick response"));
            send(me.username, partner.username, response.get("msg").getAsString());
            return new JsonObject();
        });
        server.method("getTrendingGifs", call -> gifPage(call, "gif", null));
        server.method("searchGifs", call -> gifPage(call, "sticker".equals(call.string("searchfilter")) ? "sticker" : "gif", call.string("q")));
        for (String type : new String[]{"gif", "sticker"}) {
            server.method("send" + type.substring(0, 1).toUpperCase(Locale.ROOT) + type.substring(1), call -> {
                Store.User me = call.user();
                Store.User partner = partner(call, me, call.string("md5"));
                checkCanSend(call, me, partner);
                Message message = send(me.username, partner.username, null);
                JsonObject body = new JsonObject();
                body.add("formats", call.params.get("formats"));
                body.addProperty("previewUrl", call.string("previewUrl"));
                message.metaData = new JsonObject();
                message.metaData.addProperty("type", type);
                message.metaData.add("body", body);
                return sent(message, me, partner);
            });
        }
        server.method("getMessengerUploadUrl", call -> {
            Store.User me = call.user();
            user(call, "username");
            long timestamp = System.nanoTime();
            JsonObject data = new JsonObject();
            data.addProperty("url", call.server.url() + "/messenger/upload/" + me.username + "/" + timestamp);
            data.addProperty("timestamp", timestamp);
            return data;
        });
        server.upload("/messenger/upload/", (path, body) -> photos.put(Long.parseLong(path.substring(path.lastIndexOf('/') + 1)), body));
        server.files("/messenger/photo/", path -> photos.get(Long.parseLong(path.substring(path.lastIndexOf('/') + 1))));
        server.method("getMisatroQuestions", call -> {
            call.user();
            String hashtag = call.string("hashtagId");
            JsonArray found = new JsonArray();
            for (JsonObject question : questions) {
                boolean tagged = hashtag == null;
                for (JsonElement tag : question.has("hashtags") ? question.getAsJsonArray("hashtags") : new JsonArray()) {
                    tagged |= tag.getAsJsonObject().get("id").getAsString().equals(hashtag);
                }
                if (tagged) {
                    found.add(question);
                }
            }
            JsonObject data = new JsonObject();
            data.add("questions", found);
            JsonArray tags = new JsonArray();
            hashtags.forEach(tags::add);
            data.add("hashtags", tags);
            return data;
        });
        server.method("sendMisatroQuestion", call -> {
            Store.User me = call.user();
            Store.User partner = partner(call, me, call.string("md5"));
            LocalDate today = LocalDate.now();
            long asked = conversation(me.username, partner.username).stream().filter(message -> message.from.equals(me.username)
                    && message.metaData != null && "misatro".equals(message.metaData.get("type").getAsString())
                    && !message.metaData.getAsJsonObject("body").getAsJsonObject("question").has("answer_id")
                    && message.date.toLocalDate().equals(today)).count();
            if (asked >= misatroPerDay) {
                throw new StubServer.RpcError(MISATRO_LIMIT, "Misatro questions limit reached");
            }
            JsonObject question = question(call.integer("id", 0));
            Message message = send(me.username, partner.username, "Niedyskretne pytanie");
            message.metaData = misatro(question);
            JsonObject data = sent(message, me, partner);
            data.add("question", question);
            return data;
        });
        server.method("sendMisatroAnswer", call -> {
            Store.User me = call.user();
            Store.User partner = partner(call, me, call.string("md5"));
            JsonObject question = question(call.integer("id", 0));
            question.addProperty("answer_id", call.string("answerId"));
            question.addProperty("answer_date", OffsetDateTime.now().truncatedTo(ChronoUnit.SECONDS).toString());
            Message message = send(me.username, partner.username, "Odpowiedź na niedyskretne pytanie");
            message.metaData = misatro(question);
            message.metaData.getAsJsonObject("body").addProperty("answer", true);
            JsonObject data = sent(message, me, partner);
            data.add("question", question);
            return data;
        });
        server.method("deleteConversations", call -> {
            Store.User me = call.user();
            for (JsonElement md5 : call.params.getAsJsonArray("md5")) {
                Store.User partner = partner(call, me, md5.getAsString());
                List<Message> messages = conversation(me.username, partner.username);
                deleted.computeIfAbsent(me.username, key -> new HashMap<>()).put(md5.getAsString(), messages.isEmpty() ? 0 : messages.get(messages.size() - 1).id);
            }
            return new JsonObject();
        });
    }
}
