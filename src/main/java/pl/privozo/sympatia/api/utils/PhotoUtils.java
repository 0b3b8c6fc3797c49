/*
 * Helpers for photo lists and files: pairing new photos with originals to carry over the original
 * path, computing a file's MD5 hex, mapping EXIF rotation to a small code, and guessing an image
 * MIME type from the extension. The two enhance methods match differently: one uses Photo.equals
 * through indexOf, the other compares MD5 strings. When replacePhotoUrl is set, both also write
 * the original path into the caller's own photo, not just into the returned copy.
 */
package pl.privozo.sympatia.api.utils;

import android.media.ExifInterface;

import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;

import pl.privozo.sympatia.api.model.Photo;

public class PhotoUtils {

    @Nullable
    public static Photo enhancePhotoWithOriginalUrl(Photo newPhoto, List<Photo> originalPhotos, boolean replacePhotoUrl) {
        if(newPhoto == null || originalPhotos == null) {
            return null;
        }
        // indexOf matches via Photo.equals, so which original counts as the same photo depends on
        // that method, and only the first match is used.
        int index = originalPhotos.indexOf(newPhoto);
        if(index == -1) {
            return null;
        }
        Photo originalPhoto = originalPhotos.get(index);
        if(originalPhoto == null) {
            return null;
        }
        // The copy is taken before the optional write to newPhoto, and its original path is then
        // set explicitly, so the result is the same either way.
        Photo enhancedPhoto = new Photo(newPhoto);
        String originalPhotoPath = originalPhoto.getPhotoPath();
        if(replacePhotoUrl) {
            newPhoto.setOriginalPhotoPath(originalPhotoPath);
        }
        enhancedPhoto.setOriginalPhotoPath(originalPhotoPath);
        return enhancedPhoto;
    }

    public static ArrayList<Photo> enhancePhotosWithOriginalPhotos(ArrayList<Photo> newPhotos, ArrayList<Photo> originalPhotos, boolean replacePhotoUrl) {
        if(newPhotos == null || originalPhotos == null) {
            return null;
        }
        // Only matched photos are added, so the result can be shorter than newPhotos and does not
        // line up with it by index.
        ArrayList<Photo> enhancedPhotos = new ArrayList<>();
        for(Photo newPhoto : newPhotos) {
            for(Photo originalPhoto : originalPhotos) {
                // A null entry in either list stops the whole scan and returns what has been
                // collected so far, rather than skipping just that entry.
                if(newPhoto == null || originalPhoto == null) {
                    return enhancedPhotos;
                }
                // Each new photo must have a non-null MD5 or equals throws; the break keeps only
                // the first original with the same hash.
                if(newPhoto.getMd5().equals(originalPhoto.getMd5())) {
                    if(replacePhotoUrl) {
                        newPhoto.setOriginalPhotoPath(originalPhoto.getPhotoPath());
                    }
                    Photo enhancedPhoto = new Photo(newPhoto);
                    enhancedPhoto.setOriginalPhotoPath(originalPhoto.getPhotoPath());
                    enhancedPhotos.add(enhancedPhoto);
                    break;
                }
            }
        }
        return enhancedPhotos;
    }

    public static String getFileMd5(String pathToFile) throws Exception {
        MessageDigest complete = MessageDigest.getInstance("MD5");
        InputStream fis = new FileInputStream(new File(pathToFile));

        byte[] buffer = new byte[8192];
        int bytes;
        try {
            // Reads the file in 8 KB chunks and feeds only the bytes actually read to the digest;
            // the loop stops once read returns no bytes.
            while ((bytes = fis.read(buffer)) > 0) {
                complete.update(buffer, 0, bytes);
            }
            byte[] b = complete.digest();
            // %32s left-pads the hex with spaces to 32 characters, and those spaces become zeros,
            // which restores digits lost to leading zero bytes.
            return String.format("%32s", new BigInteger(1, b).toString(16)).replace(' ', '0');
        } finally {
            fis.close();
        }
    }

    @Nullable
    public static Integer getPhotoOrientation(String path) {
        int orientation;
        ExifInterface ei;
        try {
            ei = new ExifInterface(path);
            orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Rotations of 90, 180 and 270 degrees map to 1, 2 and 3. Normal, missing, flipped or
            // unknown orientations, and an unreadable file, all give null.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 1;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 2;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 3;
                default:
                    return null;
            }
        }catch (IOException e) {
        }
        return null;
    }

    public static String getMimeType(String url)    {
        // Uses the text after the last dot, so "a/b.png" gives "image/png". A name with no dot, or
        // one ending in a dot (trailing empty parts are dropped by split), gives "image/jpeg".
        if(url.split("\\.").length > 1) {
            return "image/" + url.split("\\.")[url.split("\\.").length - 1];
        }else {
            return "image/jpeg";
        }
    }
}
