package app.events.payload;

/**
 * Payload G.
 */
public class PayloadG {

}
