/*
 * Glide bitmap transformation that crops a non-square bitmap to a square from its top-left corner,
 * with the shorter side as the edge; square bitmaps are returned unchanged. idBytes feeds the disk
 * cache key. equals and hashCode treat all instances as the same, so cached results can be shared
 * between them.
 */
package app.userprofile.transform;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class TopLeftSquareTransformation extends BitmapTransformation {

    public final byte[] idBytes = "TopLeftSquareTransformation".getBytes(Charset.forName("UTF-8"));

    @Override
    public Bitmap transform(@NonNull BitmapPool bitmapPool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform.getWidth() == toTransform.getHeight()) {
            return toTransform;
        }

        // For example, an 800x600 bitmap becomes the 600x600 region starting at (0,0).
        int width = Math.min(toTransform.getWidth(), toTransform.getHeight());
        int height = Math.min(toTransform.getWidth(), toTransform.getHeight());

        return Bitmap.createBitmap(toTransform, 0, 0, width, height);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(idBytes);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is constant, matching equals, which treats every instance as equal.
        return 1702783618;
    }
}
