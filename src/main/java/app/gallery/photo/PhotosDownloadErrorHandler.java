/*
 * RxJava error consumer for a failed photos download on the edit-photos screen. If the fragment is
 * ready, it reports the throwable to Analytics, hides the loading indicator and shows a snackbar
 * when the fragment has a view. It then resumes the activity's postponed enter transition.
 */
package app.gallery.photo;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;

import app.analytics.Analytics;

public final class PhotosDownloadErrorHandler implements io.reactivex.rxjava3.functions.Consumer {
    public final EditPhotosFragment fragment;

    public PhotosDownloadErrorHandler(EditPhotosFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object o) {
        EditPhotosFragment fragment = this.fragment;
        // The cast expects the Throwable that RxJava delivers to an error consumer.
        Throwable throwable = (Throwable) o;

        if (fragment.isFragmentReady(false)) {
            Analytics.logException(new Exception("#handlePhotosDownloadFail: failed to get user photos", throwable));

            fragment.hideLoading();

            String message = fragment.getString(R.string.toast_cannot_fetch_data_from_server_2);

            // The snackbar is skipped once the fragment's view is gone, but the transition below
            // still resumes.
            if (fragment.getView() != null) {
                fragment.showSnackBarMessage(message, false);
            }

            // Starting the postponed transition keeps the screen from waiting on an enter
            // animation that would otherwise have started after the photos loaded.
            fragment.getActivity().supportStartPostponedEnterTransition();
        }
    }
}
