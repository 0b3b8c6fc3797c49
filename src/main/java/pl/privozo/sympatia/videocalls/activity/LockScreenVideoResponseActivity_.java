/*
 * Adds intent-extra loading, instance-state saving, view-change notification and an intent builder
 * to the lock-screen call activity. onCreate installs its own view-change notifier, loads extras
 * and restores saved fields before calling the parent onCreate, so incomingCallPush and timeStamp
 * are set when the parent reads them. It then puts the previous notifier back. Each setContentView
 * override notifies listeners, which runs onViewChanged to find and style the toolbar. Remote mute
 * toggles are re-posted to the UI thread.
 */
package pl.privozo.sympatia.videocalls.activity;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import app.core.calls.R;
import app.call.signaling.SignalEvent;

import java.util.HashMap;

public final class LockScreenVideoResponseActivity_ extends LockScreenVideoResponseActivity
        implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier viewChangedNotifier =
            new OnViewChangedNotifier();

    private HashMap cachedViews = new HashMap();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // replaceNotifier makes this instance's notifier current and returns the one it replaced,
        // so the listener registration below goes to this instance.
        final OnViewChangedNotifier previousNotifier =
                OnViewChangedNotifier.replaceNotifier(
                        viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are loaded before the saved bundle is read, so saved values win. For example, an
        // extra timeStamp of 1000 and a saved 2000 leave 2000.
        loadExtras();
        if (savedInstanceState != null) {
            pendingFlag =
                    savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
            initVideoCallResponseData =
                    (pl.privozo.sympatia.api.model.response.data.InitVideoCallResponseData)
                            savedInstanceState
                                    .getSerializable("initVideoCallResponseData");
            // getLong returns 0 when the key is absent, and a timeStamp of 0 makes the parent
            // treat the call as expired.
            timeStamp = savedInstanceState.getLong("timeStamp");
        }
        // The parent onCreate calls setContentView while this notifier is still current, which is
        // what triggers onViewChanged.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    /**
     * A field is assigned only when its key is present, so absent keys keep whatever value the
     * field already had.
     */
    private void loadExtras() {
        final Bundle args_ = getIntent().getExtras();
        if (args_ != null) {
            if (args_.containsKey("afterRegistration")) {
                pendingFlag =
                        args_.getBoolean("afterRegistration");
            }
            if (args_.containsKey("gaSpecialEvents")) {
                analyticsEvents = args_.getParcelableArrayList("gaSpecialEvents");
            }
            if (args_.containsKey("gaSource")) {
                text = args_.getString("gaSource");
            }
            if (args_.containsKey("initVideoCallResponseData")) {
                initVideoCallResponseData =
                        (pl.privozo.sympatia.api.model.response.data.InitVideoCallResponseData)
                                args_
                                        .getSerializable("initVideoCallResponseData");
            }
            if (args_.containsKey("roomId")) {
                roomId = args_.getString("roomId");
            }
            if (args_.containsKey("username")) {
                username = args_.getString("username");
            }
            if (args_.containsKey("userMd5")) {
                args_.getString("userMd5");
            }
            if (args_.containsKey("answerDeclineVersion")) {
                args_.getBoolean("answerDeclineVersion");
            }
            if (args_.containsKey("push")) {
                incomingCallPush =
                        (pl.privozo.sympatia.notifications.model.PushIncomingCall)
                                args_.getSerializable(
                                        "push");
            }
            if (args_.containsKey("timeStamp")) {
                timeStamp = args_.getLong("timeStamp");
            }
        }
    }

    /**
     * Only the fields are refreshed from the new intent; this method does not rebind views or redo
     * the expiry check.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        loadExtras();
    }

    /**
     * Keys must match those read back in onCreate. incomingCallPush and roomId are not saved here
     * and come back only through loadExtras.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("afterRegistration", pendingFlag);
        outState.putCharSequence("currentTittle", title);
        outState.putCharSequence("currentParent", subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", analyticsEvents);
        outState.putString("gaSource", text);
        outState.putSerializable("initVideoCallResponseData", initVideoCallResponseData);
        outState.putLong("timeStamp", timeStamp);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(this);
    }

    /**
     * Runs after each setContentView. It looks up the toolbar and then applies toolbar setup and
     * action bar colour.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(R.id.v_status_bar_background);
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        setToolbar();
        setActionBarColor();
    }

    /**
     * Delivers the parent's mute handling on the UI thread, with an empty task id and zero delay.
     */
    @Override
    public void handleRemoteAudioOnOff(final SignalEvent.MuteToggled muteToggled) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                LockScreenVideoResponseActivity_.super.handleRemoteAudioOnOff(muteToggled);
            }
        }, 0);
    }

    public static class IntentBuilder_
            extends ActivityIntentBuilder<LockScreenVideoResponseActivity_.IntentBuilder_> {

        public IntentBuilder_(Context context) {
            super(context, LockScreenVideoResponseActivity_.class);
        }

        /**
         * The request code reaches the platform only when the context is an Activity. Otherwise
         * the intent is started plainly and no result is returned.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode) {
            if (context instanceof Activity) {
                ActivityCompat
                        .startActivityForResult((Activity) context, intent, requestCode, null);
            } else {
                context.startActivity(intent, null);
            }
            return new PostActivityStarter(context);
        }
    }
}
