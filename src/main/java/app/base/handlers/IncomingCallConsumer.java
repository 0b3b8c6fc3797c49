/*
 * Reacts to an incoming-call push by showing a VideoCallFragment dialog over the held activity,
 * passing the caller's photo path, room id, username and md5 as arguments.
 */
package app.base.handlers;

import io.reactivex.rxjava3.functions.Consumer;

import app.call.ui.VideoCallFragment;
import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.notifications.model.PushIncomingCall;

public final class IncomingCallConsumer implements Consumer<PushIncomingCall> {
    public final BaseActivity activity;

    public IncomingCallConsumer(final BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(final PushIncomingCall event) {
        final int tag = VideoCallFragment.DEFAULT_FLAGS2;
        // The generated builder only supplies its argument bundle. That bundle is attached to a
        // fragment constructed directly below.
        final org.androidannotations.api.builder.FragmentBuilder builder = new VideoCallFragment.Builder();
        final String photoPath = event.data.getPhotoPath();
        // The photo path is stored under the key photoUrl and the md5 under userMd5, not under
        // their getter names.
        builder.args().putString("photoUrl", photoPath);
        final String roomId = event.data.getRoomId();
        builder.args().putString("roomId", roomId);
        final String username = event.data.getUsername();
        builder.args().putString("username", username);
        final String md5 = event.data.getMd5();
        builder.args().putString("userMd5", md5);

        final VideoCallFragment fragment = new VideoCallFragment();
        fragment.setArguments(builder.args());
        // The dialog is shown with an empty tag, so it cannot be found later by a distinctive tag.
        fragment.show(activity.getSupportFragmentManager(), "");
    }
}
