/*
 * Stateless click handler, shared through one instance, that posts MenuPosition.MEET_THEIRS on the
 * default EventBus to every subscriber for that event type.
 */
package app.profile.visitors;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import pl.privozo.sympatia.main.menu.MenuPosition;

public final class MeetTheirsClickListener implements View.OnClickListener {

    public static final MeetTheirsClickListener INSTANCE = new MeetTheirsClickListener();

    @Override
    public final void onClick(View v) {
        EventBus.getDefault().post(MenuPosition.MEET_THEIRS);
    }
}
