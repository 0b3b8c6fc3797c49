/*
 * Static image helpers: dp-to-pixel conversion, reading a text colour from a style, rendering an
 * SVG asset into an ImageView, writing a Bitmap as JPEG, and downsampling a content Uri image. The
 * no-context overloads and the SVG loader get their Context from the injector's base component.
 * Failures are logged or reported to Analytics and end in null or an early return, except that an
 * IOException from createNewFile leaves saveBitmapToStorage.
 */
package app.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.core.content.ContextCompat;

import app.analytics.Analytics;
import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;

import com.caverock.androidsvg.SVG;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class ImageUtils
{
    /**
     * Scales by densityDpi / 160. At 480 dpi, 10 dp gives 10 × 3 = 30 px. A null context leaves
     * the density at 0, so the result is 0.
     */
    public static float convertDpToPixel(final float dp, final Context context) {
        float densityDpi = 0.0f;
        if (context != null) {
            densityDpi = context.getResources().getDisplayMetrics().densityDpi;
        }
        return dp * (densityDpi / 160.0f);
    }
    
    public static float convertDpToPixel(final float dp) {
        // The base component is cast to CoreComponentImpl, so another implementation makes this
        // throw ClassCastException.
        return convertDpToPixel(dp, ((CoreComponentImpl) Injector.obtainBaseComponent()).getContext());
    }
    
    public static int getTextColorFromStyle(final Context context, @StyleRes final int styleRes, @ColorRes final int defaultColorRes) {
        // Reads only android:textColor from the style. If the style has no colour, getColor
        // returns defaultColorRes resolved through ContextCompat.
        final TypedArray attributes = context.obtainStyledAttributes(styleRes, new int[] { android.R.attr.textColor });
        final int color = attributes.getColor(0, ContextCompat.getColor(context, defaultColorRes));
        // The TypedArray must be recycled after its last read, so the colour is read into a local
        // first.
        attributes.recycle();
        return color;
    }
    
    public static void loadSvgImage(final ImageView imageView, final String assetPath, final int width, final int height) {
        // The PictureDrawable is drawn in software.
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        final CoreComponent baseComponent;
        try {
            baseComponent = Injector.obtainBaseComponent();
        } catch (final Exception ex) {
            Log.e(ImageUtils.class.getSimpleName(), "Failed to load svg image...", ex);
            // If the component can't be obtained, the method logs and returns, leaving the
            // ImageView's current drawable in place.
            return;
        }
        final CoreComponentImpl appComponent = (CoreComponentImpl) baseComponent;
        try {
            final AssetManager assets = appComponent.getContext().getAssets();
            final InputStream stream = assets.open(assetPath);
            final SVG svg;
            // The finally block closes the asset stream whether parsing succeeds or throws. Close
            // errors are ignored so that they can't mask a parse error.
            try {
                svg = SVG.getFromInputStream(stream);
            } finally {
                try {
                    stream.close();
                } catch (final IOException ignored) {}
            }
            // Renders at exactly width × height into a Picture, so the caller picks the output
            // size. Any asset or parse exception is caught below and only logged.
            imageView.setImageDrawable(new PictureDrawable(svg.renderToPicture(width, height, null)));
        } catch (final Exception ex) {
            Log.e(ImageUtils.class.getSimpleName(), "Failed to load svg image...", ex);
        }
    }

    @Nullable
    public static File saveBitmapToStorage(final Bitmap bitmap, final File file) throws IOException {
        if (file == null) {
            return null;
        }
        if (!file.exists() && !file.createNewFile()) {
            return null;
        }
        if (!file.canWrite()) {
            return null;
        }
        try (final FileOutputStream fileOutputStream = new FileOutputStream(file)) {
            // JPEG has no alpha channel, so transparent pixels are not kept in the saved file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            return file;
        } catch (final Exception cause) {
            Analytics.logException(new Exception("Could not save downscaled bitmap before using in image cropper.", cause));
            return null;
        }
    }
    
    /**
     * Makes two passes over the Uri. The first reads only the bounds. The second decodes with a
     * power-of-two inSampleSize. It returns null when neither side exceeds 2048, or when opening
     * or closing a stream throws IOException.
     */
    public static ScaledBitmapInfo scaleBitmapDownForImageCropperIfNecessary(@NonNull Context context, @NonNull Uri uri) {
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream boundsStream = context.getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(boundsStream, null, options);
            }
            int width = options.outWidth;
            int height = options.outHeight;
            // Example, 5000×3000. Half of 5000 is 2500, not below 2048, so the loop moves to
            // 2500×1500 with sample 2. Half of that is 1250×750, both below 2048, so it decodes
            // with sample 2. ScaledBitmapInfo gets 2500, 1500 and sample size 2. For 3000×3000,
            // the first halving already gives 1500×1500, so it decodes at sample 1.
            if (width > 2048 || height > 2048) {
                int sampleSize = 1;
                while (true) {
                    double halfWidth = width / 2.0d;
                    if (halfWidth < 2048.0d && height / 2.0d < 2048.0d) {
                        BitmapFactory.Options sampledOptions = new BitmapFactory.Options();
                        sampledOptions.inSampleSize = sampleSize;
                        try (InputStream sampledStream = context.getContentResolver().openInputStream(uri)) {
                            // decodeStream may return null for undecodable data, which is why
                            // ScaledBitmapInfo accepts a null bitmap.
                            Bitmap bitmap = BitmapFactory.decodeStream(sampledStream, null, sampledOptions);
                            return new ScaledBitmapInfo(uri, bitmap, width, height, 2.0d, sampleSize);
                        }
                    }
                    // Truncates toward zero, so odd sizes lose half a pixel on each step, for
                    // example 4097 becomes 2048.
                    width = (int) halfWidth;
                    height = (int) (height / 2.0d);
                    sampleSize = (int) (sampleSize * 2.0d);
                }
            }
        } catch (final IOException e) {
            Log.e(ImageUtils.class.getSimpleName(), "Exception thrown", e);
        }
        return null;
    }
    
    /**
     * Result of scaleBitmapDownForImageCropperIfNecessary. It keeps the source Uri, the decoded
     * bitmap (possibly null), the width and height passed in, and the sample size as finalScale.
     */
    public static class ScaledBitmapInfo
    {
        public Uri originalUri;
        public Bitmap scaledBitmap;
        public int originalWidth;
        public int originalHeight;
        public int finalScale;
        
        /**
         * The double argument is not stored in any field.
         */
        public ScaledBitmapInfo(final Uri originalUri, @Nullable final Bitmap scaledBitmap, final int originalWidth, final int originalHeight, final double value, final int finalScale) {
            this.originalUri = originalUri;
            this.scaledBitmap = scaledBitmap;
            this.originalWidth = originalWidth;
            this.originalHeight = originalHeight;
            this.finalScale = finalScale;
        }
        
        @Override
        public String toString() {
            final StringBuilder sb = new StringBuilder();
            sb.append("ScaledBitmapInfo{originalUri=");
            sb.append(this.originalUri);
            sb.append(", scaledBitmap=");
            sb.append(this.scaledBitmap);
            sb.append(", origW=");
            sb.append(this.originalWidth);
            sb.append(", origH=");
            sb.append(this.originalHeight);
            sb.append(", scaledW=");
            final Bitmap scaledBitmap = this.scaledBitmap;
            final int n = 0;
            int width;
            // scaledW and scaledH print 0 when no bitmap is held, so toString works on a failed
            // decode.
            if (scaledBitmap != null) {
                width = scaledBitmap.getWidth();
            }
            else {
                width = 0;
            }
            sb.append(width);
            sb.append(", scaledH=");
            int height = n;
            if (this.scaledBitmap != null) {
                height = this.scaledBitmap.getHeight();
            }
            sb.append(height);
            sb.append(", scaleFactor=");
            // scaleFactor always prints the constant 2.0, whatever was passed to the constructor.
            sb.append(2.0);
            sb.append(", finalScale=");
            sb.append(this.finalScale);
            sb.append('}');
            return sb.toString();
        }
    }
}
