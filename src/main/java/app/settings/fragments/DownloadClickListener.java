/*
 * Click handler for the archive-part buttons. It maps the clicked view to a download URL, then
 * either starts the download or defers it until write-storage permission is granted.
 */
package app.settings.fragments;

import android.view.View;

import app.sellarel.PrivacyDataPresenter;
import app.util.PermissionUtils;
import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public final class DownloadClickListener implements View.OnClickListener {
    public final MyRightsFragment fragment;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        PrivacyDataPresenter privacyDataPresenter = (PrivacyDataPresenter) this.fragment.presenter;
        // The view's tag must be an Integer index into downloadParts; for example, tag 2 selects
        // the third part URL.
        int partIndex = ((Integer) view.getTag()).intValue();
        String url = privacyDataPresenter.downloadParts.get(partIndex);
        if (PermissionUtils.isWriteExtStoragePermissionGranted(privacyDataPresenter.context)) {
            privacyDataPresenter.startDownload(url);
            return;
        }
        // The URL is stored on the presenter before permission is requested, because it is not
        // otherwise passed to the permission request.
        privacyDataPresenter.pendingUrl = url;
        ((MyRightsFragment) privacyDataPresenter.viewRef.get()).requestExternalStorageWritePermission();
    }

    public DownloadClickListener(MyRightsFragment fragment) {
        this.fragment = fragment;
    }
}
