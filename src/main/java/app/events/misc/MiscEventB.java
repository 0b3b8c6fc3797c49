/*
 * Empty class with no fields or methods beyond the default constructor.
 */
package app.events.misc;

public class MiscEventB {

}
