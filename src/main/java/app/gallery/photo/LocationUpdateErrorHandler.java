/*
 * Error consumer for a location update: whatever the error, it only ends the fragment's
 * location-update progress, and no message is shown.
 */
package app.gallery.photo;

public final class LocationUpdateErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final SuggesterFragment suggesterFragment;

    public LocationUpdateErrorHandler(SuggesterFragment suggesterFragment) {
        this.suggesterFragment = suggesterFragment;
    }

    @Override
    public final void accept(Object error) {
        this.suggesterFragment.finishUpdateLocationProgress();
    }
}
