/*
 * Builds a dialog telling the user that a file extension is not accepted, with the allowed
 * extensions listed in its message. build reads those extensions from the "allowedExtensionsArg"
 * string array argument and passes them, as a list, to the static prepareDialogMessage, which
 * formats them into a string resource.
 */
package app.gallery.dialogs;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.dialog.BaseMaterialDialogFragment;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.Arrays;
import java.util.List;

import pl.privozo.sympatia.R;

public class InvalidFileExtDialog extends BaseMaterialDialogFragment {

    /**
     * @return <code>null</code> if any argument is missing or cannot proceed otherwise
     */
    @Nullable
    public static String prepareDialogMessage(final Context context, final List<String> allowedExtensions) {
        // Returns null for a missing context, a null list or an empty list, so callers must handle
        // a null message.
        if (context == null || allowedExtensions == null || !(allowedExtensions.size() > 0)) {
            return null;
        }

        // Joins the extensions with ", ", so ["jpg", "png"] becomes "jpg, png".
        final String allowedExtensionsAsOneStringSeparateByComma = allowedExtensions.size() > 0 ? org.apache.commons.lang3.StringUtils.join(allowedExtensions, ", ") : null;

        return context.getString(R.string.uxgallery_invalid_file_ext_allowed_are__placeholder, allowedExtensionsAsOneStringSeparateByComma);
    }

    @Override
    public MaterialDialog.Builder build(MaterialDialog.Builder builder) {
        final String content;

        final Bundle args = getArguments();

        // Without arguments the dialog shows only its title and an empty message.
        if (args != null) {
            final String[] allowedExtensions = args.getStringArray("allowedExtensionsArg");
            content = prepareDialogMessage(getContext(), Arrays.asList(allowedExtensions));
        } else {
            // just leave empty
            content = "";
        }

        builder = builder.title(R.string.uxgallery_invalid_file_ext)
                .content(content)
        ;

        return builder;
    }
}
