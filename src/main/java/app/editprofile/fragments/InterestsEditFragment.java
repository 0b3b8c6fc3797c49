/*
 * Runs the interests-editing screen. In onCreate, five multi-selection models (sports, free time,
 * interests, music, movies) are read from the fragment arguments and then from saved state. They
 * are drawn into expandable items when the view notifier fires after onViewCreated, and are
 * written back to the outgoing bundle. The save menu item converts each model's selected values
 * through the host activity's presenter, sends one edit request, and closes the screen. The
 * notifier must be current while onCreate registers this listener, so that binding later reaches
 * onViewChanged.
 */
package app.editprofile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.editprofile.callbacks.InterestsUpdateConsumer;
import app.editprofile.callbacks.SaveResponseCallback;
import app.editprofile.callbacks.EditProfilePresenter;

import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.EditParams;
import pl.privozo.sympatia.main.edit_profile.MultiSelectionModel;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public final class InterestsEditFragment extends MultiSelectionFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Notifier owned by this instance: onCreate registers this fragment on it, and onViewCreated
     * fires it so onViewChanged binds the views.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewNotifier;
    /**
     * Null before onCreateView and after onDestroyView; internalFindViewById depends on it.
     */
    public View rootView;

    public InterestsEditFragment() {
        viewNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
        new HashMap<>();
    }

    /**
     * Produces an InterestsEditFragment carrying the builder's accumulated args as its arguments,
     * typed as the base MultiSelectionFragment.
     */
    public static class InterestsFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<InterestsFragmentBuilder, MultiSelectionFragment> {
        @Override
        public MultiSelectionFragment build() {
            MultiSelectionFragment fragment_ = new InterestsEditFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

    @Override
    public <T extends View> T internalFindViewById(int i) {
        // Returns null instead of throwing when no view exists yet.
        return rootView == null ? null : (T) rootView.findViewById(i);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Make this fragment's notifier the current one while the base class is created
        org.androidannotations.api.view.OnViewChangedNotifier currentDispatcher = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewNotifier);
        // This lands on viewNotifier, because the line above made it the current notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
                // Any of these argument keys may be absent, which leaves the matching field at its
                // current value.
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
            if (arguments.containsKey("sports")) {
                // A missing model key leaves that model field as it was; onViewChanged and the
                // save handler later read every model.
                sportsModel = (MultiSelectionModel) arguments.getParcelable("sports");
            }
            if (arguments.containsKey("freeTime")) {
                freeTimeModel = (MultiSelectionModel) arguments.getParcelable("freeTime");
            }
            if (arguments.containsKey("interests")) {
                interestsModel = (MultiSelectionModel) arguments.getParcelable("interests");
            }
            if (arguments.containsKey("music")) {
                musicModel = (MultiSelectionModel) arguments.getParcelable("music");
            }
            if (arguments.containsKey("movies")) {
                moviesModel = (MultiSelectionModel) arguments.getParcelable("movies");
            }
        }
        // Runs after the arguments, so on recreation the models saved in onSaveInstanceState
        // replace the ones the fragment was first built with, keeping the user's toggles.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
            sportsModel = (MultiSelectionModel) savedInstanceState.getParcelable("sports");
            freeTimeModel = (MultiSelectionModel) savedInstanceState.getParcelable("freeTime");
            interestsModel = (MultiSelectionModel) savedInstanceState.getParcelable("interests");
            musicModel = (MultiSelectionModel) savedInstanceState.getParcelable("music");
            moviesModel = (MultiSelectionModel) savedInstanceState.getParcelable("movies");
        }
        // Needed so onCreateOptionsMenu is called and the publish menu, with its save item,
        // appears.
        setHasOptionsMenu(true);
        super.onCreate(savedInstanceState);
        // Puts back the previous notifier, so listeners registered by other code do not end up on
        // this fragment's notifier.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(currentDispatcher);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The publish menu supplies the R.id.save item that onOptionsItemSelected handles.
        inflater.inflate(R.menu.publish, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view from the superclass takes precedence; the interests layout is inflated only when
        // the superclass returns null.
        View newView = super.onCreateView(inflater, container, savedInstanceState);
        if (newView != null) {
            rootView = newView;
        } else {
            rootView = inflater.inflate(R.layout.fragment_edit_profile_interests, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The views are dropped with the view hierarchy, but the models stay because they outlive
        // the view and are saved in the bundle.
        rootView = null;
        toolbar = null;
        appBarLayout = null;
        sportsItem = null;
        freeTimeItem = null;
        interestsItem = null;
        moviesItem = null;
        musicItem = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.save) {
            // Assumes the host is an EditProfileActivity; any other host fails this cast.
            EditProfileActivity activity = (EditProfileActivity) getEditProfileHost();
            // These lists are the models' current selections, as changed by row clicks through
            // SelectionToggleListener.
            ArrayList sports = sportsModel.values;
            ArrayList freeTime = freeTimeModel.values;
            ArrayList interests = interestsModel.values;
            ArrayList music = musicModel.values;
            ArrayList movies = moviesModel.values;
            EditProfilePresenter presenter = activity.presenter;
            // Each category's selections are passed to findKeysByValues together with that
            // category's possible values from presenter.attributes; the returned lists, not the
            // raw values, go into EditParams.
            List sportsValues = presenter.findKeysByValues(sports, presenter.attributes.getPossibleSports());
            List freeTimeValues = presenter.findKeysByValues(freeTime, presenter.attributes.getPossibleFreeTime());
            List interestsValues = presenter.findKeysByValues(interests, presenter.attributes.getPossibleInterests());
            List musicValues = presenter.findKeysByValues(music, presenter.attributes.getPossibleMusic());
            List moviesValues = presenter.findKeysByValues(movies, presenter.attributes.getPossibleMovies());
            // All five categories go into one request. The callback's consumer receives both the
            // raw selections and the converted lists, and SaveResponseCallback gets null for its
            // last two arguments.
            presenter.sendEdit(new EditParams().setSport(sportsValues).setFreetime(freeTimeValues).setInterest(interestsValues).setMusic(musicValues).setMovie(moviesValues),
                    new SaveResponseCallback<>(presenter, new InterestsUpdateConsumer(presenter, sports, freeTime, interests, music, movies,
                            sportsValues, freeTimeValues, interestsValues, musicValues, moviesValues), null, null));
            // Closes the screen right after sending, without waiting for the response.
            activity.onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the same keys that onCreate reads back from savedInstanceState.
        outState.putString("gaSource", screenReferrer);

        outState.putParcelable("sports", sportsModel);
        outState.putParcelable("freeTime", freeTimeModel);
        outState.putParcelable("interests", interestsModel);
        outState.putParcelable("music", musicModel);
        outState.putParcelable("movies", moviesModel);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews source) {
        // Called through viewNotifier from onViewCreated, so rootView is already set and the
        // lookups find the inflated views.
        toolbar = (Toolbar) source.internalFindViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) source.internalFindViewById(R.id.app_bar_layout);
        sportsItem = (ExpandableSearchItem) source.internalFindViewById(R.id.esi_sports);
        freeTimeItem = (ExpandableSearchItem) source.internalFindViewById(R.id.esi_freetime);
        interestsItem = (ExpandableSearchItem) source.internalFindViewById(R.id.esi_interests);
        moviesItem = (ExpandableSearchItem) source.internalFindViewById(R.id.esi_movies);
        musicItem = (ExpandableSearchItem) source.internalFindViewById(R.id.esi_music);

        setToolbar();

        // Each model needs to be non-null here, because populateItems iterates its allValues; the
        // rows are appended to the item's custom view.
        populateItems(sportsModel, (ViewGroup) sportsItem.getCustomView());
        populateItems(freeTimeModel, (ViewGroup) freeTimeItem.getCustomView());
        populateItems(interestsModel, (ViewGroup) interestsItem.getCustomView());
        populateItems(moviesModel, (ViewGroup) moviesItem.getCustomView());
        populateItems(musicModel, (ViewGroup) musicItem.getCustomView());
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after the superclass has handled the new view.
        this.viewNotifier.notifyViewChanged(this);
    }
}
