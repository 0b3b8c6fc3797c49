package app.events.payload;

/**
 * Payload E.
 */
public class PayloadE {

}
