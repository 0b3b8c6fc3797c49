/*
 * Sets up the terms screen. onCreate swaps in its notifier, reads the shared base extras and lets
 * saved state override them. It then runs the parent's onCreate, which queues the terms fragment,
 * and inflates a container layout. Inflation fires onViewChanged, which binds the toolbar and
 * container and, on tablets, narrows and centres the container. The up arrow finishes the screen,
 * and the nested builder launches it only from a fragment.
 */
package pl.privozo.sympatia.main.authorization;

import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import pl.privozo.sympatia.R;

import java.util.HashMap;

import pl.privozo.sympatia.base.BaseActivity;

public final class NotAcceptedTermsActivity_
    extends pl.privozo.sympatia.main.authorization.NotAcceptedTermsActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Each setContentView overload notifies through this, which calls onViewChanged on the
     * registered listener.
     */
    public final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    public final static int ZERO = 0;

    public NotAcceptedTermsActivity_() {
        new HashMap<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The swap covers only super.onCreate; the previous notifier is restored as soon as it
        // returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Only the three base keys are read; saved state, applied next, overrides them on
        // recreation.
        loadExtras();
        if (savedInstanceState!= null) {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
        }
        // The parent's onCreate commits the fragment transaction before the container is inflated
        // below; commit only schedules the transaction, so the container exists by the time it
        // runs.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(pl.privozo.sympatia.R.layout.activity_container);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        // Writes the same keys onCreate reads, so recreation restores them.
        super.onSaveInstanceState(savedInstanceState);
        savedInstanceState.putBoolean("afterRegistration", pendingFlag);
        savedInstanceState.putCharSequence("currentTittle", title);
        savedInstanceState.putCharSequence("currentParent", subtitle);
        savedInstanceState.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        savedInstanceState.putString("gaSource", text);
    }

    /**
     * Leaves a field untouched when its key is absent; runs on creation and on every setIntent.
     */
    public final void loadExtras() {
        Bundle extras_ = getIntent().getExtras();
        if (extras_!= null) {
            if (extras_.containsKey("afterRegistration")) {
                pendingFlag = extras_.getBoolean("afterRegistration");
            }
            if (extras_.containsKey("gaSpecialEvents")) {
                BaseActivity.analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            }
            if (extras_.containsKey("gaSource")) {
                text = extras_.getString("gaSource");
            }
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        loadExtras();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        hasViews.internalFindViewById(pl.privozo.sympatia.R.id.v_status_bar_background);
        toolbar = ((Toolbar) hasViews.internalFindViewById(pl.privozo.sympatia.R.id.toolbar));
        // containerView is kept as a field because the tablet branch below resizes it.
        containerView = ((FrameLayout) hasViews.internalFindViewById(pl.privozo.sympatia.R.id.container));
        setToolbar();
        setActionBarColor();
        // on tablets the content takes two thirds of the screen width, centred horizontally
        if (getResources().getBoolean(R.bool.isTablet)) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            // Divides before multiplying, so the width is rounded down and always even: 1080 px
            // gives 720, and 1000 px gives 333 times 2, or 666. Height -1 is MATCH_PARENT, and the
            // gravity centres the narrowed container.
            int width = (displayMetrics.widthPixels / 3)*2;
            CoordinatorLayout.LayoutParams layoutParams = new CoordinatorLayout.LayoutParams(width, -1);
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
            containerView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Searches the activity window, so it returns null before setContentView.
        return findViewById(id);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MenuItem item_ = item;
        // Only the home (up) item is handled here: it finishes the screen and reports the item as
        // consumed. Every other item goes to the parent.
        switch (item_.getItemId()) {
            case (android.R.id.home):
                NotAcceptedTermsActivity_.this.finish();
                return true;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Can only be created from a fragment, whose host activity becomes the intent's context.
     */
    public static class NotAcceptedTermsActivityBuilder
        extends ActivityIntentBuilder<NotAcceptedTermsActivityBuilder>
    {

        public Fragment fragment_;

        public NotAcceptedTermsActivityBuilder(Fragment fragment) {
            super(fragment.getActivity(), pl.privozo.sympatia.main.authorization.NotAcceptedTermsActivity_.class);
            fragment_ = fragment;
        }

        @Override
        public PostActivityStarter startForResult(int requestCode) {
            // The fragment receives the result. The Activity and plain-context branches apply only
            // if fragment_ has been cleared, and the plain-context branch starts the screen
            // without a result.
            if (fragment_!= null) {
                fragment_.startActivityForResult(intent, requestCode);
            } else {
                if (context instanceof Activity) {
                    ActivityCompat.startActivityForResult(((Activity) context), intent, requestCode, null);
                } else {
                    context.startActivity(intent, null);
                }
            }
            return new PostActivityStarter(context);
        }

    }

}
