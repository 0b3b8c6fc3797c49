package stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The server's users and their sessions (token pairs), in memory. Areas keep their own data
 * (messages, favourites, ...) in their own classes, keyed by username.
 */
public final class Store {

    /** Lifetime of an access token, sent as expires_in. */
    public static final int TOKEN_SECONDS = 3600;

    /** A member. Tests set fields directly, e.g. premium, which nothing else on the server sets. */
    public static final class User {
        public String username;
        public String email;
        public String password;
        /** "m" or "k". */
        public String sex = "m";
        public int age = 30;
        /** Account status as getSessionData sends it: T, N, U, B (banned) or W. */
        public String status = "T";
        public boolean activated = true;
        public boolean termsAccepted = true;
        public boolean premium;
        /** ISO date-time, or null. */
        public String premiumExpireTime;
        public String banReason;
        public int banReasonId;
        /** URLs of the main photo, first one first. */
        public final List<String> photoPaths = new ArrayList<>();

        User(String username, String email, String password) {
            this.username = username;
            this.email = email;
            this.password = password;
        }
    }

    /** A session: an access token valid until expiresAt, and its refresh token. */
    public static final class Tokens {
        public final User user;
        public final String access = UUID.randomUUID().toString().replace("-", "");
        public final String refresh = UUID.randomUUID().toString().replace("-", "");
        public long expiresAt = System.currentTimeMillis() + TOKEN_SECONDS * 1000L;

        Tokens(User user) {
            this.user = user;
        }
    }

    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, Tokens> byAccess = new HashMap<>();
    private final Map<String, Tokens> byRefresh = new HashMap<>();

    public synchronized User addUser(String username, String email, String password) {
        User user = new User(username, email, password);
        users.put(username, user);
        return user;
    }

    /** The user with this username or email, or null. */
    public synchronized User user(String usernameOrEmail) {
        for (User user : users.values()) {
            if (user.username.equals(usernameOrEmail) || user.email.equalsIgnoreCase(String.valueOf(usernameOrEmail))) {
                return user;
            }
        }
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /** Removes the account and ends its sessions (account deletion). */
    public synchronized void remove(User user) {
        users.values().remove(user);
        new ArrayList<>(byAccess.values()).stream().filter(tokens -> tokens.user == user).forEach(this::end);
    }

    /** Logs the user in: a new session with a fresh token pair. */
    public synchronized Tokens issueTokens(User user) {
        Tokens tokens = new Tokens(user);
        byAccess.put(tokens.access, tokens);
        byRefresh.put(tokens.refresh, tokens);
        return tokens;
    }

    /** Swaps a refresh token for a new pair (the old pair ends); null for an unknown token. */
    public synchronized Tokens refresh(String refreshToken) {
        Tokens old = refreshToken == null ? null : byRefresh.get(refreshToken);
        if (old == null) {
            return null;
        }
        end(old);
        return issueTokens(old.user);
    }

    /** The user of a valid access token, or null. */
    public synchronized User userForToken(String accessToken) {
        Tokens tokens = accessToken == null ? null : byAccess.get(accessToken);
        return tokens == null || tokens.expiresAt < System.currentTimeMillis() ? null : tokens.user;
    }

    /** Ends the session of this access token (logout). */
    public synchronized void revoke(String accessToken) {
        Tokens tokens = byAccess.get(accessToken);
        if (tokens != null) {
            end(tokens);
        }
    }

    private void end(Tokens tokens) {
        byAccess.remove(tokens.access);
        byRefresh.remove(tokens.refresh);
    }
}
