/*
 * Shows or hides the avatar group on the call screen according to the enabled flag of a
 * speaker-toggle event, looking the group up by id each time it runs.
 */
package app.videocall.callbacks;

import androidx.constraintlayout.widget.Group;

import app.base.handlers.IdRes;
import app.call.signaling.SignalEvent.SpeakerToggled;

import pl.privozo.sympatia.videocalls.activity.VideoStreamActivity;

public final class AvatarGroupVisibility implements Runnable {
    public final VideoStreamActivity activity;
    public final SpeakerToggled avatarState;

    public AvatarGroupVisibility(VideoStreamActivity videoStreamActivity, SpeakerToggled speakerToggled) {
        this.activity = videoStreamActivity;
        this.avatarState = speakerToggled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Group group = (Group) this.activity.findViewById(IdRes.g_avatar);
        if (group != null) {
            // Visibility 8 is View.GONE and 0 is View.VISIBLE, so an enabled state hides the group
            // and a disabled one shows it; a missing group is skipped.
            group.setVisibility(this.avatarState.enabled ? 8 : 0);
        }
    }
}
