/*
 * Handles the account RPCs on a StubServer, which register installs as named methods and then
 * calls one by one with a Call. Each handler reads its params, resolves the member through the
 * Store, and either changes that Store.User in place or throws StubServer.RpcError with one of the
 * codes below. All the state lives in public collections on this instance, shared by the handlers
 * and reachable from a test through of(server). Password params are decrypted by plain and
 * compared as plain strings with Store.User.password. Reset keys link resetPassword to
 * checkResetKey and setNewPasswordAfterReset, and a rename moves a member's entries in
 * nickChangesLeft and frozen to the new name.
 */
package stub.server;

import com.google.gson.JsonObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import pl.privozo.sympatia.api.utils.EncryptionUtils;

/**
 * The member's account: forgotten password (resetPassword sends a reset key by mail, checkResetKey,
 * setNewPasswordAfterReset), changePassword, changeEmail, checkUsernameExist and changeUsername,
 * deleteAccount, and suspending or reactivating the account (setAccountFreeze; getSessionData's
 * "freeze"). Passwords arrive encrypted with the app's EncryptionUtils.aes.
 */
public final class AccountMethods implements StubServer.Area {
    /**
     * The handlers below throw these codes; USERNAME_LIMIT has the same value as
     * BingoMethods.VOTE_LIMIT.
     */
    public static final int WRONG_OLD_PASSWORD = -76;
    public static final int PASSWORDS_DIFFER = -81;
    public static final int SAME_AS_OLD = -43;
    public static final int BAD_LENGTH = -44;
    public static final int MISSING_CHARACTER_KIND = -45;
    public static final int WRONG_PASSWORD = -150;
    public static final int GENERIC_ERROR = -63;
    public static final int USERNAME_TAKEN = -70;
    public static final int USERNAME_LIMIT = -75;
    public static final int NO_SUCH_USER = -1;
    public static final int BAD_RESET_KEY = -2;
    private static final Pattern EMAIL = Pattern.compile("[^@\\s]+@[^@\\s]+\\.[^@\\s]+");
    /**
     * Only 4 to 30 ASCII letters or digits: "abc" fails on length and "ab_12" fails on the
     * underscore.
     */
    private static final Pattern NICK = Pattern.compile("[a-zA-Z0-9]{4,30}");
    /**
     * Weak keys let an entry go once its server is no longer referenced elsewhere, and the
     * synchronized wrapper covers lookups from other threads.
     */
    private static final Map<StubServer, AccountMethods> AREAS = Collections.synchronizedMap(new WeakHashMap<>());

    /** Reset keys mailed by resetPassword: key -> username. */
    public final Map<String, String> resetKeys = new LinkedHashMap<>();
    /** Members whose account is suspended. */
    public final Set<String> frozen = new HashSet<>();
    /** Nick changes each member has left (a member not listed has nickChanges). */
    public final Map<String, Integer> nickChangesLeft = new HashMap<>();
    /**
     * The count a member starts with when nickChangesLeft has no entry for them; a test may change
     * it before the calls.
     */
    public int nickChanges = 1;
    /** Reasons given by the members who deleted their account: username -> reason. */
    public final Map<String, String> deleted = new HashMap<>();

    /** The area of a running server, for a test to seed and read. */
    public static AccountMethods of(StubServer server) {
        // Null for a server on which register was never called.
        return AREAS.get(server);
    }

    /** The reset key last mailed to this member, or null. */
    public String resetKeyOf(String username) {
        // The LinkedHashMap keeps insertion order, and the reduce keeps the later of each pair, so
        // it returns the newest key. For example, two resets give k1 then k2, and this returns k2,
        // although k1 is still accepted until a reset completes.
        return resetKeys.entrySet().stream().filter(e -> e.getValue().equals(username)).map(Map.Entry::getKey)
                .reduce((first, second) -> second).orElse(null);
    }

    private static String plain(Call call, String key) {
        String value = call.string(key);
        // An absent, JSON-null or empty value becomes "" without decryption, so a missing password
        // is compared as "".
        return value == null || value.isEmpty() ? "" : EncryptionUtils.deAes(value);
    }

    private static void checkPassword(Store.User user, String password, int code) {
        // A direct string comparison, because the Store holds the password unencrypted.
        if (!user.password.equals(password)) {
            throw new StubServer.RpcError(code, "Wrong password");
        }
    }

    /** The server's rules for a new password: 8 to 20 characters with a small and a capital letter and a digit. */
    private static void checkNewPassword(String password, String repeat, String old) {
        // The order of the checks decides which code the client gets: "abc" against "abd" gives
        // PASSWORDS_DIFFER, not BAD_LENGTH.
        if (!password.equals(repeat)) {
            throw new StubServer.RpcError(PASSWORDS_DIFFER, "Passwords differ");
        }
        // When old is null, as in the reset flow, equals gives false, so this check never fires
        // there.
        if (password.equals(old)) {
            throw new StubServer.RpcError(SAME_AS_OLD, "New password equals the old one");
        }
        if (password.length() < 8 || password.length() > 20) {
            throw new StubServer.RpcError(BAD_LENGTH, "Password length");
        }
        // "Password1" passes (9 characters, with a, P and 1). "password1" fails with
        // MISSING_CHARACTER_KIND, and only ASCII letters count.
        if (!password.matches(".*[a-z].*") || !password.matches(".*[A-Z].*") || !password.matches(".*[0-9].*")) {
            throw new StubServer.RpcError(MISSING_CHARACTER_KIND, "Password needs a small and a capital letter and a digit");
        }
    }

