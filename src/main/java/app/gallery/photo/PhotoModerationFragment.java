/*
 * Shows one gallery photo together with an overlay describing its moderation status, and keeps the
 * host gallery's controls in step with whether the UI is shown. processPhotoModerationStatus picks
 * the status text and action button from isMain, moderateStatus and mainModerateStatus;
 * updateGalleryUi shows or hides the UI and writes the host activity's allowFamShow flag. That
 * flag is read back by isGalleryUiHidden. EventBus events switch UI visibility, the loading
 * overlay and zoom, and the fragment is registered on the bus only between onResume and onPause.
 */
package app.gallery.photo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import app.analytics.Analytics;
import app.base.handlers.BaseFragment;
import app.gallery.dialogs.MainPhotoRejectedDialog;
import app.gallery.events.BaseGalleryEvent;
import app.gallery.events.LoadingViewToggleEvent;
import app.gallery.events.PhotoDescriptionVisibilityEvent;
import app.gallery.events.PhotoVisibilityEvent;
import app.gallery.events.ZoomResetEvent;
import photo.rejection.PhotoRejectionAcknowledger;

import com.github.chrisbanes.photoview.PhotoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.ImageDimension;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity;

public class PhotoModerationFragment extends BaseFragment {
    public static final String TAG = PhotoModerationFragment.class.getSimpleName();

    /**
     * Moderation state of this photo, used for non-main photos and for the rejected checks. A null
     * value here or in mainModerateStatus makes processPhotoModerationStatus hide the status.
     */
    public Photo.ModerateStatus moderateStatus;
    /**
     * Moderation state that decides the main-photo branches when isMain is true.
     */
    public Photo.ModerateStatus mainModerateStatus;
    public boolean isMain;
    public String md5;
    public String galleryKey;
    public DateTime uploadDate;
    public ImageDimension originalDimensions;
    /**
     * Must be set before status is evaluated or a rejection result arrives, because both call it
     * without a null check.
     */
    public PhotoRejectionAcknowledger moderationHelper;
    /**
     * Set in onAttach only when the host implements Listener; updateGalleryUi casts it to
     * GalleryViewPagerActivity.
     */
    public Listener listener;
    /**
     * Until this is true, processPhotoModerationStatus only hides the status and never touches
     * actionButton.
     */
    public boolean isUiReady;

    public String caption;
    /**
     * Mirrors shouldStart of the last LoadingViewToggleEvent that matched this photo's md5.
     */
    public boolean isLoading = false;
    public TextView statusText;
    public View statusOverlay;
    public PhotoView photoView;
    public ViewGroup overlayContainer;
    public com.github.chrisbanes.photoview.PhotoViewAttacher photoAttacher;
    public ProgressBar loadingBar;
    public Button actionButton;
    public double zoomScale = 1f;
    public long lastTimestamp = 0;
    public long animationDuration = 400;

    public PhotoModerationFragment() {
    }

    /**
     * Records the failure twice: as a verbose log line and as an exception sent to Analytics with
     * the original throwable as its cause.
     */
    public final void onOriginalDimensionsError(Throwable throwable) {
        Log.v(TAG, "Failed to get original photo dimensions when it was first uploaded to theOCDN server. Throwable: " + throwable);

        Analytics.logException(new Exception("Failed to get original photo dimensions when it was first uploaded to theOCDN server.", throwable));
    }

    @Override
    public int getFragmentTitle() {
        return R.string.lorem_ipsum;
    }

