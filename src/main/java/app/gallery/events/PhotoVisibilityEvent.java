/*
 * Carries a visibility flag, which PhotoModerationFragment applies through updateGalleryUi.
 */
package app.gallery.events;

public class PhotoVisibilityEvent {
    public boolean visible = false;

    public PhotoVisibilityEvent(String md5, boolean visible) {
        super();

        this.visible = visible;
    }
}
