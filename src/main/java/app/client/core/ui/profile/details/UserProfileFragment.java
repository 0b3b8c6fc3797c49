/*
 * Renders one profile page, either another user's or the viewer's own, inside a pager of profiles.
 * It covers the photo pager, the header, text detail sections, interests, quick-action buttons,
 * and an overlay fragment for restricted or blacklisted profiles. A presenter, held as GalleryTag
 * and cast to UserProfilePresenter at every use, drives the screen by calling the view methods
 * here. setupProfileDetails first shows a main-photo-only pager, addUserGalleryPhotos later swaps
 * in the full gallery, and the set* methods fill or hide sections through setTextOrHide. Lifecycle
 * methods forward to the presenter and register with EventBus while resumed, so sticky ProfileItem
 * events can tell the fragment whether its page is current. Activity results, keyed by request
 * code, bring back outcomes from the gallery, report, account, photo-pick and photo-editor
 * screens.
 */
package app.client.core.ui.profile.details;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnticipateInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.android.material.snackbar.Snackbar;
import com.nex3z.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.core.ImageLoader;
import app.analytics.Analytics;
import app.di.AppComponentImpl;
import app.di.AppComponentHolder;
import app.editor.ui.PhotoIntentResolver;
import app.navigation.navigator.NavigatorProvider;
import app.gallery.GalleryTag;
import app.gallery.UserGalleryView;
import app.profile.dialogs.BingoMatchDialog;
import app.profile.dialogs.CannotVoteDialog;
import app.profile.dialogs.BingoMatchDialog_;
import app.profile.dialogs.NoWinkDialogFragment;
import app.profile.dialogs.UnderModerationDialog;
import app.profile.details.listeners.BlacklistConfirmCallback;
import app.profile.details.listeners.BlacklistDismissCallback;
import app.profile.details.listeners.DialogCancelCallback;
import app.profile.details.listeners.DismissPopupClickListener;
import app.profile.details.listeners.EditProfileSpanFactory;
import app.profile.details.listeners.FavouriteIconShowListener;
import app.profile.details.listeners.HideAndFadeAnimatorListener;
import app.profile.details.listeners.HideViewAnimatorListener;
import app.profile.details.listeners.PhotoPositionLoadedListener;
import app.profile.details.listeners.ProfileDetailsBaseFragment;
import app.profile.details.listeners.ProfileDetailsPagerFragment;
import app.profile.details.listeners.ProfileHeaderBase;
import app.profile.details.listeners.ProfileRestrictionsFragment;
import app.profile.details.listeners.ProfileRestrictionsViewFragment;
import app.profile.details.listeners.ScaleResetAnimatorListener;
import app.profile.details.listeners.SetNotifyRunnable;
import app.profile.details.listeners.ShowDialogRunnable;
import app.profile.details.listeners.UploadProgressHandler;
import app.profile.model.MainPhotoModerationEvent;
import app.profile.model.ProfileItem;
import app.profile.photopager.PhotoPagerAdapter;
import app.profile.presenter.UserProfilePresenter;
import app.profile.gallery.listeners.PhotoUploader;
import app.util.DeviceQualifiers;
import app.util.EmoticonConverter;
import app.util.HtmlUtils;
import app.util.LocationFormatter;
import app.util.PhotoUtils;
import app.util.PluralUtils;
import app.util.TypefaceCache;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.User;
import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData;
import pl.privozo.sympatia.main.profile.GalleryViewPagerActivity_;
import pl.privozo.sympatia.main.usersprofile.activities.ProfilesDetailsActivity;
import pl.privozo.sympatia.main.usersprofile.widgets.QuickActionButton;
import pl.privozo.sympatia.main.usersprofile.widgets.QuickActionLayout;
import pl.privozo.sympatia.settings.SuspendActivity_;

/**
 * Acts as the presenter's view, as the photo pager's click listener, and as the send-message
 * callback of the no-wink dialog.
 */
public class UserProfileFragment extends ProfileHeaderBase implements UserGalleryView, PhotoPagerAdapter.PhotoClickedListener, NoWinkDialogFragment.OnSendMessageListener {

    /**
     * Hidden by prepareSkeleton and shown again by hideSkeleton, but only on someone else's
     * profile.
     */
    public QuickActionLayout quickActionLayout;

    /**
     * Disabled by showLikedInBingo and re-enabled by resetLikeInBingo; setBingoNotAvailable
     * restyles it without changing its enabled state.
     */
    public QuickActionButton bingoButton;
    public QuickActionButton messageButton;
    public QuickActionButton winkButton;

    /**
     * Its adapter is replaced wholesale by loadPhotoGallery and addUserGalleryPhotos, never
     * updated in place.
     */
    public ViewPager photoPager;

    /**
     * Faded in by updatePhotoCounter the first time there is a counter to show.
     */
    public LinearLayout photoCounterLayout;

    /**
     * Anchor view for the basic-info skeleton built in prepareSkeleton.
     */
    public View skeletonContainer;

    /**
     * Parent for the restrictions overlay fragment and anchor for every snackbar shown here;
     * hideAllChildren and setBlacklisted toggle only its direct children.
     */
    public CoordinatorLayout contentLayout;

    /**
     * Cleared and refilled on each setInterests call, so it holds one chip per interest from the
     * latest list.
     */
    public FlowLayout interestsFlowLayout;

    public ConstraintLayout dreamPartnerLayout;

    public RelativeLayout interestsLayout;

    public ConstraintLayout detailsLayout;

    public ConstraintLayout descriptionLayout;

    public NestedScrollView scrollView;

    public LinearLayout lifestyleLayout;

    public LinearLayout bodyLayout;

