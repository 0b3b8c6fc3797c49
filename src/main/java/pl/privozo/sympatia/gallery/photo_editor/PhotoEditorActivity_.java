/*
 * Concrete editor activity that copies launch extras into inherited fields, restores a few saved
 * fields, and inflates activity_photo_editor. Each setContentView overload fires the notifier,
 * which calls onViewChanged; that binds the toolbar and adds an EditorToolbarFragment carrying uri
 * and mainPhoto to the content container. onCreate registers this activity with its own notifier
 * before super.onCreate and puts the previous one back afterwards. IntentBuilder writes the same
 * uri and mainPhoto extras that loadExtras reads and starts the activity from a fragment or a
 * context.
 */
package pl.privozo.sympatia.gallery.photo_editor;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import app.editor.ui.EditorToolbarFragment;
import pl.privozo.sympatia.R;
import app.gallery.ids.ViewIds;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoEditorActivity_ extends PhotoEditorActivity implements HasViews, OnViewChangedListener {
    public static final int defaultId = 0;
    /**
     * Per-instance notifier; listeners registered while it is current get onViewChanged whenever a
     * setContentView overload runs.
     */
    public final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    /**
     * Copies each extra only when its key is present, so absent keys keep the field's current
     * value. Called from onCreate and again from setIntent. analyticsEvents is static on
     * BaseActivity, so it is shared by all activities.
     */
    public final void loadExtras() {
        Bundle extras = getIntent().getExtras();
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
            if (extras.containsKey("uri")) {
                this.photoUri = (Uri) extras.getParcelable("uri");
            }
            if (extras.containsKey("mainPhoto")) {
                this.mainPhoto = extras.getBoolean("mainPhoto");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier currentNotifier = this.notifier;
        // Makes this activity's notifier current so the next line registers the listener with it;
        // the returned notifier is put back after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(currentNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        loadExtras();
        // Saved state overrides the extras for afterRegistration, gaSpecialEvents and gaSource,
        // and also restores title and subtitle; uri and mainPhoto are not saved and come only from
        // the extras.
        if (savedInstanceState != null) {
            this.pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            this.title = savedInstanceState.getCharSequence("currentTittle");
            this.subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            this.text = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // Called after the notifier has been registered, so the layout's views exist when
        // onViewChanged runs.
        setContentView(R.layout.activity_photo_editor);
    }

    @Override // android.app.Activity
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("afterRegistration", this.pendingFlag);
        outState.putCharSequence("currentTittle", this.title);
        outState.putCharSequence("currentParent", this.subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", this.text);
    }

    @Override // org.androidannotations.api.view.OnViewChangedListener
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        // Toolbar must be assigned before setToolbar and setActionBarColor run.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(ViewIds.toolbar);
        setToolbar();
        setActionBarColor();
        int editorDefaultId = EditorToolbarFragment.ZERO;
        EditorToolbarFragment.Builder builder = new EditorToolbarFragment.Builder();
        builder.args().putBoolean("mainPhoto", this.mainPhoto);
        Uri uri = this.photoUri;
        // A launch without the uri extra throws here, before any fragment is added.
        if (uri != null) {
            builder.args().putParcelable("uri", uri);
            Fragment fragment = new EditorToolbarFragment();
            fragment.setArguments(builder.args());
            // Adds a new fragment to the content container each time onViewChanged runs, once per
            // setContentView call.
            getSupportFragmentManager().beginTransaction().add(ViewIds.content, fragment).commit();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("uri");
        throw null;
    }

    @Override // android.app.Activity
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifies only after super has set the layout, so findViewById can locate the new views.
        this.notifier.notifyViewChanged(this);
    }

    @Override // android.app.Activity
    public void setIntent(Intent newIntent) {
        // Re-reads the extras so uri, mainPhoto and the other fields follow the new intent; the
        // fragment that has already been added is left as it was.
        super.setIntent(newIntent);
        loadExtras();
    }

    @Override // android.app.Activity
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        this.notifier.notifyViewChanged(this);
    }

    @Override // android.app.Activity
    public void setContentView(View view) {
        super.setContentView(view);
        this.notifier.notifyViewChanged(this);
    }

    @Override // org.androidannotations.api.view.HasViews
    public <T extends View> T internalFindViewById(int id) {
        // Unchecked cast; a wrong T only fails with ClassCastException where the caller uses the
        // result.
        return (T) findViewById(id);
    }

    public PhotoEditorActivity_() {
        new HashMap();
    }

    public static class IntentBuilder extends ActivityIntentBuilder<PhotoEditorActivity_.IntentBuilder> {
        public Fragment fragment;

        @Override // org.androidannotations.api.builder.ActivityIntentBuilder
        public PostActivityStarter startForResult(int requestCode) {
            Fragment fragment = this.fragment;
            if (fragment != null) {
                fragment.startActivityForResult(this.intent, requestCode);
            } else {
                Context context = this.context;
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult((Activity) context, this.intent, requestCode, null);
                } else {
                    context.startActivity(this.intent, null);
                }
            }
            return new PostActivityStarter(this.context);
        }

        public IntentBuilder(Context context) {
            super(context, PhotoEditorActivity_.class);
        }

        public IntentBuilder(Fragment fragment) {
            // Uses the fragment's host activity as the context, so the fragment must already be
            // attached.
            super(fragment.getActivity(), PhotoEditorActivity_.class);
            this.fragment = fragment;
        }

        /**
         * Key matches the one loadExtras reads; leaving it out makes onViewChanged throw.
         */
        public IntentBuilder uri(Uri uri) {
            this.intent.putExtra("uri", uri);
            return this;
        }

        public IntentBuilder mainPhoto(boolean mainPhoto) {
            this.intent.putExtra("mainPhoto", mainPhoto);
            return this;
        }
    }
}
