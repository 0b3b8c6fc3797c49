package app.events.values;

/**
 * Event D.
 */
public class ValueD {

}
