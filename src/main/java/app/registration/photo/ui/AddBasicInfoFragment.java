/*
 * Collects height, marital status and search-for choices in a post-registration step, reusing the
 * dialogs and presenter set up by OtherInfoFragment. Its notifier lifecycle matches the
 * account-ready screen: it registers in onCreate and fires from onViewCreated, which runs
 * onViewChanged. Each input and its wrapper open the same picker dialog. The next button either
 * warns about an empty profile, skips ahead, or sends an edit request built from values the
 * EditProfilePresenter holds. The request is subscribed through the presenter's requestFactory,
 * and its subscription is kept in the presenter's disposables.
 */
package app.registration.photo.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;
import java.util.Objects;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import app.registration.post.contract.EditProfileStepPresenter;
import app.registration.post.presenter.EditProfilePresenter;
import app.registration.post.presenter.EditProfileResponseConsumer;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.EditParams;

/**
 * Inherits the presenter field, the input fields and the dialog methods;
 * OtherInfoFragment.onCreate creates the EditProfilePresenter those methods cast to.
 */
public final class AddBasicInfoFragment extends OtherInfoFragment implements HasViews, OnViewChangedListener {

    public View mRootView;
    public final OnViewChangedNotifier viewChangeHelper = new OnViewChangedNotifier();

    public AddBasicInfoFragment() {
        new HashMap<>();
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        View rootView = mRootView;
        return rootView == null ? null : rootView.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // this fragment's notifier is the current one while the fragment is being created
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangeHelper);
        // Must stay between the two replaceNotifier calls so the listener is added to
        // viewChangeHelper.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        Bundle arguments = getArguments();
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
        // A non-null saved state wins over the argument, and screenReferrer becomes null when the
        // saved bundle lacks "gaSource".
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }
        // The parent creates its presenter here, after this fragment's argument fields are set.
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mRootView = null;
        if (mRootView == null) {
            // Not attached to the container; the fragment manager attaches it.
            mRootView = inflater.inflate(R.layout.fragment_add_basic_info, container, false);
        }
        return mRootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references so a fragment kept on the back stack doesn't hold destroyed views.
        mRootView = null;
        toolbar = null;
        appBarLayout = null;
        heightInput = null;
        maritalStatusInput = null;
        searchForInput = null;
        nextButton = null;
    }

    @Override
    public void onSaveInstanceState(Bundle output) {
        super.onSaveInstanceState(output);
        // Lets onCreate restore screenReferrer when the fragment is recreated.
        output.putString("gaSource", screenReferrer);
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        this.toolbar = (Toolbar) hasViews.internalFindViewById(R.id.toolbar);
        this.appBarLayout = (AppBarLayout) hasViews.internalFindViewById(R.id.app_bar_layout);
        this.heightInput = (EditText) hasViews.internalFindViewById(R.id.et_height);
        this.maritalStatusInput = (EditText) hasViews.internalFindViewById(R.id.et_marital_status);
        this.searchForInput = (EditText) hasViews.internalFindViewById(R.id.et_searching);
        this.nextButton = (Button) hasViews.internalFindViewById(R.id.btn_next);
        // Wrapper views are kept only as locals for click wiring, so onDestroyView has nothing to
        // clear for them.
        final View heightEditTextContainer = hasViews.internalFindViewById(R.id.til_height_wraper);
        final View maritalStatus = hasViews.internalFindViewById(R.id.til_marital_status_wraper);
        final View searchFor = hasViews.internalFindViewById(R.id.til_searching_wraper);
        // The wrapper and its inner input both open the same dialog, so a tap on either area
        // works.
        if (heightEditTextContainer != null) {
            heightEditTextContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHeightDialog();
                }
            });
        }

        if (heightInput != null) {
            heightInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showHeightDialog();
                }
            });
        }

        if (maritalStatus != null) {
            maritalStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCivilStatusDialog();
                }
            });
        }
        if (maritalStatusInput != null) {
            maritalStatusInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showCivilStatusDialog();
                }
            });
        }
        if (searchFor != null) {
            searchFor.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSearchForDialog();
                }
            });
        }
        if (searchForInput != null) {
            searchForInput.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showSearchForDialog();
                }
            });
        }
        if (nextButton != null) {
            nextButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Assumes the presenter is the EditProfilePresenter installed in
                    // OtherInfoFragment.onCreate.
                    final EditProfilePresenter editPresenter = (EditProfilePresenter) AddBasicInfoFragment.this.presenter;
                    // Three outcomes follow. With an empty profile and trackingEnabled false, a
                    // warning is shown and the flag is set. With an empty profile afterwards, the
                    // flow skips to the next step. Otherwise the edit is submitted. Because
                    // trackingEnabled is static, it is shared by every presenter: a first tap with
                    // nothing chosen warns, and a second tap moves on.
                    if (!EditProfilePresenter.trackingEnabled && editPresenter.isProfileEmpty()) {
                        OtherInfoFragment view = (OtherInfoFragment) editPresenter.view;
                        EditProfileStepPresenter viewPresenter = view.presenter;
                        Objects.requireNonNull(viewPresenter);
                        // One action advances through the view's presenter, the other does
                        // nothing; the last argument is the fill label.
                        view.showDialogWarning(R.string.warning_skip_data, R.string.skip_profile_data_description,
                                new ShowNextStepTaskAction(viewPresenter), NoOpTabAction.INSTANCE, R.string.fill);
                        // Set as soon as the dialog is shown, whatever the user then picks.
                        EditProfilePresenter.trackingEnabled = true;
                    } else if (editPresenter.isProfileEmpty()) {
                        ((OtherInfoFragment) editPresenter.view).showNextStep();
                    } else {
                        EditParams params = new EditParams();
                        // The presenter's age field holds the chosen height, the same value
                        // showHeightDialog shows as "<age> cm"; body height is sent only when one
                        // was picked.
                        Integer bodyHeight = editPresenter.age;
                        if (bodyHeight != null) {
                            params.setBodyHeight(bodyHeight);
                        }
                        // userName holds the chosen condition key and interests the chosen
                        // search-for keys, as the dialogs in OtherInfoFragment read them.
                        params.setCondition(editPresenter.userName).setSearchFor(editPresenter.interests);
                        // The subscription goes into the presenter's disposables. Success is
                        // handled by EditProfileResponseConsumer and errors by the presenter's
                        // onError.
                        editPresenter.disposables.add(editPresenter.requestFactory.editProfile(params)
                                .subscribe(new EditProfileResponseConsumer(editPresenter), throwable -> editPresenter.onError(throwable)));
                    }
                }
            });
        }
        // Needs toolbar, which is bound above.
        setToolbar();
        // Overrides the layout's label with the save text.
        nextButton.setText(R.string.save);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged now that mRootView exists.
        viewChangeHelper.notifyViewChanged(this);
    }

    public static class AddBasicInfoBuilder extends FragmentBuilder<AddBasicInfoBuilder, OtherInfoFragment> {
        @Override
        public OtherInfoFragment build() {
            OtherInfoFragment fragment_ = new AddBasicInfoFragment();
            // Hands the builder's arguments to the new fragment for onCreate to read.
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
