/*
 * Avatar transformation whose circle is always fully opaque. When addPhoto is set, it returns the
 * add icon for the base class to draw in the corner. equals, hashCode and the disk cache key all
 * depend only on addPhoto, so Glide caches the true and false results separately.
 */
package app.melretro;

import androidx.annotation.NonNull;

import app.base.handlers.DrawableResources;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public class AddPhotoTransformation extends BaseAvatarTransformation {
    public boolean addPhoto;

    public AddPhotoTransformation(boolean addPhoto) {
        super();
        this.addPhoto = addPhoto;
    }

    public static final byte[] CACHE_KEY = "pl.privozo.sympatia.transformations.AddPhotoGlideTransformation".getBytes(Charset.forName("UTF-8"));

	@Override
	public boolean equals(Object other) {
        // Instances are equal when addPhoto matches, so hashCode must depend only on addPhoto.
        return other instanceof AddPhotoTransformation
                && ((AddPhotoTransformation) other).addPhoto == addPhoto;
    }

    @Override
    public int hashCode() {
        return -437355507 + (addPhoto ? 1 : 0);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(CACHE_KEY);
        // The flag byte is appended after the key bytes, which gives the two flag values different
        // digest inputs.
        messageDigest.update((byte) (addPhoto ? 1 : 0));
	}


    @Override
    public int getAvatarBaseAlpha() {
        return 255;
    }

    @Override
    public int getOverlayIcon() {
        if (addPhoto) {
            return DrawableResources.ic_add_24dp;
        }
        return 0;
    }
}
