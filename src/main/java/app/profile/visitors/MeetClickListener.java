/*
 * Click handler that posts MenuPosition.MEET_THEIRS on the default EventBus for any subscriber to
 * react to; one shared INSTANCE can serve every button.
 */
package app.profile.visitors;

import android.view.View;

import org.greenrobot.eventbus.EventBus;

import pl.privozo.sympatia.main.menu.MenuPosition;

public final
class MeetClickListener
implements View.OnClickListener {

    public static final MeetClickListener INSTANCE = new MeetClickListener();

    public MeetClickListener() {

    }

    @Override
    public final void onClick(final android.view.View v) {
        EventBus.getDefault().post(MenuPosition.MEET_THEIRS);
    }

}
