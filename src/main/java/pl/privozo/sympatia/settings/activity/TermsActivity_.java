/*
 * Gives TermsActivity the same setup as the push-settings screen. onCreate installs a private
 * notifier and registers this activity, then loads intent extras and any saved bundle into
 * pendingFlag, title, subtitle, text and the static BaseActivity.analyticsEvents before the
 * superclass onCreate. Every setContentView overload notifies onViewChanged, which takes the
 * toolbar and calls setToolbar, setActionBarColor and init. onSaveInstanceState writes the same
 * five values back. IntentBuilder can start the screen from a context or a fragment.
 */
package pl.privozo.sympatia.settings.activity;

import android.app.Activity;
import android.content.Context;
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

public final class TermsActivity_ extends TermsActivity
    implements HasViews, OnViewChangedListener
{

    public final static int DEFAULT_FLAGS = 0;

    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public TermsActivity_()
    {
        new HashMap<Class<?>, Object>();
    }

    /**
     * The saved bundle is applied after the extras, so after recreation its values override what
     * the intent carried.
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
            // This assignment is to a static field, so it affects every BaseActivity instance at
            // once.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
        }
    }

    /**
     * Each extra is applied only when its key exists, so an intent without gaSource keeps the
     * previous text.
     */
    public final void readIntentExtras()
    {
        Bundle extras_ = getIntent().getExtras();
        if(extras_ !=null)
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

    @Override
    public<T extends View>T internalFindViewById(int id)
    {
        return super.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        // Swapping in this notifier makes registerOnViewChangedListener inside init_ bind to it;
        // the old notifier is restored once creation ends.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The up arrow finishes the activity directly; every other item falls through to the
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
        // The restore in init_ reads back exactly these keys, so renaming one here or there alone
        // would lose that value.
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
        // The toolbar field is set before setToolbar, setActionBarColor and init run, since they
        // run right after it; any later setContentView repeats the whole sequence.
        toolbar = ((Toolbar)hasViews.internalFindViewById(R.id.toolbar));
        setToolbar();
        setActionBarColor();
        init();
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // The notification follows the superclass call so the views in onViewChanged exist when it
        // runs.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent)
    {
        super.setIntent(newIntent);
        // A new intent reapplies its extras, but title and subtitle stay as they are.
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
        extends ActivityIntentBuilder<TermsActivity_.IntentBuilder>
    {

        public Fragment fragment_;

        /**
         * A builder made from a context has no fragment_, so startForResult chooses between the
         * Activity and plain-context paths.
         */
        public IntentBuilder(Context context) {
            super(context, TermsActivity_.class);
        }

        public IntentBuilder(Fragment fragment)
        {
            super(fragment.getActivity(), TermsActivity_.class);
            this.fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            // The fragment path delivers the result to the fragment. An Activity context receives
            // it itself, and any other context launches without a result, so requestCode is
            // ignored.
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
