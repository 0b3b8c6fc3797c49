/*
 * Marker type for intent sources, which callers cast to ActivityIntentProvider.
 */
package app.push;

public interface IntentProvider {

}
