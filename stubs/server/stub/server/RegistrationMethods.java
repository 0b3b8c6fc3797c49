package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.WeakHashMap;

import pl.privozo.sympatia.api.utils.EncryptionUtils;

/**
 * Registration and activation: getRegisterFields, checkUsernameExist, checkEmailExist, register,
 * sendActivationMail, activateAccount, getCountries, getNearestCity. A new account is inactive until its activation
 * key (the 32-hex link of the mail) comes back within three days.
 */
public final class RegistrationMethods implements StubServer.Area {
    public static final int NAME_TAKEN = -70;
    public static final int EMAIL_TAKEN = -71;
    public static final int BAD_KEY = -72;
    public static final int ALREADY_ACTIVE = -73;
    public static final int LINK_EXPIRED = -74;
    public static final int BAD_FORM = -76;
    public static final int NOT_IN_POLAND = -87;
    public static final long LINK_MILLIS = 3 * 24 * 60 * 60 * 1000L;

    /** Registration state of one server: keys, registration times, mails sent. */
    public static final class State {
        public final Map<String, String> keys = new HashMap<>();
        public final Map<String, Long> registeredAt = new HashMap<>();
        public final Map<String, Integer> mailsSent = new HashMap<>();

        /** The activation key of this member's mail, or null once used. */
        public synchronized String keyOf(String username) {
            for (Map.Entry<String, String> key : keys.entrySet()) {
                if (key.getValue().equals(username)) {
                    return key.getKey();
                }
            }
            return null;
        }
    }

    /** The web registration page: its form makes the account and hands the tokens to the app's bridge. */
    static final String PAGE = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>Rejestracja</title></head><body>"
            + "<form id=\"f\"><input id=\"u\" placeholder=\"Nazwa użytkownika\"><input id=\"m\" placeholder=\"E-mail\">"
            + "<input id=\"p\" type=\"password\" placeholder=\"Hasło\"><select id=\"s\"><option value=\"k\">Kobieta</option>"
            + "<option value=\"m\">Mężczyzna</option></select><input id=\"y\" placeholder=\"Rok urodzenia\">"
            + "<button>Załóż konto</button></form><p id=\"e\"></p>"
            + "<script>function v(i){return encodeURIComponent(document.getElementById(i).value);}"
            + "document.getElementById('f').onsubmit=function(ev){ev.preventDefault();"
            + "fetch('/login/register/submit?username='+v('u')+'&email='+v('m')+'&password='+v('p')+'&sex='+v('s')+'&bornYear='+v('y'))"
            + ".then(function(r){return r.json();}).then(function(t){if(t.access_token){"
            + "Android.login(t.access_token,t.refresh_token,t.expires_in,t.token_type);}"
            + "else{document.getElementById('e').textContent=t.error_description;}});};</script></body></html>";

    private static final Map<StubServer, State> STATES = new WeakHashMap<>();

    public static synchronized State state(StubServer server) {
        return STATES.computeIfAbsent(server, s -> new State());
    }

