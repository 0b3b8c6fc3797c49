/*
 * Photo-step fragment that inflates the add-photo layout, binds the toolbar, app bar, logo and
 * buttons, and wires two actions. The add-picture button opens the album picker for a result.
 * BaseAddPhotoFragment.onActivityResult picks that result up by the same request code and passes
 * it to the photo editor. The skip text either moves the host activity to the description step or,
 * the first time, shows a warning dialog, with a static flag on PhotoStepPresenter remembering
 * that it was shown. Lifecycle wiring matches the description step: onCreate registers with
 * viewChangedRegistry, onViewCreated fires it, and onViewChanged binds views from rootView.
 */
package app.registration.photo.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.picker.mvp.BasePresenter;
import app.registration.post.contract.PhotoStepView;
import app.registration.post.presenter.PhotoStepPresenter;
import app.util.ImageUtils;


import pl.privozo.sympatia.R;
import pl.privozo.sympatia.gallery.albums_picker.AlbumsPickerActivity_;
import pl.privozo.sympatia.main.registration.post.view.PostRegistrationActivity;

public final class AddPhotoFragment extends BaseAddPhotoFragment
        implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener
{

    public AddPhotoFragment()
    {
    }

    /**
     * Collects listeners registered in onCreate; it is notified from onViewCreated so that
     * onViewChanged runs once the layout exists.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangedRegistry =
            new org.androidannotations.api.view.OnViewChangedNotifier();

    public android.view.View rootView = null;

    @Override
    public void onCreate(android.os.Bundle savedInstanceState) {
        // this fragment's notifier is the current one while the views register
        org.androidannotations.api.view.OnViewChangedNotifier viewChangedParent = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedRegistry);
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments are read first and saved state second, so a restored screenReferrer wins; a
        // saved state without that key sets the field to null.
        Bundle args_ = getArguments();
        if (args_ != null) {
            if (args_.containsKey("flagSecure")) {
                args_.getBoolean("flagSecure");
            }
            if (args_.containsKey("viewPagerTracking")) {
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
        if (savedInstanceState != null) {
            screenReferrer = savedInstanceState.getString("gaSource");
        }
        // Runs after the arguments are applied and before the previous notifier is restored, so
        // BaseAddPhotoFragment creates the presenter while this fragment's registry is current.
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangedParent);
    }

    @Override
    public android.view.View onCreateView(android.view.LayoutInflater inflater,
                                          android.view.ViewGroup container, android.os.Bundle savedInstanceState) {
        // BaseAddPhotoFragment returns null here; that result is ignored and the inflated
        // add-photo layout is returned instead.
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = null;
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_add_photo, container,
                    false);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rootView = null;
        toolbar = null;
        appBarLayout = null;
        logoView = null;
        addPictureButton = null;
    }

    @Override
    public void onSaveInstanceState(android.os.Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back on recreation.
        outState.putString("gaSource", screenReferrer);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews hasViews) {
        toolbar = hasViews
                .internalFindViewById(R.id.toolbar);
        appBarLayout = hasViews
                .internalFindViewById(R.id.app_bar_layout);
        logoView = hasViews.internalFindViewById(R.id.iv_logo);
        Button view_btnTakePhoto = hasViews.internalFindViewById(R.id.btn_take_picture);
        addPictureButton = hasViews
                .internalFindViewById(R.id.btn_add_picture);
        android.view.View view_tvSkip = hasViews.internalFindViewById(R.id.tv_skip);
        // Each click listener is attached only when its view exists in the layout.
        if (addPictureButton != null) {
            addPictureButton.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(android.view.View view) {
                    // the picked photo comes back in onActivityResult
                    AlbumsPickerActivity_.AlbumsPickerActivityBuilder intentBuilder =
                            new AlbumsPickerActivity_.AlbumsPickerActivityBuilder(AddPhotoFragment.this);
                    intentBuilder.mainPhoto(true);
                    // 54149 is the request code BaseAddPhotoFragment.onActivityResult checks
                    // before handing the picked image to the photo editor.
                    intentBuilder.startForResult(54149);
                }

            });
        }
        if (view_tvSkip != null) {
            view_tvSkip.setOnClickListener(new android.view.View.OnClickListener() {

                @Override
                public void onClick(android.view.View view) {
                    BasePresenter stepPresenter = (PhotoStepPresenter) AddPhotoFragment.this.presenter;
                    // PhotoStepPresenter.ready is static and shared by all instances. The first
                    // skip shows the warning and sets it, and every later skip goes straight to
                    // the description step without asking.
                    if (PhotoStepPresenter.ready) {
                        ((PostRegistrationActivity) ((BaseAddPhotoFragment) stepPresenter.view)
                                .getHostActivity()).showAddDescription();
                    } else {
                        BaseAddPhotoFragment fragment = (BaseAddPhotoFragment) stepPresenter.view;
                        PhotoStepView fragmentPresenter = fragment.presenter;
                        // The dialog gets an AddDescriptionAction built on the view fragment's
                        // presenter, the shared NoOpAddPhotoAction instance and the R.string.add
                        // label.
                        fragment.showDialogWarning(R.string.warning_skip_photo,
                                R.string.skip_photo_warning_content,
                                new AddDescriptionAction(fragmentPresenter),
                                NoOpAddPhotoAction.INSTANCE, R.string.add);
                        PhotoStepPresenter.ready = true;
                    }
                }

            });
        }
        // Runs after the lookups so the toolbar and logo fields are bound before use.
        setToolbar();
        // The logo size is given in dp, 106 by 90, and converted to pixels for the current context
        // before the SVG is loaded.
        ImageUtils.loadSvgImage(logoView, "ic_nophoto.svg",
                (int)ImageUtils.convertDpToPixel(106f, getContext()),
                (int)ImageUtils.convertDpToPixel(90f, getContext()));
        addPictureButton.setText(R.string.title_activity_add_photo);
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
        viewChangedRegistry.notifyViewChanged(this);
    }

    public static final int ZERO = 0;

    public static class Builder
            extends
            org.androidannotations.api.builder.FragmentBuilder<Builder, BaseAddPhotoFragment> {
        @Override
        public BaseAddPhotoFragment build() {
            BaseAddPhotoFragment fragment_ = new AddPhotoFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }

}
