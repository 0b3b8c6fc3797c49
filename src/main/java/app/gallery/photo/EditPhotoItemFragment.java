/*
 * Shows one gallery photo full screen and ties it to the moderation state held in
 * PhotoModerationFragment. onCreate fills the inherited fields from the arguments bundle, and the
 * referrer and busy flag also from saved state, then registers the fragment with its own
 * AndroidAnnotations notifier. onCreateView keeps the root view that internalFindViewById
 * searches. onViewCreated fires the notifier, which calls onViewChanged to look up views, start
 * the Glide load into the zoomable PhotoView and, in edit mode, fetch the photo's dimensions.
 * onDestroyView drops every view reference so the next view is bound from scratch.
 */
package app.gallery.photo;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Priority;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.HashMap;

import org.joda.time.DateTime;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.analytics.Analytics;
import app.prefs.FirstUsingAppPrefs;
import photo.rejection.PhotoRejectionManager;
import app.util.TextValidator;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

/**
 * The fragment is both the view source (HasViews) and the listener of its own notifier, so the
 * lookups in onViewChanged read from this fragment's rootView.
 */
public final class EditPhotoItemFragment extends PhotoModerationFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    public View rootView;
    /**
     * Holds the listener registered in onCreate; notifyViewChanged in onViewCreated calls it with
     * this fragment.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangedNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();

    public EditPhotoItemFragment() {
        new HashMap<>();
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends View> T internalFindViewById(int viewId) {
        // Null before onCreateView and after onDestroyView, so onViewChanged would then get null
        // for every view.
        if (this.rootView == null) {
            return null;
        }
        return (T) this.rootView.findViewById(viewId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // make this fragment's notifier the current one while injecting, then restore the previous one
        org.androidannotations.api.view.OnViewChangedNotifier previousNotifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(this.viewChangedNotifier);
        Resources resources = getActivity().getResources();
        new FirstUsingAppPrefs(getActivity());
        // Registers on whichever notifier is current, which the swap above made this fragment's
        // own; registering after the restore would attach to the previous notifier instead.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
        resources.getDimensionPixelSize(R.dimen.photo_button_delagate_touch);
        // Each field is set only when its key is present, so a missing key keeps the inherited
        // default. Several keys feed fields with other names: photoUrl goes to galleryKey,
        // originalPhotoPath to caption, editGalleryMode to isUiReady and
        // makeModalLoadingCropProgressBarVisibleAfterStart to isLoading.
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("flagSecure")) {
                args.getBoolean("flagSecure");
            }
            if (args.containsKey("viewPagerTracking")) {
                this.trackingSuppressed = args.getBoolean("viewPagerTracking");
            }
            if (args.containsKey("shouldRefreshActionBar")) {
                args.getBoolean("shouldRefreshActionBar");
            }
            if (args.containsKey("usePublishButton")) {
                this.showPublishMenu = args.getBoolean("usePublishButton");
            }
            if (args.containsKey("gaSource")) {
                this.screenReferrer = args.getString("gaSource");
            }
            if (args.containsKey("photoUrl")) {
                this.galleryKey = args.getString("photoUrl");
            }
            if (args.containsKey("biggerPhotoUrl")) {
                args.getString("biggerPhotoUrl");
            }
            if (args.containsKey("originalPhotoPath")) {
                this.caption = args.getString("originalPhotoPath");
            }
            if (args.containsKey("isMainPhoto")) {
                this.isMain = args.getBoolean("isMainPhoto");
            }
            if (args.containsKey("md5")) {
                this.md5 = args.getString("md5");
            }
            if (args.containsKey("date")) {
                // The date and both statuses are read as Serializable and cast, so the cast fails
                // if the caller stored another type under these keys.
                this.uploadDate = (DateTime) args.getSerializable("date");
            }
            if (args.containsKey("position")) {
                args.getInt("position");
            }
            if (args.containsKey("photoCount")) {
                args.getInt("photoCount");
            }
            if (args.containsKey("mainModerationStatus")) {
                this.mainModerateStatus = (Photo.ModerateStatus) args.getSerializable("mainModerationStatus");
            }
            if (args.containsKey("moderationStatus")) {
                this.moderateStatus = (Photo.ModerateStatus) args.getSerializable("moderationStatus");
            }
            if (args.containsKey("editGalleryMode")) {
                this.isUiReady = args.getBoolean("editGalleryMode");
            }
            if (args.containsKey("transition")) {
                args.getBoolean("transition");
            }
            if (args.containsKey("makeModalLoadingCropProgressBarVisibleAfterStart")) {
                this.isLoading = args.getBoolean("makeModalLoadingCropProgressBarVisibleAfterStart");
            }
        }
        this.moderationHelper = PhotoRejectionManager.getInstance_(getActivity());
        // Saved state overrides the arguments for the referrer and busy flag, because
        // onSaveInstanceState rewrites these two and they may have changed since creation.
        if (savedInstanceState != null) {
            this.screenReferrer = savedInstanceState.getString("gaSource");
            this.isLoading = savedInstanceState.getBoolean("makeModalLoadingCropProgressBarVisibleAfterStart");
        }
        // The base onCreate runs after every field above is set, so it already sees the argument
        // values.
        super.onCreate(savedInstanceState);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the superclass view if it supplies one, otherwise inflates the gallery item layout
        // without attaching it; either way rootView becomes the tree that internalFindViewById
        // searches.
        this.rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (this.rootView == null) {
            this.rootView = inflater.inflate(R.layout.fragment_photo_gallery_item, container, false);
        }
        return this.rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the references lets the destroyed hierarchy be released; onViewChanged assigns
        // them again for the next view.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
        this.photoView = null;
        this.statusText = null;
        this.statusOverlay = null;
        this.actionButton = null;
        this.loadingBar = null;
        this.overlayContainer = null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the referrer and busy flag are saved here; everything else is read again from the
        // arguments, which the framework keeps across recreation.
        outState.putString("gaSource", this.screenReferrer);
        outState.putBoolean("makeModalLoadingCropProgressBarVisibleAfterStart", this.isLoading);
    }

    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews view) {
        this.toolbar = view.internalFindViewById(R.id.toolbar);
        this.appBarLayout = view.internalFindViewById(R.id.app_bar_layout);
        this.photoView = view.internalFindViewById(R.id.iv_Photo);
        this.statusText = view.internalFindViewById(R.id.tv_ModerationStatusClickableShortInfo);
        this.statusOverlay = view.internalFindViewById(R.id.v_photo_foreground);
        this.actionButton = view.internalFindViewById(R.id.restoreMainPhotoButton);
        this.loadingBar = view.internalFindViewById(R.id.progress_bar);
        this.overlayContainer = view.internalFindViewById(R.id.progress_bar_loading_crop_wrapper);
        // The restore button may be absent from the layout. Its click passes the listener a Photo
        // built from this page's md5, main flag and upload date, and does nothing while no
        // listener is set.
        if (this.actionButton != null) {
            this.actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (EditPhotoItemFragment.this.listener != null) {
                        EditPhotoItemFragment.this.listener.onRestoreMainPhoto(new Photo(EditPhotoItemFragment.this.md5, EditPhotoItemFragment.this.isMain, EditPhotoItemFragment.this.uploadDate, null));
                    }
                }
            });
        }
        // setToolbar runs only after the toolbar fields above are assigned.
        setToolbar();
        Analytics.logScreenCrashlytics("PhotoFullscreen");
        // The attacher adds zoom and pan to photoView; its tap and matrix listeners are attached
        // after the load is started.
        this.photoAttacher = new com.github.chrisbanes.photoview.PhotoViewAttacher(this.photoView);
        // loadingBar is used without a null check, so the layout must contain progress_bar.
        this.loadingBar.setVisibility(View.VISIBLE);
        PhotoView photoView = this.photoView;
        String photoUrl = this.galleryKey;
        Priority priority = Priority.NORMAL;
        // The load is skipped when the fragment is detached or the layout has no photo view; the
        // attacher listeners below are still set.
        if (isAdded() && photoView != null) {
            com.bumptech.glide.RequestBuilder requestBuilder = ImageLoader.with(this).asDrawable();
            requestBuilder.load(photoUrl);
            ImageRequestBuilder request = (ImageRequestBuilder) requestBuilder;
            // tint the photo depending on its moderation state
            Integer overlayColor;
            // There is no tint unless both statuses are known. Trace: a main photo whose main
            // status is ACCEPTED but whose own status is NOT_MODERATED misses the first two
            // branches, then (true) && (false || true) gives white. A non-main ACCEPTED photo
            // fails (false || false) and gets no tint.
            if (this.mainModerateStatus != null && this.moderateStatus != null) {
                // This check comes first and forces black whatever the other statuses are.
                if (isRejectedButVisible()) {
                    overlayColor = android.R.color.black;
                } else {
                    boolean mainPhoto = this.isMain;
                    if (mainPhoto && this.mainModerateStatus == Photo.ModerateStatus.NOT_MODERATED) {
                        overlayColor = android.R.color.white;
                    } else if (!mainPhoto && this.moderateStatus == Photo.ModerateStatus.REJECTED) {
                        overlayColor = android.R.color.black;
                    } else if ((mainPhoto || this.moderateStatus != Photo.ModerateStatus.ACCEPTED) && (mainPhoto
                            && this.mainModerateStatus == Photo.ModerateStatus.NOT_MODERATED || this.moderateStatus == Photo.ModerateStatus.NOT_MODERATED)) {
                        overlayColor = android.R.color.white;
                    } else {
                        overlayColor = null;
                    }
                }
            } else {
                overlayColor = null;
            }
            if (overlayColor != null) {
                int color = getResources().getColor(overlayColor.intValue());
                // Alpha 60 out of 255 lays the colour over the image at about 24% opacity, so the
                // photo stays visible under it.
                request.transform(new jp.wasabeef.glide.transformations.ColorFilterTransformation(Color.argb(60, Color.red(color),
                        Color.green(color), Color.blue(color))));
            }
            MatrixScaleListener loadListener = new MatrixScaleListener(this, null, -1.0F);
            // Clearing the listeners first leaves loadListener as the only listener on this
            // request.
            request.listener(null);
            request.addListener(loadListener);
            request.priority(priority);
            request.into(photoView);
        }
        this.photoAttacher.setOnPhotoTapListener(new PhotoFragmentHolder(this));
        this.photoAttacher.setOnMatrixChangeListener(new PhotoFragmentReference(this));
        // Runs only in edit gallery mode with no original path. The crop action is disabled for
        // this md5, and the dimensions are fetched on the IO scheduler with results handled on the
        // main thread. The listener must then be a GalleryViewPagerActivity, or the cast throws.
        if (this.isUiReady && TextValidator.isEmpty(this.caption)) {
            if (this.listener != null) {
                ((GalleryViewPagerActivity) this.listener).onSetPhotoCropFabActionDisabled(this.md5);
            }
            this.disposables.add(this.reactiveRequestFactory.getPhotoDimensions(this.md5).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new PhotoDimensionResponseHandler(this), new PhotoErrorHandler(this)));
        }
        // Brings back the half-transparent busy overlay whenever isLoading came from the arguments
        // or from saved state.
        if (this.isLoading && this.overlayContainer != null) {
            this.overlayContainer.setAlpha(0.5f);
            this.overlayContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fires onViewChanged only after the base class has handled the view, so the lookups run
        // once rootView exists.
        this.viewChangedNotifier.notifyViewChanged(this);
    }

    public static class Builder extends org.androidannotations.api.builder.FragmentBuilder<Builder, PhotoModerationFragment> {
        @Override
        public PhotoModerationFragment build() {
            // The arguments collected by the builder become this fragment's arguments, which
            // onCreate reads.
            PhotoModerationFragment fragment_ = new EditPhotoItemFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