    /**
     * Shown or hidden as a unit by setProfileComplete.
     */
    public Group profileCompleteGroup;

    public TextView photoCounterText;

    public TextView residenceText;

    public TextView aboutMeTitle;

    public TextView aboutMeText;

    public TextView personalityTitle;

    public TextView personalityText;

    public TextView lookingForTitle;

    public TextView lookingForText;

    public TextView appearanceTitle;

    public TextView appearanceText;

    public TextView civilStatusTitle;

    public TextView civilStatusText;

    public TextView childrenTitle;

    public TextView childrenText;

    public TextView religionTitle;

    public TextView religionText;

    public TextView zodiacTitle;

    public TextView zodiacText;

    public TextView alcoholTitle;

    public TextView alcoholText;

    public TextView cigarettesTitle;

    public TextView cigarettesText;

    public TextView languagesTitle;

    public TextView languagesText;

    public TextView interestsTitle;

    /**
     * Shows the plural phrase for the count of shared interests; hidden on one's own profile.
     */
    public TextView commonInterestsText;

    public TextView dreamPartnerTitle;

    public TextView dreamPartnerText;

    public TextView lookingForTagsText;
    /** The previous and next photo buttons over the photo pager. */
    public View toolbarView;
    public View contentView;
    public TextView addToBlacklistView;
    /** The blacklist and report rows, hidden on one's own profile. */
    public LinearLayout sectionLayout;
    public LinearLayout aboutLayout;
    /** Opened from a bingo match: the like button is disabled. */
    public boolean isSelfProfile;
    /** How the last photo change was made ("next photo", "prev photo"), and the photo page count. */
    public String lastPage;
    public int lastPhotoPosition;
    /** Between onPause and onResume: no photo gallery is loaded then. */
    public boolean paused;
    /**
     * Supplies the username for the full-screen gallery and for the quick-action check in
     * hideSkeleton, where the requested username is used while it is still null.
     */
    public User user;
    public String requestedUsername;
    public int profilePosition;
    public boolean openedFromConversation;
    public boolean openedFromList;
    public View headerView;
    public View footerView;
    public int currentPage = 0;
    /**
     * Null before the first photo load and again after onDestroyView.
     */
    public PhotoPagerAdapter photoPagerAdapter;
    /**
     * Set to null in onDestroyView; every method except onSendMessageActionClicked casts and calls
     * it without a null check, so they must not run after that.
     */
    public GalleryTag presenter;
    /**
     * Non-null while a restrictions overlay is attached; while set, swipe events post
     * ProfileFlag(false) whatever the scroll position.
     */
    public ProfileRestrictionsFragment restrictionsFragment;
    /**
     * Integer.MAX_VALUE is a sentinel meaning no app bar offset has been recorded, and
     * getScrollProgress then reports 0.
     */
    public int verticalOffset = Integer.MAX_VALUE;
    /**
     * Written both by setUserVisibleHint and by swipe events; showRestricted reads it to decide
     * whether to post its delayed runnable.
     */
    public boolean visibleToUser = false;
    public static final int NO_OFFSET = 0;
    /**
     * The four plural forms that PluralUtils chooses between for the common-interests line.
     */
    public String commonInterestsZero;
    public String commonInterestsFew;
    public String commonInterestsOne;
    public String commonInterestsMany;
    public TextView ageText;
    public TextView locationText;
    public ImageView avatarImage;
    public ImageView onlineIndicator;
    public ImageView onlineBadge;
    public ImageView favouriteActiveIcon;
    public ImageView favouriteInactiveIcon;
    /**
     * Set in setupProfileDetails; addUserGalleryPhotos and onPhotoClicked read it without a null
     * check, so they rely on that call having happened first.
     */
    public GetUserProfileResponseData profileData;
    /**
     * Set to true by the sticky moderation event and never reset within this class.
     */
    public boolean mainPhotoModerated;
    /**
     * Full gallery list, main photo included, handed to the shared gallery provider just before
     * the full-screen gallery opens.
     */
    public ArrayList<Photo> galleryPhotos;
    /**
     * Pager page the user tapped, before the no-main-photo shift; compared with the gallery's
     * result on return.
     */
    public int clickedPhotoPosition;
    /**
     * Both skeletons are created together in prepareSkeleton, and hideSkeleton hides them only
     * when both exist.
     */
    public com.ethanhua.skeleton.ViewSkeletonScreen basicInfoSkeleton;
    public com.ethanhua.skeleton.ViewSkeletonScreen detailsSkeleton;

    /**
     * Returns how far the app bar has collapsed, as a fraction of its total scroll range.
     */
    public final float getScrollProgress() {
        if (verticalOffset == Integer.MAX_VALUE || appBarLayout == null) {
            return 0;
        }

        // Example: offset -300 with a range of 600 gives 0.5; a range of 0 makes the float
        // division give NaN or infinity.
        int scrollRange = appBarLayout.getTotalScrollRange();
        float progress = (float) verticalOffset / (float) scrollRange;
        // The app bar reports offsets as zero or negative, so the absolute value turns collapse
        // into a positive fraction.
        return Math.abs(progress);
    }

