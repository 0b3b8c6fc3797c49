/*
 * Concrete video-stream activity that fills its fields from launch extras and saved state and then
 * wires its views. IntentBuilder puts the username, call set-up data and room id into the launch
 * intent. onCreate makes its own notifier current, registers itself as the view listener, loads
 * extras and lets a saved bundle override some of them. It then runs the parent's creation and
 * sets the layout, whose notification calls onViewChanged to find the toolbar and initialise the
 * screen. onSaveInstanceState writes exactly the six keys onCreate restores, and setIntent reloads
 * the extras.
 */
package pl.privozo.sympatia.videocalls.activity;

import org.androidannotations.api.view.OnViewChangedNotifier;

import app.base.handlers.IdRes;
import pl.privozo.sympatia.R;
import app.call.signaling.SignalEvent;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import java.util.HashMap;

import pl.privozo.sympatia.api.model.response.data.InitVideoCallResponseData;
import pl.privozo.sympatia.base.BaseActivity;

public final class VideoStreamActivity_ extends VideoStreamActivity implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public static final int REQUEST_CODE2 = 0;

    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public VideoStreamActivity_() {
        new HashMap<>();
    }

    public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<VideoStreamActivity_.IntentBuilder> {
        public IntentBuilder(Context context) {
            super(context, VideoStreamActivity_.class);
        }

        /**
         * Each setter puts one extra and returns the builder so calls chain, and the keys match
         * the ones loadExtras reads.
         */
        public VideoStreamActivity_.IntentBuilder username(String username) {
            super.intent.putExtra("username", username);
            return this;
        }

        public VideoStreamActivity_.IntentBuilder initVideoCallResponseData(InitVideoCallResponseData initVideoCallResponseData) {
            super.intent.putExtra("initVideoCallResponseData", initVideoCallResponseData);
            return this;
        }

        public VideoStreamActivity_.IntentBuilder roomId(String roomId) {
            super.intent.putExtra("roomId", roomId);
            return this;
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            Context context = this.context;
            // A non-activity context cannot receive a result, so it starts the activity plainly
            // and ignores requestCode.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, super.intent, requestCode, null);
            } else {
                context.startActivity(intent, null);
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }
    }

    public final void loadExtras() {
        Bundle bundle = getIntent().getExtras();
        // Each extra is copied only when its key is present, so a missing key leaves the field at
        // its current value.
        if (bundle != null) {
            if (bundle.containsKey("afterRegistration")) {
                this.pendingFlag = bundle.getBoolean("afterRegistration");
            }
            if (bundle.containsKey("gaSpecialEvents")) {
                // analyticsEvents is static on BaseActivity, so this assignment affects every
                // activity instance, not just this one.
                BaseActivity.analyticsEvents = bundle.getParcelableArrayList("gaSpecialEvents");
            }
            if (bundle.containsKey("gaSource")) {
                this.text = bundle.getString("gaSource");
            }
            if (bundle.containsKey("initVideoCallResponseData")) {
                this.initVideoCallResponseData = (InitVideoCallResponseData) bundle.getSerializable("initVideoCallResponseData");
            }
            if (bundle.containsKey("roomId")) {
                this.roomId = bundle.getString("roomId");
            }
            if (bundle.containsKey("username")) {
                this.username = bundle.getString("username");
            }
            if (bundle.containsKey("userMd5")) {
                bundle.getString("userMd5");
            }
            if (bundle.containsKey("answerDeclineVersion")) {
                bundle.getBoolean("answerDeclineVersion");
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this activity's notifier current while the views are created.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        // Registers on the notifier made current just above, so this call must stay after the
        // replace to attach to this activity's own notifier.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
        if (bundle != null) {
            // These saved values override what loadExtras just set, while roomId and username are
            // not saved and so always come from the intent.
            this.pendingFlag = bundle.getBoolean("afterRegistration");
            this.title = bundle.getCharSequence("currentTittle");
            this.subtitle = bundle.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = bundle.getParcelableArrayList("gaSpecialEvents");
            this.text = bundle.getString("gaSource");
            this.initVideoCallResponseData = (InitVideoCallResponseData) bundle.getSerializable("initVideoCallResponseData");
        }
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Although the previous notifier is back by now, this still notifies this activity's own
        // notifier, which triggers onViewChanged and the screen set-up.
        setContentView(R.layout.activity_video_stream);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams layoutParams) {
        super.setContentView(view, layoutParams);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void handleRemoteAudioOnOff(final SignalEvent.MuteToggled muteToggled) {
        // Posts the parent handler to the main thread with no delay, so it runs there whatever
        // thread delivers the mute event.
        org.androidannotations.api.UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                VideoStreamActivity_.super.handleRemoteAudioOnOff(muteToggled);
            }
        }, 0L);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("afterRegistration", this.pendingFlag);
        // Key spellings must match the ones read back in onCreate, including currentTittle.
        bundle.putCharSequence("currentTittle", this.title);
        bundle.putCharSequence("currentParent", this.subtitle);
        bundle.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        bundle.putString("gaSource", this.text);
        bundle.putSerializable("initVideoCallResponseData", this.initVideoCallResponseData);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replaced intent refreshes the fields from its extras, and saved state is not applied
        // again.
        loadExtras();
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        hasViews.internalFindViewById(IdRes.v_status_bar_background);
        // The toolbar field is assigned before setToolbar, setActionBarColor and initActivity run,
        // in that order.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(IdRes.toolbar);
        setToolbar();
        setActionBarColor();
        initActivity();
    }
}
