package app.registration.presenter;

/**
 * Outcome of a username or e-mail check: the checked text, 0 or an error string resource, and the
 * server's suggestions (null when there are none).
 */
public final class ValidationResult {
    public final String message;
    public final int errorCode;
    public final String[] args;

    public ValidationResult(String message, int errorCode, String[] args) {
        this.message = message;
        this.errorCode = errorCode;
        this.args = args;
    }
}
