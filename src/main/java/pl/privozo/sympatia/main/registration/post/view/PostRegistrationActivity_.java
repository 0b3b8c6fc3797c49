/*
 * Concrete activity that binds the inherited fields and views around the base lifecycle through
 * the AndroidAnnotations view-change API. onCreate copies intent extras into inherited fields and
 * then lets saved state override some of them. It runs the base onCreate while this instance's
 * notifier is current, then sets the layout. Each setContentView overload fires onViewChanged,
 * which looks up the toolbar, home icon and progress bar, wires the home icon to back navigation
 * and hides it. onSaveInstanceState writes the same keys that onCreate reads back. The analytics
 * list lives in a static field of BaseActivity, so restoring or injecting it affects every
 * activity that reads it.
 */
package pl.privozo.sympatia.main.registration.post.view;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;

import com.kofigyan.stateprogressbar.StateProgressBar;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.base.BaseActivity;

public final class PostRegistrationActivity_
    extends PostRegistrationActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each activity instance owns its notifier, so view-change callbacks fire only for listeners
     * registered while it was current.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public PostRegistrationActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Views bound during super.onCreate are reported to this activity's notifier
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        // Because this runs after replaceNotifier, the listener is attached to
        // onViewChangedNotifier_ and not to the notifier that was current before.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Extras are applied before saved state. If the intent has afterRegistration=true and the
        // saved bundle has false, pendingFlag ends up false.
        injectExtras_();
        if (savedInstanceState!= null) {
            // Bundle getters return false or null for absent keys, so a saved bundle without these
            // keys resets the fields rather than keeping the intent values.
            this.pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            this.title = savedInstanceState.getCharSequence("currentTittle");
            this.subtitle = savedInstanceState.getCharSequence("currentParent");
            // This is a static field, so the restored list replaces the value for every activity
            // that reads BaseActivity.analyticsEvents.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            this.text = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        // Putting back the previous notifier ends the period in which new registrations attach to
        // this activity's notifier.
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        // The layout is set only after the base onCreate, so toolbar, homeView and
        // stateProgressBar are still null while the base onCreate runs.
        setContentView(R.layout.activity_post_registration);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        // The animation fields are not saved here. After recreation they come back from the intent
        // through injectExtras_.
        savedInstanceState.putBoolean("afterRegistration", pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", title);
        savedInstanceState.putCharSequence("currentParent", subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", text);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Notifying after each overload rebinds the view fields whenever the content view is
        // replaced, not just on the first call.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        // Re-injects from the new intent. Keys it lacks leave the current field values unchanged.
        injectExtras_();
    }

    public final void injectExtras_() {
        // getExtras returns null when the intent carries no extras, and then no field is touched.
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("afterRegistration")) {
                this.pendingFlag = extras_.getBoolean("afterRegistration");
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras_.containsKey("gaSource")) {
                this.text = extras_.getString("gaSource");
            }
            if (extras_.containsKey("enterAnimationThisActivity")) {
                this.createOpenAnim = extras_.getInt("enterAnimationThisActivity");
            }
            if (extras_.containsKey("exitAnimationThisActivity")) {
                this.pauseCloseAnim = extras_.getInt("exitAnimationThisActivity");
            }
            if (extras_.containsKey("enterAnimationOtherActivity")) {
                this.pauseOpenAnim = extras_.getInt("enterAnimationOtherActivity");
            }
            if (extras_.containsKey("exitAnimationOtherActivity")) {
                this.createCloseAnim = extras_.getInt("exitAnimationOtherActivity");
            }
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends View> T internalFindViewById(int id) {
        return ((T) findViewById(id));
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(R.id.v_status_bar_background);
        toolbar = ((Toolbar) hasViews.internalFindViewById(R.id.toolbar));
        homeView = ((ImageView) hasViews.internalFindViewById(R.id.iv_home));
        stateProgressBar = ((StateProgressBar) hasViews.internalFindViewById(R.id.state_progress_bar));
        ImageView homeView_ = homeView;
        if (homeView_!= null) {
            homeView_.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    // Routes the home icon through normal back handling, which pops the
                    // description step back to the photo step.
                    onBackPressed();
                }
            }
            );
        }
        // Runs after toolbar has been assigned above, so setToolbar sees the view from the new
        // layout.
        setToolbar();
        setActionBarColor();
        // The first step hides the icon, and showAddDescription shows it again.
        setHomeVisible(false);
    }

    public static class PostRegistrationIntentBuilder
        extends ActivityIntentBuilder<PostRegistrationIntentBuilder>
    {

        public PostRegistrationIntentBuilder(Context context) {
            super(context, PostRegistrationActivity_.class);
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // With an Activity context the result comes back to that activity's onActivityResult.
            // Any other context, such as an application context, gets a plain start, the request
            // code is dropped, and no result is delivered.
            if (context instanceof Activity) {
                ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
            } else {
                context.startActivity(intent, null);
            }
            // The returned starter is bound to the same context for follow-up calls after the
            // launch.
            return new PostActivityStarter(context);
        }

    }

}