    /**
     * Only statusText is checked for null, so statusOverlay must be set whenever statusText is.
     */
    public final void hideStatus() {
        if (statusText != null) {
            statusText.setVisibility(View.GONE);
            statusOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * Delegates to moderationHelper, passing whether this is the main photo and its main
     * moderation status.
     */
    public final boolean isRejectedButVisible() {
        return moderationHelper.isMainRejectedButCanStayInGallery(isMain, mainModerateStatus);
    }

    /**
     * True only when the host is a GalleryViewPagerActivity whose allowFamShow is set.
     * updateGalleryUi stores showUi in that flag, so this reports whether the UI was last shown.
     */
    public final boolean isGalleryUiHidden() {
        return (
                getActivity() instanceof GalleryViewPagerActivity &&
                        ((GalleryViewPagerActivity) getActivity()).allowFamShow
        );
    }

    /**
     * showUi is the requested state. When resolveShowingStatusByItself is false, a request
     * matching the current flag returns early; for example, showUi true while allowFamShow is
     * already true does nothing more. sendEvent decides whether other subscribers are told about
     * the change.
     */
    public final void updateGalleryUi(boolean showUi, boolean resolveShowingStatusByItself, boolean sendEvent) {
        if (!isAdded() || isDetached()) {
            return;
        }

        // Clears any pending description event before the early-return check, so it is dropped
        // even when nothing else changes.
        EventBus.getDefault().removeStickyEvent(PhotoDescriptionVisibilityEvent.class);

        if (!resolveShowingStatusByItself && ((showUi && isGalleryUiHidden()) || (!showUi && !isGalleryUiHidden()))) {
            return;
        }

        if (showUi) {
            processPhotoModerationStatus();
        } else {
            // When the UI is hidden, a rejected or pending status stays on screen and only other
            // statuses are hidden.
            boolean canStayRejected = isRejectedButVisible();

            // Photo (other than main) was REJECTED or is still under moderation
            // OR photo is primary (main) but not yet accepted by moderator (displayed pending state)
            boolean isDisplayedInPendingOrRejectedState = this.moderateStatus == Photo.ModerateStatus.REJECTED || canStayRejected || (!isMain && this.moderateStatus == Photo.ModerateStatus.NOT_MODERATED) || (isMain && this.mainModerateStatus == Photo.ModerateStatus.NOT_MODERATED);

            if (isDisplayedInPendingOrRejectedState) {
                Log.v(TAG, "Keeping on showing photo moderation status because it has to be always visible.");
            } else {
                hideStatus();
            }
        }

        // The bus handler passes false here, so fragments that receive the event do not post it
        // again and start a loop.
        if (sendEvent) {
            EventBus.getDefault().post(new PhotoVisibilityEvent(md5, showUi));
        }

        if (this.listener != null) {
            // Assumes the listener is the gallery activity; any other Listener implementation
            // throws ClassCastException here.
            GalleryViewPagerActivity activity = (GalleryViewPagerActivity) this.listener;

            // Written before the visibility changes so that later isGalleryUiHidden calls see the
            // new state.
            activity.allowFamShow = showUi;

            if (showUi) {
                activity.rootLayout.setVisibility(View.VISIBLE);

                // The floating action button is prepared only for a photo the activity still knows
                // by this md5; otherwise the request is only logged.
                Photo photo = activity.getPhoto(md5);

                if (photo != null) {
                    activity.prepareFloatingActionButton(activity.currentPosition);
                    activity.showFamIfPossible(photo);
                } else {
                    Log.v(GalleryViewPagerActivity.TAG, "A non existing photo (at least not in our local field list of photos; md5 = " + md5 + ") just requested to change Gallery UI visibility.");
                }
            } else {
                activity.rootLayout.setVisibility(View.GONE);
                activity.hideFam();
            }
        }
    }

    /**
     * Does nothing for resource ID 0, a missing text view, or text that is blank after trimming. A
     * null textColor falls back to platinum, and whiteOverlay chooses between the white and black
     * overlay colors.
     */
    public final void showStatus(@StringRes int textResId, View.OnClickListener onClickListener, boolean whiteOverlay, @ColorRes @Nullable Integer textColor, @Nullable Typeface typeface) {
        if (textResId == 0) {
            Log.v(TAG, "Prevented <= 0 @StringRes resolution - prevented ID res: " + textResId);
            return;
        }

        String statusText = getString(textResId);

        if (this.statusText != null && statusText != null && statusText.trim().length() > 0) {
            this.statusText.setVisibility(View.VISIBLE);
            this.statusOverlay.setVisibility(View.VISIBLE);

            this.statusText.setOnClickListener(onClickListener);

            if (whiteOverlay) {
                this.statusOverlay.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ux_gallery_user_photo_moderation_overlay_color_white));
            } else {
                this.statusOverlay.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.ux_gallery_user_photo_moderation_overlay_color_black));
            }

            this.statusText.setTypeface(Typeface.DEFAULT);
            this.statusText.setTextColor(textColor != null ? ContextCompat.getColor(getContext(), textColor) : ContextCompat.getColor(getContext(), R.color.platinum));

            final String toClickText = getString(R.string.uxgallery_moderation_status_generic_know_more);
            SpannableStringBuilder spannableStatusText = new SpannableStringBuilder(statusText);

            // Underlines the "know more" phrase where the text contains it: for "Pending. Know
            // more" and "Know more", indexOf gives 9 and the span covers 9 to 18.
            int clickableSpanPosition = spannableStatusText.toString().indexOf(toClickText);

