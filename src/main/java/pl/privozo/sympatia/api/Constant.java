/*
 * Holds the shared public constant SERVICE as a static final string.
 */
package pl.privozo.sympatia.api;

public class Constant {

    public static final String SERVICE = "andro";
}
