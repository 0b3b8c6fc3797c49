/*
 * Extends the picker activity with the view wiring and extras handling used by the annotations
 * runtime. onCreate reads the launch extras and then the saved state before the base onCreate
 * runs, so the intent's multiMode flag reaches the fragment. Setting the layout then fires the
 * notifier, whose callback binds the toolbar and shows the held album's name as the title. Saved
 * state is written under the same keys it is read from, and IntentBuilder_ starts this activity
 * from an activity, a fragment or a plain context.
 */
package pl.privozo.sympatia.gallery.image_picker;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import app.gallery.ids.DrawableResources;
import pl.privozo.sympatia.R;
import app.gallery.ids.ViewIds;
import app.gallery.picker.album.AlbumHolder;

import java.util.HashMap;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.gallery.model.Album;

public final class ImagePickerActivity_ extends ImagePickerActivity implements HasViews, OnViewChangedListener {
    /**
     * Each setContentView overload calls notifyViewChanged on this per-instance notifier, and that
     * call is what drives onViewChanged.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();
    public static final int DEFAULT_VALUE = 0;

    public ImagePickerActivity_() {
        new HashMap<>();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreate; a mismatched key restores the
        // Bundle default (false or null) instead.
        outState.putBoolean("afterRegistration", this.pendingFlag);
        outState.putCharSequence("currentTittle", title);
        outState.putCharSequence("currentParent", subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", text);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return this.findViewById(id);
    }

    /**
     * Extras are re-read so that a new intent updates the flags and animation ids, while any field
     * whose key is absent keeps its current value.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        this.readIntentExtras();
    }

    /**
     * A field is set only when its key is present, so a missing extra leaves the value already
     * held, and with no extras at all nothing changes.
     */
    public final void readIntentExtras() {
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("afterRegistration")) {
                this.pendingFlag = extras.getBoolean("afterRegistration");
            }

            if (extras.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras.getParcelableArrayList("gaSpecialEvents");
            }

            if (extras.containsKey("gaSource")) {
                this.text = extras.getString("gaSource");
            }

            if (extras.containsKey("enterAnimationThisActivity")) {
                this.createOpenAnim = extras.getInt("enterAnimationThisActivity");
            }

            if (extras.containsKey("exitAnimationThisActivity")) {
                this.pauseCloseAnim = extras.getInt("exitAnimationThisActivity");
            }

            if (extras.containsKey("enterAnimationOtherActivity")) {
                this.pauseOpenAnim = extras.getInt("enterAnimationOtherActivity");
            }

            if (extras.containsKey("exitAnimationOtherActivity")) {
                this.createCloseAnim = extras.getInt("exitAnimationOtherActivity");
            }

            if (extras.containsKey("mainPhoto")) {
                extras.getBoolean("mainPhoto");
            }

            // This is read before the base onCreate runs, so the fragment it creates gets the
            // caller's choice rather than the default true.
            if (extras.containsKey("multiMode")) {
                this.multiMode = extras.getBoolean("multiMode");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this activity's notifier current while the base classes are created, then restore the previous one
        OnViewChangedNotifier notifier = this.viewNotifier;
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read first and saved state second, so for afterRegistration, gaSpecialEvents
        // and gaSource a restored value wins over the launch value.
        this.readIntentExtras();
        if (savedInstanceState != null) {
            this.pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            this.text = savedInstanceState.getString("gaSource");
        }

        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Setting the layout triggers notifyViewChanged, so onViewChanged runs right after this
        // call, and the toolbar field is set only from this point on.
        this.setContentView(R.layout.activity_container_toolbar);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        this.viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // The toolbar is looked up, configured by the base helpers, and then installed as the
        // support action bar; the title and up icon can be set only once getSupportActionBar
        // returns it.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(ViewIds.toolbar);
        this.setToolbar();
        this.setActionBarColor();
        this.setSupportActionBar(this.toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            AlbumHolder holder = this.albumStore;
            Album album;
            String albumName;
            // A missing holder or a holder with no album gives a null title instead of a crash.
            if (holder != null && (album = holder.album) != null) {
                albumName = album.name;
            } else {
                albumName = null;
            }

            this.setTitle(albumName);

            // The up button shows a close icon, and a press on it reaches onOptionsItemSelected,
            // which finishes the activity.
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(DrawableResources.ic_close_white_24dp);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (the close icon) finishes the picker and consumes the event, while every other item
        // falls through to the base handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Builds launch intents; the Fragment constructor records the fragment so that results go back
     * to it rather than to its activity.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<ImagePickerActivity_.IntentBuilder_> {
        public Fragment fragment;

        public IntentBuilder_(Context context) {
            super(context, ImagePickerActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            Fragment fragment = this.fragment;
            // The fragment is tried first, then an Activity context; a plain context can only
            // start the activity, so no result comes back for requestCode.
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                Context context = this.context;
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, intent, requestCode, null);
                } else {
                    context.startActivity(intent, null);
                }
            }
            return new PostActivityStarter(context);
        }

        public IntentBuilder_(Fragment fragment) {
            super(fragment.getActivity(), ImagePickerActivity_.class);
            this.fragment = fragment;
        }
    }
}
