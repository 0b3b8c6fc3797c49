/*
 * Registers each instance with the default EventBus on resume and unregisters it on pause, so it
 * gets events only while resumed.
 */
package pl.privozo.sympatia.main;

import org.greenrobot.eventbus.EventBus;

import pl.privozo.sympatia.base.AppBaseActivity;

public abstract class BingoBaseActivity extends AppBaseActivity {

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().register(this);
    }
}
