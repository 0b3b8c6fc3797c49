/*
 * Drives a city search screen. CitySearchPresenter keeps the typed text and the city list and
 * calls back through the SuggesterView methods here, which replace the DelegateAdapter's list and
 * place a bottom label either under the list or pinned above the keyboard. The label also starts a
 * one-shot location lookup through LocationTracker, and its result is saved through
 * reactiveRequestFactory. A chosen city either finishes the activity with city, geoId and type
 * extras or, when showPublishMenu is set, only fills the input. The views, presenter and adapter
 * must be set before afterViews, and the fragment is on the EventBus only between onResume and
 * onPause.
 */
package app.gallery.photo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.Analytics;
import app.base.handlers.BaseFragment;
import app.location.LocationCallback;
import app.location.LocationSupport;
import app.location.LocationTimeout;
import app.location.LocationTracker;
import app.dialog.LocationPermissionDialog;
import photo.gallery.adapter.DelegateAdapter;
import app.profile.editphotos.CitySearchPresenter;
import app.gallery.events.GalleryEvent;
import app.gallery.events.SuggesterCityInputHolder;
import app.profile.city.suggester.SuggesterView;
import app.profile.city.suggester.model.RefreshingItem;
import app.profile.city.suggester.model.SuggesterItem;
import app.util.ImageUtils;
import app.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.SuggesterCityInputType;
import pl.privozo.sympatia.api.model.response.data.CityResponseData;
import pl.privozo.sympatia.api.model.response.data.GeoLocation;
import pl.privozo.sympatia.main.profile.view.SuggesterLayoutManager;

