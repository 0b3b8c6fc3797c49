/*
 * Subclass activity that turns an incoming-call push into a started video call. onCreate makes its
 * own view notifier current and reads the push from the launch intent. When a push is present, it
 * raises the incoming-call worker's cancelled flag and requests call set-up for the push's room,
 * with VideoStreamStarter receiving the result. A saved state bundle then replaces the field, and
 * onSaveInstanceState writes it back under the same key. setIntent repeats the intent read, so a
 * replaced intent issues a new request.
 */
package pl.privozo.sympatia.videocalls.activity;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.app.ActivityCompat;

import app.di.CoreComponent;
import app.di.Injector;
import app.videocall.callbacks.VideoStreamStarter;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.notifications.model.PushIncomingCall;
import pl.privozo.sympatia.videocalls.work.IncomingCallWorker;

public final class VideoNotificationResponseActivity31_ extends VideoNotificationResponseActivity31 implements org.androidannotations.api.view.HasViews {
    public static final int DEFAULT_FLAGS = 0;
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public VideoNotificationResponseActivity31_() {
        new HashMap<>();
    }

    /**
     * Builds the launch intent for this activity, and startForResult picks the start path based on
     * the kind of context it was given.
     */
    public static class IntentBuilder extends org.androidannotations.api.builder.ActivityIntentBuilder<IntentBuilder> {
        public IntentBuilder(Context context) {
            super(context, VideoNotificationResponseActivity31_.class);
        }

        @Override
        public org.androidannotations.api.builder.PostActivityStarter startForResult(int requestCode) {
            Context context = this.context;
            // Only an Activity can receive a result, so any other context starts the activity
            // plainly and requestCode is dropped.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult((Activity) context, super.intent, requestCode, null);
            } else {
                context.startActivity(intent, null);
            }
            return new org.androidannotations.api.builder.PostActivityStarter(context);
        }
    }

    public final void loadPushFromIntent() {
        Bundle bundle = getIntent().getExtras();
        // If the extra is absent the field keeps its previous value, so a later intent without it
        // issues the request again for the earlier push.
        if (bundle != null && bundle.containsKey("pushIncomingCall")) {
            this.pushIncomingCall = (PushIncomingCall) bundle.getSerializable("pushIncomingCall");
        }
        PushIncomingCall pushIncomingCall = this.pushIncomingCall;
        if (pushIncomingCall != null) {
            // Raised for each push found here, including repeats from setIntent, and this class
            // never lowers it.
            IncomingCallWorker.cancelled = true;
            CoreComponent baseComponent = Injector.obtainBaseComponent();
            Intrinsics.checkNotNullExpressionValue(baseComponent, "BaseInjector.obtainBaseComponent()");
            PushIncomingCall.Data data = pushIncomingCall.data;
            Intrinsics.checkNotNullExpressionValue(data, "pushIncomingCall.data");
            // Takes the room id from the push's data, and a null data object has already failed
            // the Kotlin check above with a NullPointerException.
            baseComponent.getReactiveRequestFactory().initVideoCall(data.getRoomId()).subscribe(new VideoStreamStarter(this, this.pushIncomingCall));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Make this activity's notifier current while the views are created.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        // Runs before the saved-state restore below, so the request is made with the intent's push
        // even when the activity is being re-created.
        loadPushFromIntent();
        if (bundle != null) {
            // A saved value overrides the intent's push for the rest of the activity's life, and a
            // bundle without the key sets the field to null.
            this.pushIncomingCall = (PushIncomingCall) bundle.getSerializable("pushIncomingCall");
        }
        super.onCreate(bundle);
        // Puts back whichever notifier was current before, so only views created inside this
        // window report to this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void setContentView(int view) {
        super.setContentView(view);
        // Each setContentView variant notifies only after the content is in place, so listeners
        // can already look up views.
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
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // Stored under the same key that onCreate reads back when the activity is re-created.
        savedInstanceState.putSerializable("pushIncomingCall", this.pushIncomingCall);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // A replaced intent re-reads the extras, which can start another call request.
        loadPushFromIntent();
    }
}
