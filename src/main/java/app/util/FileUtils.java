package app.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import app.analytics.Analytics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.core.ImageUtils;

/**
 * Temporary image files under the cache's UiUtilsTemp folder and the files behind picked URIs.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static File getTempFolder(Context context) {
        File folder = new File(context.getCacheDir(), ImageUtils.UI_UTILS_TEMP_PATH);
        folder.mkdirs();
        return folder;
    }

    public static File getTempFile(Context context, String prefix, String suffix) throws IOException {
        return File.createTempFile(prefix, suffix, getTempFolder(context));
    }

    public static void clearTempFolders(Context context) {
        File[] files = getTempFolder(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    /**
     * A content URI of the app's own file provider ("<package>.provider").
     */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }

    /**
     * The file of a file URI; for other URIs a temporary copy of the content. Null when it can't be
     * read.
     */
    public static File getFileFromUri(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            File file = getTempFile(context, "picked", ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
            return file;
        } catch (IOException | SecurityException e) {
            Analytics.logException(e);
            return null;
        }
    }

    /**
     * The local path of a picked image: the media store's path where it has one, otherwise the
     * path of the file behind the URI.
     */
    public static String getPath(Context context, Uri uri) {
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                    return cursor.getString(0);
                }
            } catch (RuntimeException e) {
                Analytics.logException(e);
            }
        }
        File file = getFileFromUri(context, uri);
        return file != null ? file.getPath() : null;
    }
}
