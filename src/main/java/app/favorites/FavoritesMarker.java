package app.favorites;

/**
 * Marker interface.
 */
public interface FavoritesMarker {

}
