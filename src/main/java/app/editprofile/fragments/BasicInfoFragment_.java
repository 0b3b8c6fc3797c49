/*
 * Extends BasicInfoFragment with argument and saved-state handling, layout inflation and view
 * binding, and wires three clickable rows to pickers. During onCreate it registers itself with its
 * own OnViewChangedNotifier. onCreateView then sets rootView, and onViewCreated fires the
 * notifier, which calls onViewChanged to look up views through internalFindViewById and attach
 * click listeners. That order is required, because lookups made before onCreateView find nothing.
 * The click handlers reach the hosting EditProfileActivity and its presenter by casting, build
 * argument bundles, and either show a date dialog or swap in a city fragment.
 */
package app.editprofile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import app.editprofile.callbacks.EditProfilePresenter;
import app.gallery.photo.CitySuggesterFragment;
import app.registration.email.CityPickerFragment;
import app.ui.components.FlaggedDatePickerFragment;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import com.google.android.material.appbar.AppBarLayout;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.edit_profile.activities.BirthDateListener;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;
import pl.privozo.sympatia.views.DatePickerFragment;

public final class BasicInfoFragment_ extends BasicInfoFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  public static class Builder
      extends org.androidannotations.api.builder.FragmentBuilder<Builder, BasicInfoFragment> {
    @Override
    public BasicInfoFragment build() {
      // Builds the subclass rather than the base class so that the argument reading and view
      // binding below run; args is the Bundle collected through the FragmentBuilder calls.
      BasicInfoFragment fragment_ = new BasicInfoFragment_();
      fragment_.setArguments(args);
      return fragment_;
    }
  }

  /**
   * Set in onCreateView and cleared in onDestroyView; every view lookup goes through it.
   */
  public View rootView;

  public final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier =
      new org.androidannotations.api.view.OnViewChangedNotifier();

  public BasicInfoFragment_() {
    new HashMap<>();
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(final int id) {
    // Returns null while there is no view, before onCreateView or after onDestroyView, so callers
    // must expect null.
    if (null == rootView) {
      return null;
    } else {
      return (T) rootView.findViewById(id);
    }
  }

  @Override
  public void onCreate(final Bundle savedInstanceState) {
    // this fragment's notifier is the current one while the base class is created
    final org.androidannotations.api.view.OnViewChangedNotifier previousNotifier =
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);
    // Registers with the notifier that is current at this point, which is this fragment's own;
    // that is what makes onViewChanged run when onViewCreated fires it.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle args = getArguments();

    // Each key is read only when present, so missing keys leave the base-class field values in
    // place.
    if (null != args) {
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
      if (args.containsKey("birthDate")) {
        date = (Date) args.getSerializable("birthDate");
      }
      if (args.containsKey("country")) {
        placeText = args.getString("country");
      }
    }
    // Saved state overrides the arguments for these three keys, and they are read without a
    // containsKey check, so a key absent from the saved Bundle sets its field to null.
    if (null != savedInstanceState) {
      screenReferrer = savedInstanceState.getString("gaSource");
      date = (Date) savedInstanceState.getSerializable("birthDate");
      placeText = savedInstanceState.getString("country");
    }
    // The fields are filled before super.onCreate so the base class sees them. The previous
    // notifier is restored only afterwards, so any registration made inside the base onCreate also
    // lands on this fragment's notifier.
    super.onCreate(savedInstanceState);
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater,
                           final ViewGroup container,
                           final Bundle savedInstanceState) {
    View view = super.onCreateView(inflater, container, savedInstanceState);
    // Falls back to inflating the layout only when the base class returns no view; attachToRoot is
    // false because the fragment manager adds the returned view to the container.
    if (view == null) {
      rootView = inflater.inflate(R.layout.fragment_edit_profile_basic_info, container, false);
    } else {
      rootView = view;
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Drops every view reference once the view is gone so stale views are not kept; onViewChanged
    // assigns them again for the next view.
    rootView = null;
    toolbar = null;
    appBarLayout = null;
    dateItem = null;
    locationItem = null;
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saves exactly the three keys that onCreate reads back from saved state; the remaining values
    // come from the arguments again.
    outState.putString("gaSource", screenReferrer);
    outState.putSerializable("birthDate", date);
    outState.putString("country", placeText);
  }

  @Override
  public void onViewChanged(final org.androidannotations.api.view.HasViews viewFinder) {
    // Any id missing from the layout yields null, and each listener below is attached only when
    // its view was found.
    toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
    appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(R.id.app_bar_layout);
    dateItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_birth_date);
    locationItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_residence);
    View city = viewFinder.internalFindViewById(R.id.esi_city);

    if (null != dateItem) {
      dateItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
          EditProfilePresenter presenter = ((EditProfileActivity) getEditProfileHost()).presenter;
          // Does nothing until the presenter has loaded attributes.
          if (presenter.attributes != null) {
            Calendar birthDate = Calendar.getInstance();
            birthDate.setTime(presenter.attributes.getBirthDate());
            // the latest selectable birth date is 16 years back
            Calendar maxDate = Calendar.getInstance();
            // The maximum selectable date is 16 years before the current moment.
            maxDate.roll(Calendar.YEAR, -16);
            EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
            int day = birthDate.get(Calendar.DAY_OF_MONTH);
            // Calendar.MONTH is zero-based, so January is passed as 0 under selectedMonth.
            int month = birthDate.get(Calendar.MONTH);
            int year = birthDate.get(Calendar.YEAR);
            long maxDateMillis = maxDate.getTimeInMillis();
            org.androidannotations.api.builder.FragmentBuilder builder = new FlaggedDatePickerFragment.FlaggedDatePickerFragmentBuilder();
            builder.args().putInt("selectedDay", day);
            builder.args().putInt("selectedMonth", month);
            builder.args().putInt("selectedYear", year);
            // The listener goes into the arguments as a Serializable, so it can be restored with
            // the dialog.
            builder.args().putSerializable("listener", new BirthDateListener(activity));
            builder.args().putLong("maxDate", maxDateMillis);
            builder.args().putString("title", activity.getString(R.string.date_of_birth));
            builder.args().putBoolean("flagSecure", true);
            FlaggedDatePickerFragment picker = new FlaggedDatePickerFragment();
            picker.setArguments(builder.args());
            picker.show(activity.getSupportFragmentManager(), DatePickerFragment.TAG);
          }
        }
      });
    }
    if (null != locationItem) {
      locationItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
          // Copies the activity's five current location fields into the new fragment's arguments,
          // swaps the fragment in, and then sets the title.
          EditProfileActivity activity = (EditProfileActivity) getEditProfileHost();
          org.androidannotations.api.builder.FragmentBuilder builder = new CityPickerFragment.PresenterHolder();
          builder.args().putString("city", activity.city);
          builder.args().putString("country", activity.country);
          builder.args().putString("countryId", activity.countryId);
          builder.args().putString("region", activity.region);
          builder.args().putString("regionId", activity.regionId);
          builder.args().putBoolean("usePublishButton", true);
          Fragment fragment = new CityPickerFragment();
          fragment.setArguments(builder.args());
          activity.replaceFragment(fragment);
          activity.setTitle(R.string.registration_place_of_resicense);
        }
      });
    }
    if (null != city) {
      city.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(final View view) {
          EditProfilePresenter presenter = ((EditProfileActivity) getEditProfileHost()).presenter;
          // Unlike the date handler, this fetches the activity before the attributes check; the
          // handler still returns early when there are no attributes.
          EditProfileActivity activity = (EditProfileActivity) presenter.viewRef.get();
          if (presenter.attributes == null) {
            return;
          }
          String cityName = presenter.attributes.getCity();
          String countryCode = presenter.attributes.getCountry();
          activity.setTitle(R.string.user_filter_city);
          ActionBar actionBar = activity.getSupportActionBar();
          if (actionBar != null) {
            // Replaces the up arrow with a close icon while the city fragment is shown, and skips
            // this when the activity has no action bar.
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close_24dp);
          }
          org.androidannotations.api.builder.FragmentBuilder builder = new CitySuggesterFragment.ViewBinderFactory();
          builder.args().putString("countyCode", countryCode);
          builder.args().putBoolean("usePublishButton", true);
          builder.args().putString("city", cityName);
          Fragment fragment = new CitySuggesterFragment();
          fragment.setArguments(builder.args());
          activity.replaceFragment(fragment);
        }
      });
    }
    // Runs after toolbar has been assigned above, so setToolbar sees the view that was just looked
    // up.
    setToolbar();
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Fires after super.onViewCreated, when rootView is already set, so the lookups in
    // onViewChanged can find views.
    viewChangedNotifier.notifyViewChanged(this);
  }

}
