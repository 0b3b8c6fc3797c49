/*
 * Callback interface with a single method that receives EventData.
 */
package app.encoding;

public interface EventListener {

    void onEvent(final EventData eventData);
}
