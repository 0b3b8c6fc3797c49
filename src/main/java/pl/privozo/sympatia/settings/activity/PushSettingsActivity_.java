/*
 * Adds view binding, state saving and a launch helper on top of PushSettingsActivity. During
 * onCreate it installs its own notifier, registers itself, reads intent extras and restores saved
 * fields, all before the superclass onCreate runs. Every setContentView call then triggers
 * onViewChanged, which binds the toolbar and runs setToolbar, setActionBarColor and init. The
 * fields pendingFlag, title, subtitle and text, plus the static BaseActivity.analyticsEvents, go
 * into the instance-state bundle and come back out under the same string keys. IntentBuilder
 * starts the screen from a fragment.
 */
package pl.privozo.sympatia.settings.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import java.util.HashMap;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.base.BaseActivity;

import app.core.main.settings.R;

public final class PushSettingsActivity_ extends PushSettingsActivity
    implements HasViews, OnViewChangedListener
{

    public final static int DEFAULT_FLAGS = 0;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PushSettingsActivity_()
    {
        new HashMap<Class<?>, Object>();
    }

    /**
     * Extras are read first and saved state second, so saved values win. For example, an intent
     * with afterRegistration=true and a saved bundle holding false ends with pendingFlag false.
     */
    private void init_(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        readIntentExtras();
        if(savedInstanceState!=null)
        {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            // analyticsEvents is static, so this restore replaces the list for every BaseActivity,
            // not just this one.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
        }
    }

    /**
     * Only keys that are present overwrite a field; a missing key leaves the current value. title
     * and subtitle never come from extras, only from saved state.
     */
    public final void readIntentExtras()
    {
        Bundle extras_ = getIntent().getExtras();
        if(extras_!=null)
        {
            if(extras_.containsKey("afterRegistration"))
            {
                pendingFlag = extras_.getBoolean("afterRegistration");
            }
            if(extras_.containsKey("gaSpecialEvents"))
            {
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }
            if(extras_.containsKey("gaSource"))
            {
                text = extras_.getString("gaSource");
            }
        }
    }

    /**
     * Lets onViewChanged look up views through the HasViews interface instead of calling
     * findViewById on the activity directly.
     */
    @Override
    public<T extends android.view.View>T internalFindViewById(int id)
    {
        return super.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // This notifier is made current so that the registration in init_ attaches this activity
        // to it. The previous notifier is put back afterwards, so listeners registered elsewhere
        // are not routed here.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Runs before super.onCreate, so a setContentView made during the superclass onCreate
        // already reaches a registered listener with the fields filled.
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The toolbar's home button closes the screen instead of passing the event to the
        // superclass.
        if(item.getItemId()==android.R.id.home)
        {
            finish();
            return true;
        }
        else
        {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState)
    {
        // These keys must match the ones read in init_ character for character, including
        // "currentTittle"; a mismatch restores the default instead.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("afterRegistration", pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", title);
        savedInstanceState.putCharSequence("currentParent", subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", text);
    }

    @Override
    public void onViewChanged(HasViews hasViews)
    {
        hasViews.internalFindViewById(R.id.v_status_bar_background);
        // toolbar is assigned before setToolbar, setActionBarColor and init run. Each later
        // setContentView call repeats this whole sequence.
        toolbar = ((Toolbar)hasViews.internalFindViewById(R.id.toolbar));
        setToolbar();
        setActionBarColor();
        init();
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Notification comes after the superclass has inflated the layout, so the toolbar lookup
        // in onViewChanged can find it.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent)
    {
        super.setIntent(newIntent);
        // Replacing the intent re-applies its extras over the current fields, using the same
        // present-key-only rule.
        readIntentExtras();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params)
    {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    public static class IntentBuilder
        extends ActivityIntentBuilder<PushSettingsActivity_.IntentBuilder>
    {
        public Fragment fragment_;

        public IntentBuilder(Fragment fragment)
        {
            // The fragment's activity becomes the builder's context; fragment_ is kept so
            // startForResult can route the result back to the fragment.
            super(fragment.getActivity(), PushSettingsActivity_.class);
            this.fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // With a fragment, the result goes to that fragment. Otherwise an Activity context
            // gets the result itself, and any other context starts the screen with no result,
            // dropping requestCode.
            if(fragment_ != null)
            {
                fragment_.startActivityForResult(intent, requestCode);
            }
            else
            {
                if(context instanceof Activity)
                {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
                }
                else
                {
                    context.startActivity(intent, null);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
