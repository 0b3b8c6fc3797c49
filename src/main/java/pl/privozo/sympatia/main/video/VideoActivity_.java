/*
 * Fills VideoActivity's videoUrl and isVimeo fields from intent extras, and fires this activity's
 * notifier each time a content view is set. onCreate swaps in the activity's own notifier and
 * reads the extras before calling the parent's onCreate, so the fields are already set while it
 * runs. setIntent reads the extras again, so a new intent updates the fields.
 */
package pl.privozo.sympatia.main.video;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public final class VideoActivity_ extends VideoActivity
        implements HasViews
{

    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public VideoActivity_() {
        new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        readIntentExtras();
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back after super.onCreate limits the swap to this
        // activity's creation.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant fires the notifier only after the view is in place, so
        // lookups can find the new views.
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // Missing extras or missing keys leave the fields at their current values. A videoUrl key
        // that is present but not a String gives null.
        if (extras != null) {
            if (extras.containsKey("videoUrl")) {
                videoUrl = ((String) extras.getString("videoUrl"));
            }
            if (extras.containsKey("isVimeo")) {
                isVimeo = ((boolean) extras.getBoolean("isVimeo"));
            }
        }
    }

}
