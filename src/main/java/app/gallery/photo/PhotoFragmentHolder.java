package app.gallery.photo;

/**
 * Only stores the PhotoModerationFragment it was created with; its callback does nothing.
 */
public final class PhotoFragmentHolder implements com.github.chrisbanes.photoview.OnPhotoTapListener {
    public final PhotoModerationFragment photoFragment;

    public PhotoFragmentHolder(PhotoModerationFragment photoModerationFragment) {
        this.photoFragment = photoModerationFragment;
    }

    @Override
    public void onPhotoTap(android.widget.ImageView view, float x, float y) {
    }
}
