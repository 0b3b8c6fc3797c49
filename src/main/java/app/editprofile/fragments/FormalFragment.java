/*
 * Shows the formal-details editor with three items: occupation, education and civil status. It
 * follows the same view-binding flow as the main edit screen: onCreate registers on this
 * fragment's notifier and reads the arguments, onCreateView keeps or inflates the layout, and
 * onViewCreated fires onViewChanged to bind the items. Each item click asks the host's presenter
 * for a single-choice list built from the current and possible values, with a consumer tied to
 * that presenter; only the job list passes true as the third argument.
 */
package app.editprofile.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import app.editprofile.callbacks.CivilStatusFilterConsumer;
import app.editprofile.callbacks.EditProfilePresenter;
import app.editprofile.callbacks.EducationFilterConsumer;
import app.editprofile.callbacks.JobFilterConsumer;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.main.search_filter.views.ExpandableSearchItem;

/**
 * HasViews supplies the view lookup that the notifier uses, and OnViewChangedListener receives the
 * result.
 */
public final class FormalFragment extends SummaryFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {

    /**
     * Set by onCreateView and cleared in onDestroyView; lookups return null outside that span.
     */
    public View contentView;
    public final org.androidannotations.api.view.OnViewChangedNotifier mViewChangeNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public FormalFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return contentView == null ? null : (T)contentView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier stays current while the super class creates its views
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(mViewChangeNotifier);
        // Registers on the notifier just made current, which is this fragment's own.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);

        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("flagSecure")){
                args.getBoolean("flagSecure");
            }
            if (args.containsKey("viewPagerTracking"))
                trackingSuppressed = args.getBoolean("viewPagerTracking");
            if (args.containsKey("shouldRefreshActionBar"))
                args.getBoolean("shouldRefreshActionBar");
            if (args.containsKey("usePublishButton"))
                showPublishMenu = args.getBoolean("usePublishButton");
            if (args.containsKey("gaSource"))
                screenReferrer = args.getString("gaSource");
        }

        // Only the referrer is kept across recreation, and the saved value replaces the one from
        // the arguments.
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }

        super.onCreate(savedInstanceState);
        // Restores the earlier notifier so the swap covers only this fragment's creation.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass view is used when present; otherwise the formal layout is inflated
        // without attaching it to the container.
        this.contentView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.contentView == null) {
            return contentView = inflater.inflate(R.layout.fragment_edit_profile_formal, container, false);
        } else {
            return contentView;
        }
    }

    @Override
    public void onDestroyView() {
        // Dropping view references lets the destroyed hierarchy be freed while the fragment stays
        // alive.
        super.onDestroyView();
        contentView = null;
        toolbar = null;
        appBarLayout = null;
        occupationItem = null;
        educationItem = null;
        civilStatusItem = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate when the fragment is recreated.
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout);
        this.occupationItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_occupation);
        this.educationItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_education);
        this.civilStatusItem = (ExpandableSearchItem) hasViews.internalFindViewById(R.id.esi_civil_status);

        // The listeners are attached only to views the layout actually has.
        if (this.occupationItem != null) {
            this.occupationItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Clicks do nothing until the edit attributes are loaded.
                    EditProfilePresenter presenter = ((EditProfileActivity) FormalFragment.this.getEditProfileHost()).presenter;
                    if (presenter.attributes == null) return;
                    presenter.loadSingleChoiceValues(presenter.attributes.getJob(), presenter.attributes.getPossibleJobs(), true,
                            new JobFilterConsumer(presenter));
                }
            });
        }
        if (this.educationItem != null) {
            this.educationItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfilePresenter presenter = ((EditProfileActivity) FormalFragment.this.getEditProfileHost()).presenter;
                    if (presenter.attributes == null) return;
                    // Same guard as the occupation item, but passing false and an
                    // EducationFilterConsumer.
                    presenter.loadSingleChoiceValues(presenter.attributes.getEducation(), presenter.attributes.getPossibleEducations(), false,
                            new EducationFilterConsumer(presenter));
                }
            });
        }
        if (this.civilStatusItem != null) {
            this.civilStatusItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EditProfilePresenter presenter = ((EditProfileActivity) FormalFragment.this.getEditProfileHost()).presenter;
                    if (presenter.attributes == null) return;
                    // The civil-status list uses the condition values and passes false, like
                    // education.
                    presenter.loadSingleChoiceValues(presenter.attributes.getCondition(), presenter.attributes.getPossibleConditions(), false,
                            new CivilStatusFilterConsumer(presenter));
                }
            });
        }
        // Called after the toolbar lookup because it depends on that field.
        setToolbar();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires after the superclass has set up the view, so onViewChanged can find every item.
        mViewChangeNotifier.notifyViewChanged(this);
    }

    /**
     * Creates a FormalFragment with the builder's arguments; the edit screen only reads args()
     * from it and builds the fragment itself.
     */
    public static class FormalFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<FormalFragmentBuilder, SummaryFragment> {
        @Override
        public SummaryFragment build() {
            SummaryFragment fragment_ = new FormalFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
