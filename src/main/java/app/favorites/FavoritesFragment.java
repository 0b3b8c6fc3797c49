/*
 * Shows an empty state with a title and description, inflating a no-users layout when the
 * superclass supplies no view. In onCreate the fragment registers itself on its own
 * OnViewChangedNotifier and copies tracking, publish-menu and analytics referrer values from its
 * arguments or saved state. After the view exists, onViewCreated fires that notifier, which calls
 * onViewChanged to look up views through internalFindViewById. The referrer is saved in
 * onSaveInstanceState, and onDestroyView drops every view reference.
 */
package app.favorites;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.R;
import app.res.ids.StringIds;
import app.res.ids.ViewIds;

/**
 * Fragment shown when the favorites list has no users.
 */
public final class FavoritesFragment extends FavoritesFragmentBase implements
                                                                  HasViews,
                                                                  OnViewChangedListener {

    /**
     * Private to this fragment: onCreate makes it the current notifier while registering, and
     * onViewCreated fires it to bind views.
     */
    public final OnViewChangedNotifier viewChangeDispatcher = new OnViewChangedNotifier();
    /**
     * Set in onCreateView and cleared in onDestroyView; while it is null, internalFindViewById
     * returns null for every id.
     */
    public View rootView;

    public FavoritesFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        T t;
        View view = this.rootView;
        // A lookup before onCreateView or after onDestroyView finds no root view and yields null
        // instead of throwing.
        if(view == null) {
            t = null;
        } else {
            t = view.findViewById(i);
        }
        return t;
    }

    /**
     *  Called to do initial creation of a fragment.
     */
    @Override
    public void onCreate(Bundle bundle) {
        OnViewChangedNotifier notifier = this.viewChangeDispatcher;
        // replaceNotifier makes this fragment's dispatcher the current one and returns the
        // previous one, so the registration below lands on this dispatcher; the previous one is
        // restored after super.onCreate.
        OnViewChangedNotifier previousInstance = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        // Each value is copied only when its key is present, so missing keys leave the field
        // defaults unchanged.
        if(arguments != null) {
            if(arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if(arguments.containsKey("viewPagerTracking")) {
                trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            }
            if(arguments.containsKey("shouldRefreshActionBar")) {
                arguments.getBoolean("shouldRefreshActionBar");
            }
            if(arguments.containsKey("usePublishButton")) {
                showPublishMenu = arguments.getBoolean("usePublishButton");
            }
            if(arguments.containsKey("gaSource")) {
                screenReferrer = arguments.getString("gaSource");
            }
        }
        // Saved state is read after the arguments, so after recreation the saved referrer replaces
        // the argument value, and it becomes null if the saved bundle lacks the key.
        if(bundle != null) {
            screenReferrer = bundle.getString("gaSource");
        }
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousInstance);
    }

    /**
     * Falls back to the empty-list layout when the superclass creates no view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View onCreateView = super.onCreateView(inflater, container, savedInstanceState);
        if(onCreateView == null) {
            onCreateView = inflater.inflate(R.layout.fragment_visitors_no_users, container, false);
        }
        // Stored before returning so internalFindViewById can resolve ids when onViewCreated
        // triggers binding.
        this.rootView = onCreateView;
        return onCreateView;
    }

    /**
     * Releases the view references when the view created by {@link #onCreateView} is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.titleView = null;
        this.descriptionView = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the saved-state read in onCreate so the referrer survives recreation.
        outState.putString("gaSource", screenReferrer);
    }

    /**
     * Binds the views and sets the empty-list texts.
     */
    @Override
    public void onViewChanged(HasViews viewFinder) {
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(ViewIds.toolbar);
        this.appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(ViewIds.app_bar_layout);
        this.titleView = (TextView) viewFinder.internalFindViewById(ViewIds.tv_title);
        this.descriptionView = (TextView) viewFinder.internalFindViewById(ViewIds.tv_description);
        setToolbar();
        // The layout must contain tv_title and tv_description; if either id is missing, the field
        // stays null and setText throws.
        this.titleView.setText(StringIds.favorite_fragment_no_result_title);
        this.descriptionView.setText(StringIds.favorite_fragment_no_result_text);
    }

    /**
     * Called immediately after {@link #onCreateView} has
     * returned, but before any saved state has been restored in to the view.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super.onViewCreated, and rootView was already set in onCreateView, so every
        // lookup in onViewChanged sees the inflated layout.
        this.viewChangeDispatcher.notifyViewChanged(this);
    }
}
