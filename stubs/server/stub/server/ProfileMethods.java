package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Another member's profile and what can be done on it: the profile and its photos, the visit,
 * favourites, blacklist, winks, the like vote, and reports. Place and online state come from the
 * search profile (SearchMethods), photos from Store.User.photoPaths.
 */
public final class ProfileMethods implements StubServer.Area {

    /** The app's codes: no such user, a user who takes no winks. */
    public static final int NO_USER = -5;
    public static final int NO_WINKS = -74;
    /** Profile errors: the viewer has blacklisted the user, the user has blacklisted the viewer. */
    public static final int ON_MY_BLACKLIST = -56;
    public static final int ON_THEIR_BLACKLIST = -23;

    private static final Map<StubServer, ProfileMethods> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Profile fields beyond the account and the search profile (description, ...), as getUserProfile sends them. */
    public final Map<String, JsonObject> details = new HashMap<>();
    /** Users who take no winks. */
    public final Set<String> refusesWinks = new LinkedHashSet<>();
    public final Map<String, Set<String>> favourites = new HashMap<>();
    public final Map<String, Set<String>> blacklist = new HashMap<>();
    /** Visited user -> visitors, in order of the visits. */
    public final Map<String, List<String>> visits = new HashMap<>();
    /** Sender -> receivers of winks. */
    public final Map<String, List<String>> winks = new HashMap<>();
    /** Voter -> (user -> "hot" or "not"). */
    public final Map<String, Map<String, String>> votes = new HashMap<>();
    /** Each report: reporter, reported user, reason, description. */
    public final List<String[]> reports = new ArrayList<>();

    /** The area of a running server, for a test to seed and read. */
    public static ProfileMethods of(StubServer server) {
        return AREAS.get(server);
    }

    /** The md5 that identifies a user in lists and votes (as the search lists send it). */
    public static String md5(String username) {
        return Integer.toHexString(username.hashCode());
    }

    private static Set<String> of(Map<String, Set<String>> relation, String username) {
        return relation.computeIfAbsent(username, key -> new LinkedHashSet<>());
    }

    private static Store.User target(Call call, String key) {
        Store.User user = call.server.store.user(call.string(key));
        if (user == null) {
            throw new StubServer.RpcError(NO_USER, "User does not exist");
        }
        return user;
    }

    private static JsonArray sizes(String path) {
        JsonArray paths = new JsonArray();
        for (int i = 0; i < 3; i++) {
            paths.add(path);
        }
        return paths;
    }

    private static JsonObject photo(Store.User user, String path) {
        JsonObject photo = new JsonObject();
        photo.add("photoPath", sizes(path));
        photo.addProperty("md5", md5(path));
        photo.addProperty("isMain", path.equals(user.photoPaths.get(0)));
        return photo;
    }

    @Override
    public void register(StubServer server) {
        AREAS.put(server, this);
        server.method("getUserProfile", call -> {
            Store.User me = call.user();
            Store.User user = target(call, "username");
            JsonObject data = details.containsKey(user.username) ? details.get(user.username).deepCopy() : new JsonObject();
            data.addProperty("username", user.username);
            data.addProperty("age", user.age);
            data.addProperty("sex", user.sex);
            data.addProperty("md5", md5(user.username));
            SearchMethods.Profile place = SearchMethods.profile(call.server, user.username);
            data.addProperty("city", place.city);
            data.addProperty("region", place.region);
            data.addProperty("country", place.country);
            data.addProperty("online", place.online);
            data.addProperty("isMainPhoto", !user.photoPaths.isEmpty());
            JsonArray photoPath = new JsonArray();
            user.photoPaths.forEach(photoPath::add);
            data.add("photoPath", photoPath);
            data.addProperty("photoCounter", user.photoPaths.size());
            data.addProperty("favorite", of(favourites, me.username).contains(user.username) ? 1 : 0);
            String vote = votes.getOrDefault(me.username, Collections.emptyMap()).get(user.username);
            if (vote != null) {
                JsonObject hotOrNot = new JsonObject();
                hotOrNot.addProperty("voted", true);
                hotOrNot.addProperty("type", "hot".equals(vote) && "hot".equals(votes.getOrDefault(user.username, Collections.emptyMap()).get(me.username)) ? "match" : vote);
                data.add("hotOrNot", hotOrNot);
            }
            JsonObject errors = new JsonObject();
            if (of(blacklist, me.username).contains(user.username)) {
                errors.addProperty(String.valueOf(ON_MY_BLACKLIST), "");
            } else if (of(blacklist, user.username).contains(me.username)) {
                errors.addProperty(String.valueOf(ON_THEIR_BLACKLIST), "");
            }
            data.add("errors", errors);
            return data;
        });
        server.method("getUserPhotos", call -> {
            call.user();
            Store.User user = target(call, "username");
            JsonArray photos = new JsonArray();
            user.photoPaths.forEach(path -> photos.add(photo(user, path)));
            return photos;
        });
        server.method("notifyVisit", call -> {
            Store.User me = call.user();
            Store.User user = target(call, "username");
            visits.computeIfAbsent(user.username, key -> new ArrayList<>()).add(me.username);
            return new JsonPrimitive(true);
        });
        server.method("addToFavorite", call -> {
            of(favourites, call.user().username).add(target(call, "username").username);
            return new JsonObject();
        });
        server.method("delFromFavorite", call -> {
            for (String username : call.string("usernames").split(",")) {
                of(favourites, call.user().username).remove(username);
            }
            return new JsonObject();
        });
        server.method("addToBlackList", call -> {
            of(blacklist, call.user().username).add(target(call, "username").username);
            return new JsonObject();
        });
        server.method("delFromBlackList", call -> {
            for (String username : call.string("usernames").split(",")) {
                of(blacklist, call.user().username).remove(username);
            }
            return new JsonObject();
        });
        server.method("sendWink", call -> {
            Store.User me = call.user();
            Store.User user = target(call, "username");
            if (refusesWinks.contains(user.username)) {
                throw new StubServer.RpcError(NO_WINKS, "User does not accept winks");
            }
            List<String> sent = winks.computeIfAbsent(me.username, key -> new ArrayList<>());
            sent.add(user.username);
            JsonObject data = new JsonObject();
            data.addProperty("messageId", me.username + "-wink-" + sent.size());
            return data;
        });
        server.method("saveVote", call -> {
            Store.User me = call.user();
            Store.User user = null;
            for (Store.User candidate : call.server.store.users()) {
                if (md5(candidate.username).equals(call.string("md5"))) {
                    user = candidate;
                }
            }
            if (user == null) {
                throw new StubServer.RpcError(NO_USER, "User does not exist");
            }
            String vote = call.string("vote");
            votes.computeIfAbsent(me.username, key -> new HashMap<>()).put(user.username, vote);
            JsonObject data = new JsonObject();
            data.addProperty("match", "hot".equals(vote)
                    && "hot".equals(votes.getOrDefault(user.username, Collections.emptyMap()).get(me.username)));
            return data;
        });
        server.method("reportAbuseLegal", call -> {
            Store.User me = call.user();
            Store.User user = target(call, "username");
            reports.add(new String[]{me.username, user.username, call.string("reason"), call.string("desciption")});
            JsonObject data = new JsonObject();
            data.addProperty("id", String.valueOf(reports.size()));
            return data;
        });
    }
}
