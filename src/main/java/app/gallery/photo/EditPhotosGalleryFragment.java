/*
 * Moves each presenter callback onto the main thread through UiThreadExecutor.runTask with zero
 * delay, and then either hands it to the EditPhotosFragment superclass or reloads the photo grid.
 * During onCreate it makes its own viewNotifier the current notifier and registers itself in it.
 * It reads the fragment arguments and any saved state, and it obtains the shared
 * PhotosPresenterWithContext, creating it the first time. The lifecycle order matters:
 * onCreateView sets rootView, then onViewCreated fires the notifier, then onViewChanged finds the
 * views through internalFindViewById and builds the grid. onDestroyView drops those view
 * references again.
 */
package app.gallery.photo;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;


import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;

import app.analytics.Analytics;
import app.gallery.events.MainPhotoModerationClickListener;
import app.navigation.navigator.NavigatorProvider;
import app.profile.editphotos.PhotosPresenterWithContext;
import app.profile.photos.grid.GridSpacingDecoration;
import app.userstatus.CachedUserStatusManager;
import app.util.DeviceQualifiers;
import app.util.PhotoResponses;
import photo.rejection.PhotoRejectionManager;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.profile.adapters.UserPhotoGalleryAdapter;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenter;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;
import pl.privozo.sympatia.main.profile.presenter.UxGalleryCropImagePresenterImpl_;

public final class EditPhotosGalleryFragment extends EditPhotosFragment implements HasViews, OnViewChangedListener {
    public static final int DEFAULT_INDEX = 0;
    public View rootView;
    /**
     * Collects the listeners registered while it is the current notifier in onCreate, which here
     * is this fragment, and calls them back from onViewCreated.
     */
    public final OnViewChangedNotifier viewNotifier = new OnViewChangedNotifier();

    public EditPhotosGalleryFragment() {
        new HashMap<>();
    }

