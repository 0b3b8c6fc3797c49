package pl.privozo.sympatia.videocalls.activity;

import app.view.hooks.c;

import app.base.handlers.IdRes;
import app.base.handlers.LayoutRes2;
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

/**
 * Reads launch extras, restores call state across recreation, and wires the toolbar through
 * onViewChanged once the content view exists.
 */
public final class VideoStreamActivity_ extends VideoStreamActivity implements a2.a.a.e.a_2, a2.a.a.e.b {
    public static final int REQUEST_CODE2 = 0;

    public final c viewChangedNotifier = new c();

    public VideoStreamActivity_() {
        new HashMap<>();
    }

    public static class IntentBuilder extends a2.a.a.c.a_2<VideoStreamActivity_.IntentBuilder> {
        public IntentBuilder(Context context) {
            super(context, VideoStreamActivity_.class);
        }

        /**
         * The keys written by these builder methods must match the ones read in loadExtras.
         */
        public VideoStreamActivity_.IntentBuilder username(String str) {
            super.b.putExtra("username", str);
            return this;
        }

        public VideoStreamActivity_.IntentBuilder initVideoCallResponseData(InitVideoCallResponseData initVideoCallResponseData) {
            super.b.putExtra("initVideoCallResponseData", initVideoCallResponseData);
            return this;
        }

        public VideoStreamActivity_.IntentBuilder roomId(String str) {
            super.b.putExtra("roomId", str);
            return this;
        }

        @Override
        public a2.a.a.c.d startForResult(int requestCode) {
            Context context = a;
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, super.b, requestCode, null);
            } else {
                context.startActivity(b, null);
            }
            return new a2.a.a.c.d(a);
        }
    }

    /**
     * Each key is applied only when present, so absent extras leave the field as it was.
     */
    public final void loadExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("afterRegistration")) {
                this.pendingFlag = bundle.getBoolean("afterRegistration");
            }
            if (bundle.containsKey("gaSpecialEvents")) {
                // analyticsEvents is a static field of BaseActivity, so this replaces the list for
                // every BaseActivity, not just this one.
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
        c previousNotifier = c.b;
        c.b = this.viewChangedNotifier;
        // Registered before any content view is set, so the setContentView call below reaches
        // onViewChanged.
        c.registerOnViewChangedListener(this);
        loadExtras();
        // Saved state overrides the intent values read just above. roomId and username are not
        // saved, so they always come from the intent.
        if (bundle != null) {
            this.pendingFlag = bundle.getBoolean("afterRegistration");
            this.title = bundle.getCharSequence("currentTittle");
            this.subtitle = bundle.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = bundle.getParcelableArrayList("gaSpecialEvents");
            this.text = bundle.getString("gaSource");
            this.initVideoCallResponseData = (InitVideoCallResponseData) bundle.getSerializable("initVideoCallResponseData");
        }
        super.onCreate(bundle);
        c.b = previousNotifier;
        // Runs after the previous notifier is restored. It still notifies through this activity's
        // own viewChangedNotifier field.
        setContentView(LayoutRes2.activity_video_stream);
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
        a2.a.a.b.runTask("", new Runnable() {
            @Override
            public void run() {
                VideoStreamActivity_.super.handleRemoteAudioOnOff(muteToggled);
            }
        }, 0L);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // These keys mirror the ones read in onCreate, including the spelling currentTittle.
        // Renaming either side drops the value on restore.
        bundle.putBoolean("afterRegistration", this.pendingFlag);
        bundle.putCharSequence("currentTittle", this.title);
        bundle.putCharSequence("currentParent", this.subtitle);
        bundle.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        bundle.putString("gaSource", this.text);
        bundle.putSerializable("initVideoCallResponseData", this.initVideoCallResponseData);
    }

    /**
     * Unchecked cast: the caller's T decides the type, and a mismatch shows up as
     * ClassCastException where the result is assigned.
     */
    @Override
    public <T extends View> T internalFindViewById(int i) {
        return (T) findViewById(i);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        loadExtras();
    }

    /**
     * Runs after every setContentView, so a later call runs initActivity again. The toolbar is
     * assigned before setToolbar, setActionBarColor and initActivity run, in that order.
     */
    @Override
    public void onViewChanged(a2.a.a.e.a_2 hasViews) {
        hasViews.internalFindViewById(IdRes.v_status_bar_background);
        this.toolbar = (Toolbar) hasViews.internalFindViewById(IdRes.toolbar);
        setToolbar();
        setActionBarColor();
        initActivity();
    }
}
