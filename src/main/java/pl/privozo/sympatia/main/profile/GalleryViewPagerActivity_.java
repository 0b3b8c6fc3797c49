/*
 * Drives a full-screen, swipeable photo gallery by binding views and listeners, restoring state
 * and passing presenter callbacks to the main thread. onCreate installs this activity's view
 * notifier while init_ runs: init_ registers this activity as a listener, obtains the shared
 * photos presenter, reads intent extras and then saved state. After super.onCreate, setContentView
 * fires the notifier, so onViewChanged binds the views, attaches this activity to the presenter
 * and builds the pager adapter. onSaveInstanceState writes the keys that init_ reads back.
 * IntentBuilder_ puts the extras that injectExtras_ reads and starts the activity.
 */
package pl.privozo.sympatia.main.profile;

import app.analytics.Analytics;
import app.profile.gallery.listeners.FabClickListener;
import app.profile.gallery.listeners.FabMenuListener;
import app.profile.gallery.listeners.GalleryTouchListener;
import app.profile.gallery.listeners.ReportUserMenuListener;
import photo.gallery.adapter.PhotoPagerAdapter;
import app.profile.editphotos.PhotosPresenterWithContext;
import app.gallery.events.LoadingViewToggleEvent;
import app.gallery.events.MainPhotoModerationClickListener;
import app.gallery.events.PhotoVisibilityEvent;
import app.gallery.photo.PhotoDescriptionFragment;
import photo.rejection.PhotoRejectionManager;
import app.ui.components.UploadProgressDialog;
import app.userstatus.CachedUserStatusManager;
import app.util.PermissionUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.PopupMenu;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.github.clans.fab.FloatingActionMenu;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.builder.ActivityIntentBuilder;
import org.androidannotations.api.builder.PostActivityStarter;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;
import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTime;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.main.profile.fragments.EditPhotosFragment;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenter;
import pl.privozo.sympatia.main.profile.presenter.EditPhotosPresenterImpl;
import pl.privozo.sympatia.main.profile.presenter.UxGalleryCropImagePresenterImpl_;
import pl.privozo.sympatia.views.HackyViewPager;

/**
 * Implements HasViews so the notifier can look views up through internalFindViewById, and
 * OnViewChangedListener so onViewChanged is called once a layout has been set.
 */
