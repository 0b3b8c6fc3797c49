/*
 * Builds the children section of the profile editor on top of ChildrenSummaryFragment, using the
 * org.androidannotations view API. The Builder creates the fragment with an argument bundle.
 * onCreate copies that bundle into base-class fields while this fragment's own
 * OnViewChangedNotifier is current. onCreateView produces the root view, and onViewCreated fires
 * the notifier so that onViewChanged binds the toolbar, app bar and two ExpandableSearchItems and
 * attaches their click handlers. onDestroyView drops those references, and screenReferrer is
 * carried across recreation under the "gaSource" key.
 */
package app.editprofile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.UserFilterHasChildrenConsumer;
import app.editprofile.callbacks.WantsChildrenFilterConsumer;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public final class ChildrenFragment extends ChildrenSummaryFragment
    implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

  /**
   * build returns a ChildrenFragment holding the builder's argument bundle, which onCreate reads.
   */
  public static class Builder
      extends org.androidannotations.api.builder.FragmentBuilder<Builder, ChildrenSummaryFragment> {
    @Override
    public ChildrenSummaryFragment build() {
      ChildrenSummaryFragment fragment_ = new ChildrenFragment();
      fragment_.setArguments(args);
      return fragment_;
    }
  }

  /**
   * Set in onCreateView and cleared in onDestroyView; while it is null, every lookup through
   * internalFindViewById yields null.
   */
  public View rootView;

  /**
   * One notifier per fragment instance; onViewCreated triggers it once the view exists.
   */
  public final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier =
      new org.androidannotations.api.view.OnViewChangedNotifier();

  public ChildrenFragment() {
    new HashMap<>();
  }

  /**
   * Lookups before onCreateView or after onDestroyView return null instead of throwing; the cast
   * is unchecked, so a wrong expected type only fails at the caller's assignment.
   */
  @SuppressWarnings("unchecked")
  @Override
  public <T extends View> T internalFindViewById(final int id) {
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
    // Registration goes to whichever notifier is current, so it must come after replaceNotifier
    // and before the previous notifier is restored below.
    org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
    Bundle args = getArguments();

    // An absent key leaves the matching field at its existing value.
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
    }
    // Saved state overrides the argument value; a saved bundle without "gaSource" sets
    // screenReferrer to null, since Bundle.getString returns null for a missing key.
    if (null != savedInstanceState) {
      screenReferrer = savedInstanceState.getString("gaSource");
    }
    super.onCreate(savedInstanceState);
    // Restoring the previous notifier keeps later-created objects from registering with this
    // fragment's notifier.
    org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
  }

  @Override
  public View onCreateView(final LayoutInflater inflater,
                           final ViewGroup container,
                           final Bundle savedInstanceState) {
    // The base class's view takes priority; the children layout is inflated only when that view is
    // null, and it is not attached here because the fragment manager attaches it.
    View view = super.onCreateView(inflater, container, savedInstanceState);
    if (view == null) {
      rootView = inflater.inflate(R.layout.fragment_edit_profile_children, container, false);
    } else {
      rootView = view;
    }
    return rootView;
  }

  /**
   * Clearing the view references keeps update and click code from touching destroyed views;
   * onViewChanged binds them again for the next view.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    rootView = null;
    toolbar = null;
    appBarLayout = null;
    hasChildrenItem = null;
    wantsChildrenItem = null;
  }

  @Override
  public void onSaveInstanceState(final Bundle outState) {
    super.onSaveInstanceState(outState);
    // onCreate reads this key back when the fragment is recreated.
    outState.putString("gaSource", screenReferrer);
  }

  @Override
  public void onViewChanged(final org.androidannotations.api.view.HasViews viewFinder) {
    toolbar = (Toolbar) viewFinder.internalFindViewById(R.id.toolbar);
    appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(R.id.app_bar_layout);
    hasChildrenItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_children_has);
    wantsChildrenItem = (ExpandableSearchItem) viewFinder.internalFindViewById(R.id.esi_children_wants);

    // A lookup returns null when the layout lacks the id, so a listener is attached only to items
    // that were found.
    if(null != hasChildrenItem) {
      hasChildrenItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          // The host must be an EditProfileActivity; a click arriving before its presenter has
          // loaded attributes does nothing.
          EditProfilePresenter presenter = ((EditProfileActivity) getEditProfileHost()).presenter;
          if (presenter.attributes == null) return;
          // Passes the current value and the allowed values; the consumer receives the choice the
          // user makes.
          presenter.loadSingleChoiceValues(presenter.attributes.getHasChildren(),
              presenter.attributes.getPossibleHasChildrenValues(), true,
              new UserFilterHasChildrenConsumer(presenter));
        }
      });
    }
    if(null != wantsChildrenItem) {
      wantsChildrenItem.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          EditProfilePresenter presenter = ((EditProfileActivity) getEditProfileHost()).presenter;
          if (presenter.attributes == null) return;
          presenter.loadSingleChoiceValues(presenter.attributes.getWantsChildren(),
              presenter.attributes.getPossibleWantChildrenValues(), true,
              new WantsChildrenFilterConsumer(presenter));
        }
      });
    }
    // Runs after the lookups so the toolbar field is already bound.
    setToolbar();
  }

  @Override
  public void onViewCreated(final View view, final Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Must follow super so the view exists; this call is what runs onViewChanged.
    viewChangedNotifier.notifyViewChanged(this);
  }

}
