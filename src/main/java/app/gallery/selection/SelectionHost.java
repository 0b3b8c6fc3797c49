/*
 * Marker interface; the click listener casts its host to the thumbnail binding implementation.
 */
package app.gallery.selection;

public interface SelectionHost {}
