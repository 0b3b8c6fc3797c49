/*
 * Declares no members; implementing it only marks a type.
 */
package app.gallery;

public interface GalleryTag {

}
