package app.gallery.photo;

public final class PhotoFragmentReference implements n1.n.a.a.c {
    public final PhotoModerationFragment photoFragment;

    public PhotoFragmentReference(PhotoModerationFragment photoModerationFragment) {
        this.photoFragment = photoModerationFragment;
    }
}