public final class GalleryViewPagerActivity_ extends GalleryViewPagerActivity
    implements HasViews, OnViewChangedListener
{

    /**
     * Collects the listeners registered while init_ runs; every setContentView override fires it,
     * so listeners run only after a layout exists.
     */
    public final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public GalleryViewPagerActivity_()
    {
        new HashMap<>();
    }

    /**
     * Copies each extra into its field only when the key is present, so absent keys leave the
     * field's current value in place. Extra keys do not match field names: "afterRegistration"
     * fills pendingFlag, "gaSource" fills text and "photoPosition" fills initialPosition.
     */
    private void injectExtras_()
    {
        // getExtras returns null for an intent with no extras, and then every field keeps its
        // value.
        Bundle extras_ = getIntent().getExtras();
        if (extras_ != null)
        {
            if (extras_.containsKey("afterRegistration"))
                pendingFlag = extras_.getBoolean("afterRegistration", false);
            if (extras_.containsKey("gaSpecialEvents"))
                analyticsEvents = extras_.getParcelableArrayList("gaSpecialEvents");
            if (extras_.containsKey("gaSource"))
                text = extras_.getString("gaSource");
            if (extras_.containsKey("enterAnimationThisActivity"))
                createOpenAnim = extras_.getInt("enterAnimationThisActivity", 0);
            if (extras_.containsKey("exitAnimationThisActivity"))
                pauseCloseAnim = extras_.getInt("exitAnimationThisActivity", 0);
            if (extras_.containsKey("enterAnimationOtherActivity"))
                pauseOpenAnim = extras_.getInt("enterAnimationOtherActivity", 0);
            if (extras_.containsKey("exitAnimationOtherActivity"))
                createCloseAnim = extras_.getInt("exitAnimationOtherActivity", 0);
            if (extras_.containsKey("photoPosition"))
                initialPosition = extras_.getInt("photoPosition", 0);
            if (extras_.containsKey("username"))
                username = extras_.getString("username", null);
            if (extras_.containsKey("editGalleryMode"))
                canEditPhotos = extras_.getBoolean("editGalleryMode", false);
            if (extras_.containsKey("sharedTransition"))
                extras_.getBoolean("sharedTransition", false);
        }
    }

    /**
     * The order matters. The notifier is swapped in before init_ so the listener registration
     * lands on this activity's notifier, and the previous notifier is put back after
     * super.onCreate. The layout is set last, which is what triggers onViewChanged, so view fields
     * are still unbound while super.onCreate runs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
        setContentView(R.layout.activity_layout_view_pager);
    }

    @Override
    public void setContentView(int layoutResID)
    {
        super.setContentView(layoutResID);
        // Each setContentView variant notifies listeners, so onViewChanged runs again on every
        // layout change, rebinding views and building a new pager adapter.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view)
    {
        super.setContentView(view);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, android.view.ViewGroup.LayoutParams layoutparams)
    {
        super.setContentView(view, layoutparams);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    @Override
    public void setIntent(Intent intent)
    {
        // A replacement intent refreshes the extra-backed fields, but views already bound are not
        // rebound here.
        super.setIntent(intent);
        injectExtras_();
    }

    /**
     * Extras are read before saved state, so restored values win: with extra photoPosition 3 and
     * saved photoPosition 5, initialPosition ends as 5.
     */
    private void init_(Bundle savedInstanceState)
    {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // The shared presenter is created once, outside of this activity's view notifier
        if (PhotosPresenterWithContext.instance == null)
        {
            // A null notifier is installed while the presenter is built, so nothing created during
            // its construction registers on this activity's notifier; the original is restored
            // right after.
            OnViewChangedNotifier originalNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // The presenter is held in a static field and built on the application context, so one
            // instance outlives and is shared by every instance of this activity and the photo grid
            // (EditPhotosGalleryFragment), whose settings (cropperAvailable, ...) it keeps.
            PhotosPresenterWithContext newPresenter = new PhotosPresenterWithContext(getApplicationContext());
            PhotosPresenterWithContext.instance = newPresenter;
            // The rejection manager is requested with the application context before afterInject
            // runs on the new presenter, whose context is also set to the application context.
            PhotoRejectionManager.getInstance_(newPresenter.appContext);
            newPresenter.context = newPresenter.appContext;
            newPresenter.afterInject();
            OnViewChangedNotifier.replaceNotifier(originalNotifier);
        }
        // Every instance of this activity reads the same static presenter, whether it was created
        // just above or earlier.
        presenter = PhotosPresenterWithContext.instance;
        UxGalleryCropImagePresenterImpl_.getInstance_(this);
        statusManager = CachedUserStatusManager.getInstance_(this);
        rejectionStore = PhotoRejectionManager.getInstance_(this);
        injectExtras_();
        // Bundle getters fall back to false, 0 or null for missing keys, so a saved state written
        // without a key resets that field rather than keeping the extra's value.
        if (savedInstanceState != null)
        {
            pendingFlag = savedInstanceState.getBoolean("afterRegistration");
            title = savedInstanceState.getCharSequence("currentTittle");
            subtitle = savedInstanceState.getCharSequence("currentParent");
            // analyticsEvents is a static of BaseActivity, so restoring it replaces the value seen
            // by every BaseActivity, not just this one.
            BaseActivity.analyticsEvents = savedInstanceState.getParcelableArrayList("gaSpecialEvents");
            text = savedInstanceState.getString("gaSource");
            initialPosition = savedInstanceState.getInt("photoPosition");
            username = savedInstanceState.getString("username");
            currentPosition = savedInstanceState.getInt("lastPosition");
            allowFamShow = savedInstanceState.getBoolean("galleryUiVisible");
            pageChangePending = savedInstanceState.getBoolean("disableGALog");
            mainPhotoFlag = savedInstanceState.getBoolean("takingMainPhoto");
            fabMenuOpen = savedInstanceState.getBoolean("famOpened");
            pendingRefresh = savedInstanceState.getBoolean("isPhotoDescriptionEditing");
        }
    }

    /**
     * Called by the notifier after a layout is set. It binds views, wires click listeners only
     * when their buttons exist, prepares the pager and restores the menu and description-form
     * state saved earlier.
     */
    @Override
    public void onViewChanged(HasViews hasviews)
    {
        hasviews.internalFindViewById(R.id.v_status_bar_background);
        toolbar = (Toolbar)hasviews.internalFindViewById(R.id.toolbar);
        ViewGroup container = (ViewGroup)hasviews.internalFindViewById(R.id.root);
        viewPager = (HackyViewPager)hasviews.internalFindViewById(R.id.view_pager);
        photoContainer = (FrameLayout)hasviews.internalFindViewById(R.id.editPhotoDescFragmentPlaceholder);
        positionLabel = (TextView)hasviews.internalFindViewById(R.id.iv_userGalleryPhotoTopDescription);
        mainBadge = (TextView)hasviews.internalFindViewById(R.id.isMainPhotoStaticText);
        navButtonLeft = (ImageButton)hasviews.internalFindViewById(R.id.ib_exit);
        navButtonRight = (ImageButton)hasviews.internalFindViewById(R.id.ib_more);
        rootLayout = (ConstraintLayout)hasviews.internalFindViewById(R.id.fl_top_photo_label);
        floatingMenu = (FloatingActionMenu)hasviews.internalFindViewById(R.id.fab);
        overlayView = (ViewGroup)hasviews.internalFindViewById(R.id.famOnTouchOutsideOverlay);
        if (navButtonLeft != null)
            navButtonLeft.setOnClickListener(new android.view.View.OnClickListener() {

                // The in-layout exit button does the same as the toolbar home item in
                // onOptionsItemSelected.
                public void onClick(View view)
                {
                    GalleryViewPagerActivity_.this.homeSelected();
                }

            }
);
        if (navButtonRight != null)
            navButtonRight.setOnClickListener(new android.view.View.OnClickListener() {

                public void onClick(View view)
                {
                    // A new popup is built on each tap, anchored to the more button, with the
                    // report listener bound to this activity.
                    PopupMenu popupMenu = new PopupMenu(GalleryViewPagerActivity_.this, navButtonRight);
                    popupMenu.setOnMenuItemClickListener(new ReportUserMenuListener(GalleryViewPagerActivity_.this));
                    popupMenu.inflate(R.menu.menu_gallery);
                    popupMenu.show();
                }

            }
);
        // The toolbar is set up here, and the action bar is hidden further down once the adapter
        // exists.
        setToolbar();
        setActionBarColor();
        // photoManager's list is read on every view change, so the pager shows whatever list it
        // holds at that moment.
        ArrayList<Photo> storedPhotos = photoManager.photos;
        // The list from photoManager replaces the current one only when it is non-null. Either way
        // photos must not be null here, because size() is called on it below.
        photos = storedPhotos == null ? photos : storedPhotos;
        // Each time views are bound, the presenter's preAction is reset to UNDEFINED.
        EditPhotosFragment.ePreActions preAction = EditPhotosFragment.ePreActions.UNDEFINED;
        // Attach this activity as the presenter's view
        EditPhotosPresenterImpl presenterImpl = (EditPhotosPresenterImpl) presenter;
        presenterImpl.viewRef = new WeakReference<>(this);
        presenterImpl.preAction = preAction;
        // The adapter gets the fragment manager, the edit-mode flag from the extras and the
        // starting position.
        photoLoader = new PhotoPagerAdapter(fragmentManager, canEditPhotos, initialPosition);
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().hide();
        }
        // The pager reports page changes to this activity, including the one caused by
        // setCurrentItem below.
        viewPager.setOnPageChangeListener(this);
        // The list is assigned before setAdapter so the adapter reports the right page count when
        // the pager first asks for it.
        photoLoader.photos = photos;
        viewPager.setBoundaryCaching(true);
        viewPager.setAdapter(photoLoader);
        // Swiping only makes sense with more than one photo
        if (photos.size() < 2)
        {
            // With zero or one photo, e.g. size 1, size() < 2 is true and swiping is turned off;
            // two or more photos turn it on.
            viewPager.swipeEnabled = false;
        }
        else
        {
            viewPager.swipeEnabled = true;
        }
        // Set before setCurrentItem below, so the page change fired by the first positioning
        // already sees it as true; it is saved under "disableGALog".
        pageChangePending = true;
        // Touches on the overlay go to GalleryTouchListener, and the floating menu also closes
        // itself on outside touches.
        overlayView.setOnTouchListener(new GalleryTouchListener(this));
        floatingMenu.setClosedOnTouchOutside(true);
        floatingMenu.setOnMenuButtonClickListener(new FabClickListener(this));
        floatingMenu.setOnMenuToggleListener(new FabMenuListener(this));
        // The pager and currentPosition both start at initialPosition, which may come from the extras
        // or from restored state.
        int currentPosition = this.currentPosition = initialPosition;
        viewPager.setCurrentItem(currentPosition);
        Photo lastSelectedPhoto = getLastSelectedPhoto();
        // When the gallery UI was saved as hidden ("galleryUiVisible" false), subscribers are told
        // via the event bus to hide the photo with this md5.
        if (!allowFamShow && lastSelectedPhoto != null)
        {
            EventBus.getDefault().post(new PhotoVisibilityEvent(lastSelectedPhoto.getMd5(), false));
        }
        // The checks short-circuit, so showFamIfPossible runs only for a non-null photo that
        // shouldShowFam accepts, and its result decides whether the menu opens. open(false) opens
        // without animation.
        if (fabMenuOpen && lastSelectedPhoto != null && shouldShowFam(lastSelectedPhoto) && floatingMenu != null && showFamIfPossible(lastSelectedPhoto))
        {
            floatingMenu.open(false);
            fabMenuOpen = true;
        }
        Photo currentPhoto = getLastSelectedPhoto();
        FragmentManager manager = fragmentManager;
        // A destroyed fragment manager cannot run a transaction, so the form is restored only
        // while it is alive.
        if (manager != null && !manager.isDestroyed() && currentPhoto != null)
        {
            // Restore an open photo description form for the current photo
            String tag = "editPhotoDescFormFragment_" + currentPhoto.getMd5();
            PhotoDescriptionFragment descriptionFragment = (PhotoDescriptionFragment) fragmentManager.findFragmentByTag(tag);
            if (descriptionFragment != null)
            {
                // The retained form is put back into the placeholder, which is made visible, and
                // pendingRefresh is set so it is saved as "isPhotoDescriptionEditing".
                fragmentManager.beginTransaction().replace(R.id.editPhotoDescFragmentPlaceholder, descriptionFragment, tag).commit();
                photoContainer.setVisibility(View.VISIBLE);
                pendingRefresh = true;
            }
        }
        String galleryOwner = username;
        // The more/report button is shown only for another user's gallery. A null username, or one
        // that equals the logged-in name ignoring case, leaves it as the layout set it.
        if (galleryOwner != null && !galleryOwner.equalsIgnoreCase(statusManager.getUserName()))
        {
            navButtonRight.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void launchProgressDialog(final boolean show)
    {
        // Every presenter callback below uses this pattern: the work is posted to the main thread
        // with no delay under the empty id, so calls from background threads touch views only on
        // the UI thread.
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                // The superclass implementation does the actual work inside the posted task.
                GalleryViewPagerActivity_.super.launchProgressDialog(show);
            }
        }
, 0L);
    }

    @Override
    public void hideProgressDialog()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.hideProgressDialog();
            }
        }
