/*
 * Upload callback for BingoPagerFragment. Progress reaches the main thread through
 * ProgressUpdateRunnable, and both outcomes dismiss the upload progress dialog found in the
 * fragment's child fragment manager. Success flags each child BingoPlayFragment to show the
 * moderation dialog, and failure reopens the no-main-photo dialog.
 */
package app.bingo.play;

import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.Iterator;
import java.util.List;

import app.ui.components.UploadProgressDialog;
import pl.privozo.sympatia.api.UploadProgressListener;

public class PhotoUploadProgressListener implements UploadProgressListener {
    public final BingoPagerFragment fragment;

    public PhotoUploadProgressListener(BingoPagerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void progress(float value) {
        BingoPagerFragment fragment = this.fragment;
        // Each value is posted to the main looper, so the runnable runs on the UI thread whichever
        // thread reports progress.
        new Handler(Looper.getMainLooper()).post(new ProgressUpdateRunnable(fragment, 1, 1, value));
    }

    @Override
    public void success(boolean rez) {
        DialogFragment progress = UploadProgressDialog.getProgressDialogLikeThis(this.fragment.getChildFragmentManager(), null);
        if (progress != null) {
            // Dismissing with state loss allowed still works after the fragment's state has been
            // saved.
            progress.dismissAllowingStateLoss();
        }
        FragmentManager manager = this.fragment.getChildFragmentManager();
        List<Fragment> fragments = manager.getFragments();
        Iterator fragmentIterator = fragments.iterator();

        while(true) {
            while(fragmentIterator.hasNext()) {
                Fragment f = (Fragment)fragmentIterator.next();
                // Only BingoPlayFragment children are flagged; other child fragments are passed
                // over.
                if (f instanceof BingoPlayFragment) {
                    BingoPlayFragment active = (BingoPlayFragment)f;
                    active.shouldShowModerationDialog = true;
                }
            }

            return;
        }
    }

    @Override
    public void fail(String errorCode) {
        DialogFragment progress = UploadProgressDialog.getProgressDialogLikeThis(this.fragment.getChildFragmentManager(), null);
        if (progress != null) {
            progress.dismissAllowingStateLoss();
        }

        this.fragment.showNoMainPhoto();
    }
}
