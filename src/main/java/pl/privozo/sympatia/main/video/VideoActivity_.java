package pl.privozo.sympatia.main.video;

import app.view.hooks.a_2;
import app.view.hooks.c;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public final class VideoActivity_ extends VideoActivity
        implements a_2
{

    public final c viewChangedNotifier = new c();

    public VideoActivity_() {
        new HashMap<>();
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return (T) findViewById(id);
    }

    /**
     * Extras are read before super.onCreate, so VideoActivity sees videoUrl and isVimeo. c.b
     * points at this activity's notifier only during super.onCreate, and is restored afterwards.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        c previousNotifier = c.b;
        c.b = viewChangedNotifier;
        readIntentExtras();
        super.onCreate(savedInstanceState);
        c.b = previousNotifier;
    }

    /**
     * Every setContentView overload notifies after the content is set, so the view lookups see the
     * new hierarchy.
     */
    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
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

    /**
     * A new intent re-reads its extras.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    public final void readIntentExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        // When a key is absent, the field keeps its previous value instead of being reset.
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
