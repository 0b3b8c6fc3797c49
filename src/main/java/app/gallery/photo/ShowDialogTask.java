/*
 * Runnable that shows UploadProgressDialog in the fragment's child fragment manager, passing flag
 * as its first argument. It does nothing unless the fragment is ready and resumed.
 */
package app.gallery.photo;

import androidx.fragment.app.FragmentManager;

import app.ui.components.UploadProgressDialog;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;

public final class ShowDialogTask implements Runnable {
    public final EditPhotosFragment fragment;
    public final boolean flag;

    @Override
    public final void run() {
        EditPhotosFragment fragment = this.fragment;
        boolean flag = this.flag;
        // While resumed, the fragment's state has not been saved, so the transaction behind show
        // does not hit the state-loss exception.
        if (fragment.isFragmentReady(false) && fragment.isResumed()) {
            UploadProgressDialog newInstance = UploadProgressDialog.newInstance(flag, false);
            FragmentManager childFragmentManager = fragment.getChildFragmentManager();
            newInstance.show(childFragmentManager, UploadProgressDialog.defaultTag);
        }
    }

    public ShowDialogTask(EditPhotosFragment editPhotosFragment, boolean downloadVersion) {
        this.fragment = editPhotosFragment;
        this.flag = downloadVersion;
    }
}