public class SuggesterFragment extends BaseFragment
        implements SuggesterView, LocationCallback {

    // UI elements
    public EditText searchInput;
    public RecyclerView recyclerView;
    public DelegateAdapter adapter;
    public CitySearchPresenter presenter;
    public LocationSupport locationProvider;
    public ProgressBar progressBar;
    public View bottomLabel;

    // Data
    public final Handler handler = new Handler();
    /**
     * The Y position the label is laid out against: the keyboard top while the keyboard is shown,
     * otherwise the view height; 0 until first measured.
     */
    public int bottomLabelPosition = 0;
    public int bottomPadding;
    /**
     * Updated on every layout pass, including small gaps below the keyboard threshold.
     */
    public int keyboardHeight;

    /**
     * These three are set only in publish-menu mode, where choosing a city does not finish the
     * screen.
     */
    public String selectedCity;
    public SuggesterCityInputType cityInputType;
    public int selectedGeoId;

    // Params
    public String initialSearch;
    public String countryCode;

    /**
     * Becomes false once a GalleryEvent has ended the screen.
     */
    public boolean isActive = true;
    public boolean homeNavigationEnabled;


    /**
     * Detects the soft keyboard from the gap between the root view's height and the bottom of the
     * visible frame.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private boolean keyboardShown = false;

        @Override
        public void onGlobalLayout() {
            final Rect r = new Rect();

            // Layout callbacks can still arrive after the view is gone.
            if (getView() == null) {
                return;
            }

            getView().getWindowVisibleDisplayFrame(r);
            int screenHeight = getView().getRootView().getHeight();
            int keypadHeight = screenHeight - r.bottom;

            keyboardHeight = keypadHeight;
            // With a 2000 px screen and a visible bottom at 1200, the gap of 800 exceeds 15%
            // (300), so the label moves to 1200; a bottom at 1950 leaves 50 and counts as no
            // keyboard. keyboardShown limits label refreshes to the passes where the state flips.
            if (keypadHeight > screenHeight * 0.15) {
                if (!keyboardShown) {
                    bottomLabelPosition = screenHeight - keypadHeight;
                    refreshBottomLabelPosition(screenHeight - keypadHeight);
                    keyboardShown = true;
                }
            } else {
                if (keyboardShown) {
                    keyboardShown = false;
                    bottomLabelPosition = getView().getHeight();
                    refreshBottomLabelPosition(getView().getHeight());
                }
            }
        }
    };

    public void afterViews() {
        // Drops any sticky city-input event left on the bus before this screen starts.
        org.greenrobot.eventbus.EventBus.getDefault().removeStickyEvent(SuggesterCityInputHolder.class);
        // record new screen view
        Analytics.logScreenCrashlytics("Suggester");
        // The tracker reports back through onLocationChanged because this fragment is its
        // callback.
        LocationTracker locationTracker = new LocationTracker();
        locationProvider = locationTracker;
        locationTracker.context = getActivity();
        ((LocationTracker) locationProvider).callback = this;
        SuggesterLayoutManager dynamicTop = new SuggesterLayoutManager(getContext());
        // Seeds the presenter with the initial search, shows it, and puts the cursor after the
        // text.
        presenter.lastSearch = this.initialSearch;
        searchInput.setText(presenter.lastSearch);
        searchInput.setSelection(searchInput.getText().length());
        // From here on the presenter calls back into this fragment; onDestroy breaks the link.
        presenter.view = this;
        recyclerView.setLayoutManager(dynamicTop);
        // With no item animator, the whole-list swaps in loadSuggestions and showRefresh redraw
        // without change animations.
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);

        // Removing before adding keeps a single registration if afterViews runs again on the same
        // view.
        getView().getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        getView().getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        handler.removeCallbacksAndMessages(null);
        // An empty adapter still gets an empty list through presenter.view, so the label is
        // positioned 400 ms later.
        if (adapter.getItemCount() == 0) {
            presenter.view.loadSuggestions(new ArrayList<SuggesterItem>());
        }

        // A null code leaves the label visible; any code other than "pl" hides it, and INVISIBLE
        // keeps its space in the layout.
        if ((this.countryCode != null) && !"pl".equalsIgnoreCase(this.countryCode)) {
            this.bottomLabel.setVisibility(View.INVISIBLE);
        }
    }

    public void bottomLayoutClick() {
        hideKeyboard();  // hiding keyboard
        // Without permission, both location permissions are requested with code 1; a grant comes
        // back through onLocationPermissionWasGranted, which calls this method again.
        if (!PermissionUtils.isLocationPermissionGranted(this.getContext())) {
            Log.d(getClass().getSimpleName(), "Requesting location permission.");
            requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, 1);
        } else {
            // The busy state is entered only when progressBar exists, matching the early return in
            // finishUpdateLocationProgress.
            if (progressBar != null) {
                onLocalizationStarted();
                progressBar.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                bottomLabel.setVisibility(View.GONE);
                searchInput.setEnabled(false);
            }
            if (((LocationTracker) locationProvider).isLocalisationEnabled()) {
                LocationTracker locationTracker = (LocationTracker) locationProvider;
                boolean success = true;
                if (PermissionUtils.isLocationPermissionGranted(locationTracker.context)) {
                    LocationManager locationManager = (LocationManager) locationTracker.context.getSystemService(Context.LOCATION_SERVICE);
                    if (locationManager != null) {
                        try {
                            // ask both providers once; each request restarts the timeout
                            locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationTracker.listener, null);
                            locationTracker.handler.removeCallbacksAndMessages(null);
                            locationTracker.handler.postDelayed(new LocationTimeout(locationTracker, locationManager), 15000L);
                            locationManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationTracker.listener, null);
                            // Clearing the handler before each post keeps a single 15-second
                            // LocationTimeout pending, counted from the network request.
                            locationTracker.handler.removeCallbacksAndMessages(null);
                            locationTracker.handler.postDelayed(new LocationTimeout(locationTracker, locationManager), 15000L);
                        } catch (IllegalArgumentException e) {
                            success = false;
                        }
                    } else {
                        success = false;
                    }
                } else {
                    success = false;
                }
                if (!success) {
                    finishUpdateLocationProgress();
                }
            } else {
                // With location services off, the busy state is undone first and then
                // LocationPermissionDialog is shown with empty arguments.
                finishUpdateLocationProgress();
                // location services are disabled
                final LocationPermissionDialog locationPermissionDialog = new LocationPermissionDialog();
                locationPermissionDialog.setArguments(new Bundle());
                locationPermissionDialog.show(getFragmentManager(), "");
            }
        }
    }

    /**
     * Reverses the busy state set in bottomLayoutClick. It is called when the request fails and
     * from onPause while the progress bar is showing.
     */
    public void finishUpdateLocationProgress() {
        if (progressBar == null) return;
        progressBar.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        bottomLabel.setVisibility(View.VISIBLE);
        searchInput.setEnabled(true);
        onLocalizationFinished();
    }

    /**
     * Empty here; called when the busy state starts and, through finishUpdateLocationProgress,
     * when it ends.
     */
    public void onLocalizationStarted() {
    }

    public void onLocalizationFinished() {
    }

    @Override
    public void chooseCityClick(int geoId, String city, SuggesterCityInputType inputType) {
        // Outside publish-menu mode the choice ends the screen. Unregistering first means a
        // GalleryEvent can no longer reach onBackPressed while the activity finishes. The type is
        // sent as the enum ordinal, so the receiver depends on the constant order of
        // SuggesterCityInputType.
        if (!showPublishMenu) {
            if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
                org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
            }
            Intent resultIntent = new Intent();
            resultIntent.putExtra("city", city);
            resultIntent.putExtra("geoId", geoId);
            resultIntent.putExtra("type", inputType.ordinal());
            this.getActivity().setResult(Activity.RESULT_OK, resultIntent);
            this.getActivity().finish();

        } else {
            // In publish-menu mode the choice is kept in the fields and shown in the input, and
            // the screen stays open.
            this.searchInput.setText(city);
            selectedCity = city;
            selectedGeoId = geoId;
            cityInputType = inputType;
        }
    }

    @Override
    public void setLastSearchedCityIntoInputView(final String name) {
        searchInput.setText(name);
        searchInput.setSelection(searchInput.getText().length());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    /**
     * Maps the current search to a result. Empty text gives REMOVE_CITY with geoId 0 and an empty
     * name. Otherwise the first city in presenter.cities whose name matches ignoring case is
     * chosen as KEYBOARD input, so "paris" typed with "Paris" in the list returns that city's
     * geoId. With no match or no list the result is RESULT_CANCELED. In publish-menu mode a match
     * only fills the input and the activity stays open.
     */
    public void onBackPressed() {
        CitySearchPresenter presenter = this.presenter;
        boolean cityChosen = false;
        if (TextUtils.isEmpty(presenter.lastSearch)) {
            presenter.view.chooseCityClick(0, "", SuggesterCityInputType.REMOVE_CITY);
            cityChosen = true;
        } else {
            if (presenter.cities != null) {
                for (CityResponseData city : presenter.cities) {
                    if (city.getName().equalsIgnoreCase(presenter.lastSearch)) {
                        presenter.view.chooseCityClick(city.getGeoId(), city.getName(), SuggesterCityInputType.KEYBOARD);
                        cityChosen = true;
                        break;
                    }
                }
            }
        }
        if (!cityChosen) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            this.getActivity().finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the presenter from calling into a destroyed fragment.
        this.presenter.view = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the pending label reposition, whose runnable touches the views.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Sends the fix through saveMyLocation. The outcome goes to MyLocationResponseHandler or
     * LocationUpdateErrorHandler, and the subscription is added to disposables.
     */
    @Override
    public void onLocationChanged(Location location) {
        // location found
        disposables.add(reactiveRequestFactory.saveMyLocation(new GeoLocation(location))
                .subscribe(new MyLocationResponseHandler(this), new LocationUpdateErrorHandler(this)));
    }

    @Override
    public void onLocationPermissionWasGranted() {
        bottomLayoutClick();
    }

    @Override
    public void onLocationPermissionWasRejected() {
        showSnackBarMessage(getString(R.string.permission_reject_distance_to_find_people), true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen cancels the location requests and the timeout and ends a busy state;
        // nothing restarts them on resume.
        LocationTracker locationTracker = (LocationTracker) this.locationProvider;
        if (PermissionUtils.isLocationPermissionGranted(locationTracker.context)) {
            Context context = locationTracker.context;
            if (context != null) {
                ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(locationTracker.listener);
                locationTracker.handler.removeCallbacksAndMessages(null);
                if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                    finishUpdateLocationProgress();
                }
            }
        }

        // Guarded because chooseCityClick and onEvent may already have unregistered the fragment.
        if (org.greenrobot.eventbus.EventBus.getDefault().isRegistered(this)) {
            org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers without a check, so this relies on onPause always unregistering; EventBus
        // throws if the same subscriber registers twice.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the city list, the search text and the list's scroll state, which
        // onViewStateRestored reads back.
        if (outState != null) {
            outState.putParcelableArrayList("response", presenter.cities);
            outState.putString("lastSearch", presenter.lastSearch);
        }
        if (outState != null) {
            outState.putParcelable("rv", recyclerView.getLayoutManager().onSaveInstanceState());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The presenter receives the bundle even when it is null; only the scroll-state restore
        // checks for null.
        presenter.onRestoreInstanceState(savedInstanceState);
        if (savedInstanceState != null) {
            recyclerView.getLayoutManager().onRestoreInstanceState(savedInstanceState.getParcelable("rv"));
        }
    }

    @Override
    public void loadSuggestions(final List<SuggesterItem> data) {
        DelegateAdapter adapter = this.adapter;
        // A leading RefreshingItem is removed from the outgoing list before the new data replaces
        // it.
        if (adapter.items.size() > 0 && adapter.items.get(0) instanceof RefreshingItem) {
            if (adapter.items.size() >= 1) {
                adapter.items.remove(0);
            }
        }
        // The given list is stored as is, not copied, so showRefresh later inserts into the
        // caller's list; that list must be mutable.
        adapter.items = data;
        adapter.notifyDataSetChanged();
        handler.removeCallbacksAndMessages(null);
        // Repositions the label 400 ms later, after the list has been laid out. A
        // bottomLabelPosition of 0 means no keyboard has been measured, so the view height is
        // used.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (bottomLabelPosition == 0 && getView() != null) {
                    bottomLabelPosition = getView().getHeight();
                }
                refreshBottomLabelPosition(bottomLabelPosition);

            }
        }, 400);

    }

    @Override
    public void showRefresh() {
        // Inserts one RefreshingItem at the top, changing the current list in place; calling again
        // while one is there does nothing.
        DelegateAdapter localAdapter = adapter;
        List<SuggesterItem> suggesterItems = localAdapter.items;
        if (suggesterItems.size() > 0 && suggesterItems.get(0) instanceof RefreshingItem) {
            return;
        }
        suggesterItems.add(0, new RefreshingItem());
        localAdapter.items = suggesterItems;
        localAdapter.notifyDataSetChanged();

    }

    /**
     * Pins the label to the bottom when it has no height yet, or when list height plus
     * bottomPadding plus 96 dp would pass position; otherwise the label sits right below the list
     * and the list loses its bottom padding. Example at 3 px per dp: a list of 600 and padding of
     * 100 give 600 + 100 + 288 = 988, so position 1200 places the label below the list and 900
     * pins it.
     */
    public void refreshBottomLabelPosition(int position) {
        if (bottomLabel == null) {
            return;
        }

        RelativeLayout.LayoutParams labelLP = (RelativeLayout.LayoutParams) bottomLabel.getLayoutParams();
        final int recyclerViewHeight = recyclerView.getHeight();
        if (bottomLabel.getHeight() == 0) {
            alignLabelToBottom(labelLP);
        } else {
            if ((recyclerViewHeight + bottomPadding + ImageUtils.convertDpToPixel(96f, getActivity())) > position) {
                alignLabelToBottom(labelLP);
            } else {
                labelLP.addRule(RelativeLayout.BELOW, R.id.recycler_view);
                // A value of 0 removes the ALIGN_PARENT_BOTTOM rule, so only BELOW applies.
                labelLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 0);

                recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), 0);
            }
        }
        bottomLabel.setLayoutParams(labelLP);
        bottomLabel.invalidate();
    }

    public final void alignLabelToBottom(final RelativeLayout.LayoutParams labelLP) {
        // BELOW is cleared so that only the bottom rule holds, and the list gets bottomPadding at
        // its bottom while the label is pinned.
        labelLP.addRule(RelativeLayout.BELOW, 0);
        labelLP.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        recyclerView.setPadding(recyclerView.getPaddingLeft(), recyclerView.getPaddingTop(), recyclerView.getPaddingRight(), this.bottomPadding);
    }

    /**
     * A GalleryEvent ends the screen: the fragment stops listening, then onBackPressed picks the
     * typed city or cancels.
     */
    @org.greenrobot.eventbus.Subscribe
    public void onEvent(GalleryEvent event) {
        this.isActive = false;
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
        onBackPressed();
    }

    @Override
    public int getFragmentTitle() {
        return 0;
    }

}
