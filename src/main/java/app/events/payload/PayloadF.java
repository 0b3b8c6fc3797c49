package app.events.payload;

/**
 * Payload F.
 */
public class PayloadF {

}
