/*
 * Presenter for the personal-data screen. On start it requests the profile archive status and the
 * agreements; results go to ProfileArchiveConsumer and TermsStatusConsumer, and failures go to
 * SaveErrorConsumer. While an archive is in progress, scheduleArchiveCheck fetches it again after
 * five seconds. Once the archive is ready, downloadParts holds the package URLs, and startDownload
 * enqueues one of them with the system DownloadManager. The inner receiver maps download ids to
 * file names, publishes finished non-empty zips as completed downloads, and unregisters itself
 * once its map is empty.
 */
package app.sellarel;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.picker.mvp.BasePresenter;
import app.resources.drawable2.StringIds;
import settings.entries.SettingsEntry;
import settings.entries.SettingsToggleEntry;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.concurrent.TimeUnit;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class PrivacyDataPresenter extends BasePresenter<SettingsToggleEntry> implements SettingsEntry {
    /**
     * Package URLs from the latest ready archive, set by ProfileArchiveConsumer; startDownload
     * searches this list, so it must be set before any download starts.
     */
    public LinkedList<String> downloadParts;
    /**
     * A single receiver instance serves every download; it is registered on each startDownload
     * call and unregistered when its map empties.
     */
    public DownloadCompleteReceiver downloadReceiver = new DownloadCompleteReceiver(null);
    public String pendingUrl;
    public UserStatusManager userStatusManager = ((CoreComponentImpl) Injector.obtainBaseComponent()).getUserStatusManager();
    /**
     * A weak reference, so the presenter does not keep the view reachable; each consumer calls
     * get() again whenever a result arrives.
     */
    public WeakReference<SettingsToggleEntry> viewRef;

    public class DownloadCompleteReceiver extends BroadcastReceiver {
        /**
         * Maps the id returned by DownloadManager.enqueue to the zip file name in the public
         * Downloads folder.
         */
        public HashMap<Long, String> fileNamesById;

        public DownloadCompleteReceiver(ReceiverHost receiverHost) {
            this.fileNamesById = new HashMap<>();
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            // The extra defaults to -1 when the broadcast carries no download id.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L);
            String fileName = this.fileNamesById.get(Long.valueOf(downloadId));
            if (fileName != null) {
                // Ids not in the map are skipped. For known ids whose zip exists and is not empty,
                // it is announced as a completed download with a notification.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), fileName);
                // File.length returns 0 for a missing file, so this one check skips both absent
                // and empty downloads.
                if (file.length() > 0) {
                    ((DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE)).addCompletedDownload(context.getString(StringIds.rodo_settings_download_title), context.getString(StringIds.rodo_download_description), false, "application/zip", file.getAbsolutePath(), file.length(), true);
                }
            }
            // The id is removed whether or not it was known, and the receiver stays registered
            // while other parts still have entries in the map.
            this.fileNamesById.remove(Long.valueOf(downloadId));
            if (this.fileNamesById.isEmpty()) {
                context.unregisterReceiver(this);
            }
        }
    }

    /**
     * No state is saved, because onStart fetches the archive status and the agreements again
     * anyway.
     */
    @Override
    public Bundle saveInstance() {
        return null;
    }

    public PrivacyDataPresenter(SettingsToggleEntry settingsToggleEntry) {
        super(settingsToggleEntry);
        this.viewRef = new WeakReference<>(settingsToggleEntry);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Both requests are subscribed at once, and their subscriptions are kept in the shared
        // disposables container.
        Single<Responses.GetProfileArchiveResponse> profileArchive = this.requestFactory.getProfileArchive();
        this.disposables.add(profileArchive.subscribe(new ProfileArchiveConsumer(this), new SaveErrorConsumer(this)));
        this.disposables.add(this.requestFactory.getAgreements().subscribe(new TermsStatusConsumer(this), new SaveErrorConsumer(this)));
    }

    public final void scheduleArchiveCheck(Responses.EmptyResponse emptyResponse) {
        // Waits five seconds on the io scheduler, then on the main thread fetches the archive
        // again through ProfileArchiveMapper. ProfileArchiveConsumer calls back here while the
        // status stays in progress, which forms a polling loop.
        this.disposables.add(Single.timer(5L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).flatMap(new ProfileArchiveMapper(this)).subscribe(new ProfileArchiveConsumer(this), new SaveErrorConsumer(this)));
    }

    public final void startDownload(String url) {
        Uri uri = Uri.parse(url);
        // The receiver is registered before the request is enqueued, so the completion broadcast
        // for this request can reach it.
        this.context.registerReceiver(this.downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
        DownloadManager downloadManager = (DownloadManager) this.context.getSystemService(Context.DOWNLOAD_SERVICE);
        // The file name is the fixed prefix, the user name, a dash and the part index; for the
        // second URL in downloadParts the index is 1, so the name ends in "-1.zip".
        StringBuilder fileNameBuilder = new StringBuilder("Heartline-");
        fileNameBuilder.append(this.userStatusManager.getUserName());
        fileNameBuilder.append("-");
        LinkedList<String> parts = this.downloadParts;
        // index of the requested part, -1 when it is not in the list
        int i = 0;
        while (true) {
            if (i >= parts.size()) {
                i = -1;
                break;
            }
            if (url.equals(parts.get(i))) {
                break;
            }
            i++;
        }
        fileNameBuilder.append(i);
        fileNameBuilder.append(".zip");
        String fileName = fileNameBuilder.toString();
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Mobile data and Wi-Fi are both allowed, and roaming is allowed below as well.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);
        request.setTitle(this.context.getString(StringIds.rodo_settings_download_title));
        request.setDescription(this.context.getString(StringIds.rodo_download_description));
        request.setAllowedOverRoaming(true);
        // The file is saved to the public Downloads folder, where the receiver later finds it
        // under this same name.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName);
        // The enqueue id becomes the map key, which links the completion broadcast back to this
        // file name.
        this.downloadReceiver.fileNamesById.put(Long.valueOf(downloadManager.enqueue(request)), fileName);
    }

    /**
     * No state is restored, which matches saveInstance returning null.
     */
    @Override
    public void restoreInstance(Bundle bundle) {
    }
}
