package app.events.values;

/**
 * Event B.
 */
public class ValueB {

}
