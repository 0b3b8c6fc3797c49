package app.chat.ui;

/**
 * Marker type for blocked-input handlers; declares no methods.
 */
public interface BlockedHandler {
}
