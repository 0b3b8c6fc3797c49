/*
 * Marker type with no members; ChatAdapter casts it to DelegatingViewHolderManager for every
 * lookup.
 */
package app.chat.list;

public interface ViewHolderManager {
}
