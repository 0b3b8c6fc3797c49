package app.gallery.photo;

/**
 * Only stores the PhotoModerationFragment it was created with.
 */
public final class PhotoFragmentHolder implements n1.n.a.a.e {
    public final PhotoModerationFragment photoFragment;

    public PhotoFragmentHolder(PhotoModerationFragment photoModerationFragment) {
        this.photoFragment = photoModerationFragment;
    }
}