    @Override
    public void addUserGalleryPhotos(ArrayList<Photo> photos) {
        // Detach the old adapter from this fragment so only the new adapter reports photo taps.
        if (photoPagerAdapter != null) {
            photoPagerAdapter.clickListener = null;
        }

        galleryPhotos = photos;

        // The pager works on URL strings, while galleryPhotos keeps the Photo objects for the
        // full-screen gallery.
        ArrayList<String> photoUrls = new ArrayList<>();
        for (Photo photo : photos) {
            photoUrls.add(photo.getPhotoPath());
        }

        String profilePhotoPath = null;

        // With a real main photo, the gallery's first entry is that photo and becomes the profile
        // page instead of an extra page; an empty list here would make remove(0) throw. Example:
        // three photos give a profile page plus two URLs.
        if (profileData.isMainPhotoProvided()) {
            profilePhotoPath = photoUrls.remove(0);
        }

        // Without a real main photo, the profile page uses the profile's own photo path and every
        // gallery photo follows it.
        if (!profileData.isMainPhotoProvided()) {
            profilePhotoPath = profileData.getPhotoPath();
        }

        int photoCounter = profileData.getPhotoCounter();
        photoPagerAdapter = new PhotoPagerAdapter(profilePhotoPath, photoCounter, photoPager, this, profileData.isMale());
        // URLs are appended after construction, so notifyDataSetChanged is needed before the pager
        // reads the count.
        photoPagerAdapter.photoUrls.addAll(photoUrls);
        photoPagerAdapter.notifyDataSetChanged();
        // The click listener is attached only after the data is in place.
        photoPagerAdapter.clickListener = this;

        photoPager.setAdapter(photoPagerAdapter);
        // Open on the page the adapter reports for the profile photo, not necessarily page 0.
        photoPager.setCurrentItem(photoPagerAdapter.getInitialPositionOfProfilePhoto());
    }

    /**
     * Hides only direct children of contentLayout. Because transaction commits run later, a
     * restrictions fragment added just before this call is not yet a child and stays visible.
     */
    public final void hideAllChildren() {
        for (int i = 0; i < contentLayout.getChildCount(); i++) {
            View child = contentLayout.getChildAt(i);
            child.setVisibility(View.GONE);
        }
    }

    /**
     * While paused nothing is loaded, so the pager keeps its previous adapter.
     */
    public final void loadPhotoGallery(String photoPath, boolean isMale) {
        if (!paused) {
            // Shows just the main photo (count 0, no pager reference) until addUserGalleryPhotos
            // supplies the full gallery.
            photoPagerAdapter = new PhotoPagerAdapter(photoPath, 0, null, this, isMale);
            photoPager.setAdapter(photoPagerAdapter);
            photoPager.setCurrentItem(photoPagerAdapter.getInitialPositionOfProfilePhoto());
        }
    }

