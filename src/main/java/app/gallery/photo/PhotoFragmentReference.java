/*
 * Matrix-change listener that holds a PhotoModerationFragment; onMatrixChanged ignores the new
 * rectangle and does nothing.
 */
package app.gallery.photo;

public final class PhotoFragmentReference implements com.github.chrisbanes.photoview.OnMatrixChangedListener {
    public final PhotoModerationFragment photoFragment;

    public PhotoFragmentReference(PhotoModerationFragment photoModerationFragment) {
        this.photoFragment = photoModerationFragment;
    }

    @Override
    public void onMatrixChanged(android.graphics.RectF rect) {
    }
}
