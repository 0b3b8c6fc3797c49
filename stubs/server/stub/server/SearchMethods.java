package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The member search of the Meet tab and its filter form (getFieldsMap, searchByUserFilter,
 * getRegions), the More tab's profile quality and feedback (saveApplicationFeedback), and e-mail
 * activation by link.
 */
public final class SearchMethods implements StubServer.Area {

    /** What the search knows of a member beyond Store.User; tests set it through {@link #profile}. */
    public static final class Profile {
        public String country = "PL";
        public String region = "";
        public String city;
        /** "latitude,longitude" of the member's place, or null. */
        public String location;
        public int height;
        public boolean online;
        public boolean openMail;
        public boolean newUser;
        public final List<String> feedback = new ArrayList<>();
        /** A pending e-mail change: the activation key and the new address. */
        public String emailKey;
        public String newEmail;
        public String email;
        /** The last search made: the filter form shows it again as lastParams. */
        public JsonObject lastParams;
    }

    /** Places the form offers, with their coordinates. */
    static final Map<String, String> CITIES = new LinkedHashMap<>();
    static final Map<String, Map<String, String>> REGIONS = new HashMap<>();

    static {
        CITIES.put("Warszawa", "52.2297,21.0122");
        CITIES.put("Kraków", "50.0647,19.9450");
        CITIES.put("Gdańsk", "54.3520,18.6466");
        CITIES.put("Poznań", "52.4064,16.9252");
        CITIES.put("Wrocław", "51.1079,17.0385");
        Map<String, String> de = new LinkedHashMap<>();
        de.put("1", "Bayern");
        de.put("2", "Berlin");
        de.put("3", "Hamburg");
        REGIONS.put("DE", de);
        Map<String, String> gb = new LinkedHashMap<>();
        gb.put("1", "England");
        gb.put("2", "Scotland");
        REGIONS.put("GB", gb);
    }

    private static final Map<StubServer, Map<String, Profile>> PROFILES = new WeakHashMap<>();

    /** The search profile of this member (made on first use). */
    public static synchronized Profile profile(StubServer server, String username) {
        return PROFILES.computeIfAbsent(server, s -> new HashMap<>()).computeIfAbsent(username, u -> new Profile());
    }

    @Override
    public void register(StubServer server) {
        server.method("getFieldsMap", call -> fieldsMap(call.user(), profile(server, call.user().username)));
        server.method("searchByUserFilter", call -> search(call));
        server.method("getRegions", call -> {
            JsonArray regions = new JsonArray();
            REGIONS.getOrDefault(String.valueOf(call.string("countryId")).toUpperCase(), new HashMap<>())
                    .forEach((id, name) -> regions.add(idName(id, name)));
            return regions;
        });
        server.method("getProfileQuality", call -> EditProfileMethods.quality(server, call.user(), profile(server, call.user().username)));
        server.method("saveApplicationFeedback", call -> {
            Store.User user = call.user();
            String message = call.string("feedback");
            if (message == null || message.trim().isEmpty()) {
                throw new StubServer.RpcError(-1, "Empty feedback");
            }
            profile(server, user.username).feedback.add(message + " [" + call.string("osVersion") + "; "
                    + call.string("applicationVersion") + "; " + call.string("device") + "]");
            return new com.google.gson.JsonPrimitive(true);
        });
        server.method("activateEmail", call -> {
            Store.User user = call.user();
            Profile profile = profile(server, user.username);
            if (profile.emailKey == null || !profile.emailKey.equals(call.string("hash"))) {
                call.result.addProperty("success", false);
                return null;
            }
            profile.email = profile.newEmail;
            profile.emailKey = null;
            return new JsonObject();
        });
    }

    /** The filter form: the choices for each sex, the default filter and the member's last one. */
    private static JsonObject fieldsMap(Store.User user, Profile profile) {
        JsonObject params = new JsonObject();
        params.add("k", form());
        params.add("m", form());
        JsonObject form = new JsonObject();
        form.add("params", params);
        JsonObject filters = new JsonObject();
        JsonObject defaults = defaults(user);
        filters.add("default", defaults);
        filters.add("lastParams", profile.lastParams != null ? profile.lastParams : defaults);
        JsonObject data = new JsonObject();
        data.add("filters", filters);
        data.add("form", form);
        return data;
    }

    /** The opposite sex, of an age near the member's own, in Poland. */
    static JsonObject defaults(Store.User user) {
        JsonObject filter = new JsonObject();
        filter.addProperty("sex", "m".equals(user.sex) ? "k" : "m");
        filter.addProperty("ageFrom", Math.max(user.age - 4, 16));
        filter.addProperty("ageTo", Math.min(user.age + 4, 99));
        filter.addProperty("country", "PL");
        filter.addProperty("countryName", "Polska");
        filter.addProperty("heightFrom", 0);
        filter.addProperty("heightTo", 0);
        filter.addProperty("newUsers", 0);
        filter.addProperty("withMainPhoto", 0);
        filter.addProperty("geolocationRange", 0);
        filter.addProperty("geoId", -1);
        return filter;
    }