    /**
     * Shows a popup aligned with the top of the tapped view, prompting the user to finish their
     * profile and linking to profile editing.
     */
    public void showCompleteProfilePopup(final View clickedView) {
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        final View popUpView = inflater.inflate(R.layout.view_profile_complete_popup, null);

        int width;
        PopupWindow popUpWindow = new PopupWindow(requireContext());
        popUpWindow.setContentView(popUpView);
        // Tablets get a fixed width; phones span the fragment width minus a 16dp margin on each
        // side, e.g. 1080px minus 2×48px gives 984px.
        if (DeviceQualifiers.isTabletDevice(requireContext())) {
            width = getResources().getDimensionPixelSize(R.dimen.dp360);
        } else {
            width = getView().getWidth() - getResources().getDimensionPixelSize(R.dimen.dp16) * 2;
        }

        popUpWindow.setWidth(width);
        popUpWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // The transparent background together with outside-touchable lets a tap outside the popup
        // dismiss it.
        popUpWindow.setOutsideTouchable(true);
        popUpWindow.setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(requireContext(), android.R.color.transparent)));

        int[] location = new int[2];
        clickedView.getLocationOnScreen(location);
        // On tablets the popup is centred by starting at half the fragment width minus half the
        // popup width; on phones it starts at the 16dp margin.
        int marginLeft = DeviceQualifiers.isTabletDevice(requireContext()) ? getView().getWidth() / 2 - getResources().getDimensionPixelSize(R.dimen.dp360) / 2 : getResources().getDimensionPixelSize(R.dimen.dp16);

        // Uses the tapped view's screen y, so the popup's top edge lines up with that view.
        popUpWindow.showAtLocation(getView(), Gravity.NO_GRAVITY, marginLeft, location[1]);

        View btnClosePopUp = (View) popUpView.findViewById(R.id.v_close);
        btnClosePopUp.setOnClickListener(new DismissPopupClickListener(popUpWindow));

        com.binaryfork.spanny.Spanny spannableBuilder = new com.binaryfork.spanny.Spanny(getString(R.string.complete_profile_edit));
        // Only that phrase inside the localized string gets the clickable span; if the string does
        // not contain it, nothing in the text is clickable.
        spannableBuilder.findAndSpan("edycji profilu", new EditProfileSpanFactory(this, popUpWindow));

        TextView textView = (TextView) popUpView.findViewById(R.id.tv_go_to_edit_profile);
        // LinkMovementMethod is required for the clickable span to receive taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableBuilder);
    }

    /**
     * Empty or null text hides both the value and its title. Non-empty text also makes the section
     * container visible and shows the text with emoticons converted. Hiding never touches the
     * container, so a container shown once stays visible.
     */
    public final void setTextOrHide(TextView textView, CharSequence text, View primaryLabelView, View overlayLabelParent, View overlayLabel) {
        if (TextUtils.isEmpty(text)) {
            setVisibilityOnMoreView(View.GONE, textView, primaryLabelView);
        } else {
            setVisibilityOnMoreView(View.VISIBLE, textView, primaryLabelView, overlayLabelParent, null);
            textView.setText(EmoticonConverter.toUnicode(text.toString()));
        }
    }

    /**
     * Chooses the counter text from whether the gallery has a real main photo, because without one
     * pager page 0 is not a gallery photo.
     */
    public final void updatePhotoCounter(int position, int photoCount, boolean hasMainPhotoProvided) {
        if (photoCount == 0) {
            photoCounterLayout.setVisibility(View.GONE);
        } else if (photoCount == 1 && hasMainPhotoProvided) {
            if (hasMainPhotoProvided) {
                photoCounterLayout.setVisibility(View.GONE);
            }
        } else {
            if (hasMainPhotoProvided) {
                // Example: page 2 of 5 with a main photo reads "3/5".
                photoCounterText.setText((position + 1) + "/" + photoCount);
            } else {
                // Without a main photo, page 0 shows the total as a phrase, and page n maps to
                // photo n, e.g. page 3 of 5 reads "3/5".
                if (position == 0) {
                    photoCounterText.setText(getString(R.string.photos_no, photoCount));
                } else {
                    photoCounterText.setText(position + "/" + photoCount);
                }
            }

            // Fade in only when the layout was not already visible, so page changes do not re-run
            // the animation.
            if (photoCounterLayout.getVisibility() != View.VISIBLE) {
                photoCounterLayout.setAlpha(0);
                photoCounterLayout.setVisibility(View.VISIBLE);
                photoCounterLayout.animate().alpha(1).start();
            }
        }
    }

    @Override
    public void hideSkeleton() {
        if (basicInfoSkeleton != null && detailsSkeleton != null) {
            basicInfoSkeleton.hide();
            detailsSkeleton.hide();
        }

        // Quick actions stay hidden on one's own profile and for the "serviceteam" username,
        // compared case-insensitively.
        if (!isMine) {
            String skeletonVisibilityCheckValue = user != null ? user.getUsername() : username;
            if (!"serviceteam".equalsIgnoreCase(skeletonVisibilityCheckValue)) {
                quickActionLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Routes each returning screen's result by request code; several branches also require
     * RESULT_OK.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result for this request code, whatever the result code, continues the send-message
        // flow.
        if (requestCode == 4465514) {
            ((UserProfilePresenter) presenter).onSendMessageClicked();
        } else if (requestCode == 456 && resultCode == Activity.RESULT_OK) {
            // The gallery reports the index it closed on; 0 is used when no data comes back.
            int lastItem = 0;
            if (data != null) {
                lastItem = data.getIntExtra("lastItem", 0);
            }
            onReturningFromSharedGalleryTransition(lastItem);
        } else if (requestCode == 456 && resultCode == Activity.RESULT_CANCELED) {
            ((UserProfilePresenter) presenter).onReportUserAddBlacklist();
            showSnackBarMessage(getString(R.string.report_user_snackbar_message), false);
        } else if (requestCode == 133) {
            ProfileDetailsBaseFragment fragment = (ProfileDetailsPagerFragment) getParentFragment();

            if (fragment != null)
                fragment.setupPager();
        } else if (requestCode == 132 && resultCode == Activity.RESULT_OK) {
            if (data.getBooleanExtra("blacklist", false)) {
                ((UserProfilePresenter) presenter).onReportUserAddBlacklist();
            }
            showSnackBarMessage(getString(R.string.report_user_snackbar_message), false);
        }
        else if (requestCode == 54149 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // A picked photo goes to the editor, using the activity's cache directory; the
                // editor's result comes back under the next request code.
                new PhotoIntentResolver().startPhotoEditor(true, data, this, requireActivity().getCacheDir());
            }
        }
        else if (requestCode == 9845 && resultCode == Activity.RESULT_OK) {
            // The edited photo's file path is uploaded; the dialog is posted 100ms later on this
            // thread's looper, while the upload starts at once.
            Uri resultUri = new PhotoIntentResolver().getUriFromPhotoEditor(data);
            if (resultUri != null) {
                PhotoUploader uploader = new PhotoUploader(resultUri.getPath(), true, new UploadProgressHandler(this));
                new Handler().postDelayed(new ShowDialogRunnable(this), 100L);
                uploader.startUpload();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        ((UserProfilePresenter) presenter).disposables.dispose();

        if (photoPagerAdapter != null) {
            // Cancels image loads still pending for pager pages whose views are gone.
            photoPagerAdapter.cancelPendingRequests();
            photoPagerAdapter = null;
        }

        ((UserProfilePresenter) presenter).onDestroy();
        presenter = null;
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MainPhotoModerationEvent event) {
        mainPhotoModerated = true;
    }

    @SuppressWarnings("unused")
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onFragmentSwipePageEvent(ProfileItem photoItem) {
        if (photoItem.type == this.pageIndex) {
            // Only the page that matches tells the presenter it is visible and decides the
            // ProfileFlag sent to listeners.
            visibleToUser = true;
            ((UserProfilePresenter) presenter).onViewVisibleToUser();

            // Example: 0.5 collapsed posts true; 0.9 posts false. An attached restrictions overlay
            // always posts false.
            float verticalProgress = getScrollProgress();
            if (restrictionsFragment != null) {
                EventBus.getDefault().post(new app.profile.model.ProfileFlag(false));
            } else if(verticalProgress < 0.8) {
                EventBus.getDefault().post(new app.profile.model.ProfileFlag(true));
            } else {
                EventBus.getDefault().post(new app.profile.model.ProfileFlag(false));
            }

            // Removing the sticky event stops fragments that register later from receiving this
            // swipe again.
            EventBus.getDefault().removeStickyEvent(photoItem);

            if (photoPager != null)
                photoPager.setOffscreenPageLimit(1);
        } else {
            // A page that is not current drops its offscreen limit and scrolls back to the top, so
            // it reopens at the header.
            visibleToUser = false;

            if (photoPager != null)
                photoPager.setOffscreenPageLimit(0);

            appBarLayout.setExpanded(true);
            scrollView.scrollTo(0, 0);
        }

        // These run for every page, current or not, so each page's next/previous controls follow
        // the latest queue size.
        profilesQueued = photoItem.count;
        setupNextPreviousSection();
        screenReferrer = photoItem.label;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Set after super.onPause so loadPhotoGallery skips work until onResume clears it.
        paused = true;

        ((UserProfilePresenter) presenter).onPause();

        // Unregistering here means sticky events posted during the pause are delivered on
        // re-registration in onResume.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPhotoClicked(int photoPosition, int totalCount, View view) {
        clickedPhotoPosition = photoPosition;
        // Without a main photo, pager page 0 is not in the gallery, so later pages shift down by
        // one: page 3 becomes index 2, and page 0 stays 0.
        if (!profileData.isMainPhotoProvided()) {
            if (photoPosition == 0) {
                photoPosition = 0;
            } else {
                photoPosition -= 1;
            }
        }

        ((AppComponentImpl) AppComponentHolder.instance.component).getGalleryPhotoProvider().photos = galleryPhotos;

        GalleryViewPagerActivity_.IntentBuilder_ intentBuilder = new GalleryViewPagerActivity_.IntentBuilder_(this);
        intentBuilder.username(user.getUsername());
        intentBuilder.photoPosition(photoPosition);
        intentBuilder.editGalleryMode(false);
        intentBuilder.enterAnimationThisActivity(R.anim.slide_in_bottom);
        intentBuilder.exitAnimationOtherActivity(R.anim.dummy_translate);
        intentBuilder.exitAnimationThisActivity(R.anim.slide_out_down);
        intentBuilder.enterAnimationOtherActivity(R.anim.dummy_translate);
        // Request code 456 is handled in onActivityResult, which restores the pager position or
        // handles a report.
        intentBuilder.startForResult(456);

        Analytics.logScreen("User_Profile_ FullScreen_Gallery", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        paused = false;

        ((AppComponentImpl) AppComponentHolder.instance.component).getGalleryPhotoProvider().photos = null;
        ((UserProfilePresenter) presenter).onResume();

        // Registration happens after the presenter resumes; sticky events are delivered during
        // this call.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
    }

    /**
     * Moves the pager to the photo the full-screen gallery closed on, if that differs from the
     * photo that was tapped.
     */
    public void onReturningFromSharedGalleryTransition(int lastItem) {
        // The gallery index becomes a pager page by adding 1 when there is no main photo; if that
        // equals the tapped page, the pager is already right.
        if (clickedPhotoPosition != lastItem + (profileData != null && !profileData.isMainPhotoProvided() ? 1 : 0)) {
            if (photoPagerAdapter != null) {
                // The expression reduces to lastItem plus that offset. Example: no main photo,
                // tapped page 3, gallery closed on index 4, giving page 5.
                final int pageIndex = clickedPhotoPosition + (lastItem - clickedPhotoPosition) + (profileData != null && !profileData.isMainPhotoProvided() ? 1 : 0);
                if (photoPagerAdapter.instantiatedPositions.contains(pageIndex)) {
                    photoPager.setCurrentItem(pageIndex);
                } else {
                    // Select the page once the adapter has loaded it
                    photoPagerAdapter.loadListener = new PhotoPositionLoadedListener(this, pageIndex);
                }

                // The page is also selected right away, whether or not it was already
                // instantiated.
                photoPager.setCurrentItem(pageIndex);
            } else {
                // With no adapter, fall back to the first page.
                if (photoPager != null) {
                    photoPager.setCurrentItem(0);
                }
            }
        }
    }

    @Override
    public void onSendMessageActionClicked() {
        // Guarded because the presenter is nulled in onDestroyView.
        if (presenter != null) {
            ((UserProfilePresenter) presenter).onSendMessageClicked();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        ((UserProfilePresenter) presenter).onCreate();
    }

    @Override
    public void prepareSkeleton() {
        // Placeholders cover the basic info and the description area until hideSkeleton is called.
        com.ethanhua.skeleton.ViewSkeletonScreen.Builder basicInfoBuilder = new com.ethanhua.skeleton.ViewSkeletonScreen.Builder(skeletonContainer);
        basicInfoBuilder.load(R.layout.item_skeleton_profile_basic_info);
        basicInfoSkeleton = basicInfoBuilder.show();

        com.ethanhua.skeleton.ViewSkeletonScreen.Builder detailsBuilder = new com.ethanhua.skeleton.ViewSkeletonScreen.Builder(descriptionLayout);
        detailsBuilder.load(R.layout.item_skeleton_profile);
        detailsSkeleton = detailsBuilder.show();

        // Quick actions stay hidden while placeholders show and reappear in hideSkeleton.
        quickActionLayout.setVisibility(View.GONE);
    }

    @Override
    public void resetLikeInBingo() {
        bingoButton.setEnabled(true);
    }

    @Override
    public void setAboutMe(String aboutMe) {
        setTextOrHide(aboutMeText, aboutMe, aboutMeTitle, descriptionLayout, null);
    }

    @Override
    public void setAlcoholRelationship(String alcohol) {
        setTextOrHide(alcoholText, alcohol, alcoholTitle, detailsLayout, null);
    }

    @Override
    public void setApperance(String apperance) {
        setTextOrHide(appearanceText, apperance, appearanceTitle, detailsLayout, null);
    }

    @Override
    public void setBingoNotAvailable() {
        // Only changes the look: the button's enabled background and icon colour are applied while
        // its enabled state is left as it was.
        QuickActionButton qab = bingoButton;
        ViewCompat.setBackground(qab.backgroundHolder, qab.enabledBackground);
        qab.title.setTextColor(qab.iconColor);
    }

    /**
     * True overlays a restrictions fragment and hides the profile content; false removes the
     * overlay and shows every direct child again.
     */
    @Override
    public void setBlacklisted(boolean blacklisted, String name, int age) {
        if (blacklisted) {
            // Expand and scroll to the top first, so the overlay is seen from the start.
            appBarLayout.setExpanded(true);
            scrollView.scrollTo(0, 0);

            ProfileRestrictionsViewFragment.ProfileRestrictionsViewFragmentBuilder builder = new ProfileRestrictionsViewFragment.ProfileRestrictionsViewFragmentBuilder();
            builder.args().putString("username", name);
            builder.args().putInt("age", age);
            builder.hasNextProfile(hasNextProfile());
            builder.hasPreviousProfile(hasPreviousProfile());
            // A fixed error code is passed, unlike showRestricted, which forwards the presenter's
            // code.
            builder.errorCode(-56);

            restrictionsFragment = builder.build();
            getChildFragmentManager().beginTransaction().add(contentLayout.getId(), restrictionsFragment).commit();

            hideAllChildren();

            // Posted without checking visibility, unlike the unblock branch and the swipe
            // handling.
            EventBus.getDefault().post(new app.profile.model.ProfileFlag(false));
        } else {
            if (restrictionsFragment != null) {
                getChildFragmentManager().beginTransaction().remove(restrictionsFragment).commit();
                restrictionsFragment = null;
            }

            // Makes every direct child visible, whatever its state before the overlay was added.
            for (int i = 0; i < contentLayout.getChildCount(); i++) {
                View child = contentLayout.getChildAt(i);
                child.setVisibility(View.VISIBLE);
            }

            EventBus.getDefault().post(new app.profile.model.ProfileFlag(true));
        }
    }

    @Override
    public void setChildrenRelationship(String children) {
        setTextOrHide(childrenText, children, childrenTitle, detailsLayout, null);
    }

    @SuppressWarnings("unused")
    @Override
    public void setCigarettesRelationship(String cigarettes) {
        setTextOrHide(cigarettesText, cigarettes, cigarettesTitle, detailsLayout, null);
    }

    @Override
    public void setCivilStatus(String civilStatus) {
        setTextOrHide(civilStatusText, civilStatus, civilStatusTitle, detailsLayout, null);
    }

    @Override
    public void setDreamPartnerDescription(String dreamPartnerDescription) {
        // HTML is converted before the emptiness check, so markup that renders to no text hides
        // the section.
        setTextOrHide(dreamPartnerText, HtmlUtils.fromHtml(dreamPartnerDescription), dreamPartnerTitle, dreamPartnerLayout, null);
    }

    @Override
    public void setFavouritesStatus(boolean isFavourite) {
        // Favourite icons are not animated on one's own profile.
        if (isMine) {
            return;
        }

        if (isFavourite) {
            // Checking visibility keeps repeated calls with the same state from restarting the
            // animation.
            if (favouriteActiveIcon.getVisibility() != View.VISIBLE) {
                // The inactive icon fades out after a 50ms delay while the active one grows from
                // zero with an overshoot; the listeners finish the visibility and scale state
                // afterwards.
                favouriteInactiveIcon.animate()
                        .alpha(0)
                        .setDuration(400L)
                        .setStartDelay(50L)
                        .setListener(new HideAndFadeAnimatorListener(this))
                        .start();

                favouriteActiveIcon.setScaleX(0f);
                favouriteActiveIcon.setScaleY(0f);

                favouriteActiveIcon.setVisibility(View.VISIBLE);

                favouriteActiveIcon.animate()
                        .scaleX(1)
                        .scaleY(1)
                        .setDuration(400L)
                        .setInterpolator(new OvershootInterpolator())
                        .setListener(new ScaleResetAnimatorListener(this))
                        .start();
            }
        } else {
            // The inactive icon fades in after 300ms while the active icon shrinks from full size
            // with an anticipate curve and is then hidden by its listener.
            if (favouriteInactiveIcon.getVisibility() != View.VISIBLE) {

                favouriteInactiveIcon.setVisibility(View.VISIBLE);
                favouriteInactiveIcon.setAlpha(0);

                favouriteInactiveIcon.animate().alpha(1)
                        .setDuration(200L)
                        .setStartDelay(300L)
                        .setListener(new FavouriteIconShowListener(this))
                        .start();

                favouriteActiveIcon.setScaleX(1f);
                favouriteActiveIcon.setScaleY(1f);

                favouriteActiveIcon.setVisibility(View.VISIBLE);
                favouriteActiveIcon.animate()
                        .scaleX(0)
                        .scaleY(0)
                        .setDuration(400L)
                        .setInterpolator(new AnticipateInterpolator())
                        .setListener(new HideViewAnimatorListener(this))
                        .start();
            }
        }
    }

    @Override
    public void setInterests(List<GetUserProfileResponseData.MaybeCommonValue> userInterests) {
        // An empty list hides the chips and both labels, but leaves interestsLayout as it was.
        if (userInterests.isEmpty()) {
            setVisibilityOnMoreView(View.GONE, interestsFlowLayout, interestsTitle, commonInterestsText);
        } else {
            setVisibilityOnMoreView(View.VISIBLE, interestsFlowLayout, interestsTitle, commonInterestsText, interestsLayout);

            // Cleared first so repeated calls do not duplicate chips.
            interestsFlowLayout.removeAllViews();

            LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
            int numberOfCommonInterests = 0;

            for (GetUserProfileResponseData.MaybeCommonValue interest : userInterests) {
                View interestsView;
                if (interest.isCommon()) {
                    numberOfCommonInterests++;
                    // Both chip layouts must have a TextView as their root, because of the cast
                    // below; common interests use their own layout and are counted.
                    interestsView = layoutInflater.inflate(R.layout.profile_common_interest_text, null);
                } else {
                    interestsView = layoutInflater.inflate(R.layout.profile_uncommon_interest_text, null);
                }

                TextView textView = (TextView) interestsView;
                textView.setText(interest.getName());

                interestsFlowLayout.addView(textView);
            }

            if (isMine) {
                commonInterestsText.setVisibility(View.GONE);
            } else {
                // The count of common interests picks one of the four plural strings.
                String commonPluralsString = PluralUtils.returnPlurals(numberOfCommonInterests, commonInterestsZero, commonInterestsOne, commonInterestsFew, commonInterestsMany);
                commonInterestsText.setText(commonPluralsString);
            }
        }
    }

    @Override
    public void setLookingFor(String lookingFor) {
        setTextOrHide(lookingForText, lookingFor, lookingForTitle, descriptionLayout, null);
    }

    @Override
    public void setOnlineStatus(boolean online) {
        // INVISIBLE rather than GONE keeps the layout from shifting when the status changes.
        int visibility = online ? View.VISIBLE : View.INVISIBLE;
        onlineIndicator.setVisibility(visibility);
        onlineBadge.setVisibility(visibility);
    }

    @Override
    public void setPersonality(String personality) {
        setTextOrHide(personalityText, personality, personalityTitle, descriptionLayout, null);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setProfileComplete(boolean display) {
        profileCompleteGroup.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setReligion(String religion) {
        setTextOrHide(religionText, religion, religionTitle, detailsLayout, null);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setResidence(String city, String region, String country) {
        // Hidden only when both city and region are empty; a country alone is not shown.
        if (TextUtils.isEmpty(city) && TextUtils.isEmpty(region)) {
            residenceText.setVisibility(View.GONE);
        } else {
            residenceText.setVisibility(View.VISIBLE);

            // The formatter receives country, region and city here, while setupHeader passes
            // country, city and null.
            String display = LocationFormatter.getFormattedCityName(
                 getResources(), country, region, city);

            residenceText.setText(display);
        }
    }

    @Override
    public void setSpokenLanguages(String languages) {
        setTextOrHide(languagesText, languages, languagesTitle, detailsLayout, null);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The swipe handler also writes visibleToUser, so whichever runs last decides its value.
        visibleToUser = isVisibleToUser;
    }

    @Override
    public void setZodiac(String zodiac) {
        setTextOrHide(zodiacText, zodiac, zodiacTitle, detailsLayout, null);
    }

    @Override
    public void setupHeader(String photoUrl, String name, int age, String city, String country) {
        // Real photos load from the URL; otherwise the placeholder resource for that URL is used.
        if (PhotoUtils.hasUserRealMainPhoto(photoUrl)) {
            ImageLoader
                    .with(this)
                    .asDrawable()
                    .load(photoUrl)
                    .circleCrop()
                    .into(avatarImage);
        } else {
            int defaultPhotoResource = PhotoUtils.getPlaceHolderResource(photoUrl);
            ImageLoader
                    .with(this)
                    .load(defaultPhotoResource)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .circleCrop()
                    .into(avatarImage);
        }

        titleView.setText(name);

        // Ages of 0 or less leave the previous age text unchanged.
        if (age > 0) {
            ageText.setText(", " + age);
        }

        locationText.setText(LocationFormatter.getFormattedCityName(getResources(), country, city, null));

    }

    /**
     * Only shows the next and previous controls, never hides them, and only when more than one
     * profile is queued.
     */
    public void setupNextPreviousSection() {
        if (profilesQueued > 1) {
            if (hasNextProfile()) {
                setVisibilityOnMoreView(View.VISIBLE, nextPreviousParent, nextLayout);
            }

            if (hasPreviousProfile()) {
                setVisibilityOnMoreView(View.VISIBLE, nextPreviousParent, previousLayout);
            }
        }
    }

    @Override
    public void setupProfileDetails(GetUserProfileResponseData userProfileData) {
        // Stored first because the gallery and photo-click paths read it later.
        profileData = userProfileData;
        String mainPhotoUrl = userProfileData.getPhotoPath();
        userProfileData.getPhotoCounter();

        loadPhotoGallery(mainPhotoUrl, userProfileData.isMale());
        // The counter starts at page 0, using the presenter's photo count and main-photo flag.
        updatePhotoCounter(0, ((UserProfilePresenter) presenter).getPhotosCount(), ((UserProfilePresenter) presenter).hasMainPhoto());
    }

    @Override
    public void showActiveAccountPage() {
        // The result comes back under 133, which rebuilds the parent pager.
        new SuspendActivity_.SuspendActivityIntentBuilder(this).startForResult(133);
    }

    @Override
    public void showAddAboutMe() {
        if (getActivity() instanceof NavigatorProvider) {
            ((NavigatorProvider) getActivity()).getNavigator().showEditProfile();
        }
    }

    @Override
    public void showBingoLimitReached() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());

        // Title and body sizes are in dp, since AbsoluteSizeSpan's second argument is true.
        builder.title(new com.binaryfork.spanny.Spanny(
                getString(R.string.user_profile_dialog_bingo_limit_reached_title),
                new AbsoluteSizeSpan(18, true)));

        builder.content(new com.binaryfork.spanny.Spanny(
                getString(R.string.user_profile_dialog_bingo_limit_reached_desc),
                new AbsoluteSizeSpan(16, true)));

        builder.positiveText(R.string.user_profile_dialog_bingo_limit_reached_neutral_button);

        Typeface typefaceMedium = TypefaceCache.getSemiBoldTypeface(getContext());
        Typeface typefaceRegular = TypefaceCache.getRegularTypeface(getContext());
        builder.typeface(typefaceMedium, typefaceRegular);

        // The single button only closes the dialog.
        builder.onPositive(DialogCancelCallback.INSTANCE);
        builder.show();
    }

    @Override
    public void showCannotVoteDueToPhotoModeration() {
        new UnderModerationDialog().show(getChildFragmentManager(), UnderModerationDialog.class.getSimpleName());
    }

    @Override
    public void showCannotVoteForThisUser() {
        new CannotVoteDialog().show(getChildFragmentManager(), CannotVoteDialog.class.getSimpleName());
    }

    @SuppressWarnings("deprecation")
    @Override
    public void showConfirmBlacklisting() {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getActivity());

        builder.title(new com.binaryfork.spanny.Spanny(
                getString(R.string.user_add_to_black_dialog_title),
                new AbsoluteSizeSpan(16, true)));

        builder.content(new com.binaryfork.spanny.Spanny(
                getString(R.string.user_profile_add_to_black_dialog_dialog_message),
                new AbsoluteSizeSpan(14, true)));

        builder.negativeText(R.string.cancel);

        builder.positiveText(R.string.block);

        Typeface typefaceMedium = TypefaceCache.getSemiBoldTypeface(getContext());
        Typeface typefaceRegular = TypefaceCache.getRegularTypeface(getContext());
        builder.typeface(typefaceMedium, typefaceRegular);

        // Confirm and dismiss are handled by callbacks holding this fragment.
        builder.onPositive(new BlacklistConfirmCallback(this));
        builder.onNegative(new BlacklistDismissCallback(this));

        builder.show();
    }

    @Override
    public void showError(String error) {
        Snackbar.make(contentLayout, error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showLikedInBingo() {
        bingoButton.setEnabled(false);
    }

    @Override
    public void showMessage(String message) {
        Snackbar.make(contentLayout, message, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showMyUserGallery() {
        if (getActivity() instanceof NavigatorProvider) {
            ((NavigatorProvider) getActivity()).getNavigator().showEditPhoto();
        }
    }

    @Override
    public void showRestricted(int errorCode, String name, int age, boolean mine) {
        // Only one restrictions fragment is added. Repeated calls are ignored while the field is
        // set, and setBlacklisted's removal clears it.
        if (restrictionsFragment == null) {
            ProfileRestrictionsViewFragment.ProfileRestrictionsViewFragmentBuilder builder = new ProfileRestrictionsViewFragment.ProfileRestrictionsViewFragmentBuilder();
            builder.args().putString("username", name);
            builder.args().putInt("age", age);
            builder.hasNextProfile(hasNextProfile());
            builder.hasPreviousProfile(hasPreviousProfile());
            builder.args().putInt("errorCode", errorCode);
            // The mine argument is passed as isMine.
            builder.args().putBoolean("mine", isMine);

            restrictionsFragment = builder.build();
            getChildFragmentManager().beginTransaction().add(contentLayout.getId(), restrictionsFragment).commit();

            hideAllChildren();

            // The delayed runnable is posted only when this page is the one shown.
            if (visibleToUser) {
                Log.v(getClass().getSimpleName(), "Sending hide event on close background");
                new Handler().postDelayed(SetNotifyRunnable.INSTANCE, 100L);
            }
        }
    }

    @Override
    public void showSendMessage(String name, boolean showInvitationPopup, String userName, int interactionId) {
        // When the profile was opened from a conversation, the host activity is finished instead
        // of a second conversation being opened.
        if (this.openedFromConversation) {
            getActivity().finish();
        } else {
            if (getActivity() instanceof NavigatorProvider) {
                ((NavigatorProvider) getActivity())
                        .getNavigator()
                        .showConversation(name, true, null, showInvitationPopup, interactionId, "profile");
            }
        }
    }

    @Override
    public void showSnackBarMessage(@NonNull String message, boolean makeLong) {
        // Short messages are shown here on contentLayout; long ones go to the base class.
        if (makeLong) {
            super.showSnackBarMessage(message, makeLong);
        } else {
            Snackbar.make(contentLayout, message, Snackbar.LENGTH_SHORT).show();
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void showUserDoesntWantToReceiveWink() {
        // Any exception thrown while showing the dialog is logged as a warning and the dialog is
        // dropped.
        try {
            NoWinkDialogFragment dialogFragment = new NoWinkDialogFragment();
            dialogFragment.show(getChildFragmentManager(), NoWinkDialogFragment.class.getSimpleName());
        } catch (Exception e) {
            Log.w(getClass().getSimpleName(), "", e);
        }
    }

    @Override
    public void showYouHaveNewBingoMatch(String message, boolean isMatchingUserMale, String userPhotoUrl) {
        try {
            BingoMatchDialog_.Builder builder = new BingoMatchDialog_.Builder();
            // The "username" argument carries the message parameter.
            builder.args().putBoolean("male", isMatchingUserMale);
            builder.args().putString("username", message);
            builder.args().putString("photo", userPhotoUrl);
            // Tagged with BingoMatchDialog's name although a BingoMatchDialog_ is shown.
            // IllegalStateException drops the dialog silently.
            builder.build().show(getChildFragmentManager(), BingoMatchDialog.class.getSimpleName());
        } catch (IllegalStateException e) {
            // The dialog cannot be shown in the current fragment state
        }
    }

    @Override
    public void winkWasSuccessfullySent() {
        // Only a ProfilesDetailsActivity host is told that the wink was sent.
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        if (activity instanceof ProfilesDetailsActivity) {
            ((ProfilesDetailsActivity) activity).winkWasSent();
        }
    }

    @Override
    public int getFragmentTitle() {
        // Returns 0 instead of a title value.
        return 0;
    }

}
