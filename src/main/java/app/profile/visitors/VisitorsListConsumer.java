/*
 * Fills the fragment's photo strip with up to four visitors from a non-premium visitors response.
 * A remote-config flag picks the path. Either photos come straight from each visitor's first photo
 * path, or one profile request is made per visitor and ProfilePhotoConsumer adds each photo as it
 * arrives. Both paths empty the container first and skip deleted users and users without photos.
 */
package app.profile.visitors;

import android.util.Log;

import app.remoteconfig.RemoteConfigManager;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.Collection;

import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetUserVisitorsNonPremiumResponseData;

public final
class VisitorsListConsumer
implements Consumer {

    final public ProfilePhotoFragment fragment;

    public VisitorsListConsumer(final ProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(final Object result) {
        ProfilePhotoFragment fragment = this.fragment;
        Response response = (Responses.GetUserVisitorsNonPremiumResponse) result;
        // Responses carrying an error are dropped without any change, as are responses whose
        // fragment is detached or has no container.
        if (response.getError() == null) {
            Collection users = ((GetUserVisitorsNonPremiumResponseData) response.getResult().getData()).getUsers();
            if (users != null) {
                if (fragment.isAdded() && !fragment.isDetached() && fragment.photoContainer != null) {
                    boolean legacy = RemoteConfigManager.getInstance().getBoolean("android_notification_visits_legacy");
                    int requested = 0;
                    if (legacy) {
                        // Show up to four photos directly from the visitors list
                        fragment.photoContainer.removeAllViews();
                        // Only shown visitors count toward the limit: with six users where the
                        // second is deleted, the photos of users 1, 3, 4 and 5 are added.
                        int added = 0;
                        for (GetUserVisitorsNonPremiumResponseData.User user : (Collection<GetUserVisitorsNonPremiumResponseData.User>) users) {
                            if (!user.isDeleted() && user.getPhotoPath() != null && !user.getPhotoPath().isEmpty()) {
                                fragment.photoContainer.addView(fragment.createPhotoView((String) user.getPhotoPath().get(0)));
                                if (++added == 4) {
                                    return;
                                }
                            }
                        }
                        return;
                    }
                    // Load the profiles of up to four visitors and add their photos when they arrive
                    fragment.photoContainer.removeAllViews();
                    for (GetUserVisitorsNonPremiumResponseData.User user : (Collection<GetUserVisitorsNonPremiumResponseData.User>) users) {
                        if (!user.isDeleted() && user.getPhotoPath() != null && !user.getPhotoPath().isEmpty()) {
                            // Each request joins the fragment's disposables, so it is disposed
                            // together with the fragment's other work.
                            fragment.disposables.add(fragment.reactiveRequestFactory.getUserProfile(user.getUsername(), fragment.getPhotoSize())
                                    .subscribe(new ProfilePhotoConsumer(fragment), ProfileErrorConsumer.INSTANCE));
                            // The limit counts requests, not photos that arrive, so failed or
                            // dataless profiles leave fewer than four photos.
                            if (++requested == 4) {
                                return;
                            }
                        }
                    }
                    return;
                }
            } else {
                String tag = ProfilePhotoFragment.TAG;
                // A null user list is only logged at verbose level.
                Log.v(tag, tag + "#onResponse(...) -> users variable is null, no users fetched from the API!");
            }
        }
    }

}