            if (clickableSpanPosition != -1) {
                spannableStatusText.setSpan(new UnderlineSpan(), clickableSpanPosition, clickableSpanPosition + toClickText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            this.statusText.setText(spannableStatusText);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reacts only to a confirmed result from MainPhotoRejectedDialog. It acknowledges the
        // rejection for this md5, then re-evaluates the status so the overlay reflects the
        // acknowledgement.
        if (requestCode == MainPhotoRejectedDialog.REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            this.moderationHelper.acknowledgePhotoRejection(this.md5);

            processPhotoModerationStatus();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // When the host does not implement Listener, the error is logged and listener stays null,
        // so updateGalleryUi leaves the activity alone.
        try {
            listener = (Listener) context;
        } catch (ClassCastException e) {
            Log.e(TAG, context + " must implement " + Listener.class.getSimpleName() + " interface.", e);
        }
    }

    /**
     * Passes true for resolveShowingStatusByItself to skip the same-state check, and false for
     * sendEvent so the received event is not posted again.
     */
    @Subscribe
    public void onEvent(PhotoVisibilityEvent event) {
        updateGalleryUi(event.visible, true, false);
    }

    @Subscribe
    public void onEvent(BaseGalleryEvent event) {
    }

    /**
     * Unregistering here pairs with registering in onResume, so events reach this fragment only
     * while it is resumed; sticky events posted meanwhile arrive on the next register.
     */
    @Override
    public void onPause() {
        super.onPause();

        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        EventBus.getDefault().register(this);
    }

    /**
     * Runs before onResume, so it syncs status and UI directly instead of through the bus, using
     * the activity's current flag as the requested state.
     */
    @Override
    public void onStart() {
        super.onStart();

        processPhotoModerationStatus();
        updateGalleryUi(isGalleryUiHidden(), true, false);
    }

    /**
     * Checks the cases in order and the first match wins. actionButton is made invisible up front,
     * and only the rejected-but-visible case shows it again. A case that matches nothing, such as
     * a main photo that is rejected and may not stay, leaves the status text as it was.
     */
    public void processPhotoModerationStatus() {
        if (!isUiReady) {
            hideStatus();
            return;
        }

        actionButton.setVisibility(View.INVISIBLE);

        if (this.moderateStatus == null || this.mainModerateStatus == null) {
            hideStatus();
            return;
        }

        // main is accepted so show nothing
        if (this.isMain && this.mainModerateStatus == Photo.ModerateStatus.ACCEPTED) {
            hideStatus();
            return;
        }

        // main is under moderation
        if (this.isMain && this.mainModerateStatus == Photo.ModerateStatus.NOT_MODERATED) {
            showStatus(
                    R.string.uxgallery_moderation_status_provided_main_photo_is_now_under_moderation_click_for_more,
                    new MainModerationClickListener(this), true, R.color.black_100, null
            );
            return;
        }

        // special edge case: main photo was rejected (it's no longer main photo) but it stays in the gallery
        if (isRejectedButVisible()) {
            showStatus(
                    R.string.uxgallery_moderation_status_cannot_be_main_photo_long_status_text,
                    NoOpClickListener.INSTANCE, false, null, null
            );
            actionButton.setVisibility(View.VISIBLE);
            return;
        }

        // secondary photo under moderation
        if (!this.isMain && this.moderateStatus == Photo.ModerateStatus.NOT_MODERATED) {
            showStatus(
                    R.string.uxgallery_moderation_status_provided_photo_is_now_under_moderation_click_for_more,
                    new SecondaryModerationClickListener(this), true, R.color.black_100, null
            );
            return;
        }

        // secondary photo rejected
        if (!this.isMain && this.moderateStatus == Photo.ModerateStatus.REJECTED) {
            // A null click listener removes any handler left on the status text by an earlier
            // status.
            showStatus(
                    R.string.uxgallery_moderation_status_photo_violates_regulation_rules,
                    null, false, null, null
            );
            return;
        }

        // secondary photo is accepted so show nothing
        if (!this.isMain && this.moderateStatus == Photo.ModerateStatus.ACCEPTED) {
            hideStatus();
            return;
        }
    }

    @Subscribe(sticky = true)
    public void onEvent(PhotoDescriptionVisibilityEvent event) {
        // Removing the event on receipt stops it from being delivered again when the fragment
        // registers after the next resume.
        EventBus.getDefault().removeStickyEvent(PhotoDescriptionVisibilityEvent.class);

        // do NOT change visibility by this event
    }

    @Subscribe(sticky = true)
    public void onEvent(LoadingViewToggleEvent event) {
        if (!isAdded() || isDetached()) {
            return;
        }

        // Events for other photos are returned from without removal, so the sticky event stays for
        // the fragment that owns that md5.
        if (!event.md5.equals(md5)) {
            return;
        }

        // Removes only the event that matched, which leaves other sticky events of this type
        // alone.
        EventBus.getDefault().removeStickyEvent(event);

        if (event.shouldStart) {
            if (overlayContainer != null) {
                // Shows the overlay at half opacity over the photo while loading.
                overlayContainer.setAlpha(0.5f);
                overlayContainer.setVisibility(View.VISIBLE);
            }
        } else {
            if (overlayContainer != null) {
                overlayContainer.setVisibility(View.GONE);
            }
        }

        // Updated even when overlayContainer is null, so the flag tracks the event and not the
        // view.
        isLoading = event.shouldStart;
    }

    @Subscribe
    public void onEvent(ZoomResetEvent event) {
        if (photoAttacher != null) {
            // Returns the photo to scale 1 when a view attacher exists.
            photoAttacher.setScale(1f);
        }
    }

    /**
     * Hosts must implement this to be kept as listener in onAttach.
     */
    public interface Listener {
        void onRestoreMainPhoto(final @NonNull Photo p);
    }
}
