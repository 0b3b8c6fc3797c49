package app.registration.photo.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import app.registration.post.presenter.ProfileStepConsumer;
import app.registration.post.presenter.StepPresenter;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.EditParams;

/**
 * Fills in the view fields that DescriptionFragment declares and wires the Next button. The layout
 * is fragment_add_description, and lookups go through rootView.
 */
public final class AddDescriptionFragment extends DescriptionFragment
        implements a2.a.a.e.a_2, a2.a.a.e.b
{

    public AddDescriptionFragment()
    {
        HashMap<String, Object> viewInstanceStorage = new HashMap<String, Object>();
    }

    public final a2.a.a.e.c viewChangedRegistry = new a2.a.a.e.c();

    public android.view.View rootView = null;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // this fragment's notifier is the current one while the views register
        a2.a.a.e.c viewChangedParent = a2.a.a.e.c.b;
        a2.a.a.e.c.b = viewChangedRegistry;
        a2.a.a.e.c.registerOnViewChangedListener(this);
        // Arguments are read before saved state. A restored gaSource therefore replaces the one
        // passed in the arguments.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("flagSecure")) {
                args_.getBoolean("flagSecure");
            }
            if (args_.containsKey("viewPagerTracking")) {
                viewPagerTracking = args_.getBoolean("viewPagerTracking");
            }
            if (args_.containsKey("shouldRefreshActionBar")) {
                args_.getBoolean("shouldRefreshActionBar");
            }
            if (args_.containsKey("usePublishButton")) {
                usePublishButton = args_.getBoolean("usePublishButton");
            }
            if (args_.containsKey("gaSource")) {
                gaSource = args_.getString("gaSource");
            }
        }
        // Bundle.getString returns null for a missing key, so a saved state without gaSource
        // clears a value taken from the arguments.
        if (savedInstanceState != null) {
            gaSource = (java.lang.String) savedInstanceState.getString("gaSource");
        }
        super.onCreate(savedInstanceState);
        // Puts back the value of b that was there before, so the swap only lasts for this onCreate
        // call.
        a2.a.a.e.c.b = viewChangedParent;
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
                                          android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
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
        // Drops every view reference once the view is gone. internalFindViewById then returns null
        // until onCreateView inflates again.
        rootView = null;
        toolbar = null;
        appBarLayout = null;
        descriptionInput = null;
    }

    @Override
    public void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreate, which is how gaSource survives recreation.
        outState.putString("gaSource", AddDescriptionFragment.this.gaSource);
    }

    @Override
    public void onViewChanged(a2.a.a.e.a_2 hasViews) {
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
                    // An empty field warns on the first tap and moves on to the next step on the
                    // second.
                    if (TextUtils.isEmpty(description)) {
                        // The flag is static, so it is shared by every instance. A warning shown
                        // once is not shown again by another instance.
                        if (StepPresenter.missingDescriptionWarningShown) {
                            ((DescriptionFragment) stepPresenter.view).showNextStep();
                        } else {
                            ((DescriptionFragment) stepPresenter.view).showMissingDescriptionWarning();
                            StepPresenter.missingDescriptionWarningShown = true;
                        }
                    } else {
                        // A blank entry like "   " trims to length 0 and is handled like an empty
                        // one. "  hi  " is sent as "hi".
                        String trimmed = description.trim();
                        if (trimmed.length() > 0) {
                            // The subscription goes into the presenter's subscriptions. Success
                            // goes to ProfileStepConsumer and errors go to onError.
                            stepPresenter.subscriptions.add(stepPresenter.profileRepository
                                    .editProfile(new EditParams().setDescription(trimmed))
                                    .subscribe(new ProfileStepConsumer(stepPresenter),
                                            throwable -> stepPresenter.onError(throwable)));
                        } else if (StepPresenter.missingDescriptionWarningShown) {
                            ((DescriptionFragment) stepPresenter.view).showNextStep();
                        } else {
                            ((DescriptionFragment) stepPresenter.view).showMissingDescriptionWarning();
                            StepPresenter.missingDescriptionWarningShown = true;
                        }
                    }
                }

            });
        }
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
        // This runs after onCreateView, so rootView is set and the lookups in onViewChanged can
        // find the views.
        viewChangedRegistry.notifyViewChanged(this);
    }

    public static final int ZERO = 0;

    public static class Builder
            extends
            a2.a.a.c.c<Builder, DescriptionFragment> {
    }

}