, 0L);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuitem)
    {
        if (menuitem.getItemId() == android.R.id.home)
        {
            homeSelected();
            return true;
        }
        return super.onOptionsItemSelected(menuitem);
    }

    @Override
    public void onRestoreMainPhotoFail(@Nullable final EditPhotosPresenter.MainPhotoRestorationProblemInfo mainPhotoRestorationProblemInfo)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
            }
        }
, 0L);
    }

    @Override
    public void openImageCropper(final Uri mainPhotoCandidateUri, final File filePhotograph, @NonNull final EditPhotosPresenter.GalleryPictureInfo galleryPictureInfo)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.openImageCropper(mainPhotoCandidateUri, filePhotograph, galleryPictureInfo);
            }
        }
, 0L);
    }

    @Override
    public void sendPhotoAddedEvent()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                // A sticky post keeps the last event on the bus, so subscribers that register
                // later still receive it.
                EventBus.getDefault().postSticky(new MainPhotoModerationClickListener());
            }
        }
, 0L);
    }

    @Override
    public void refreshPhotosList()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.refreshPhotosList();
            }
        }
, 0L);
    }

    @Override
    public void requestExternalStorageWritePermission()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                // The permission request runs on the main thread with this activity as the host
                // that receives the result.
                PermissionUtils.requestExternalStorageWritePermission(GalleryViewPagerActivity_.this);
            }
        }
