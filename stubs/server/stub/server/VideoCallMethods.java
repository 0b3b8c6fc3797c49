package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;

/**
 * Video calls: requests in a conversation (sent, accepted or ignored, as chat messages of type
 * video_request), calls between two members who agreed (a room on the signalling host), their
 * init data and their decline. Signalling itself runs on {@link VideoSignaling}.
 */
public final class VideoCallMethods implements StubServer.Area {

    /** The code for a call or conversation that does not exist, or a call the members never agreed to. */
    public static final int NO_CALL = -1;

    private static final Map<StubServer, VideoCallMethods> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** One call: its room, who called whom, and whether the callee declined it. */
    public static final class VideoCall {
        public final String roomId = UUID.randomUUID().toString().replace("-", "");
        public final String caller;
        public final String callee;
        public boolean declined;

        VideoCall(String caller, String callee) {
            this.caller = caller;
            this.callee = callee;
        }
    }

    /** The push type of an incoming call, as the app numbers push types. */
    public static final String INCOMING_CALL_PUSH = "33";

    /** md5 of the conversations whose members agreed to video calls. */
    public final Set<String> agreed = new HashSet<>();
    /** Calls by room id. */
    public final Map<String, VideoCall> calls = new HashMap<>();
    public VideoSignaling signaling;
    private StubServer server;
    /** The pushes sent to the callees, as FCM data (for a test to deliver). */
    public final List<Map<String, String>> pushes = new ArrayList<>();

    /** The area of a running server, for a test to seed and read. */
    public static VideoCallMethods of(StubServer server) {
        return AREAS.get(server);
    }

    /** Whether the two members of a conversation may call each other. */
    public boolean enabled(String first, String second) {
        return agreed.contains(ChatMethods.md5(first, second));
    }

    /** Opens a call from caller to callee and pushes it to the callee. */
    public VideoCall call(String caller, String callee) {
        VideoCall videoCall = new VideoCall(caller, callee);
        calls.put(videoCall.roomId, videoCall);
        JsonObject data = new JsonObject();
        data.addProperty("username", caller);
        data.addProperty("toUsername", callee);
        List<String> photos = PhotoMethods.mainPaths(server, server.store.user(caller));
        data.addProperty("photoPath", photos.isEmpty() ? "" : photos.get(0));
        data.addProperty("videoUrl", signaling.url() + "/room/" + videoCall.roomId);
        data.addProperty("md5", ChatMethods.md5(caller, callee));
        Map<String, String> push = new HashMap<>();
        push.put("notificationType", INCOMING_CALL_PUSH);
        push.put("data", data.toString());
        pushes.add(push);
        return videoCall;
    }

    /** The other member of the conversation md5 of me. */
    private static Store.User partner(Call call, Store.User me) {
        String md5 = call.string("md5");
        for (Store.User user : call.server.store.users()) {
            if (ChatMethods.md5(me.username, user.username).equals(md5)) {
                return user;
            }
        }
        throw new StubServer.RpcError(NO_CALL, "No such conversation");
    }

    /** Posts the request message with its status into the conversation, as the chat shows it. */
    private static JsonObject request(Call call, String status) {
        Store.User me = call.user();
        Store.User partner = partner(call, me);
        ChatMethods.Message message = ChatMethods.of(call.server).send(me.username, partner.username, "");
        message.metaData = new JsonObject();
        message.metaData.addProperty("type", "video_request");
        JsonObject body = new JsonObject();
        body.addProperty("status", status);
        message.metaData.add("body", body);
        JsonObject data = new JsonObject();
        data.addProperty("messageId", String.valueOf(message.id));
        return data;
    }

    private static VideoCall call(Call call, String key) {
        VideoCall videoCall = of(call.server).calls.get(call.string(key));
        if (videoCall == null) {
            throw new StubServer.RpcError(NO_CALL, "No such call");
        }
        return videoCall;
    }

    @Override
    public void register(StubServer server) {
        AREAS.put(server, this);
        this.server = server;
        try {
            signaling = new VideoSignaling(server);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.method("sendVideoRequest", call -> request(call, "send"));
        server.method("acceptVideoRequest", call -> {
            JsonObject data = request(call, "accept");
            agreed.add(call.string("md5"));
            return data;
        });
        server.method("ignoreVideoRequest", call -> request(call, "ignore"));
        server.method("videoCall", call -> {
            Store.User me = call.user();
            Store.User partner = partner(call, me);
            if (!me.premium || !partner.premium || !enabled(me.username, partner.username)) {
                throw new StubServer.RpcError(NO_CALL, "Video calls not agreed");
            }
            VideoCall videoCall = call(me.username, partner.username);
            JsonObject data = new JsonObject();
            data.addProperty("videoUrl", signaling.url() + "/room/" + videoCall.roomId);
            return data;
        });
        server.method("videoInit", call -> {
            VideoCall videoCall = call(call, "roomID");
            String me = call.user().username;
            if (videoCall.declined || !me.equals(videoCall.caller) && !me.equals(videoCall.callee)) {
                throw new StubServer.RpcError(NO_CALL, "No such call");
            }
            JsonObject iceServer = new JsonObject();
            JsonArray urls = new JsonArray();
            urls.add("stun:127.0.0.1:3478");
            iceServer.add("urls", urls);
            JsonArray iceServers = new JsonArray();
            iceServers.add(iceServer);
            JsonObject results = new JsonObject();
            results.addProperty("caller", videoCall.caller);
            results.addProperty("callerUsername", videoCall.caller);
            results.addProperty("remoteUsername", videoCall.callee);
            results.add("iceServers", iceServers);
            JsonObject data = new JsonObject();
            data.add("results", results);
            return data;
        });
        server.method("videoDecline", call -> {
            VideoCall videoCall = call(call, "roomId");
            videoCall.declined = true;
            for (VideoSignaling.Client client : signaling.room(videoCall.roomId)) {
                client.emit("video:youAreAlone", new JsonObject());
            }
            return new JsonObject();
        });
    }
}
