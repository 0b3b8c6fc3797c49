/*
 * Shows a new upload progress dialog under its default tag in the pager fragment's child fragment
 * manager, but only when the fragment reports it is ready.
 */
package app.bingo.play;

import app.ui.components.UploadProgressDialog;

public final class ShowProgressDialogRunnable implements Runnable {

    public final BingoPagerFragment fragment;

    public ShowProgressDialogRunnable(BingoPagerFragment fragment) {

        this.fragment = fragment;
    }

    @Override
    public void run() {

        if (fragment.isFragmentReady(true)) {
            UploadProgressDialog.newInstance(false, true).show(fragment.getChildFragmentManager(), UploadProgressDialog.defaultTag);
        }
    }
}
