package app.gallery.picker;

/**
 * Declares no members; the click listener casts it to PickerFragment.
 */
public interface PickerCallbacks {}
