/*
 * Runs the values screen, which has religion and marriage items. onCreate reads the shared
 * arguments and the referrer while this fragment's notifier is current, and onViewCreated fires
 * that notifier. onViewChanged then binds the two items and attaches click handlers that ask the
 * host activity's presenter to load single-choice values, each with its own consumer. The
 * presenter is looked up at click time, and nothing happens while its attributes are null. Unlike
 * the interests and text screens, this one requests no options menu.
 */
package app.editprofile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.editprofile.callbacks.ReligionFilterConsumer;
import app.editprofile.callbacks.WantsMarriageHandler;
import app.editprofile.callbacks.EditProfilePresenter;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public final class ReligionFragment extends ValuesFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * onCreate registers this fragment on this notifier, and onViewCreated fires it so the views
     * get bound.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier;
    /**
     * Set in onCreateView and cleared in onDestroyView; internalFindViewById returns null while it
     * is null.
     */
    public View rootView;

    public ReligionFragment() {
        viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
        new HashMap<>();
    }

    /**
     * Produces a ReligionFragment carrying the builder's args, typed as ValuesFragment.
     */
    public static class ReligionFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<ReligionFragmentBuilder, ValuesFragment> {
        @Override
        public ValuesFragment build() {
            ValuesFragment fragment_ = new ReligionFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        return rootView == null ? null : (T) rootView.findViewById(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier the current one while the base class is created
        org.androidannotations.api.view.OnViewChangedNotifier currentDispatcher = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // Registers on viewNotifier, because the line above made it current.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                // A missing key leaves its field untouched.
                trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            }
            if (arguments.containsKey("shouldRefreshActionBar")) {
                arguments.getBoolean("shouldRefreshActionBar");
            }
            if (arguments.containsKey("usePublishButton")) {
                showPublishMenu = arguments.getBoolean("usePublishButton");
            }
            if (arguments.containsKey("gaSource")) {
                screenReferrer = arguments.getString("gaSource");
            }
        }
        // Only the referrer is restored from saved state; everything else comes from the arguments
        // again.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        // Restores whichever notifier was current before this fragment's creation.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(currentDispatcher);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The religion layout is inflated only when the superclass supplies no view.
        View newView = super.onCreateView(inflater, container, savedInstanceState);
        if (newView != null) {
            rootView = newView;
        } else {
            rootView = inflater.inflate(R.layout.fragment_edit_profile_religion, container, false);
        }
        return rootView;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops all view references with the destroyed hierarchy.
        rootView = null;
        toolbar = null;
        appBarLayout = null;
        religionItem = null;
        marriageItem = null;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keeps the referrer across recreation so onCreate can restore it.
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public void onViewChanged(final org.androidannotations.api.view.HasViews source) {
        toolbar = (Toolbar) source.internalFindViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) source.internalFindViewById(R.id.app_bar_layout);
        religionItem = (ExpandableSearchItem) source.internalFindViewById(R.id.esi_religion);
        marriageItem = (ExpandableSearchItem) source.internalFindViewById(R.id.esi_marriage);
        // Null checks let a layout without one of these items skip that listener instead of
        // failing.
        if (religionItem != null) {
            religionItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The presenter is fetched when the item is clicked rather than when the view
                    // is bound, so the click uses the host as it is at that moment.
                    final EditProfilePresenter presenter = ((EditProfileActivity) getEditProfileHost()).presenter;
                    // Until the presenter has its attributes, the click does nothing.
                    if (presenter.attributes == null) return;
                    // Passes the current religion, the allowed religion values, true, and a
                    // ReligionFilterConsumer that receives the outcome.
                    presenter.loadSingleChoiceValues(presenter.attributes.getReligion(),
                            presenter.attributes.getPossibleReligionValues(),
                            true,
                            new ReligionFilterConsumer(presenter));
                }
            });
        }
        if (marriageItem != null) {
            marriageItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final EditProfilePresenter presenter = ((EditProfileActivity) getEditProfileHost()).presenter;
                    if (presenter.attributes == null) return;
                    // Same flow as religion, using the wants-marriage current value, the possible
                    // values and a WantsMarriageHandler.
                    presenter.loadSingleChoiceValues(presenter.attributes.getWantsMarriage(),
                            presenter.attributes.getPossibleWantsMarriageValues(),
                            true,
                            new WantsMarriageHandler(presenter));
                }
            });
        }
        // Called after the toolbar and app bar references are bound.
        setToolbar();
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged once the superclass has handled the new view.
        viewNotifier.notifyViewChanged(this);
    }
}