, 0L);
    }

    @Override
    public void dismissProgressDialog()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.dismissProgressDialog();
            }
        }
, 0L);
    }

    @Override
    public void setMainPhotoRejectionAcknowledge(final String md5, final boolean shouldHide)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.setMainPhotoRejectionAcknowledge(md5, shouldHide);
            }
        }
, 0L);
    }

    @Override
    public void onFABSetAsMainPhotoClicked(final int pagerPosition)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.onFABSetAsMainPhotoClicked(pagerPosition);
            }
        }
, 0L);
    }

    @Override
    public void onDeletePhotoPositiveClick(final String md5)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.onDeletePhotoPositiveClick(md5);
            }
        }
, 0L);
    }

    @Override
    public void onEditUserPhotoFail()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
            }
        }
, 0L);
    }

    @Override
    public void unexpectedError(final String errorMessage)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.unexpectedError(errorMessage);
            }
        }
, 0L);
    }

    @Override
    public void onResignMainPhotoModerationDialogSave(final String md5, final DateTime newDisplayTime)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.onResignMainPhotoModerationDialogSave(md5, newDisplayTime);
            }
        }
, 0L);
    }

    @Override
    public void expectedError(final EditPhotosPresenterImpl.ProblemCases failCase, @Nullable final Photo gaailery)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.expectedError(failCase, gaailery);
            }
        }
