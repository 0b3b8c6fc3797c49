/*
 * Screen fragment that inflates the add-description layout, binds its toolbar, app bar and
 * description field, and handles the Next button. In onCreate it makes viewChangedRegistry the
 * current notifier and registers itself, so onViewCreated can later call onViewChanged, which
 * finds views through internalFindViewById against the rootView inflated in onCreateView. A
 * non-blank description is trimmed and sent through the step presenter's editProfile request. A
 * blank one triggers a one-time warning, tracked by a static flag, and later clicks move on.
 * screenReferrer comes from the builder's arguments and is kept across recreation through the
 * saved state.
 */
package app.registration.photo.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;


import app.registration.post.presenter.ProfileStepConsumer;
import app.registration.post.presenter.StepPresenter;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.EditParams;

public final class AddDescriptionFragment extends DescriptionFragment
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    public AddDescriptionFragment()
    {
    }

    /**
     * Receives the listeners registered during onCreate and is fired from onViewCreated once the
     * view exists.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangedRegistry = new org.androidannotations.api.view.OnViewChangedNotifier();

    /**
     * Holds the inflated layout between onCreateView and onDestroyView; while it is null every
     * view lookup returns null.
     */
    public android.view.View rootView = null;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // this fragment's notifier is the current one while the views register
        org.androidannotations.api.view.OnViewChangedNotifier viewChangedParent = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedRegistry);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read before saved state. A restored screenReferrer therefore replaces the one
        // passed in the arguments.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("flagSecure")) {
                args_.getBoolean("flagSecure");
            }
            if (args_.containsKey("viewPagerTracking")) {
                // The viewPagerTracking argument is stored under the name trackingSuppressed; an
                // absent key leaves the field's existing value.
                trackingSuppressed = args_.getBoolean("viewPagerTracking");
            }
            if (args_.containsKey("shouldRefreshActionBar")) {
                args_.getBoolean("shouldRefreshActionBar");
            }
            if (args_.containsKey("usePublishButton")) {
                showPublishMenu = args_.getBoolean("usePublishButton");
            }
            if (args_.containsKey("gaSource")) {
                screenReferrer = args_.getString("gaSource");
            }
        }
        // Bundle.getString returns null for a missing key, so a saved state without screenReferrer
        // clears a value taken from the arguments.
        if (savedInstanceState != null) {
            screenReferrer = (java.lang.String) savedInstanceState.getString("gaSource");
        }
        // Called while viewChangedRegistry is still the current notifier, so any listener
        // registered during the parent's onCreate is also fired with this fragment's views.
        super.onCreate(savedInstanceState);
        // Putting the previous notifier back keeps registrations made outside this fragment out of
        // its registry.
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedParent);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
                                          android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // The parent's return value is discarded; this fragment returns its own inflated layout.
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = null;
        if (rootView == null) {
            rootView = inflater.inflate(
                    R.layout.fragment_add_description, container, false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the view references drops the destroyed hierarchy; a new one is bound when
        // onViewChanged runs again.
        rootView = null;
        toolbar = null;
        appBarLayout = null;
        descriptionInput = null;
    }

    @Override
    public void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, which is how screenReferrer survives recreation.
        outState.putString("gaSource", AddDescriptionFragment.this.screenReferrer);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        toolbar = ((Toolbar) hasViews
                .internalFindViewById(R.id.toolbar));
        appBarLayout = ((AppBarLayout) hasViews
                .internalFindViewById(R.id.app_bar_layout));
        descriptionInput = ((EditText) hasViews
                .internalFindViewById(R.id.et_description));
        android.view.View view_btnNext = hasViews.internalFindViewById(R.id.btn_next);
        if (view_btnNext != null) {
            view_btnNext.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(android.view.View view) {
                    String description = descriptionInput.getText().toString();
                    StepPresenter stepPresenter = (StepPresenter) presenter;
                    // Empty and whitespace-only text end the same way: "   " is not empty here,
                    // but it trims to length 0 and reaches the same warn-or-advance branch as "".
                    if (TextUtils.isEmpty(description)) {
                        // StepPresenter.enabled is static, so every StepPresenter shares it. The
                        // first blank click shows the warning and sets it, and any later blank
                        // click, even from another instance of this screen, goes straight to the
                        // next step.
                        if (StepPresenter.enabled) {
                            ((DescriptionFragment) stepPresenter.view).showNextStep();
                        } else {
                            ((DescriptionFragment) stepPresenter.view).showMissingDescriptionWarning();
                            StepPresenter.enabled = true;
                        }
                    } else {
                        String trimmed = description.trim();
                        if (trimmed.length() > 0) {
                            // Only the trimmed text is sent, so "  hi " is saved as "hi". The
                            // subscription is added to the presenter's disposables, with success
                            // handled by ProfileStepConsumer and errors by onError.
                            stepPresenter.disposables.add(stepPresenter.requestFactory
                                    .editProfile(new EditParams().setDescription(trimmed))
                                    .subscribe(new ProfileStepConsumer(stepPresenter),
                                            throwable -> stepPresenter.onError(throwable)));
                        } else if (StepPresenter.enabled) {
                            ((DescriptionFragment) stepPresenter.view).showNextStep();
                        } else {
                            ((DescriptionFragment) stepPresenter.view).showMissingDescriptionWarning();
                            StepPresenter.enabled = true;
                        }
                    }
                }

            });
        }
        // Runs after the lookups above so the toolbar field is already bound.
        setToolbar();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        if (rootView == null) {
            return null;
        }
        return rootView.findViewById(id);
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Firing the notifier here, after the view exists, is what runs onViewChanged.
        viewChangedRegistry.notifyViewChanged(this);
    }

    public static final int ZERO = 0;

    public static class Builder
            extends
            org.androidannotations.api.builder.FragmentBuilder<Builder, DescriptionFragment> {
        @Override
        public DescriptionFragment build() {
            // Arguments collected by the builder are read back in onCreate under the same keys.
            DescriptionFragment fragment_ = new AddDescriptionFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
