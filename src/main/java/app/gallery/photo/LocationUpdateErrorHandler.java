package app.gallery.photo;

/**
 * A failed location update only ends the progress indicator; no message is shown.
 */
public final class LocationUpdateErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final SuggesterFragment suggesterFragment;

    public LocationUpdateErrorHandler(SuggesterFragment suggesterFragment2) {
        this.suggesterFragment = suggesterFragment2;
    }

    @Override
    public final void accept(Object obj) {
        this.suggesterFragment.finishUpdateLocationProgress();
    }
}
