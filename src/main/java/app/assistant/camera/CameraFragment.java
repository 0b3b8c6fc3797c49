/*
 * Camera screen fragment that reads its setup from arguments, inflates the camera layout and wires
 * its controls once the view exists. onCreate registers the fragment with its own view-change
 * notifier, and onViewCreated fires that notifier, which calls onViewChanged to look up the
 * toolbar, app bar and buttons. Options read in onCreate, such as album visibility and main-photo
 * mode, decide in onViewChanged whether the album button shows and whether recognition results are
 * observed. The referrer string survives recreation through the saved instance state, which
 * overrides the argument value.
 */
package app.assistant.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.appbar.AppBarLayout;

import java.util.HashMap;

import pl.privozo.sympatia.R;
import app.resources.drawable.ViewIds;

import pl.privozo.sympatia.gallery.albums_picker.AlbumsPickerActivity;

import unnamed.ActionClickListener;
import unnamed.MultiActionClickListener;

/**
 * Implements HasViews so the notifier can look up views through internalFindViewById, and
 * OnViewChangedListener so it receives onViewChanged.
 */
public final class CameraFragment extends AssistantCameraFragment implements org.androidannotations.api.view.HasViews, org.androidannotations.api.view.OnViewChangedListener {
    
    public static final int DEFAULT_FLAG = 0;
    /**
     * Per-instance notifier, made current only for the duration of onCreate.
     */
    public final org.androidannotations.api.view.OnViewChangedNotifier viewChangeNotifier = new org.androidannotations.api.view.OnViewChangedNotifier();
    /**
     * Inflated layout root; null before onCreateView and again after onDestroyView.
     */
    public View rootView;

    public CameraFragment() {
        new HashMap<>();
    }
    
    /**
     * Returns null while no layout is inflated, so every lookup result must be null-checked by the
     * caller.
     */
    @Override
    public <T extends View> T internalFindViewById(int i) {
        View view = this.rootView;
        if (view == null) {
            return null;
        }
        return (T) view.findViewById(i);
    }
    
