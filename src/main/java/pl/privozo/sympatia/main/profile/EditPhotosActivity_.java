/*
 * Subclass of EditPhotosActivity that sets up the photo-editing screen. onCreate reads launch
 * extras into inherited fields and, when the activity is being recreated, overwrites some of them
 * from saved state. It then sets a container layout, whose view-changed callback installs the
 * toolbar with an up arrow. onSaveInstanceState writes the same five keys that onCreate restores,
 * so the two must change together. The nested IntentBuilder_ starts this activity, and requests a
 * result when launched from an Activity.
 */
package pl.privozo.sympatia.main.profile;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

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

import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;

public final class EditPhotosActivity_
        extends EditPhotosActivity
        implements HasViews, OnViewChangedListener {

    public static final int DEFAULT_RESULT = 0;

    /**
     * Fires onViewChanged after each setContentView call.
     */
    public final OnViewChangedNotifier viewNotifier_ = new OnViewChangedNotifier();

    public EditPhotosActivity_() {
        new HashMap<>();
    }


    /**
     * Maps each known extra onto its field. A missing key leaves the field unchanged, and an
     * Intent with no extras changes nothing.
     */
    public final void injectIntentExtras_() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("afterRegistration")) {
                pendingFlag = (extras_.getBoolean("afterRegistration"));
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                // Writes a static field on BaseActivity, so the list is shared with every other
                // activity that reads it.
                BaseActivity.analyticsEvents = (extras_.getParcelableArrayList("gaSpecialEvents"));
            }
            if (extras_.containsKey("gaSource")) {
                text = (extras_.getString("gaSource"));
            }
            // Four animation resource ids; each key fills the field named on its own line, as
            // written.
            if (extras_.containsKey("enterAnimationThisActivity")) {
                createOpenAnim = (extras_.getInt("enterAnimationThisActivity"));
            }
            if (extras_.containsKey("exitAnimationThisActivity")) {
                pauseCloseAnim = (extras_.getInt("exitAnimationThisActivity"));
            }
            if (extras_.containsKey("enterAnimationOtherActivity")) {
                pauseOpenAnim = (extras_.getInt("enterAnimationOtherActivity"));
            }
            if (extras_.containsKey("exitAnimationOtherActivity")) {
                createCloseAnim = (extras_.getInt("exitAnimationOtherActivity"));
            }
            if (extras_.containsKey("userPhotos")) {
                userPhotos = (extras_.getParcelableArrayList("userPhotos"));
            }
            if (extras_.containsKey("mainPhoto")) {
                mainPhoto = ((Photo) extras_.getParcelable("mainPhoto"));
            }
            if (extras_.containsKey("preAction")) {
                preAction = ((EditPhotosFragment.ePreActions) extras_.getSerializable("preAction"));
            }
            if (extras_.containsKey("allowUpload")) {
                allowUpload = (extras_.getBoolean("allowUpload"));
            }
            if (extras_.containsKey("withImageCropping")) {
                withImageCropping = (extras_.getBoolean("withImageCropping"));
            }
            if (extras_.containsKey("selectingMainPhoto")) {
                selectingMainPhoto = (extras_.getBoolean("selectingMainPhoto"));
            }
        }
    }

    @Override
    @SuppressWarnings({
            "unchecked",
            "TypeParameterUnusedInFormals"
    })
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        OnViewChangedNotifier previousNotifier_ = OnViewChangedNotifier.replaceNotifier(
                viewNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        injectIntentExtras_();
        // Saved state is applied after the Intent extras, so it wins for these keys; a key missing
        // from the Bundle reads as false or null.
        if (savedInstanceState!= null) {
            pendingFlag = (savedInstanceState.getBoolean("afterRegistration"));
            // These keys must match those written in onSaveInstanceState.
            title = ((CharSequence) savedInstanceState.getCharSequence("currentTittle"));
            subtitle = ((CharSequence) savedInstanceState.getCharSequence("currentParent"));
            BaseActivity.analyticsEvents = (savedInstanceState.getParcelableArrayList("gaSpecialEvents"));
            text = (savedInstanceState.getString("gaSource"));
        }
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier_);
        // Inflating the container layout triggers onViewChanged.
        setContentView(R.layout.activity_container);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow is treated as a back press, and returning true marks the item as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the keys that onCreate reads back when the activity is recreated.
        super.onSaveInstanceState(outState);
        outState.putBoolean("afterRegistration", pendingFlag);
        outState.putCharSequence("currentTittle", title);
        outState.putCharSequence("currentParent", subtitle);
        outState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        outState.putString("gaSource", text);
    }

    @Override
    public void onViewChanged(
            HasViews hasViews) {
        hasViews.internalFindViewById(R.id.v_status_bar_background);
        // The toolbar field is assigned before setToolbar and setActionBarColor are called below.
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        ViewGroup rootLayout = ((ViewGroup) hasViews.internalFindViewById(R.id.root));
        setToolbar();
        setActionBarColor();
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when no action bar is set, so the up arrow is enabled
        // only when one exists.
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectIntentExtras_();
    }

    /**
     * Builds an Intent aimed at EditPhotosActivity_ from any Context.
     */
    public static class IntentBuilder_
            extends ActivityIntentBuilder<EditPhotosActivity_.IntentBuilder_> {


        public IntentBuilder_(Context context) {
            super(context, EditPhotosActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // Only an Activity can receive a result; from any other Context the request code is
            // dropped and a plain startActivity is used.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
            } else {
                context.startActivity(intent, null);
            }
            return new PostActivityStarter(context);
        }

    }

}
