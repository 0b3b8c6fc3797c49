package app.events.payload;

/**
 * Payload I.
 */
public class PayloadI {

}
