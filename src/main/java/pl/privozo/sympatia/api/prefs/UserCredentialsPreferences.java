/*
 * Declares stored login credentials: two tokens, a username and an expiry value.
 */
package pl.privozo.sympatia.api.prefs;

public interface UserCredentialsPreferences {
    String accessToken();

    String refreshToken();

    String username();

    long expiresDate();
}