    @Override
    public void register(StubServer server) {
        AREAS.put(server, this);
        // Adds "freeze" as "T" or "N" to every getSessionData answer, according to the frozen set.
        server.sessionData.add((user, data) -> data.addProperty("freeze", frozen.contains(user.username) ? "T" : "N"));
        server.method("resetPassword", call -> {
            Store.User user = call.server.store.user(call.string("login"));
            if (user == null) {
                throw new StubServer.RpcError(NO_SUCH_USER, "User does not exist");
            }
            // The key is the 32 hex digits of a random UUID. The answer carries only the e-mail
            // address, so a test reads the key with resetKeyOf.
            String key = UUID.randomUUID().toString().replace("-", "");
            // Keys already issued to this member stay valid next to the new one.
            resetKeys.put(key, user.username);
            JsonObject data = new JsonObject();
            data.addProperty("email", user.email);
            return data;
        });
        server.method("checkResetKey", call -> {
            // Only reads resetKeys, so the key still works afterwards for
            // setNewPasswordAfterReset.
            Store.User user = call.server.store.user(resetKeys.get(call.string("hash")));
            if (user == null) {
                throw new StubServer.RpcError(BAD_RESET_KEY, "Reset key expired");
            }
            JsonObject data = new JsonObject();
            data.addProperty("username", user.username);
            data.addProperty("email", user.email);
            return data;
        });
        server.method("setNewPasswordAfterReset", call -> {
            Store.User user = call.server.store.user(resetKeys.get(call.string("hash")));
            if (user == null) {
                throw new StubServer.RpcError(BAD_RESET_KEY, "Reset key expired");
            }
            String password = plain(call, "password");
            // Null as the old password skips SAME_AS_OLD, so a reset may set the same password
            // again.
            checkNewPassword(password, plain(call, "repeatPassword"), null);
            user.password = password;
            // This runs only after every check has passed, so a rejected password leaves the key
            // usable for a retry. It drops all of the member's keys, not just the one used.
            resetKeys.values().removeIf(user.username::equals);
            JsonObject data = new JsonObject();
            data.addProperty("passwordChanged", true);
            return data;
        });
        server.method("changePassword", call -> {
            Store.User user = call.user();
            // The old password is checked first, so a wrong one gives WRONG_OLD_PASSWORD even when
            // the new pair would also fail.
            checkPassword(user, plain(call, "password"), WRONG_OLD_PASSWORD);
            String password = plain(call, "newPassword");
            // The current password is passed as old, so repeating it gives SAME_AS_OLD.
            checkNewPassword(password, plain(call, "newPasswordRepeat"), user.password);
            user.password = password;
            return new JsonObject();
        });
        server.method("changeEmail", call -> {
            Store.User user = call.user();
            checkPassword(user, plain(call, "password"), WRONG_PASSWORD);
            String email = call.string("email");
            Store.User owner = call.server.store.user(email);
            // && binds tighter than ||, so an address held by another member is refused, but
            // re-sending the caller's own address is accepted.
            if (email == null || !EMAIL.matcher(email).matches() || owner != null && owner != user) {
                throw new StubServer.RpcError(GENERIC_ERROR, "E-mail not accepted");
            }
            user.email = email;
            return new JsonObject();
        });
        server.method("checkUsernameExist", call -> {
            // Needs no access_token: it answers USERNAME_TAKEN for a name in the Store and an
            // empty object otherwise.
            if (call.server.store.user(call.string("username")) != null) {
                throw new StubServer.RpcError(USERNAME_TAKEN, "Username exists");
            }
            return new JsonObject();
        });
        server.method("changeUsername", call -> {
            Store.User user = call.user();
            String username = call.string("username");
            if (username == null || !NICK.matcher(username).matches()) {
                throw new StubServer.RpcError(GENERIC_ERROR, "Username not accepted");
            }
            if (call.server.store.user(username) != null) {
                throw new StubServer.RpcError(USERNAME_TAKEN, "Username exists");
            }
            // With nickChanges at 1 and no entry, left is 1 and the rename passes, and the new
            // name is stored with 0, so the next rename gets USERNAME_LIMIT.
            int left = nickChangesLeft.getOrDefault(user.username, nickChanges);
            if (left <= 0) {
                throw new StubServer.RpcError(USERNAME_LIMIT, "Username change limit reached");
            }
            // The counter is keyed by username, so it moves to the new name; removing first leaves
            // one entry per member.
            nickChangesLeft.remove(user.username);
            nickChangesLeft.put(username, left - 1);
            // The suspension follows the rename the same way. resetKeys and deleted are not
            // re-keyed.
            if (frozen.remove(user.username)) {
                frozen.add(username);
            }
            user.username = username;
            return new JsonObject();
        });
        server.method("deleteAccount", call -> {
            Store.User user = call.user();
            checkPassword(user, plain(call, "password"), WRONG_PASSWORD);
            // The reason is null when the param is absent, and the entry stays after the member
            // leaves the Store.
            deleted.put(user.username, call.string("reason"));
            call.server.store.remove(user);
            return new JsonObject();
        });
        server.method("setAccountFreeze", call -> {
            Store.User user = call.user();
            checkPassword(user, plain(call, "password"), WRONG_PASSWORD);
            // Any mode other than "freeze", including a missing one, reactivates the account.
            if ("freeze".equals(call.string("mode"))) {
                frozen.add(user.username);
            } else {
                frozen.remove(user.username);
            }
            return new JsonObject();
        });
    }
}
