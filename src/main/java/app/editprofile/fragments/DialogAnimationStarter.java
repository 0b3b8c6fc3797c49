/*
 * Runnable that shows the given dialog and then starts the background of the icon view if that
 * background is an AnimationDrawable.
 */
package app.editprofile.fragments;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;

import pl.privozo.sympatia.R;

public final class DialogAnimationStarter implements Runnable {
    public final MaterialDialog dialog;
    public final View view;

    @Override // java.lang.Runnable
    public final void run() {
        MaterialDialog materialDialog = this.dialog;
        View view = this.view;
        materialDialog.show();
        // The given view must contain iv_icon. A background of any other type is left alone.
        Drawable background = view.findViewById(R.id.iv_icon).getBackground();
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).start();
        }
    }

    public DialogAnimationStarter(MaterialDialog materialDialog, View view) {
        this.dialog = materialDialog;
        this.view = view;
    }
}
