/*
 * A Glide request listener that, once the photo has loaded, restores a saved display matrix and
 * zoom on the host fragment's photoAttacher. It then hides the host's loading bar. Both callbacks
 * return false, so Glide still applies its usual result handling.
 */
package app.gallery.photo;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class MatrixScaleListener implements RequestListener {
    public final Matrix matrix;
    public final float scale;
    public final PhotoModerationFragment host;

    public MatrixScaleListener(PhotoModerationFragment host, Matrix matrix, float scale) {
        this.host = host;
        this.matrix = matrix;
        this.scale = scale;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException glideException, Object model, Target target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // The resource is cast to Drawable, so this listener relies on a request that loads
        // drawables.
        Drawable drawable = (Drawable) resource;
        MatrixScaleListener matrixScaleListener = this;
        matrixScaleListener.host.photoAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // With no saved matrix, the scale field is ignored and the photo keeps CENTER_INSIDE
        // framing.
        if (matrixScaleListener.matrix != null) {
            // The matrix is applied first and the scale second, so the clamped zoom wins. For
            // example, 4.0 becomes 2.99, 0.5 becomes 1.0 and 1.7 is kept.
            matrixScaleListener.host.photoAttacher.setDisplayMatrix(matrix);
            // Keep the restored scale within [1.0, 3.0)
            matrixScaleListener.host.photoAttacher.setScale(matrixScaleListener.scale > 3.0f ? 2.99f : (matrixScaleListener.scale < 1.0f ? 1.0f : matrixScaleListener.scale));
        }
        matrixScaleListener.host.loadingBar.setVisibility(View.GONE);
        // Refreshes the attacher after the scale-type and matrix changes so they take effect on
        // the view.
        matrixScaleListener.host.photoAttacher.update();
        return false;
    }
}
