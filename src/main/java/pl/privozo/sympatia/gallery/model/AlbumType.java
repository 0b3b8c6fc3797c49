/*
 * Defines the three kinds an Album can carry in its albumType field.
 */
package pl.privozo.sympatia.gallery.model;

public enum AlbumType {
    LOCAL,
    SYMPATIA,
    FACEBOOK;

}
