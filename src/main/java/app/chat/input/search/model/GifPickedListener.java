/*
 * Declares no methods and is bound to each GIF row as its click listener.
 */
package app.chat.input.search.model;

public interface GifPickedListener {

}
