package pl.privozo.sympatia.api.exception;

/**
 * The auth host refused a token; the message carries its error text.
 */
public class InvalidTokenException extends Exception {

    public InvalidTokenException(String message) {
        super(message);
    }
}