, 0L);
    }

    @Override
    public void onRestoreMainPhotoSuccess()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.onRestoreMainPhotoSuccess();
            }
        }
, 0L);
    }

    @Override
    public void onFABCropPhotoClicked(final int pagerPosition)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.onFABCropPhotoClicked(pagerPosition);
            }
        }
, 0L);
    }

    @Override
    public void sendGaEvent(final String category, final String action, final String label)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                // Analytics logging is posted to the main thread like the UI callbacks, with null
                // for the last argument.
                Analytics.logGoogleAnalyticsEvent(category, action, label, null);
            }
        }
, 0L);
    }

    @Override
    public void onDeletePicturesSuccess(final ArrayList<EditPhotosPresenter.GalleryPictureInfo> deletedGalleryPictureInfoList)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.onDeletePicturesSuccess(deletedGalleryPictureInfoList);
            }
        }
, 0L);
    }

    @Override
    public void finishWithResult(final int result, final Intent resultIntent)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
            }
        }
, 0L);
    }

    @Override
    public void onDeletePicturesFailed()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
            }
        }
, 0L);
    }

    @Override
    public void onFABDeletePhotoClicked(final int photoPagerPosition, final boolean shouldDelete)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.onFABDeletePhotoClicked(photoPagerPosition, shouldDelete);
            }
        }
