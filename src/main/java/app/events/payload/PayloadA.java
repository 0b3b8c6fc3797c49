package app.events.payload;

/**
 * Payload A.
 */
public class PayloadA {

}
