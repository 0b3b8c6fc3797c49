/*
 * Builds an editor fragment on top of PhotoEditorFragment that reads its settings from the
 * arguments bundle and finds the toolbar and app bar once its view exists. onCreate copies
 * argument values into inherited fields and registers the fragment as a listener on its own
 * notifier. onViewCreated fires that notifier, so onViewChanged looks up the toolbar views and
 * calls setToolbar. screenReferrer survives recreation through the "gaSource" key, and
 * onDestroyView drops the view references.
 */
package app.editor.ui;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import app.gallery.ids.ViewIds;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class EditorToolbarFragment extends PhotoEditorFragment implements HasViews, OnViewChangedListener {
    public static final int ZERO = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    public View rootView;

    /**
     * Owned by this fragment; onCreate registers the fragment on it and onViewCreated fires it.
     */
    public final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();

    public EditorToolbarFragment() {
        new HashMap<>();
    }

    public static class Builder extends FragmentBuilder<Builder, PhotoEditorFragment> {
        @Override
        public PhotoEditorFragment build() {
            // Builds the fragment from the builder's args bundle, so each key read in onCreate
            // must be put into that bundle before build().
            PhotoEditorFragment fragment_ = new EditorToolbarFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    //*************************************************************************************************************
    // METHODS
    //*************************************************************************************************************

    @Override
    public <T extends View> T internalFindViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups in onViewChanged
        // only find views while rootView is set.
        return (rootView == null) ? null : (T) rootView.findViewById(id);
    }

    //-------------------------------------------------------------------------------------------------------------

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier the current one while it is created, then restore the previous one.
        OnViewChangedNotifier outerNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeNotifier);
        // Registration goes to viewChangeNotifier because it was made current on the line above;
        // after the swap-back at the end of onCreate, later registrations go elsewhere.
        OnViewChangedNotifier.registerOnViewChangedListener(this);

        Bundle args;
        // Keys are read one by one, and a missing key leaves that field at its earlier value.
        if ((args = getArguments()) != null) {
            if (args.containsKey("flagSecure")) {
                args.getBoolean("flagSecure");
            }
            if (args.containsKey("viewPagerTracking")) {
                trackingSuppressed = args.getBoolean("viewPagerTracking");
            }
            if (args.containsKey("shouldRefreshActionBar")) {
                args.getBoolean("shouldRefreshActionBar");
            }
            if (args.containsKey("usePublishButton")) {
                showPublishMenu = args.getBoolean("usePublishButton");
            }
            if (args.containsKey("gaSource")) {
                screenReferrer = args.getString("gaSource");
            }
            if (args.containsKey("uri")) {
                uri = (Uri) args.getParcelable("uri");
            }
            if (args.containsKey("mainPhoto")) {
                photoAssistance = args.getBoolean("mainPhoto");
            }

        }
        // Saved state wins over arguments: args "gaSource"="a" and saved "gaSource"="b" gives "b".
        // A saved bundle without the key sets screenReferrer to null, because Bundle.getString
        // returns null for missing keys.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }
        // The super call runs after the fields are filled, so it sees these values, and before the
        // previous notifier is restored.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(outerNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references so a destroyed view is not kept; onViewChanged sets toolbar
        // and appBarLayout again when a new view is created.
        rootView = null;
        toolbar = null;
        appBarLayout = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads from savedInstanceState.
        outState.putString("gaSource", screenReferrer);
    }

    //-------------------------------------------------------------------------------------------------------------

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Both lookups go through internalFindViewById and return null if rootView is not set.
        toolbar = (Toolbar) hasViews.internalFindViewById(ViewIds.toolbar);
        appBarLayout = (AppBarLayout) hasViews.internalFindViewById(ViewIds.app_bar_layout);
        setToolbar();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Calling notifyViewChanged after the super call makes onViewChanged run once the view
        // exists, which then binds the toolbar views and calls setToolbar.
        viewChangeNotifier.notifyViewChanged(this);
    }


}
