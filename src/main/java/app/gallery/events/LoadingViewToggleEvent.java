/*
 * Sticky event that turns the loading overlay for one photo on or off. The photo is identified by
 * its md5, and shouldStart chooses between showing and hiding the overlay.
 */
package app.gallery.events;

public class LoadingViewToggleEvent {
    /**
     * Compared with each fragment's md5, so only the matching photo reacts.
     */
    public String md5;
    public boolean shouldStart;

    public LoadingViewToggleEvent(String md5, boolean shouldStart) {
        this.md5 = md5;
        this.shouldStart = shouldStart;
    }

    @Override
    public String toString() {
        return "EventStartOrStopLoadingViewOnGalleryPhoto{" +
                "md5='" + md5 + '\'' +
                ", shouldStart=" + shouldStart +
                '}';
    }
}
