/*
 * Sticky event carrying whether photo descriptions should be shown. PhotoModerationFragment
 * removes it on receipt without changing anything on screen.
 */
package app.gallery.events;

public class PhotoDescriptionVisibilityEvent {
    public final boolean showDescription;

    public PhotoDescriptionVisibilityEvent(boolean showDescription) {
        this.showDescription = showDescription;
    }

    @Override
    public String toString() {
        return "EventChangeGalleryPhotoDescriptionVisibility{" +
                "showDescription=" + showDescription +
                '}';
    }
}
