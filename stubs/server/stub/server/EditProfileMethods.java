package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.Period;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Editing the own profile (getEditAttributes, edit, getUserCard) and the city suggester
 * (citySuggester, saveLocation). Place and height live in the search profile
 * ({@link SearchMethods#profile}), so search and profile quality see the edits.
 */
public final class EditProfileMethods implements StubServer.Area {

    /** Error of saveLocation for a place outside the country's cities. */
    public static final int NOT_IN_POLAND = -1;

    /** The options of each single- or multi-choice attribute: key to shown name. */
    static final Map<String, Map<String, String>> OPTIONS = new LinkedHashMap<>();
    /** The attributes that take a list of keys. */
    static final List<String> MULTI = Arrays.asList("character", "searchFor", "language", "sport", "freetime", "interest", "music", "movie");

    static {
        options("bodyType", "1", "Szczupła", "2", "Przeciętna", "3", "Wysportowana");
        options("hairColor", "1", "Blond", "2", "Brązowe", "3", "Czarne");
        options("eyeColor", "1", "Niebieskie", "2", "Zielone", "3", "Brązowe");
        options("job", "1", "Informatyk", "2", "Lekarz", "3", "Nauczyciel");
        options("education", "1", "Średnie", "2", "Wyższe");
        options("condition", "1", "Wolny", "2", "Rozwiedziony");
        options("hasChildren", "1", "Nie mam", "2", "Mam");
        options("wantsChildren", "1", "Tak", "2", "Nie");
        options("religion", "1", "Katolicyzm", "2", "Ateizm");
        options("wantsMarriage", "1", "Tak", "2", "Nie");
        options("drinking", "1", "Nie piję", "2", "Okazjonalnie");
        options("smoking", "1", "Nie palę", "2", "Palę");
        options("character", "1", "Spokojny", "2", "Wesoły", "3", "Ambitny");
        options("searchFor", "1", "Przyjaźni", "2", "Miłości");
        options("language", "1", "Angielski", "2", "Niemiecki");
        options("sport", "1", "Bieganie", "2", "Pływanie");
        options("freetime", "1", "Kino", "2", "Podróże");
        options("interest", "1", "Historia", "2", "Nauka");
        options("music", "1", "Rock", "2", "Jazz");
        options("movie", "1", "Komedia", "2", "Dramat");
    }

    private static void options(String attribute, String... keysAndNames) {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < keysAndNames.length; i += 2) {
            map.put(keysAndNames[i], keysAndNames[i + 1]);
        }
        OPTIONS.put(attribute, map);
    }

    private static final Map<StubServer, EditProfileMethods> AREAS = new WeakHashMap<>();

    /** The values each member saved through edit, by the edit's keys. */
    private final Map<String, JsonObject> values = new HashMap<>();

    /** The edit area of a running server. */
    public static EditProfileMethods of(StubServer server) {
        return AREAS.get(server);
    }

    /** The values this member saved (a test may seed them). */
    public synchronized JsonObject values(String username) {
        return values.computeIfAbsent(username, u -> new JsonObject());
    }

    @Override
    public void register(StubServer server) {
        AREAS.put(server, this);
        server.method("getEditAttributes", call -> attributes(server, call.user()));
        server.method("edit", call -> {
            Store.User user = call.user();
            JsonObject edit = call.params.getAsJsonObject("editParams");
            SearchMethods.Profile place = SearchMethods.profile(server, user.username);
            synchronized (this) {
                for (Map.Entry<String, JsonElement> entry : edit.entrySet()) {
                    JsonElement value = entry.getValue();
                    String text = value.isJsonNull() || !value.isJsonPrimitive() ? null : value.getAsString();
                    switch (entry.getKey()) {
                        case "bodyHeight":
                            place.height = value.getAsInt();
                            break;
                        case "city":
                            place.city = text;
                            break;
                        case "country":
                            place.country = text;
                            break;
                        case "region":
                            place.region = text;
                            break;
                        case "birthDate":
                            user.age = Period.between(LocalDate.parse(text.substring(0, 10)), LocalDate.now()).getYears();
                            values(user.username).add("birthDate", value);
                            break;
                        default:
                            values(user.username).add(entry.getKey(), value);
                    }
                }
            }
            JsonObject data = new JsonObject();
            data.add("profileQuality", quality(server, user, place));
            return data;
        });
        server.method("getUserCard", call -> {
            call.user();
            Store.User user = server.store.user(call.string("username"));
            if (user == null) {
                throw new StubServer.RpcError(-1, "No such user");
            }
            JsonObject data = new JsonObject();
            data.addProperty("username", user.username);
            data.addProperty("age", user.age);
            data.addProperty("city", SearchMethods.profile(server, user.username).city);
            PhotoMethods photos = PhotoMethods.of(server);
            data.addProperty("photoCounter", photos == null ? 0 : photos.photos(user.username).size());
            data.add("photoPath", server.gson.toJsonTree(PhotoMethods.mainPaths(server, user)));
            return data;
        });
        server.method("citySuggester", call -> {
            String query = call.string("q").toLowerCase();
            JsonArray cities = new JsonArray();
            int geoId = 0;
            for (String name : SearchMethods.CITIES.keySet()) {
                geoId++;
                if (name.toLowerCase().startsWith(query)) {
                    cities.add(city(geoId, name));
                }
            }
            return cities;
        });
        server.method("saveLocation", call -> {
            Store.User user = call.user();
            JsonObject location = call.params.getAsJsonObject("location");
            double latitude = location.get("latitude").getAsDouble();
            double longitude = location.get("longitude").getAsDouble();
            // The nearest of the cities, if it lies within 50 km (a degree is about 111 km).
            String nearest = null;
            double best = 50 / 111.0;
            int geoId = 0;
            int nearestId = 0;
            for (Map.Entry<String, String> city : SearchMethods.CITIES.entrySet()) {
                geoId++;
                String[] point = city.getValue().split(",");
                double distance = Math.hypot(Double.parseDouble(point[0]) - latitude, Double.parseDouble(point[1]) - longitude);
                if (distance < best) {
                    best = distance;
                    nearest = city.getKey();
                    nearestId = geoId;
                }
            }
            if (nearest == null) {
                throw new StubServer.RpcError(NOT_IN_POLAND, "Location not in Poland");
            }
            SearchMethods.Profile place = SearchMethods.profile(server, user.username);
            place.city = nearest;
            place.country = "PL";
            place.location = latitude + "," + longitude;
            JsonObject data = new JsonObject();
            data.addProperty("id", nearestId);
            data.addProperty("name", nearest);
            data.addProperty("distance", best * 111);
            data.addProperty("y", latitude);
            data.addProperty("x", longitude);
            return data;
        });
    }

    private synchronized JsonObject attributes(StubServer server, Store.User user) {
        JsonObject saved = values(user.username);
        SearchMethods.Profile place = SearchMethods.profile(server, user.username);
        JsonObject data = new JsonObject();
        data.add("age", selected(server.gson.toJsonTree(user.age)));
        data.add("birthDate", selected(saved.has("birthDate") ? saved.get("birthDate")
                : server.gson.toJsonTree(LocalDate.now().minusYears(user.age).withDayOfYear(1) + "T00:00:00.000Z")));
        data.add("bodyHeight", selected(server.gson.toJsonTree(place.height)));
        data.add("city", selected(server.gson.toJsonTree(place.city)));
        data.add("description", selected(saved.get("description")));
        data.add("partnerDescription", selected(saved.get("partnerDescription")));
        data.add("photoPath", selected(server.gson.toJsonTree(PhotoMethods.mainPaths(server, user))));
        JsonArray countries = new JsonArray();
        countries.add(SearchMethods.idName("PL", "Polska"));
        countries.add(SearchMethods.idName("DE", "Niemcy"));
        countries.add(SearchMethods.idName("GB", "Wielka Brytania"));
        data.add("country", value(server.gson.toJsonTree(place.country), countries));
        JsonArray regions = new JsonArray();
        SearchMethods.REGIONS.getOrDefault(String.valueOf(place.country).toUpperCase(), new HashMap<>())
                .forEach((id, name) -> regions.add(SearchMethods.idName(id, name)));
        data.add("region", value(server.gson.toJsonTree(place.region), regions));
        for (Map.Entry<String, Map<String, String>> option : OPTIONS.entrySet()) {
            JsonElement chosen = saved.has(option.getKey()) ? saved.get(option.getKey()) : MULTI.contains(option.getKey()) ? new JsonArray() : null;
            data.add(option.getKey(), value(chosen, server.gson.toJsonTree(option.getValue())));
        }
        data.add("profileQuality", quality(server, user, place));
        return data;
    }

    /** The same parts as getProfileQuality: main photo, city, height. */
    static JsonObject quality(StubServer server, Store.User user, SearchMethods.Profile place) {
        boolean[] parts = {!PhotoMethods.mainPaths(server, user).isEmpty(), place.city != null && !place.city.isEmpty(), place.height > 0};
        String[] names = {"Zdjęcie główne", "Miejscowość", "Wzrost"};
        JsonArray missing = new JsonArray();
        int complete = 0;
        for (int i = 0; i < parts.length; i++) {
            if (parts[i]) {
                complete++;
            } else {
                JsonObject entry = new JsonObject();
                entry.addProperty("name", names[i]);
                entry.addProperty("order", i);
                missing.add(entry);
            }
        }
        JsonObject quality = new JsonObject();
        quality.addProperty("complete", complete);
        quality.add("missing", missing);
        quality.addProperty("total", parts.length);
        quality.addProperty("percentage", complete * 100 / parts.length);
        return quality;
    }

    private static JsonObject selected(JsonElement value) {
        JsonObject selected = new JsonObject();
        selected.add("selectedValue", value);
        return selected;
    }

    private static JsonObject value(JsonElement value, JsonElement possible) {
        JsonObject selected = selected(value);
        selected.add("possibleValues", possible);
        return selected;
    }

    private static JsonObject city(int geoId, String name) {
        JsonObject city = new JsonObject();
        city.addProperty("geoId", geoId);
        city.addProperty("name", name);
        city.addProperty("community", name);
        return city;
    }
}