    @Override
    public void onCreate(Bundle bundle) {
        // Make this fragment's notifier current while the listeners are registered
        org.androidannotations.api.view.OnViewChangedNotifier viewChangeDispatcher = this.viewChangeNotifier;
        // Keeps the previously current notifier so it can be put back once super.onCreate has run.
        org.androidannotations.api.view.OnViewChangedNotifier notifier = org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(viewChangeDispatcher);
        // Registers this fragment with the notifier just made current, so its later
        // notifyViewChanged reaches onViewChanged.
        org.androidannotations.api.view.OnViewChangedNotifier.registerOnViewChangedListener(this);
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
            if (arguments.containsKey("destinationUri")) {
                targetUri = arguments.getString("destinationUri");
            }
            if (arguments.containsKey("showAlbum")) {
                showAlbum = arguments.getBoolean("showAlbum");
            }
            if (arguments.containsKey("mainPhoto")) {
                mainPhoto = arguments.getBoolean("mainPhoto");
            }
            if (arguments.containsKey("customConfirmLayout")) {
                arguments.getInt("customConfirmLayout");
            }
        }
        // A saved state wins over the argument for the referrer; if the saved bundle lacks the
        // key, getString yields null and the referrer becomes null.
        if (bundle != null) {
            screenReferrer = bundle.getString("gaSource");
        }
        // super.onCreate runs before the previous notifier is restored, so registrations made
        // during it also land on this fragment's notifier.
        super.onCreate(bundle);
        org.androidannotations.api.view.OnViewChangedNotifier.replaceNotifier(notifier);
    }
    
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        // rootView is cleared first, so the check below always passes and a fresh layout is
        // inflated on every call; the view returned by the superclass is discarded.
        this.rootView = null;
        if (this.rootView == null) {
            this.rootView = layoutInflater.inflate(R.layout.fragment_camera, viewGroup, false);
        }
        return this.rootView;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops view references so the destroyed hierarchy is not held; internalFindViewById
        // returns null until the next onCreateView.
        this.rootView = null;
        this.toolbar = null;
        this.appBarLayout = null;
    }
    
    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Stores the referrer under the same key onCreate reads from the saved bundle.
        bundle.putString("gaSource", this.screenReferrer);
    }
    
    @Override
    public void onViewChanged(org.androidannotations.api.view.HasViews viewFinder) {
        // A missing view gives null, which the casts let through; setToolbar then works with
        // whatever was found.
        this.toolbar = (Toolbar) viewFinder.internalFindViewById(ViewIds.toolbar);
        this.appBarLayout = (AppBarLayout) viewFinder.internalFindViewById(ViewIds.app_bar_layout);
        setToolbar();
        Activity activity = getActivity();
        // Window changes apply only while attached to an activity; a detached fragment leaves the
        // status bar as it is.
        Window window = activity != null ? activity.getWindow() : null;
        if (window != null) {
            window.addFlags(Integer.MIN_VALUE);
        }
        if (window != null) {
            window.setStatusBarColor(Color.BLACK);
        }
        if (this.showAlbum) {
            ImageView imageView = (ImageView) internalFindViewById(ViewIds.iv_album);
            if (imageView != null) {
                imageView.setVisibility(View.VISIBLE);
            }
            FragmentActivity hostActivity = getActivity();
            // Only a host activity implementing the callbacks gets a click handler; any other host
            // leaves the album icon visible with no listener.
            if (!(hostActivity instanceof AssistantCameraFragment.AssistantCameraCallbacks)) {
                hostActivity = null;
            }
            AssistantCameraFragment.AssistantCameraCallbacks assistantCameraCallbacks = (AssistantCameraFragment.AssistantCameraCallbacks) hostActivity;
            if (assistantCameraCallbacks != null) {
                ImageView albumButton = (ImageView) internalFindViewById(ViewIds.iv_album);
                if (albumButton != null) {
                    albumButton.setOnClickListener(new ActionClickListener(2, assistantCameraCallbacks));
                }
                // Assumes the callbacks host is an AlbumsPickerActivity; any other implementer
                // throws ClassCastException here.
                AlbumsPickerActivity albumsPickerActivity = (AlbumsPickerActivity) assistantCameraCallbacks;
                // No thumbnail means the album button is hidden; otherwise the thumbnail is
                // fetched a second time for display.
                if (albumsPickerActivity.provideCameraAlbumThumbnail() == null) {
                    ImageView albumView = (ImageView) internalFindViewById(ViewIds.iv_album);
                    if (albumView != null) {
                        albumView.setVisibility(View.GONE);
                    }
                } else {
                    ImageView albumView = (ImageView) internalFindViewById(ViewIds.iv_album);
                    if (albumView != null) {
                        albumView.setImageDrawable(albumsPickerActivity.provideCameraAlbumThumbnail());
                    }
                }
            }
        } else {
            // With showAlbum false the album icon is removed from the layout entirely.
            ImageView albumView = (ImageView) internalFindViewById(ViewIds.iv_album);
            if (albumView != null) {
                albumView.setVisibility(View.GONE);
            }
        }
        ImageView switchCameraButton = (ImageView) internalFindViewById(ViewIds.iv_swich_camera);
        if (switchCameraButton != null) {
            // The listener is set even when the button ends up hidden below.
            switchCameraButton.setOnClickListener(new ActionClickListener(0, this));
            Context context = switchCameraButton.getContext();
            boolean hasBothCameras;
            // Switching needs both a camera and a front camera
            if (context.getPackageManager().hasSystemFeature("android.hardware.camera")
                    && context.getPackageManager().hasSystemFeature("android.hardware.camera.front")) {
                hasBothCameras = true;
            } else {
                hasBothCameras = false;
            }
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            if (!hasBothCameras) {
                switchCameraButton.setVisibility(View.INVISIBLE);
            }
        }
        ImageView flashButton = (ImageView) internalFindViewById(ViewIds.iv_flash);
        if (flashButton != null) {
            // Unlike the other listeners, this one also receives the button view itself.
            flashButton.setOnClickListener(new MultiActionClickListener(0, flashButton, this));
        }
        View cameraBackground = internalFindViewById(ViewIds.v_camera_background);
        if (cameraBackground != null) {
            cameraBackground.setOnClickListener(new ActionClickListener(1, this));
        }
        // Observation starts here only in main-photo mode with the assistant preference already
        // on; otherwise AssistantActivateListener can start it after turning the preference on.
        if (this.mainPhoto) {
            if (((Boolean) this.getAssistantPrefs().active().get()).booleanValue()) {
                observeRecognitionResult();
            }
        }
    }
    
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Fires onViewChanged only now, because its lookups read rootView, which onCreateView has
        // just set.
        this.viewChangeNotifier.notifyViewChanged(this);
    }

    public static class CameraFragmentBuilder extends org.androidannotations.api.builder.FragmentBuilder<CameraFragmentBuilder, AssistantCameraFragment> {
        @Override
        public AssistantCameraFragment build() {
            // Always creates the concrete CameraFragment and attaches the accumulated arguments,
            // which onCreate later reads.
            AssistantCameraFragment fragment_ = new CameraFragment();
            fragment_.setArguments(args);
            return fragment_;
        }
    }
}
