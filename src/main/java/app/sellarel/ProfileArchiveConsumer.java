/*
 * Shows the profile archive status on the MyRightsFragment view. A ready archive replaces the
 * container's children with one download button per package and stores the package URL list in the
 * presenter. An in-progress archive shows a notice, hides the delete button and schedules another
 * check, which calls back into this consumer. Status 2 shows the delete button and hides the
 * subtitle. Responses without data, or a view that has already been collected, are ignored.
 */
package app.sellarel;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import settings.entries.SettingsToggleEntry;
import app.settings.fragments.DownloadClickListener;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetProfileArchiveResponseData;
import pl.privozo.sympatia.settings.fragment.MyRightsFragment;

public final class ProfileArchiveConsumer implements Consumer {
    public final PrivacyDataPresenter presenter;

    public ProfileArchiveConsumer(PrivacyDataPresenter privacyDataPresenter) {
        this.presenter = privacyDataPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object response) {
        PrivacyDataPresenter privacyDataPresenter = this.presenter;
        Responses.GetProfileArchiveResponse getProfileArchiveResponse = (Responses.GetProfileArchiveResponse) response;
        // The view may have been collected while the request ran, so the weak reference is read
        // once here and then null-checked.
        SettingsToggleEntry settingsToggleEntry = privacyDataPresenter.viewRef.get();
        if (getProfileArchiveResponse.hasData() && settingsToggleEntry != null) {
            // status ordinal 0: archive ready, 1: archive in progress
            int ordinal = ((GetProfileArchiveResponseData) getProfileArchiveResponse.getData()).getStatus().ordinal();
            if (ordinal != 0) {
                // Polling continues only through this branch; a ready status or status 2 does not
                // schedule another check.
                if (ordinal == 1) {
                    MyRightsFragment myRightsFragment = (MyRightsFragment) settingsToggleEntry;
                    myRightsFragment.subtitleText.setText(StringIds.rodo_settings_archive_in_progress);
                    myRightsFragment.subtitleText.setVisibility(View.VISIBLE);
                    myRightsFragment.deleteButton.setVisibility(View.GONE);
                    privacyDataPresenter.scheduleArchiveCheck(null);
                } else if (ordinal == 2) {
                    ((MyRightsFragment) settingsToggleEntry).deleteButton.setVisibility(View.VISIBLE);
                    ((MyRightsFragment) settingsToggleEntry).subtitleText.setVisibility(View.GONE);
                }
            } else {
                // The number of buttons equals the number of packages; an empty package list
                // leaves the container empty.
                int size = ((GetProfileArchiveResponseData) getProfileArchiveResponse.getData()).getPackages().size();
                MyRightsFragment myRightsFragment = (MyRightsFragment) settingsToggleEntry;
                myRightsFragment.deleteButton.setVisibility(View.GONE);
                myRightsFragment.subtitleText.setText(StringIds.rodo_settings_archive_ready);
                myRightsFragment.subtitleText.setVisibility(View.VISIBLE);
                // The container is cleared first, so repeated ready responses replace the buttons
                // instead of adding duplicates.
                myRightsFragment.rightsContainer.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(myRightsFragment.getContext());
                for (int i = 0; i < size; i++) {
                    // Inflated with attachToRoot false and then added explicitly below. A single
                    // package gets the plain download label; with several packages, part numbers
                    // start at 1, so index 0 is labelled part 1.
                    RelativeLayout relativeLayout = (RelativeLayout) inflater.inflate(R.layout.button_profile_download, myRightsFragment.rightsContainer, false);
                    // The tag holds the zero-based package index, which matches that package's
                    // position in the list stored into downloadParts below.
                    relativeLayout.setTag(Integer.valueOf(i));
                    ((TextView) relativeLayout.getChildAt(0)).setText(size == 1 ? myRightsFragment.getString(StringIds.update_dialog_button_download) : myRightsFragment.getString(StringIds.download_part, Integer.valueOf(i + 1)));
                    relativeLayout.setOnClickListener(new DownloadClickListener(myRightsFragment));
                    myRightsFragment.rightsContainer.addView(relativeLayout);
                }
                // Stored after the buttons are built; startDownload looks up a URL in this list to
                // number the saved file.
                privacyDataPresenter.downloadParts = ((GetProfileArchiveResponseData) getProfileArchiveResponse.getData()).getPackages();
            }
        }
    }
}
