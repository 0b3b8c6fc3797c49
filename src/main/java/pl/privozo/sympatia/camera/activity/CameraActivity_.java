/*
 * Wraps the camera activity with intent and saved-state plumbing. Before the parent's onCreate
 * runs, it reads launch extras into fields and restores saved base-activity state, so the parent
 * builds its fragment from filled-in values. Every setContentView overload notifies a per-instance
 * view notifier, which calls back onViewChanged to find and style the toolbar. onSaveInstanceState
 * writes the same five keys that onCreate reads back. A nested builder starts the activity for a
 * result, from a fragment or from a plain context.
 */
package pl.privozo.sympatia.camera.activity;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import app.resources.drawable2.ViewIds;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

public final class CameraActivity_ extends CameraActivity
    implements HasViews, OnViewChangedListener
{

    public final static int DEFAULT_VALUE = 0;
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public CameraActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier the current one so the listener registration below goes
        // into it. The previously active notifier is kept so it can be put back after setup.
        OnViewChangedNotifier currentDispatcher = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras must be read before super.onCreate, because the parent uses showAlbum, mainPhoto
        // and confirmLayout there to build the fragment arguments.
        internalReadIntentExtras();
        // Saved values overwrite any value the extras just set for the same key.
        if (savedInstanceState!= null) {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
        }
        // The parent calls setContentView here, which triggers onViewChanged while this notifier
        // is still installed.
        super.onCreate(savedInstanceState);
        // Puts back the notifier that was active before onCreate.
        OnViewChangedNotifier.replaceNotifier(currentDispatcher);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These keys match the ones restored in onCreate. Renaming a key on only one side loses
        // that value on recreation.
        savedInstanceState.putBoolean("afterRegistration", pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", title);
        savedInstanceState.putCharSequence("currentParent", subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", text);
    }

    /**
     * Copies each present extra into its field. Absent keys leave the field unchanged, and a null
     * extras bundle changes nothing. The method runs both from onCreate and from setIntent.
     */
    public final void internalReadIntentExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("afterRegistration")) {
                pendingFlag = ((boolean) extras_.getBoolean("afterRegistration"));
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras_.containsKey("gaSource")) {
                text = extras_.getString("gaSource");
            }
            if (extras_.containsKey("destinationUri")) {
                extras_.getString("destinationUri");
            }
            if (extras_.containsKey("customConfirmLayout")) {
                confirmLayout = ((int) extras_.getInt("customConfirmLayout"));
            }
            if (extras_.containsKey("showAlbum")) {
                showAlbum = ((boolean) extras_.getBoolean("showAlbum"));
            }
            if (extras_.containsKey("mainPhoto")) {
                mainPhoto = ((boolean) extras_.getBoolean("mainPhoto"));
            }
        }
    }

    /**
     * Each setContentView overload notifies only after the view is set, so onViewChanged can find
     * views in the new layout.
     */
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
     * Re-reads extras so the fields follow a replaced intent. The fragment that was already added
     * is not rebuilt with the new values.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        internalReadIntentExtras();
    }

    /**
     * Looks up the toolbar in the current layout, then calls the base class methods that install
     * it and set its color.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        toolbar = ((Toolbar) hasViews.internalFindViewById(ViewIds.toolbar));
        setToolbar();
        setActionBarColor();
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) this.findViewById(id));
    }

    public static class CameraActivityBuilder
        extends ActivityIntentBuilder<CameraActivityBuilder>
    {

        public Fragment fragment;

        /**
         * The fragment must be attached, because its activity becomes the intent's context.
         */
        public CameraActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), CameraActivity_.class);
            this.fragment = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Starting through the fragment sends the result to the fragment's onActivityResult.
            // Otherwise an activity context receives the result, and any other context starts the
            // activity without a result, so requestCode is ignored.
            if (fragment!= null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    Activity activity = ((Activity) context);
                    ActivityCompat.startActivityForResult(activity, intent, requestCode, null);
                } else {
                    context.startActivity(intent, null);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
