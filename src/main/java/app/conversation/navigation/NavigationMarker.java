/*
 * Empty marker interface that declares no methods.
 */
package app.conversation.navigation;

public interface NavigationMarker {}
