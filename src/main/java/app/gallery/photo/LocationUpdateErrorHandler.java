package app.gallery.photo;

/**
 * A failed location update only ends the progress indicator; no message is shown.
 */
public final class LocationUpdateErrorHandler implements s1.f.b0.e.f {
    public final SuggesterFragment suggesterFragment;

    public LocationUpdateErrorHandler(SuggesterFragment suggesterFragment2) {
        this.suggesterFragment = suggesterFragment2;
    }

    @Override
    public final void accept(Object obj) {
        this.suggesterFragment.finishUpdateLocationProgress();
    }
}