    private static JsonObject form() {
        JsonObject form = new JsonObject();
        form.add("ageFrom", range(16, 99, 1));
        form.add("ageTo", range(16, 99, 1));
        form.add("heightFrom", range(150, 210, 5));
        form.add("heightTo", range(150, 210, 5));
        form.add("geolocationRange", range(0, 100, 10));
        form.add("bodyType", map("s", "szczupła", "n", "normalna", "p", "podam później"));
        form.add("relationshipStatus", map("w", "wolny/a", "r", "rozwiedziony/a"));
        form.add("education", map("s", "średnie", "w", "wyższe"));
        form.add("lookingFor", map("p", "przyjaźni", "z", "związku"));
        form.add("religion", map("k", "katolickie", "n", "niewierzący/a"));
        form.add("zodiac", map("b", "Baran", "l", "Lew", "r", "Ryby"));
        JsonArray countries = new JsonArray();
        countries.add(idName("PL", "Polska"));
        countries.add(idName("DE", "Niemcy"));
        countries.add(idName("GB", "Wielka Brytania"));
        form.add("countries", countries);
        return form;
    }

    /** One page of the members that match the filter, with the searched place and the metrics. */
    private static JsonElement search(Call call) {
        Store.User me = call.user();
        JsonObject filter = call.params.deepCopy();
        filter.remove("access_token");
        filter.remove("imgSize");
        if (filter.has("sex")) {
            profile(call.server, me.username).lastParams = filter;
        }
        String sex = call.string("sex") != null ? call.string("sex") : ("m".equals(me.sex) ? "k" : "m");
        int ageFrom = call.integer("ageFrom", 0);
        int ageTo = call.integer("ageTo", 0);
        String city = call.string("geoName");
        String point = city == null ? null : CITIES.get(city);
        int range = call.integer("geolocationRange", 0);
        List<JsonObject> found = new ArrayList<>();
        for (Store.User user : call.server.store.users()) {
            Profile profile = profile(call.server, user.username);
            if (user == me || !user.sex.equals(sex)
                    || ageFrom != 0 && user.age < ageFrom || ageTo != 0 && user.age > ageTo
                    || call.integer("withMainPhoto", 0) == 1 && user.photoPaths.isEmpty()
                    || call.integer("newUsers", 0) == 1 && !profile.newUser
                    || call.integer("heightFrom", 0) != 0 && profile.height < call.integer("heightFrom", 0)
                    || call.integer("heightTo", 0) != 0 && profile.height > call.integer("heightTo", 0)
                    || call.string("country") != null && !call.string("country").equalsIgnoreCase(profile.country)
                    || point != null && !near(point, profile.location, range)) {
                continue;
            }
            JsonObject item = new JsonObject();
            item.addProperty("username", user.username);
            item.addProperty("age", user.age);
            item.addProperty("sex", user.sex);
            item.addProperty("city", profile.city);
            item.addProperty("online", profile.online);
            item.addProperty("hasOpenMail", profile.openMail);
            item.addProperty("newUser", profile.newUser);
            item.addProperty("md5", Integer.toHexString(user.username.hashCode()));
            JsonArray photos = new JsonArray();
            user.photoPaths.forEach(photos::add);
            item.add("photoPath", photos);
            JsonArray locations = new JsonArray();
            if (profile.location != null) {
                locations.add(profile.location);
            }
            item.add("geolocation", locations);
            found.add(item);
        }
        int offset = Math.max(call.integer("offset", 0), 0);
        int limit = call.integer("limit", 10);
        JsonArray list = new JsonArray();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
            list.add(found.get(i));
        }
        JsonObject metrics = new JsonObject();
        metrics.addProperty("total", found.size());
        metrics.addProperty("offset", offset);
        metrics.addProperty("count", list.size());
        JsonObject searched = new JsonObject();
        searched.addProperty("geoName", city);
        searched.addProperty("geolocationPoint", point);
        call.result.add("searchFilters", searched);
        call.result.add("metrics", metrics);
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("metrics", metrics);
        return data;
    }

    /** Whether the place lies within rangeKm of the point; range 0 means the same place. */
    private static boolean near(String point, String location, int rangeKm) {
        if (location == null) {
            return false;
        }
        String[] a = point.split(",");
        String[] b = location.split(",");
        double lat1 = Math.toRadians(Double.parseDouble(a[0]));
        double lat2 = Math.toRadians(Double.parseDouble(b[0]));
        double dLon = Math.toRadians(Double.parseDouble(b[1]) - Double.parseDouble(a[1]));
        double km = 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLon)));
        return km <= Math.max(rangeKm, 1);
    }

    private static JsonArray range(int from, int to, int step) {
        JsonArray values = new JsonArray();
        for (int i = from; i <= to; i += step) {
            values.add(i);
        }
        return values;
    }

    private static JsonObject map(String... keysAndValues) {
        JsonObject map = new JsonObject();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.addProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    static JsonObject idName(String id, String name) {
        JsonObject entry = new JsonObject();
        entry.addProperty("id", id);
        entry.addProperty("name", name);
        return entry;
    }
}
