/*
 * Concrete alcohol-and-smoking page wired through the AndroidAnnotations view API. onCreate reads
 * arguments and saved state and registers this fragment on its own notifier. onViewCreated fires
 * that notifier, and onViewChanged then binds the toolbar and both rows, attaches click handlers
 * and sets up the toolbar. A click opens a single-choice picker fed from the host presenter's
 * loaded attributes, and a per-field consumer takes the choice. onDestroyView drops every view
 * reference, and the nested builder creates instances with arguments.
 */
package app.editprofile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.editprofile.callbacks.AlcoholFilterConsumer;
import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.SmokingHandler;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

public final class AlcoholCigaretteFragment extends AlcoholCigaretteFieldsFragment implements HasViews, OnViewChangedListener {
    public View rootView;
    /**
     * Receives the listeners registered during onCreate and is fired once the view exists.
     */
    public final OnViewChangedNotifier viewChangeNotifier = new OnViewChangedNotifier();

    public AlcoholCigaretteFragment() {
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
        // The previous static notifier is returned here and restored after super.onCreate; without
        // the restore, registrations made later elsewhere would land in this notifier.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
        // Each key is read only when present, so an absent key keeps the field's current value.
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
        // Saved state overrides the argument value, and sets null when no referrer was saved.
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
            this.rootView = layoutInflater.inflate(R.layout.fragment_edit_profile_alcohol_cigarettes, viewGroup, false);
        }
        return this.rootView;
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every view reference along with the hierarchy; the next onViewChanged binds them
        // again.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.alcoholItem = null;
        this.cigaretteItem = null;
    }

    @Override // androidx.fragment.app.Fragment
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Read back in onCreate when the fragment is recreated.
        bundle.putString("gaSource", this.screenReferrer);
    }

    @Override // org.androidannotations.api.view.OnViewChangedListener
    public void onViewChanged(HasViews hasViews) {
        // An id absent from the layout leaves its field null, hence the null checks before each
        // listener.
        this.toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout);
        this.alcoholItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_alcohol);
        this.cigaretteItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_cigarettes);
        ExpandableSearchItem alcoholItem = this.alcoholItem;
        if (alcoholItem != null) {
            alcoholItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfilePresenter manager = ((EditProfileActivity) AlcoholCigaretteFragment.this.getEditProfileHost()).presenter;
                    // Attributes stay null until loaded, so taps before then do nothing.
                    if (manager.attributes == null) return;
                    // The current drinking value and its possible values go to a single-choice
                    // picker, and its result is handed to an AlcoholFilterConsumer built on the
                    // same presenter.
                    manager.loadSingleChoiceValues(manager.attributes.getDrinking(), manager.attributes.getPossibleDrinkingValues(), true, new AlcoholFilterConsumer(manager));
                }
            });
        }
        ExpandableSearchItem cigaretteItem = this.cigaretteItem;
        if (cigaretteItem != null) {
            cigaretteItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfilePresenter manager = ((EditProfileActivity) AlcoholCigaretteFragment.this.getEditProfileHost()).presenter;
                    if (manager.attributes == null) return;
                    // Same flow as the alcohol row, with smoking values and SmokingHandler.
                    manager.loadSingleChoiceValues(manager.attributes.getSmoking(), manager.attributes.getPossibleSmokingValues(), true, new SmokingHandler(manager));
                }
            });
        }
        setToolbar();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Fires the listener queued in onCreate, so views are bound only now that they exist.
        this.viewChangeNotifier.notifyViewChanged(this);
    }

    public static class AlcoholCigaretteFragmentBuilder extends FragmentBuilder<AlcoholCigaretteFragmentBuilder, AlcoholCigaretteFieldsFragment> {
        @Override
        public AlcoholCigaretteFieldsFragment build() {
            // Receives the arguments the builder collected, which onCreate reads.
            AlcoholCigaretteFieldsFragment fragment_ = new AlcoholCigaretteFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