    @Override
    public void register(StubServer server) {
        State state = state(server);
        server.sessionData.add((user, data) -> {
            if (!user.activated) {
                long registered = state.registeredAt.getOrDefault(user.username, System.currentTimeMillis());
                data.addProperty("activationExpireTime",
                        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(registered + LINK_MILLIS)));
            }
        });
        server.page("/login/register", PAGE);
        server.get("/login/register/submit", query -> {
            try {
                Store.User user = createAccount(server, query.get("username"), query.get("email"), query.get("password"),
                        "k".equals(query.get("sex")) ? "f" : "m", age(Integer.parseInt(query.getOrDefault("bornYear", "0")), 1, 1));
                return server.gson.toJson(tokens(server.store.issueTokens(user)));
            } catch (StubServer.RpcError e) {
                JsonObject error = new JsonObject();
                error.addProperty("error", e.code);
                error.addProperty("error_description", e.getMessage());
                return server.gson.toJson(error);
            }
        });
        server.method("getRegisterFields", call -> {
            JsonObject data = new JsonObject();
            for (String field : new String[]{"username", "email", "password"}) {
                data.add(field, field(field));
            }
            data.add("bornDate_d", field("bornDay"));
            data.add("bornDate_m", field("bornMonth"));
            JsonObject years = field("bornYear");
            JsonArray yearList = new JsonArray();
            int year = Calendar.getInstance().get(Calendar.YEAR);
            // members are 18 to 99 years old
            for (int y = year - 18; y >= year - 99; y--) {
                yearList.add(y);
            }
            years.add("data", yearList);
            data.add("bornDate_y", years);
            JsonObject country = field("country");
            JsonArray countries = new JsonArray();
            countries.add(SearchMethods.idName("PL", "Polska"));
            country.add("data", countries);
            data.add("country", country);
            data.addProperty("timestamp", System.currentTimeMillis() / 1000);
            return data;
        });
        server.method("checkUsernameExist", call -> {
            checkName(server, call.string("username"));
            return new JsonObject();
        });
        server.method("checkEmailExist", call -> {
            checkEmail(server, call.string("email"));
            return new JsonObject();
        });
        server.method("register", call -> {
            String username = call.string("username");
            String email = call.string("email");
            String password = call.string("password") == null ? "" : EncryptionUtils.deAes(call.string("password"));
            if (call.string("timestamp") == null || call.string("bornYear") == null
                    || call.string("sex") == null || !call.params.has("processTerm")
                    || !call.params.get("processTerm").getAsBoolean()) {
                throw new StubServer.RpcError(BAD_FORM, "Form incomplete");
            }
            Store.User user = createAccount(server, username, email, password, call.string("sex"),
                    age(call.integer("bornYear", 0), call.integer("bornMonth", 1), call.integer("bornDay", 1)));
            SearchMethods.Profile profile = SearchMethods.profile(server, username);
            if (call.string("country") != null) {
                profile.country = call.string("country");
            }
            if (call.string("region") != null) {
                profile.region = call.string("region");
            }
            profile.city = call.string("city");
            return tokens(server.store.issueTokens(user));
        });
        server.method("sendActivationMail", call -> {
            Store.User user = call.user();
            if (user.activated) {
                throw new StubServer.RpcError(ALREADY_ACTIVE, "Account already active");
            }
            synchronized (state) {
                if (state.keyOf(user.username) == null) {
                    state.keys.put(UUID.randomUUID().toString().replace("-", ""), user.username);
                }
                state.mailsSent.merge(user.username, 1, Integer::sum);
            }
            return new JsonPrimitive(user.email);
        });
        server.method("activateAccount", call -> {
            String username;
            synchronized (state) {
                username = call.string("hash") == null ? null : state.keys.get(call.string("hash"));
                if (username == null) {
                    throw new StubServer.RpcError(BAD_KEY, "Unknown activation key");
                }
                if (state.registeredAt.getOrDefault(username, 0L) + LINK_MILLIS < System.currentTimeMillis()) {
                    throw new StubServer.RpcError(LINK_EXPIRED, "Activation link expired");
                }
                state.keys.remove(call.string("hash"));
            }
            Store.User user = server.store.user(username);
            user.activated = true;
            return tokens(server.store.issueTokens(user));
        });
        server.method("getNearestCity", call -> {
            JsonObject location = call.params.getAsJsonObject("location");
            double lat = location.get("latitude").getAsDouble();
            double lon = location.get("longitude").getAsDouble();
            // Poland's extent; a point outside has no nearest Polish city
            if (lat < 49 || lat > 55 || lon < 14 || lon > 24.2) {
                throw new StubServer.RpcError(NOT_IN_POLAND, "Not in Poland");
            }
            JsonObject nearest = null;
            double best = Double.MAX_VALUE;
            int geoId = 0;
            for (Map.Entry<String, String> city : SearchMethods.CITIES.entrySet()) {
                geoId++;
                String[] point = city.getValue().split(",");
                double dLat = Double.parseDouble(point[0]) - lat;
                double dLon = (Double.parseDouble(point[1]) - lon) * Math.cos(Math.toRadians(lat));
                double km = Math.sqrt(dLat * dLat + dLon * dLon) * 111.2;
                if (km < best) {
                    best = km;
                    nearest = new JsonObject();
                    nearest.addProperty("id", geoId);
                    nearest.addProperty("name", city.getKey());
                    nearest.addProperty("distance", (int) Math.round(km));
                }
            }
            return nearest;
        });
        server.method("getCountries", call -> {
            JsonArray countries = new JsonArray();
            countries.add(SearchMethods.idName("PL", "Polska"));
            countries.add(SearchMethods.idName("DE", "Niemcy"));
            countries.add(SearchMethods.idName("GB", "Wielka Brytania"));
            return countries;
        });
    }

    /**
     * A new inactive member with a fresh activation key (its mail counted as sent), or error
     * -70/-71 when the name or address is taken.
     */
    public static Store.User createAccount(StubServer server, String username, String email, String password, String sex, int age) {
        State state = state(server);
        if (username == null || username.isEmpty() || email == null || !email.contains("@") || password == null || password.isEmpty()) {
            throw new StubServer.RpcError(BAD_FORM, "Form incomplete");
        }
        synchronized (server.store) {
            checkName(server, username);
            checkEmail(server, email);
            Store.User user = server.store.addUser(username, email, password);
            user.sex = sex;
            user.age = age;
            user.activated = false;
            synchronized (state) {
                state.registeredAt.put(username, System.currentTimeMillis());
                state.keys.put(UUID.randomUUID().toString().replace("-", ""), username);
                state.mailsSent.merge(username, 1, Integer::sum);
            }
            return user;
        }
    }

    /** A taken name is error -70 with free names made from it as suggestions. */
    private static void checkName(StubServer server, String username) {
        if (username != null && server.store.user(username) != null) {
            StubServer.RpcError error = new StubServer.RpcError(NAME_TAKEN, "Username exists");
            JsonArray suggestions = new JsonArray();
            for (int n = 1; suggestions.size() < 3; n++) {
                if (server.store.user(username + n) == null) {
                    suggestions.add(username + n);
                }
            }
            JsonObject data = new JsonObject();
            data.add("suggestions", suggestions);
            error.data = data;
            throw error;
        }
    }

    private static void checkEmail(StubServer server, String email) {
        if (email != null && server.store.user(email) != null) {
            throw new StubServer.RpcError(EMAIL_TAKEN, "Email exists");
        }
    }

    private static int age(int year, int month, int day) {
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        if (now.get(Calendar.MONTH) + 1 < month || (now.get(Calendar.MONTH) + 1 == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }

    private static JsonObject field(String name) {
        JsonObject field = new JsonObject();
        field.addProperty("fieldName", name);
        return field;
    }

    private static JsonObject tokens(Store.Tokens tokens) {
        JsonObject data = new JsonObject();
        data.addProperty("access_token", tokens.access);
        data.addProperty("token_type", "bearer");
        data.addProperty("refresh_token", tokens.refresh);
        data.addProperty("expires_in", Store.TOKEN_SECONDS);
        return data;
    }
}
