/*
 * Helpers for profile photos. They pair photos with their originals from the server, pick
 * placeholder drawables for placeholder URLs, size profile images, save bitmaps as JPEG and check
 * the extensions of gallery files. The two enhance methods return copies that carry the original's
 * path and, when asked, also write that path into the given photos; PhotoResponses uses them for
 * the main photo and the photo list. The placeholder methods and hasUserRealMainPhoto recognise
 * the same two fixed file names.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import app.analytics.Analytics;
import pl.privozo.sympatia.R;
import app.base.handlers.DrawableResources;
import app.core.ImageUtils;
import app.di.CoreComponentImpl;
import app.di.Injector;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;

public class PhotoUtils {
    public static final String TAG = "y";

    /**
     * Finds photo in photosFromServer with indexOf, so by Photo's equals, and returns a copy of
     * photo with the match's path as its original path. It returns null when the list is null, has
     * no match or the matching entry is null, and photo is then left unchanged.
     */
    @Nullable
    public static Photo enhancePhotoWithOriginalUrl(Photo photo, List<Photo> photosFromServer, boolean shouldUpdateOriginalPhotoInList) {
        if (photosFromServer != null) {
            int index = photosFromServer.indexOf(photo);
            if (index != -1) {
                Photo photoFromServer = photosFromServer.get(index);
                if (photoFromServer != null) {
                    Photo enhancedPhoto = new Photo(photo);
                    String originalPhotoUrl = photoFromServer.getPhotoPath();
                    // Only with this flag is the caller's own photo changed; the returned copy
                    // gets the path either way.
                    if (shouldUpdateOriginalPhotoInList) {
                        photo.setOriginalPhotoPath(originalPhotoUrl);
                    }
                    enhancedPhoto.setOriginalPhotoPath(originalPhotoUrl);
                    return enhancedPhoto;
                }
            }
        }
        return null;
    }

    /**
     * Matches by md5 rather than equals: each photo gets a copy with the path of the first server
     * photo whose md5 equals its own. Photos without a match are logged and left out, so the
     * result can be shorter; for example, photos [A, B] against server photos holding only A's md5
     * give [copy of A]. A null photos list gives null.
     */
    public static ArrayList<Photo> enhancePhotosWithOriginalPhotos(ArrayList<Photo> photos, ArrayList<Photo> photosFromServer, boolean shouldUpdateOriginalPhotosInList) {
        if (photos != null) {
            ArrayList<Photo> editedPhotosWithOriginalUrl = new ArrayList<>();
            boolean foundOriginalPhoto;
            for (Photo photo : photos) {
                foundOriginalPhoto = false;
                for (Photo photoFromServer : photosFromServer) {
                    // A null entry on either side stops the whole pass after logging, and only the
                    // copies made so far are returned.
                    if (photo == null || photoFromServer == null) {
                        String msg = "#handlePhotosDownloadSuccess: at least one photo in userPhotos list or originalPhotos list is null. Cannot " +
                                "continue with comparing and setting original photo URLs.";
                        Analytics.logException(new Exception(msg));
                        return editedPhotosWithOriginalUrl;
                    }
                    if (photo.getMd5().equals(photoFromServer.getMd5())) {
                        if (shouldUpdateOriginalPhotosInList) {
                            photo.setOriginalPhotoPath(photoFromServer.getPhotoPath());
                        }
                        Photo editedPhoto = new Photo(photo);
                        editedPhoto.setOriginalPhotoPath(photoFromServer.getPhotoPath());
                        editedPhotosWithOriginalUrl.add(editedPhoto);
                        foundOriginalPhoto = true;
                        // Stops at the first match, so a later server photo with the same md5 is
                        // ignored.
                        break;
                    }
                }
                if (!foundOriginalPhoto) {
                    String msg = "#handlePhotosDownloadSuccess: originalPhotos list does not contain all images from userPhotos list, therefore " +
                            "some photos might not work in image cropping. Not found md5: " + photo.getMd5();
                    Analytics.logException(new Exception(msg));
                }
            }
            return editedPhotosWithOriginalUrl;
        }
        return null;
    }

    @DrawableRes
    public static int getPlaceHolderResource(String path) {
        // A null path counts as the male placeholder, and a path ending in either fixed file name
        // maps to the male or female placeholder. Any other path gives 0, which is not a valid
        // resource id.
        if (path == null) {
            return DrawableResources.placeholder_male;
        } else if (path.endsWith("318c685bac6ee2fb8db18faf0ab77e76.jpg")) {
            return DrawableResources.placeholder_male;
        } else if (path.endsWith("ff8109a48469660acb28c17eac56f2fd.jpg")) {
            return DrawableResources.placeholder_female;
        }

        return 0;
    }

    @DrawableRes
    public static int getPlaceHolderResourceWithBackground(String path) {
        // Same mapping as getPlaceHolderResource, but with the backgrounded drawables.
        if (path == null) {
            return DrawableResources.placeholder_male_backgrounded;
        } else if (path.endsWith("318c685bac6ee2fb8db18faf0ab77e76.jpg")) {
            return DrawableResources.placeholder_male_backgrounded;
        } else if (path.endsWith("ff8109a48469660acb28c17eac56f2fd.jpg")) {
            return DrawableResources.placeholder_female_backgrounded;
        }

        return 0;
    }

    /**
     * Asks for three square sizes: the screen width, three times the screen width, and the action
     * bar height. A 1080-pixel-wide screen with a 168-pixel action bar gives 1080x1080, 3240x3240
     * and 168x168.
     */
    public static ImagePropertiesBuilder.ImagePropertyMap getProfileImagePropertyMap(Context context) {
        int actionBarHeight;
        TypedValue tv = new TypedValue();
        // Uses the theme's actionBarSize converted to pixels, or 150 pixels when the theme does
        // not resolve that attribute.
        if (context.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        } else {
            actionBarHeight = 150;
        }
        // The width comes from the injected base component's context, not from the context
        // argument.
        int screenWidth = ((CoreComponentImpl) Injector.obtainBaseComponent()).getContext().getResources().getDisplayMetrics().widthPixels;
        return ImagePropertiesBuilder.build().size(screenWidth, screenWidth).size(screenWidth * 3, screenWidth * 3).size(actionBarHeight, actionBarHeight).createProperty();
    }

    public static boolean hasUserRealMainPhoto(String photoUrl) {
        if (photoUrl != null) {
            photoUrl = photoUrl.trim();
        }
        // False for null, empty or whitespace-only URLs and for URLs containing either placeholder
        // file name. contains matches the name anywhere in the URL, whereas the placeholder
        // methods need it at the end.
        return !(TextUtils.isEmpty(photoUrl)
                || photoUrl.contains("318c685bac6ee2fb8db18faf0ab77e76.jpg")
                || photoUrl.contains("ff8109a48469660acb28c17eac56f2fd.jpg"));
    }

    /**
     * Writes bitmap into file as a JPEG at quality 85, replacing the file's contents. It returns
     * what compress returns, or false when opening or writing throws. The stream is closed in
     * finally, and a failure to close is only logged without changing the returned value.
     */
    public static boolean saveBitmap(Bitmap bitmap, File file) {
        boolean released = false;
        FileOutputStream fos = null;
        try {
            fos = new FileOutputStream(file);
            released = bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fos);
        } catch (Exception e) {
            Log.e(TAG, "", e);
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    Log.e(TAG, "", e);
                }
            }
        }
        return released;
    }


    /**
     * True when the file exists and its lowercased extension is in ImageUtils.IMAGE_EXTENSIONS;
     * for example, /sdcard/a.JPG gives jpg. A null or missing file throws FileNotFoundException
     * naming its path, or the text null for a null file.
     */
    public static boolean validImageExtForGalleryUpload(File file) throws FileNotFoundException {
        if (file != null && file.exists()) {
            String path = file.getPath();
            int extensionIndex = path.lastIndexOf('.');
            // a dot before the last path separator belongs to a directory name
            if (Math.max(path.lastIndexOf('/'), path.lastIndexOf('\\')) > extensionIndex) {
                extensionIndex = -1;
            }
            // A path with no dot, or with only a directory's dot such as /data/my.dir/photo, gives
            // the empty extension.
            String extension = extensionIndex == -1 ? "" : path.substring(extensionIndex + 1);
            extension = extension.toLowerCase();
            return ImageUtils.IMAGE_EXTENSIONS.contains(extension);
        } else {
            String filePath = "null";
            if (file != null) {
                filePath = file.getPath();
            }

            throw new FileNotFoundException("File \"" + filePath + "\" was not found so its file extension could not be verified.");
        }
    }

}
