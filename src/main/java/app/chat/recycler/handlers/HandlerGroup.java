/*
 * Marker type with no members, implemented by groups of message handlers.
 */
package app.chat.recycler.handlers;

public interface HandlerGroup {
}
