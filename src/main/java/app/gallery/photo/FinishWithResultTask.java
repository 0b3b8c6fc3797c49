/*
 * A Runnable that passes a result code and intent to the fragment's activity and then finishes it.
 * It does this only if isFragmentReady(false) holds when it runs; otherwise it does nothing.
 */
package app.gallery.photo;

import android.content.Intent;

import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;

public final class FinishWithResultTask implements Runnable {
    public final EditPhotosFragment fragment;
    public final int resultCode;
    public final Intent resultData;

    public FinishWithResultTask(final EditPhotosFragment fragment, final int resultCode, final Intent resultData) {
        this.fragment = fragment;
        this.resultCode = resultCode;
        this.resultData = resultData;
    }

    @Override
    public final void run() {
        if (this.fragment.isFragmentReady(false)) {
            this.fragment.getActivity().setResult(this.resultCode, this.resultData);
            this.fragment.getActivity().finish();
        }
    }
}
