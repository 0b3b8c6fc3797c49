// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo:android-image-cropper, not served): shows a bitmap and crops it to its rectangle.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {

    public enum CropShape { RECTANGLE, OVAL }

    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    /** The crop window in the bitmap's own pixels. */
    private Rect cropRect;
    private int rotatedDegrees;
    private boolean fixedAspectRatio;
    private CropShape cropShape = CropShape.RECTANGLE;
    private OnSetImageUriCompleteListener onSetImageUriCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlayPaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setColor(Color.WHITE);
        overlayPaint.setStrokeWidth(3f);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
        resetCropRect();
    }

    /** Loads the image at uri (on the calling thread), then tells the listener. */
    public void setImageUriAsync(Uri uri) {
        Exception error = null;
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bm = BitmapFactory.decodeStream(in);
            if (bm == null) {
                throw new IllegalArgumentException("Not an image: " + uri);
            }
            setImageBitmap(bm);
        } catch (Exception e) {
            error = e;
        }
        if (onSetImageUriCompleteListener != null) {
            onSetImageUriCompleteListener.onSetImageUriComplete(this, uri, error);
        }
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        onSetImageUriCompleteListener = listener;
    }

    public void setOnSetCropOverlayReleasedListener(OnSetCropOverlayReleasedListener listener) {
        // The crop window is set in code only: there is no touch to release.
    }

    public void setOnCropWindowChangedListener(OnSetCropWindowChangeListener listener) {
        // The crop window is set in code only: it is never moved by a touch.
    }

    public Rect getCropRect() {
        return cropRect == null ? null : new Rect(cropRect);
    }

    public void setCropRect(Rect rect) {
        if (bitmap != null && rect != null) {
            cropRect = new Rect(rect);
            if (!cropRect.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight())) {
                cropRect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
            }
            invalidate();
        }
    }

    /** The crop window over the whole bitmap (a centred square when the aspect ratio is fixed), unrotated. */
    public void resetCropRect() {
        rotatedDegrees = 0;
        cropRect = bitmap == null ? null : new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        if (fixedAspectRatio) {
            setFixedAspectRatio(true);
        }
        invalidate();
    }

    /** The corners of the crop window: left-top, right-top, right-bottom, left-bottom (x, y pairs). */
    public float[] getCropPoints() {
        Rect r = cropRect == null ? new Rect() : cropRect;
        return new float[] {r.left, r.top, r.right, r.top, r.right, r.bottom, r.left, r.bottom};
    }

    public int getRotatedDegrees() {
        return rotatedDegrees;
    }

    public void setRotatedDegrees(int degrees) {
        rotatedDegrees = ((degrees % 360) + 360) % 360;
    }

    public void rotateImage(int degrees) {
        setRotatedDegrees(rotatedDegrees + degrees);
    }

    public void setAutoZoomEnabled(boolean autoZoomEnabled) {
        // The stand-in never zooms.
    }

    public void setFixedAspectRatio(boolean fixed) {
        fixedAspectRatio = fixed;
        if (fixed && cropRect != null) {
            int side = Math.min(cropRect.width(), cropRect.height());
            cropRect.set(cropRect.centerX() - side / 2, cropRect.centerY() - side / 2,
                    cropRect.centerX() - side / 2 + side, cropRect.centerY() - side / 2 + side);
            invalidate();
        }
    }

    public void setCropShape(CropShape shape) {
        cropShape = shape;
        invalidate();
    }

    /** The bitmap cut to the crop window, then turned by the rotation; null without an image. */
    public Bitmap getCroppedImage() {
        if (bitmap == null || cropRect == null || cropRect.isEmpty()) {
            return null;
        }
        Matrix rotation = new Matrix();
        rotation.setRotate(rotatedDegrees);
        return Bitmap.createBitmap(bitmap, cropRect.left, cropRect.top, cropRect.width(), cropRect.height(), rotation, true);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cropRect != null) {
            canvas.save();
            canvas.translate(getPaddingLeft(), getPaddingTop());
            canvas.concat(getImageMatrix());
            if (cropShape == CropShape.OVAL) {
                canvas.drawOval(new RectF(cropRect), overlayPaint);
            } else {
                canvas.drawRect(cropRect, overlayPaint);
            }
            canvas.restore();
        }
    }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnSetCropOverlayReleasedListener {
        void onCropOverlayReleased(Rect rect);
    }

    public interface OnSetCropWindowChangeListener {
        default void onCropWindowChanged() {
        }
    }
}