, 0L);
    }

    @Override
    public void onFABResetCropClicked(final int position)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.onFABResetCropClicked(position);
            }
        }
, 0L);
    }

    @Override
    public void onEditUserPhotoSuccess()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                // A successful photo edit closes the gallery.
                GalleryViewPagerActivity_.this.finish();
            }
        }
, 0L);
    }

    @Override
    public void updateProgressDialogWithNewProgress(final int noOfUploadedPhotos, final int photosToUploadSize, final float progress)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                // The float progress is truncated to an int, e.g. 42.9 becomes 42, and the dialog
                // is looked up through this activity's support fragment manager.
                UploadProgressDialog.updateProgressOnDialogLikeThis(noOfUploadedPhotos, photosToUploadSize, (int) progress, GalleryViewPagerActivity_.this.getSupportFragmentManager(), null);
            }
        }
, 0L);
    }

    @Override
    public void dismissLoadingViewOnGalleryFragment(@Nullable final String md5)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.dismissLoadingViewOnGalleryFragment(md5);
            }
        }
, 0L);
    }

    @Override
    public void onResignPhotoFromMainModerationFail(final int pagerPosition, final EditPhotosPresenter.GalleryPictureInfo galleryPictureInfo)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.onResignPhotoFromMainModerationFail(pagerPosition, galleryPictureInfo);
            }
        }
, 0L);
    }

    @Override
    public void launchLoadingViewOnGalleryFragment(final String md5)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                // A sticky toggle event with true shows the loading view for the photo with this
                // md5, even in a fragment that subscribes later; dismissal goes through the
                // superclass.
                EventBus.getDefault().postSticky(new LoadingViewToggleEvent(md5, true));
            }
        }
, 0L);
    }

    @Override
    public void uploadOfPhotosFailed()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
            }
        }
, 0L);
    }

    @Override
    public void uploadOfPhotosEndedSuccessfully()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                // The progress dialog is hidden before finishing, once every upload has ended.
                GalleryViewPagerActivity_.this.hideProgressDialog();
                GalleryViewPagerActivity_.this.finish();
            }
        }
, 0L);
    }

    @Override
    public void onFABResignMainModerationClicked(final int pagerPosition)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.onFABResignMainModerationClicked(pagerPosition);
            }
        }
, 0L);
    }

    @Override
    public void unexpectedError()
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.unexpectedError();
            }
        }
, 0L);
    }

    @Override
    public void onRestoreMainPhoto(@NonNull final Photo photo)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                GalleryViewPagerActivity_.super.onRestoreMainPhoto(photo);
            }
        }
