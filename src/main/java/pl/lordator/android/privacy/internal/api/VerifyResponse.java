/*
 * Holds the parsed verify reply. isValid is true only for a status of exactly "OK", so it is false
 * when status is null.
 */
package pl.lordator.android.privacy.internal.api;

public class VerifyResponse {

    private static final String OK = "OK";

    public String status;

    public boolean isValid() {
        return OK.equals(status);
    }
}
