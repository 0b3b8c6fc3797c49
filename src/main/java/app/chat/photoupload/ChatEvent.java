/*
 * Empty marker interface that declares no methods for implementers to provide.
 */
package app.chat.photoupload;

public interface ChatEvent {
}