, 0L);
    }

    @Override
    public void onResignPhotoFromMainModerationSuccess(final EditPhotosPresenter.GalleryPictureInfo galleryPictureInfo)
    {
        UiThreadExecutor.runTask("", new Runnable() {

            public void run()
            {
                // As with a finished upload, the dialog is hidden and the gallery closes.
                GalleryViewPagerActivity_.this.hideProgressDialog();
                GalleryViewPagerActivity_.this.finish();
            }
        }
, 0L);
    }

    @Override
    public <T extends View> T internalFindViewById(int id)
    {
        // Lookup used by onViewChanged; findViewById returns null when no view in the layout has
        // the id.
        return findViewById(id);
    }

    public static final int UI_PARAM = 0;

    @Override
    public void onSaveInstanceState(Bundle bundle)
    {
        // Keys mirror init_: initialPosition goes under "photoPosition" and currentPosition under
        // "lastPosition", so the two positions are restored into separate fields.
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("afterRegistration", pendingFlag);
        bundle.putCharSequence("currentTittle", title);
        bundle.putCharSequence("currentParent", subtitle);
        bundle.putParcelableArrayList("gaSpecialEvents", BaseActivity.analyticsEvents);
        bundle.putString("gaSource", text);
        bundle.putInt("photoPosition", initialPosition);
        bundle.putString("username", username);
        bundle.putInt("lastPosition", currentPosition);
        bundle.putBoolean("galleryUiVisible", allowFamShow);
        bundle.putBoolean("disableGALog", pageChangePending);
        bundle.putBoolean("takingMainPhoto", mainPhotoFlag);
        bundle.putBoolean("famOpened", fabMenuOpen);
        bundle.putBoolean("isPhotoDescriptionEditing", pendingRefresh);
    }

    /**
     * Fluent builder that puts extras under the exact keys injectExtras_ reads; each setter
     * returns the builder for chaining.
     */
    public static class IntentBuilder_ extends ActivityIntentBuilder<IntentBuilder_>
    {

        /**
         * When set, the activity is started through this fragment, so the result is delivered to
         * the fragment.
         */
        public Fragment fragment;

        public IntentBuilder_(Context context)
        {
            super(context, GalleryViewPagerActivity_.class);
        }

        /**
         * fragment.getActivity() is null for a detached fragment, so the fragment must be attached
         * when the builder is made.
         */
        public IntentBuilder_(Fragment fragment)
        {
            super(fragment.getActivity(), GalleryViewPagerActivity_.class);
            this.fragment = fragment;
        }

        public IntentBuilder_ editGalleryMode(boolean editGalleryMode)
        {
            intent.putExtra("editGalleryMode", editGalleryMode);
            return this;
        }

        public IntentBuilder_ enterAnimationOtherActivity(int enterAnimationOtherActivity)
        {
            intent.putExtra("enterAnimationOtherActivity", enterAnimationOtherActivity);
            return this;
        }

        public IntentBuilder_ enterAnimationThisActivity(int enterAnimationThisActivity)
        {
            intent.putExtra("enterAnimationThisActivity", enterAnimationThisActivity);
            return this;
        }

        public IntentBuilder_ exitAnimationOtherActivity(int exitAnimationOtherActivity)
        {
            intent.putExtra("exitAnimationOtherActivity", exitAnimationOtherActivity);
            return this;
        }

        public IntentBuilder_ exitAnimationThisActivity(int exitAnimationThisActivity)
        {
            intent.putExtra("exitAnimationThisActivity", exitAnimationThisActivity);
            return this;
        }

        public IntentBuilder_ photoPosition(int photoPosition)
        {
            intent.putExtra("photoPosition", photoPosition);
            return this;
        }

        /**
         * The launch has three routes. A fragment, if one was given, starts it for a result. An
         * Activity context starts it for a result through ActivityCompat. Any other context only
         * starts it.
         */
        @Override
        public PostActivityStarter startForResult(int requestCode)
        {
            Fragment startingFragment = fragment;
            if (startingFragment != null)
            {
                startingFragment.startActivityForResult(intent, requestCode);
            }
            else
            {
                Context startingContext = context;
                if (startingContext instanceof Activity)
                {
                    ActivityCompat.startActivityForResult((Activity) startingContext, intent, requestCode, null);
                }
                else
                {
                    // Outside an Activity there is no caller to receive a result, so requestCode
                    // is not used on this route.
                    startingContext.startActivity(intent, null);
                }
            }
            // The returned starter wraps the same context so further calls can be chained after
            // the launch.
            return new PostActivityStarter(context);
        }

        public IntentBuilder_ username(String username)
        {
            intent.putExtra("username", username);
            return this;
        }
    }

}
