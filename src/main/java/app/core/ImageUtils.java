package app.core;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.util.PreferenceEditor;

/**
 * Constants for temporary image files.
 */
public final class ImageUtils {

    /**
     * Name of the temporary image directory, prefixed with the file separator.
     */
    public static final String UI_UTILS_TEMP_PATH = PreferenceEditor.concat(new StringBuilder(), File.separator, "UiUtilsTemp");

    /**
     * Supported image file extensions.
     */
    public static final List<String> IMAGE_EXTENSIONS = Collections.unmodifiableList(
            Arrays.asList("jpg", "jpeg", "png", "bmp", "gif", "tiff"));


    /**
     * Private so the class is never instantiated. Extensions above are lower-case with no leading
     * dot, and comparisons must use that form.
     */
    private ImageUtils() {

    }

}
