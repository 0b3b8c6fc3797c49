/*
 * Error callback for profile-photo requests that takes any error and returns without acting, so a
 * failed request adds no photo.
 */
package app.profile.visitors;

import io.reactivex.rxjava3.functions.Consumer;

public final
class ProfileErrorConsumer
implements Consumer {

    public static final ProfileErrorConsumer INSTANCE = new ProfileErrorConsumer();

    public ProfileErrorConsumer() {

    }

    @Override
    public final void accept(final Object error) {
        // The error is not reported.
        String tag = ProfilePhotoFragment.TAG;
    }

}
