package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The swipe game: the members to vote on, those who like me and the matches (getUsersList by
 * type), the game filter (getUsersList with returnFilters) and the age choices of its form
 * (getUserFilter). The votes are ProfileMethods' (saveVote); their counters also go into
 * getSessionData as hotOrNot. Calls are answered one at a time (StubServer.handle).
 */
public final class BingoMethods implements StubServer.Area {

    /** The app's code for a member who has cast all the votes allowed. */
    public static final int VOTE_LIMIT = -75;

    private static final Map<StubServer, BingoMethods> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Votes a member may cast; after them the game list answers VOTE_LIMIT. */
    public int voteLimit = 100;
    /** Votes a member without premium must cast before seeing who likes them. */
    public int minVotes = 10;
    /** Member -> the game filter last played with: sex, ageFrom, ageTo. */
    public final Map<String, JsonObject> filters = new HashMap<>();
    private StubServer server;

    /** The area of a running server, for a test to seed and read. */
    public static BingoMethods of(StubServer server) {
        return AREAS.get(server);
    }

    @Override
    public void register(StubServer server) {
        this.server = server;
        AREAS.put(server, this);
        server.method("getUsersList", this::usersList);
        server.method("getUserFilter", call -> {
            JsonObject filter = filter(call.user()).deepCopy();
            JsonObject form = new JsonObject();
            form.add("ageFrom", ages());
            form.add("ageTo", ages());
            filter.add("formParams", form);
            return filter;
        });
        server.sessionData.add((user, data) -> {
            JsonObject hotOrNot = new JsonObject();
            hotOrNot.add("counters", counters(user));
            data.add("hotOrNot", hotOrNot);
        });
    }

