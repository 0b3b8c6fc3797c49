/*
 * Receives each image source string as the getter meets it.
 */
package app.chat.ui;

public interface ImageCallback {
    void addImage(String source);
}
