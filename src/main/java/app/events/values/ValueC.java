package app.events.values;

/**
 * Event C.
 */
public class ValueC {

}
