/*
 * Glide bitmap transformation that cuts the centred square of the source into a circle, painted at
 * an alpha the subclass chooses. It can also stamp a drawable resource onto a white disc in the
 * bottom-right corner. Subclasses supply the alpha and, through getOverlayIcon, an icon id, where
 * zero means no icon. transform crops, paints the circle through a shader and frees the temporary
 * crop, then fetches the icon through the Context of the injected base component.
 */
package app.melretro;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import app.di.CoreComponentImpl;
import app.di.Injector;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

public abstract class BaseAvatarTransformation extends BitmapTransformation {

    public int getOverlayIcon() {
        return 0;
    }

    /**
     * Applied as the Paint alpha of the avatar circle, so 255 paints it opaque and lower values
     * let the transparent output show through.
     */
    public abstract int getAvatarBaseAlpha();

    @Override
    public Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap source, int outWidth, int outHeight) {
        // outWidth and outHeight are only logged; the result is sized by the source's shorter side
        // instead.
        Log.d("AAvatarTransformation", "out width: " + outWidth + ", out height: " + outHeight);
        Log.d("AAvatarTransformation", "source width: " + source.getWidth() + ", height: " + source.getHeight());
        // For a 400x300 source, size is 300, positionX is 50 and positionY is 0, so the middle
        // 300x300 square is kept.
        int size = Math.min(source.getWidth(), source.getHeight());

        int positionX = (source.getWidth() - size) / 2;
        int positionY = (source.getHeight() - size) / 2;

        Bitmap cropBitmap = Bitmap.createBitmap(source, positionX, positionY, size, size);

        final Bitmap output = Bitmap.createBitmap(size, size, source.getConfig());

        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        paint.setAlpha(getAvatarBaseAlpha());

        BitmapShader shader;
        shader = new BitmapShader(cropBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        canvas.drawCircle(r, r, r, paint);

        // createBitmap may hand back the source itself when the crop covers the whole bitmap, and
        // that bitmap must not be recycled here.
        if (cropBitmap != source) {
            cropBitmap.recycle();
        }

        // Overlay icon drawn on a white circle in the bottom-right corner
        int iconId = getOverlayIcon();
        if (iconId != 0) {
            int width = output.getWidth();
            // The base component must be an CoreComponentImpl, or this cast throws.
            CoreComponentImpl component = (CoreComponentImpl) Injector.obtainBaseComponent();
            Context context = component.getContext();
            Drawable drawable = ContextCompat.getDrawable(context, iconId);

            Bitmap addPhotoBitmap;
            if (drawable instanceof BitmapDrawable) {
                addPhotoBitmap = ((BitmapDrawable) drawable).getBitmap();
            } else if (drawable instanceof VectorDrawableCompat || drawable instanceof VectorDrawable) {
                addPhotoBitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
                Canvas additionCanvas = new Canvas(addPhotoBitmap);
                drawable.setBounds(0, 0, additionCanvas.getWidth(), additionCanvas.getHeight());
                drawable.draw(additionCanvas);
            } else {
                // Reached for any other drawable type and also for a null drawable, since
                // instanceof is false for null.
                throw new IllegalArgumentException("unsupported drawable type");
            }

            // Dividing before doubling rounds down: width 300 gives 100, and width 100 gives 32,
            // not 33.
            int addPhotoSize = width / 6 * 2;
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(addPhotoBitmap, addPhotoSize, addPhotoSize, false);
            // Only a bitmap rasterised from a vector is freed. A BitmapDrawable's bitmap belongs
            // to the drawable, and createScaledBitmap can return its input unchanged.
            if (!(drawable instanceof BitmapDrawable) && scaledBitmap != addPhotoBitmap) {
                addPhotoBitmap.recycle();
            }

            Bitmap circleBitmap = Bitmap.createBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas circleCropCanvas = new Canvas(circleBitmap);

            Paint colorPaint = new Paint();
            colorPaint.setColor(context.getResources().getColor(android.R.color.white));
            colorPaint.setAntiAlias(true);
            float rad = circleBitmap.getWidth() / 2;
            circleCropCanvas.drawCircle(rad, rad, rad - 2.0f, colorPaint);
            circleCropCanvas.drawBitmap(scaledBitmap, 0, 0, null);

            // Placing the disc at size minus its width puts its edges on the output's bottom and
            // right edges; with size 300 and a 100-pixel disc it lands at 200,200.
            canvas.drawBitmap(circleBitmap, size - circleBitmap.getWidth(), size - circleBitmap.getHeight(), null);
            circleBitmap.recycle();
        }

        return output;
    }
}
