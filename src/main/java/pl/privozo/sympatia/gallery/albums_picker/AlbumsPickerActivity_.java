/*
 * Adds launch-extra, saved-state and toolbar handling to the albums picker activity. Before the
 * parent's onCreate runs, onCreate reads extras into fields, including mainPhoto and four
 * animation resource ids, and restores saved base state. This lets the parent create its fragment
 * with the right mainPhoto, and the layout is set only afterwards. Each setContentView overload
 * notifies a per-instance notifier, which calls onViewChanged to install the toolbar as the action
 * bar with the albums title and a back arrow. The home item finishes the activity. A nested
 * builder passes mainPhoto as an extra and starts the activity for a result.
 */
package pl.privozo.sympatia.gallery.albums_picker;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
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
import app.gallery.ids.StringIds;
import app.gallery.ids.ViewIds;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

public final class AlbumsPickerActivity_
    extends AlbumsPickerActivity
    implements HasViews, OnViewChangedListener
{

    public final static int DEFAULT_VALUE = 0;
    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();

    public AlbumsPickerActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current so the registration below goes into it.
        OnViewChangedNotifier currentDispatcher = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are read before super.onCreate because the parent puts mainPhoto into the
        // fragment arguments there.
        internalReadIntentExtras();
        // Saved values replace those just read from extras under the same keys.
        if (savedInstanceState!= null) {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        // The old notifier is put back before the layout is set. The listener is still called,
        // because setContentView notifies the instance field directly.
        OnViewChangedNotifier.replaceNotifier(currentDispatcher);
        // The layout is set after the parent's fragment commit. That commit is only scheduled, so
        // the container view exists by the time the fragment is attached.
        setContentView(R.layout.activity_container_toolbar);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // These are the same keys onCreate restores. Renaming one on only one side loses that
        // value on recreation.
        savedInstanceState.putBoolean("afterRegistration", pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", title);
        savedInstanceState.putCharSequence("currentParent", subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", text);
    }

    /**
     * Missing keys leave fields untouched. The animation extras map as follows:
     * enterAnimationThisActivity to createOpenAnim, exitAnimationThisActivity to pauseCloseAnim,
     * enterAnimationOtherActivity to pauseOpenAnim, and exitAnimationOtherActivity to
     * createCloseAnim.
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
            if (extras_.containsKey("enterAnimationThisActivity")) {
                createOpenAnim = ((int) extras_.getInt("enterAnimationThisActivity"));
            }
            if (extras_.containsKey("exitAnimationThisActivity")) {
                pauseCloseAnim = ((int) extras_.getInt("exitAnimationThisActivity"));
            }
            if (extras_.containsKey("enterAnimationOtherActivity")) {
                pauseOpenAnim = ((int) extras_.getInt("enterAnimationOtherActivity"));
            }
            if (extras_.containsKey("exitAnimationOtherActivity")) {
                createCloseAnim = ((int) extras_.getInt("exitAnimationOtherActivity"));
            }
            if (extras_.containsKey("mainPhoto")) {
                mainPhoto = ((boolean) extras_.getBoolean("mainPhoto"));
            }
        }
    }

    /**
     * Notifying after the view is set lets onViewChanged find the toolbar in the new layout.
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
     * Refreshes fields from a replaced intent. The fragment already shown keeps its original
     * mainPhoto argument.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        internalReadIntentExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(ViewIds.v_status_bar_background);
        toolbar = ((Toolbar) hasViews.internalFindViewById(ViewIds.toolbar));
        setToolbar();
        setActionBarColor();
        // setSupportActionBar runs after the base styling so the toolbar becomes the action bar.
        // The title and back arrow are applied only if that produces an action bar.
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar!= null) {
            setTitle(getString(StringIds.albums));
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeAsUpIndicator(DrawableResources.ic_arrow_back);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        // The home item closes the picker without setting a result here. Other items go to the
        // base class.
        switch (itemId) {
            case android.R.id.home:
                finish();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @SuppressWarnings("unchecked")
    @Override
    public<T extends View> T internalFindViewById(int id) {
        return ((T) this.findViewById(id));
    }

    public static class AlbumsPickerActivityBuilder
        extends ActivityIntentBuilder<AlbumsPickerActivityBuilder>
    {

        public Fragment fragment;

        /**
         * The fragment must be attached, because its activity becomes the intent's context.
         */
        public AlbumsPickerActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), AlbumsPickerActivity_.class);
            this.fragment = fragment;
        }

        /**
         * internalReadIntentExtras reads this value back under the same "mainPhoto" key.
         */
        public AlbumsPickerActivityBuilder mainPhoto(boolean mainPhoto) {
            intent.putExtra("mainPhoto", mainPhoto);
            return this;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With a fragment, the result returns to that fragment. Otherwise an activity context
            // receives it, and any other context starts the activity without a result.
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
