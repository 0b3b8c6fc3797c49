/*
 * Builds the dialog that asks a user without a main photo to add one. It shows a gendered
 * placeholder picture under a centered title, and wires the add button to
 * AddMainPhotoClickListener and the later button to DismissClickListener. isMale must be set
 * before onCreateDialog runs; PlaceholderPhotoDialogWithArgs sets it from the fragment arguments
 * in onCreate.
 */
package app.profile.dialogs;

import android.app.Dialog;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import app.util.TypefaceCache;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public class PlaceholderPhotoDialog extends DialogFragment {

    /**
     * The simple class name, usable as a fragment manager tag.
     */
    public static final String TAG = PlaceholderPhotoDialog.class.getSimpleName();

    /**
     * Falls back to the male placeholder when no value is supplied.
     */
    public boolean isMale = true;

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View genderedPlaceholder = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_no_default_photo, null);

        ImageView photo = (ImageView) genderedPlaceholder.findViewById(R.id.photo);

        int resource = isMale ? R.drawable.placeholder_male_backgrounded :
                R.drawable.placeholder_female_backgrounded;
        Drawable drawable = ContextCompat.getDrawable(photo.getContext(), resource);

        photo.setImageDrawable(drawable);

        genderedPlaceholder.findViewById(R.id.btn_add_picture).setOnClickListener(
                new AddMainPhotoClickListener(this));

        genderedPlaceholder.findViewById(R.id.btn_add_main_photo_later).setOnClickListener(
                new DismissClickListener(this));

        // false turns off wrapping the custom view in a scroll view.
        MaterialDialog.Builder dialogF = new MaterialDialog.Builder(getActivity()).customView(genderedPlaceholder, false);

        Typeface semiBold = TypefaceCache.getSemiBoldTypeface(getContext());
        Typeface regular = TypefaceCache.getRegularTypeface(getContext());
        dialogF.typeface(semiBold, regular);

        // Passed to AbsoluteSizeSpan with dip set to true, so the title text is 16 dp.
        int headerColor = 16;

        dialogF.title(new com.binaryfork.spanny.Spanny(
                getString(R.string.no_default_photo_dialog_title),
                new AbsoluteSizeSpan(headerColor, true)));
        dialogF.titleGravity(GravityEnum.CENTER);

        return dialogF.build();

    }
}
