package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The member's lists: favourites (own and those who added the member), the blacklist, visitors and
 * visited users. The relations themselves are ProfileMethods' (addToFavorite, notifyVisit, ...),
 * suspended and deleted accounts AccountMethods'; this area pages the lists, dates the visits and
 * counts what is new since the member last looked.
 */
public final class ListsMethods implements StubServer.Area {

    /** The app's code for a list only premium members may see. */
    public static final int PREMIUM_ONLY = -35;

    private static final Map<StubServer, ListsMethods> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Time of each visit, keyed "visited<visitor"; a visit seen first without a time is dated then. */
    public final Map<String, Long> visitTimes = new HashMap<>();
    /** How many favourited-by and visitors the member had when last looking at those lists. */
    private final Map<String, Integer> seenFavoritedBy = new HashMap<>();
    private final Map<String, Integer> seenVisitors = new HashMap<>();

    public static ListsMethods of(StubServer server) {
        return AREAS.get(server);
    }

    @Override
    public void register(StubServer server) {
        AREAS.put(server, this);
        server.method("getFavoritesList", call -> page(call, new ArrayList<>(profiles(call).favourites.getOrDefault(call.user().username, Collections.emptySet()))));
        server.method("getBlackList", call -> page(call, new ArrayList<>(profiles(call).blacklist.getOrDefault(call.user().username, Collections.emptySet()))));
        server.method("getAddedMeToFavoritesList", call -> {
            List<String> favoritedBy = favoritedBy(call, call.user().username);
            seenFavoritedBy.put(call.user().username, favoritedBy.size());
            return page(call, favoritedBy);
        });
        server.method("getUserVisitors", call -> {
            Store.User me = call.user();
            if (!me.premium) {
                throw new StubServer.RpcError(PREMIUM_ONLY, "Visitors are for premium members");
            }
            Map<String, Long> visitors = visitors(call, me.username);
            seenVisitors.put(me.username, visitors.size());
            JsonObject data = sections(call, visitors);
            data.addProperty("isPremium", true);
            return data;
        });
        server.method("getVisitedUsers", call -> {
            Map<String, Long> visited = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> entry : profiles(call).visits.entrySet()) {
                if (entry.getValue().contains(call.user().username)) {
                    visited.put(entry.getKey(), time(entry.getKey(), call.user().username));
                }
            }
            return sections(call, visited);
        });
        server.method("getUserVisitorsNonPremium", call -> {
            JsonObject data = page(call, new ArrayList<>(visitors(call, call.user().username).keySet()));
            data.addProperty("isPremium", false);
            return data;
        });
        server.sessionData.add((user, data) -> {
            ProfileMethods profiles = ProfileMethods.of(server);
            int favoritedBy = 0;
            for (Set<String> favourites : profiles.favourites.values()) {
                favoritedBy += favourites.contains(user.username) ? 1 : 0;
            }
            int visitors = new LinkedHashSet<>(profiles.visits.getOrDefault(user.username, Collections.emptyList())).size();
            data.addProperty("newFavorites", Math.max(0, favoritedBy - seenFavoritedBy.getOrDefault(user.username, 0)));
            data.addProperty("newVisits", Math.max(0, visitors - seenVisitors.getOrDefault(user.username, 0)));
            data.addProperty("allVisits", visitors);
        });
    }

    private static ProfileMethods profiles(Call call) {
        return ProfileMethods.of(call.server);
    }

    private List<String> favoritedBy(Call call, String username) {
        List<String> users = new ArrayList<>();
        profiles(call).favourites.forEach((user, favourites) -> {
            if (favourites.contains(username)) {
                users.add(user);
            }
        });
        return users;
    }

    private synchronized long time(String visited, String visitor) {
        return visitTimes.computeIfAbsent(visited + "<" + visitor, key -> System.currentTimeMillis());
    }

    /** The member's visitors, each with the time of the last visit, most recent first. */
    private Map<String, Long> visitors(Call call, String username) {
        List<String> visits = new ArrayList<>(profiles(call).visits.getOrDefault(username, Collections.emptyList()));
        Collections.reverse(visits);
        Map<String, Long> visitors = new LinkedHashMap<>();
        for (String visitor : new LinkedHashSet<>(visits)) {
            visitors.put(visitor, time(username, visitor));
        }
        return visitors;
    }

    /** One page of users as the lists send them: data {list, metrics}. */
    private static JsonObject page(Call call, List<String> usernames) {
        int offset = Math.max(call.integer("offset", 0), 0);
        int limit = call.integer("limit", 40);
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(usernames.size(), offset + limit); i++) {
            list.add(user(call, usernames.get(i)));
        }
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("metrics", metrics(usernames.size(), offset, list.size()));
        return data;
    }

    /** One page of visits, grouped by day of visit: data {list: {day: [users]}, metrics}. */
    private static JsonObject sections(Call call, Map<String, Long> visits) {
        List<Map.Entry<String, Long>> sorted = new ArrayList<>(visits.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        int offset = Math.max(call.integer("offset", 0), 0);
        int limit = call.integer("limit", 40);
        JsonObject days = new JsonObject();
        int count = 0;
        for (int i = offset; i < Math.min(sorted.size(), offset + limit); i++, count++) {
            Instant at = Instant.ofEpochMilli(sorted.get(i).getValue());
            String day = at.atZone(ZoneId.systemDefault()).toLocalDate().toString();
            if (!days.has(day)) {
                days.add(day, new JsonArray());
            }
            JsonObject user = user(call, sorted.get(i).getKey());
            user.addProperty("eventDate", at.toString());
            days.getAsJsonArray(day).add(user);
        }
        JsonObject data = new JsonObject();
        data.add("list", days);
        data.add("metrics", metrics(sorted.size(), offset, count));
        return data;
    }

    private static JsonObject metrics(int total, int offset, int count) {
        JsonObject metrics = new JsonObject();
        metrics.addProperty("total", total);
        metrics.addProperty("offset", offset);
        metrics.addProperty("count", count);
        return metrics;
    }

    private static JsonObject user(Call call, String username) {
        Store.User user = call.server.store.user(username);
        SearchMethods.Profile place = SearchMethods.profile(call.server, username);
        JsonObject item = new JsonObject();
        item.addProperty("username", username);
        item.addProperty("md5", ProfileMethods.md5(username));
        item.addProperty("age", user.age);
        item.addProperty("sex", user.sex);
        item.addProperty("city", place.city);
        item.addProperty("online", place.online);
        AccountMethods accounts = AccountMethods.of(call.server);
        item.addProperty("deleted", accounts.deleted.containsKey(username));
        item.addProperty("freeze", accounts.frozen.contains(username) ? "T" : "N");
        JsonArray photos = new JsonArray();
        user.photoPaths.forEach(photos::add);
        item.add("photoPath", photos);
        return item;
    }
}
