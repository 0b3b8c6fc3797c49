/*
 * Handles OK on MainPhotoRejectedDialog by building a result Intent with the photo MD5, is_main
 * set to true and a null date. The target fragment receives it through onActivityResult with its
 * target request code. Failing that, the parent fragment receives it with
 * MainPhotoRejectedDialog.REQUEST_CODE. Failing both, the rejection store of the attached listener
 * activity acknowledges the MD5. The dialog is dismissed in every case.
 */
package app.gallery.dialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;

import app.analytics.Analytics;
import photo.rejection.PhotoRejectionAcknowledger;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.io.Serializable;

import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public final class RejectionResultClickListener implements MaterialDialog.SingleButtonCallback {
    public final MainPhotoRejectedDialog dialog;

    public RejectionResultClickListener(MainPhotoRejectedDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
        MainPhotoRejectedDialog d = this.dialog;
        Bundle args = d.getArguments();
        // Without arguments nothing is reported, and the dialog is only dismissed.
        if (args != null) {
            String md5 = args.getString("md5", null);
            Intent data = new Intent();
            data.putExtra("md5", md5);
            data.putExtra("is_main", true);
            data.putExtra("date", (Serializable) null);
            boolean success = false;
            int requestCode = MainPhotoRejectedDialog.REQUEST_CODE;
            // Only one receiver gets the result, and the target fragment is checked first.
            if (d.getTargetFragment() != null) {
                success = true;
                d.getTargetFragment().onActivityResult(d.getTargetRequestCode(), Activity.RESULT_OK, data);
            } else if (d.getParentFragment() != null) {
                success = true;
                d.getParentFragment().onActivityResult(requestCode, Activity.RESULT_OK, data);
            }
            if (!success) {
                MainPhotoRejectedDialog.RejectionListener listener = d.listener;
                if (listener != null) {
                    // The listener must be a GalleryViewPagerActivity; a null rejectionStore skips
                    // the acknowledgement.
                    PhotoRejectionAcknowledger store = ((GalleryViewPagerActivity) listener).rejectionStore;
                    if (store != null) {
                        store.acknowledgePhotoRejection(md5);
                    }
                } else {
                    // With no receiver at all, the case is logged and sent to Analytics as an
                    // exception.
                    Log.v(MainPhotoRejectedDialog.TAG, "positive click: nobody is interested in result (no target/parent fragment, nor an activity with attached callbacks listener... simply nobody).");
                    Analytics.logException(new Exception("positive click: nobody is interested in result (no target/parent fragment, nor an activity with attached callbacks listener... simply nobody)."));
                }
            }
        }
        d.dismissAllowingStateLoss();
    }
}
