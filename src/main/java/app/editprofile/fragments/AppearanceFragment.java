/*
 * Concrete appearance page wired through the AndroidAnnotations view API. onCreate reads arguments
 * and saved state and registers this fragment on its own notifier. onCreateView inflates the
 * appearance layout unless the superclass returns a view. onViewCreated fires the notifier, and
 * onViewChanged then binds the toolbar and four rows, attaches their click handlers and sets up
 * the toolbar. A click sends the current value and its options from the host presenter's loaded
 * attributes to a single-choice picker, and a per-field consumer takes the result. onDestroyView
 * clears every view reference, and the nested builder creates instances with arguments.
 */
package app.editprofile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.editprofile.callbacks.BodyBuildFilterConsumer;
import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.EyeColorFilterConsumer;
import app.editprofile.callbacks.HairColorFilterConsumer;
import app.editprofile.callbacks.HeightFilterConsumer;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.data.GetEditAttributesResponseData;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public final class AppearanceFragment extends AppearanceFieldsFragment implements HasViews, OnViewChangedListener {
    public View rootView;
    /**
     * Holds the listeners registered during onCreate and is fired from onViewCreated.
     */
    public final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();

    public AppearanceFragment() {
        new HashMap<>();
    }

    @Override // org.androidannotations.api.view.HasViews
    public <T extends View> T internalFindViewById(int i) {
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(i);
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(Bundle bundle) {
        // Listeners registered while the superclass is created go to this fragment's notifier.
        OnViewChangedNotifier notifier = this.viewChangeNotifier;
        // The previous static notifier is returned and put back after super.onCreate; without
        // that, later registrations elsewhere would go to this fragment's notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        // Queues onViewChanged to run when this notifier fires.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        // Keys are read only when present, so a missing key leaves the field's value unchanged.
        if (arguments != null) {
            if (arguments.containsKey("flagSecure")) {
                arguments.getBoolean("flagSecure");
            }
            if (arguments.containsKey("viewPagerTracking")) {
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
        // Any saved state overrides the argument value, and sets null when no referrer was saved.
        if (bundle != null) {
            screenReferrer = bundle.getString("gaSource");
        }
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout is inflated, unattached, only when the superclass supplies no view.
        if ((this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle)) == null) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_edit_profile_apperance, viewGroup, false);
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // All view references are dropped with the hierarchy, and the rows are bound again in the
        // next onViewChanged.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.heightItem = null;
        this.bodyTypeItem = null;
        this.hairItem = null;
        this.eyeItem = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Read back in onCreate on recreation.
        bundle.putString("gaSource", this.screenReferrer);
    }

    @Override // org.androidannotations.api.view.OnViewChangedListener
    public void onViewChanged(HasViews hasViews) {
        // An id not in the layout leaves its field null, hence the null checks before each
        // listener.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout);
        this.heightItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_height);
        this.bodyTypeItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_body_type);
        this.hairItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_hair);
        this.eyeItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_eye);
        ExpandableSearchItem heightItem = this.heightItem;
        if (heightItem != null) {
            heightItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The presenter is fetched at click time, and taps before the attributes have
                    // loaded do nothing.
                    EditProfilePresenter manager = ((EditProfileActivity) AppearanceFragment.this.getEditProfileHost()).presenter;
                    GetEditAttributesResponseData attributes = manager.attributes;
                    if (attributes != null) {
                        // Height is shown as its number when positive (180 gives "180") and
                        // otherwise as a dash. Its options come from the presenter's heightOptions
                        // instead of the attributes.
                        manager.loadSingleChoiceValues(attributes.getBodyHeight() > 0 ? Integer.toString(manager.attributes.getBodyHeight()) : "\u2014", manager.heightOptions(),
                                true, new HeightFilterConsumer(manager));
                    }
                }
            });
        }
        ExpandableSearchItem bodyTypeItem = this.bodyTypeItem;
        if (bodyTypeItem != null) {
            bodyTypeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfilePresenter manager = ((EditProfileActivity) AppearanceFragment.this.getEditProfileHost()).presenter;
                    GetEditAttributesResponseData attributes = manager.attributes;
                    if (attributes != null) {
                        // This picker is the only one that gets false for the flag the other three
                        // rows pass as true.
                        manager.loadSingleChoiceValues(attributes.getBodyType(), manager.attributes.getPossibleBodyType(), false, new BodyBuildFilterConsumer(manager));
                    }
                }
            });
        }
        ExpandableSearchItem hairItem = this.hairItem;
        if (hairItem != null) {
            hairItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfilePresenter manager = ((EditProfileActivity) AppearanceFragment.this.getEditProfileHost()).presenter;
                    if (manager.attributes != null) {
                        // The hair and eye rows follow the same pattern, each with its own
                        // selected value, option list and consumer.
                        manager.loadSingleChoiceValues(manager.attributes.getSelectedHairColor(), manager.attributes.getPossibleHairColor(), true, new HairColorFilterConsumer(manager));
                    }
                }
            });
        }
        ExpandableSearchItem eyeItem = this.eyeItem;
        if (eyeItem != null) {
            eyeItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfilePresenter manager = ((EditProfileActivity) AppearanceFragment.this.getEditProfileHost()).presenter;
                    GetEditAttributesResponseData attributes = manager.attributes;
                    if (attributes != null) {
                        manager.loadSingleChoiceValues(attributes.getSelectedEyeColor(), manager.attributes.getPossibleEyeColors(), true, new EyeColorFilterConsumer(manager));
                    }
                }
            });
        }
        // Runs after the toolbar and app bar fields have been bound above.
        setToolbar();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Fires the listeners queued in onCreate, so binding happens only once the view exists.
        this.viewChangeNotifier.notifyViewChanged(this);
    }

    /**
     * Creates the fragment and hands it the arguments collected by the builder, which onCreate
     * later reads.
     */
    public static class AppearanceFragmentBuilder extends FragmentBuilder<AppearanceFragmentBuilder, AppearanceFieldsFragment> {
        @Override
        public AppearanceFieldsFragment build() {
            AppearanceFieldsFragment fragment_ = new AppearanceFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