    /**
     * The presenter may call this from any thread, so hiding the loading view is handed to the
     * main thread like every other callback in this class.
     */
    @Override
    public void onDeletePicturesFailed() {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                hideLoading();
            }
        }, 0);
    }

    @Override
    public void onDeletePicturesSuccess(ArrayList<EditPhotosPresenter.GalleryPictureInfo> arrayList) {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                EditPhotosGalleryFragment.super.onDeletePicturesSuccess(arrayList);
            }
        }, 0);
    }

    @Override
    public void onEditUserPhotoFail() {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
            }
        }, 0);
    }

    /**
     * Reloads only when isFragmentReady(false) passes, so a result that arrives after the fragment
     * is no longer usable does nothing.
     */
    @Override
    public void onEditUserPhotoSuccess() {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                if (isFragmentReady(false)) {
                    reloadPhotos();
                }
            }
        }, 0);
    }

    /**
     * Builds this subclass rather than the base fragment and attaches the builder's args, which
     * onCreate then reads key by key.
     */
    public static class Builder extends FragmentBuilder<Builder, EditPhotosFragment> {
        @Override
        public EditPhotosFragment build() {
            EditPhotosFragment fragment_ = new EditPhotosGalleryFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }



    @Override
    public  void refreshPhotosList() {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                EditPhotosGalleryFragment.super.refreshPhotosList();
            }
        }, 0);
    }



    @Override
    public  void unexpectedError() {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                EditPhotosGalleryFragment.super.unexpectedError();
            }
        }, 0);
    }

    @Override
    public final void dismissLoadingViewOnGalleryFragment(final String text) {
        UiThreadExecutor.runTask(
                "", new Runnable() {
            public final void run() {
            }
        }, 0
        );
    }


    @Override
    public void dismissProgressDialogNow() {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                EditPhotosGalleryFragment.super.dismissProgressDialogNow();
            }
        }, 0);
    }



    @Override
    public  void launchProgressDialog(boolean flag) {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                EditPhotosGalleryFragment.super.launchProgressDialog(flag);
            }
        }, 0);
    }


    @Override
    public final void launchLoadingViewOnGalleryFragment(final String text) {
        UiThreadExecutor.runTask(
                "",
                new Runnable() {
                    public final void run() {
                    }
                },
                0
        );
    }

    @Override
    public  void updateProgressDialogWithNewProgress(int done, int total, float progress) {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                EditPhotosGalleryFragment.super.updateProgressDialogWithNewProgress(done, total, progress);
            }
        }, 0);
    }



    /**
     * The uri and file are not used; only pictureInfo reaches MainPhotoUpdateTask.
     */
    @Override
    public  void openImageCropper(Uri uri, File file, @NonNull EditPhotosPresenter.GalleryPictureInfo pictureInfo) {
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public final void run() {
                // new Handler() binds to the looper of the current thread, which is the main
                // thread because this runs inside runTask, so the task is posted back to the main
                // queue.
                new Handler().postDelayed(new MainPhotoUpdateTask(EditPhotosGalleryFragment.this, pictureInfo), 0);
            }
        }, 0);
    }

    @Override
    public void dismissProgressDialog() {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                EditPhotosGalleryFragment.super.dismissProgressDialog();
            }
        }, 0);
    }

    @Override
    public  void unexpectedError(String message) {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                EditPhotosGalleryFragment.super.unexpectedError(message);
            }
        }, 0);
    }

    @Override
    public  void finishWithResult(int resultCode, Intent intent) {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                EditPhotosGalleryFragment.super.finishWithResult(resultCode, intent);
            }
        }, 0);
    }

    @Override
    public final void setMainPhotoRejectionAcknowledge(String photoId, boolean acknowledged) {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
            }
        }, 0);
    }


    @Override
    public void onResignPhotoFromMainModerationFail(int code, EditPhotosPresenter.GalleryPictureInfo pictureInfo) {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
            }
        }, 0);
    }

    @Override
    public void sendPhotoAddedEvent()  {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                // Posted as sticky, so a subscriber that registers after this call still receives
                // the event.
                EventBus.getDefault().postSticky(new MainPhotoModerationClickListener());
            }
        }, 0);
    }

    @Override
    public void onRestoreMainPhotoFail(@Nullable EditPhotosPresenter.MainPhotoRestorationProblemInfo mainPhotoRestorationProblemInfo) {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
            }
        }, 0);
    }

    @Override
    public void expectedError(EditPhotosPresenterImpl.ProblemCases problemCases, @Nullable Photo photo) {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
            }
        }, 0);
    }

    @Override
    public void uploadOfPhotosFailed() {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
            }
        }, 0);
    }

    @Override
    public void uploadOfPhotosEndedSuccessfully() {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                reloadPhotos();
            }
        }, 0);
    }

    @Override
    public void onResignPhotoFromMainModerationSuccess(EditPhotosPresenter.GalleryPictureInfo pictureInfo) {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                reloadPhotos();
            }
        }, 0);
    }

    @Override
    public void onRestoreMainPhotoSuccess() {
        UiThreadExecutor.runTask("", new Runnable() {
            public final void run() {
                reloadPhotos();
            }
        }, 0
        );

    }

    /**
     * Returns null before onCreateView has set rootView and after onDestroyView has cleared it.
     */
    @Override
    public <T extends android.view.View> T internalFindViewById(int i) {
        View view = this.rootView;
        return view == null ? null : view.findViewById(i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Swapping in this fragment's notifier is what makes registerOnViewChangedListener(this)
        // land in viewNotifier; the previous notifier is put back at the very end of onCreate.
        OnViewChangedNotifier notifier = this.viewNotifier;
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        Resources resources = getActivity().getResources();
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Half of the grid padding, later passed to GridSpacingDecoration as the spacing value.
        columnsHint = resources.getDimensionPixelSize(R.dimen.uxgallery_grid_padding_half);
        sidePanelWidth = resources.getDimensionPixelSize(R.dimen.left_navigation_width);

        // Each field is set only when its key is present, so a missing key leaves the field's
        // existing value in place.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("flagSecure"))
                arguments.getBoolean("flagSecure");
            if (arguments.containsKey("viewPagerTracking"))
                trackingSuppressed = arguments.getBoolean("viewPagerTracking");
            if (arguments.containsKey("shouldRefreshActionBar"))
                arguments.getBoolean("shouldRefreshActionBar");
            if (arguments.containsKey("usePublishButton"))
                showPublishMenu = arguments.getBoolean("usePublishButton");
            if (arguments.containsKey("gaSource"))
                screenReferrer = arguments.getString("gaSource");
            if (arguments.containsKey("preAction"))
                preAction = (EditPhotosFragment.ePreActions) arguments.getSerializable("preAction");
            if (arguments.containsKey("allowUpload"))
                isRetryAllowed = arguments.getBoolean("allowUpload");
            if (arguments.containsKey("withImageCropping"))
                isPhotoEditorActive = arguments.getBoolean("withImageCropping");
            if (arguments.containsKey("selectingMainPhoto"))
                arguments.getBoolean("selectingMainPhoto");
            if (arguments.containsKey("mainPhoto"))
                selectedPhoto = (Photo) arguments.getParcelable("mainPhoto");
            if (arguments.containsKey("photos"))
                photos = arguments.getParcelableArrayList("photos");
        }

        CachedUserStatusManager.getInstance_(getActivity());
        TokenManager_.getInstance_(getActivity());
        galleryHelper = PhotoRejectionManager.getInstance_(getActivity());
        Context context = getActivity();
                // Singleton is created without a view notifier, then the previous one is restored
                if (PhotosPresenterWithContext.instance == null) {
                    OnViewChangedNotifier savedNotifier = OnViewChangedNotifier.replaceNotifier(null);
                    // The application context is used so the shared presenter does not keep a
                    // reference to this activity after it is gone.
                    PhotosPresenterWithContext newPresenter = new PhotosPresenterWithContext(context.getApplicationContext());
                    PhotosPresenterWithContext.instance = newPresenter;
                    PhotoRejectionManager.getInstance_(newPresenter.appContext);
                    newPresenter.context = newPresenter.appContext;
                    newPresenter.afterInject();
                    OnViewChangedNotifier.replaceNotifier(savedNotifier);
                }
        // Every fragment instance uses the same presenter object, created at most once while
        // instance stays non-null.
        this.presenter = PhotosPresenterWithContext.instance;
        UxGalleryCropImagePresenterImpl_.getInstance_(getActivity());

        // On recreation the saved gaSource replaces the value from the arguments; the keys match
        // those written in onSaveInstanceState.
        if (bundle != null) {
            screenReferrer = bundle.getString("gaSource");
            isUploadPending = bundle.getBoolean("takingMainPhoto");
            preActionHandled = bundle.getBoolean("preActionExecuted");
            selectedPhotos = bundle.getParcelableArrayList("selectedPhotos");
        }
        // The superclass onCreate runs after the fields and the presenter are set, and while this
        // fragment's notifier is still current.
        super.onCreate(bundle);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Uses the superclass's view when it returns one; otherwise inflates the grid layout.
        // Either way rootView is what internalFindViewById searches.
        this.rootView = super.onCreateView(layoutInflater, viewGroup, bundle);
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.activity_add_photo_grid, viewGroup, false);
        }
        return this.rootView;
    }

    /**
     * The view references are nulled so the fragment does not keep a destroyed view tree;
     * onViewChanged assigns them again for the next view.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.recyclerView = null;
        this.swipeRefreshLayout = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Home is always consumed; only on a tablet does it also call the navigator's onBack.
        if (itemId == android.R.id.home) {
            if (DeviceQualifiers.isTabletDevice(getActivity())) {
                ((NavigatorProvider) getActivity()).getNavigator().onBack();
            }
            return true;
        }
        // The add-photo item sets the deletion options to the action-item variant before turning
        // on action mode.
        if (itemId == R.id.menu_add_photo) {
            this.deletionOptions = EditPhotosFragment.eInitializeDeletionOptions.OVERFLOW_OPTIONS_ACTION_ITEM;
            setActionModeActive(true);
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Writes the same four keys that onCreate restores from a non-null bundle.
     */
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putString("gaSource", screenReferrer);
        bundle.putBoolean("takingMainPhoto", isUploadPending);
        bundle.putBoolean("preActionExecuted", preActionHandled);
        bundle.putParcelableArrayList("selectedPhotos", selectedPhotos);
    }

    /**
     * Runs once per view, from onViewCreated through viewNotifier, after rootView exists, so each
     * lookup below resolves against the newly created view.
     */
    @Override
    public void onViewChanged(HasViews hasViews) {
        this.toolbar = hasViews.internalFindViewById(R.id.toolbar);
        this.appBarLayout = hasViews.internalFindViewById(R.id.app_bar_layout);
        this.recyclerView = hasViews.internalFindViewById(R.id.asset_grid);
        this.swipeRefreshLayout = hasViews.internalFindViewById(R.id.swipeRefreshLayout);
        setToolbar();
        Analytics.logScreenCrashlytics("EditPhotosMainScreen");
        // The adapter, layout manager and refresh listener are wired only while the fragment is
        // added and not detached.
        if (isAdded() && !isDetached()) {
            int columnCount = isAdded() ? getResources().getInteger(R.integer.uxgallery_column_no) : 2;
            this.columnCount = columnCount;
            // The third flag is true only when both the isTablet and isLandscape resources are
            // true.
            this.photoGalleryAdapter = new UserPhotoGalleryAdapter(columnCount, DeviceQualifiers.isTabletDevice(getContext()), getContext().getResources().getBoolean(R.bool.isTablet) && getContext().getResources().getBoolean(R.bool.isLandscape));
            this.photoGalleryAdapter.listener = this;
            this.recyclerView.setAdapter(this.photoGalleryAdapter);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), this.columnCount);
            this.recyclerView.setLayoutManager(gridLayoutManager);
            this.recyclerView.setHasFixedSize(false);
            this.swipeRefreshLayout.setColorSchemeColors(getResources().getIntArray(R.array.swipeRefreshLayoutColorSchemeColors));
            this.swipeRefreshLayout.setOnRefreshListener(this);
            // The spacing decoration is created only while uploadHelper is null, so it is built
            // once per fragment instance rather than once per view.
            if (this.uploadHelper == null) {
                GridSpacingDecoration gridSpacingDecoration = this.uploadHelper = new GridSpacingDecoration(this.columnCount, this.columnsHint);
                this.recyclerView.addItemDecoration(gridSpacingDecoration);
            }
            // The lookup gets this fragment and the manager so it can choose span sizes per item.
            gridLayoutManager.setSpanSizeLookup(new PhotoSpanSizeLookup(this, gridLayoutManager));
        }
        updateActionModeTitle();
        // With no main photo and no photos passed in, for example a null or empty list, the photos
        // are fetched; otherwise the grid is filled from the values passed in.
        if (this.selectedPhoto == null && (this.photos == null || this.photos.isEmpty())) {
            reloadPhotos();
        } else {
            setPhotosList(PhotoResponses.PhotoSet.getPhotos(this.selectedPhoto, null, this.photos, null, true, false, false));
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // Notifying after super.onViewCreated means onViewChanged sees a fully created view.
        super.onViewCreated(view, bundle);
        this.viewNotifier.notifyViewChanged(this);
    }
}
