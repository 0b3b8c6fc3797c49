package app.events.payload;

/**
 * Payload H.
 */
public class PayloadH {

}
