/*
 * Posts a ScrollToSurroundingProfileEvent to the default EventBus, with direction PREVIOUS for
 * type 0 and NEXT for type 1. The target is only null-checked and cast, not otherwise used. Any
 * other type throws a NullPointerException.
 */
package unnamed;

import android.view.View;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

import app.profile.details.listeners.ProfileHeaderLegacyBase;
import pl.privozo.sympatia.main.usersprofile.events.ScrollToSurroundingProfileEvent;

public final class SurroundingProfileClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                throw null;
            }
            // A null target throws a NullPointerException, and a target that isn't a
            // ProfileHeaderLegacyBase throws a ClassCastException, before any event is posted.
            Objects.requireNonNull((ProfileHeaderLegacyBase) this.target);
            EventBus.getDefault()
                    .post(new ScrollToSurroundingProfileEvent(ScrollToSurroundingProfileEvent.ProfileDirection.NEXT));
            return;
        }
        Objects.requireNonNull((ProfileHeaderLegacyBase) this.target);
        EventBus.getDefault()
                .post(new ScrollToSurroundingProfileEvent(ScrollToSurroundingProfileEvent.ProfileDirection.PREVIOUS));
    }

    public SurroundingProfileClickListener(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
