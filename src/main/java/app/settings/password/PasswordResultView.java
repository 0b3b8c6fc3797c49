package app.settings.password;

/**
 * Marker type; PasswordChecker casts it to PasswordCheckerView before every call.
 */
public interface PasswordResultView {
}