    private JsonObject usersList(Call call) {
        Store.User me = call.user();
        if (call.params.has("returnFilters") && call.params.get("returnFilters").getAsBoolean()) {
            JsonObject filters = new JsonObject();
            filters.add("selected", filter(me));
            JsonObject data = new JsonObject();
            data.add("filters", filters);
            return data;
        }
        List<Store.User> users;
        String type = call.string("type");
        if ("hotme".equals(type)) {
            users = likesMe(me);
        } else if ("match".equals(type)) {
            users = matches(me);
        } else {
            if (votes(me).size() >= voteLimit) {
                throw new StubServer.RpcError(VOTE_LIMIT, "Vote limit reached");
            }
            users = toVote(me, call);
        }
        int offset = Math.max(call.integer("offset", 0), 0);
        int limit = call.integer("limit", 40);
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(users.size(), offset + limit); i++) {
            list.add(item(users.get(i)));
        }
        JsonObject metrics = new JsonObject();
        metrics.addProperty("total", users.size());
        metrics.addProperty("offset", offset);
        metrics.addProperty("count", list.size());
        JsonObject votes = new JsonObject();
        votes.addProperty("all", votes(me).size());
        votes.addProperty("min", minVotes);
        votes.addProperty("max", voteLimit);
        PhotoMethods.Pic main = mainPhoto(me);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("metrics", metrics);
        data.add("counters", counters(me));
        data.add("votes", votes);
        data.addProperty("sex", me.sex);
        data.addProperty("photo", !me.photoPaths.isEmpty() || main != null && "accepted".equals(main.mainModeration));
        data.addProperty("photoModeration", main != null && "not_moderated".equals(main.mainModeration));
        data.addProperty("isPremium", me.premium);
        return data;
    }

    /** The saved game filter, or the member's defaults: the other sex, of an age near their own. */
    private JsonObject filter(Store.User user) {
        JsonObject filter = filters.get(user.username);
        if (filter == null) {
            JsonObject defaults = SearchMethods.defaults(user);
            filter = new JsonObject();
            filter.add("sex", defaults.get("sex"));
            filter.add("ageFrom", defaults.get("ageFrom"));
            filter.add("ageTo", defaults.get("ageTo"));
        }
        return filter;
    }

    /** Members to vote on: of the filter's sex and ages, not yet voted on; the one of md5 first. */
    private List<Store.User> toVote(Store.User me, Call call) {
        if (call.string("sex") != null && call.string("ageRange") != null) {
            String[] range = call.string("ageRange").split(",");
            JsonObject filter = new JsonObject();
            filter.addProperty("sex", call.string("sex"));
            filter.addProperty("ageFrom", Integer.parseInt(range[0]));
            filter.addProperty("ageTo", Integer.parseInt(range[1]));
            filters.put(me.username, filter);
        }
        JsonObject filter = filter(me);
        List<Store.User> users = new ArrayList<>();
        for (Store.User user : server.store.users()) {
            if (user != me && user.sex.equals(filter.get("sex").getAsString())
                    && user.age >= filter.get("ageFrom").getAsInt() && user.age <= filter.get("ageTo").getAsInt()
                    && !votes(me).containsKey(user.username)) {
                if (ProfileMethods.md5(user.username).equals(call.string("md5"))) {
                    users.add(0, user);
                } else {
                    users.add(user);
                }
            }
        }
        return users;
    }

    /** Members who liked me and whom I have not voted on yet. */
    private List<Store.User> likesMe(Store.User me) {
        List<Store.User> users = new ArrayList<>();
        for (Store.User user : server.store.users()) {
            if ("hot".equals(votes(user).get(me.username)) && !votes(me).containsKey(user.username)) {
                users.add(user);
            }
        }
        return users;
    }

    /** Members who liked me and whom I liked. */
    private List<Store.User> matches(Store.User me) {
        List<Store.User> users = new ArrayList<>();
        for (Store.User user : server.store.users()) {
            if ("hot".equals(votes(user).get(me.username)) && "hot".equals(votes(me).get(user.username))) {
                users.add(user);
            }
        }
        return users;
    }

    private JsonObject counters(Store.User me) {
        int hotme = likesMe(me).size();
        int match = matches(me).size();
        JsonObject counters = new JsonObject();
        counters.addProperty("hotme", hotme);
        counters.addProperty("match", match);
        counters.addProperty("all", hotme + match);
        return counters;
    }

    /** The votes this member cast (ProfileMethods keeps them): user -> "hot" or "not". */
    private Map<String, String> votes(Store.User voter) {
        return ProfileMethods.of(server).votes.getOrDefault(voter.username, Collections.emptyMap());
    }

    private PhotoMethods.Pic mainPhoto(Store.User user) {
        for (PhotoMethods.Pic pic : PhotoMethods.of(server).photos(user.username)) {
            if (pic.main) {
                return pic;
            }
        }
        return null;
    }

    private JsonObject item(Store.User user) {
        SearchMethods.Profile profile = SearchMethods.profile(server, user.username);
        JsonObject item = new JsonObject();
        item.addProperty("username", user.username);
        item.addProperty("age", user.age);
        item.addProperty("sex", user.sex);
        item.addProperty("md5", ProfileMethods.md5(user.username));
        item.addProperty("city", profile.city);
        item.addProperty("online", profile.online);
        JsonArray photoPath = new JsonArray();
        JsonArray gallery = new JsonArray();
        for (String path : user.photoPaths) {
            if (photoPath.isEmpty()) {
                photoPath.add(path);
            } else {
                JsonObject photo = new JsonObject();
                photo.addProperty("md5", ProfileMethods.md5(path));
                JsonArray paths = new JsonArray();
                paths.add(path);
                photo.add("photoPath", paths);
                gallery.add(photo);
            }
        }
        item.add("photoPath", photoPath);
        item.add("galleryPhotos", gallery);
        item.addProperty("photoalbumsCount", user.photoPaths.size());
        return item;
    }

    private static JsonArray ages() {
        JsonArray ages = new JsonArray();
        for (int age = 16; age <= 99; age++) {
            ages.add(age);
        }
        return ages;
    }
}
