/*
 * Routes clicks on the profile details screen by id to the fragment or its UserProfilePresenter.
 * The actions are profile completion, a like gated on photo checks, wink, message, blacklist
 * confirmation, reporting the user, adding and removing favourites, and stepping the photo pager.
 * Every id expects a ProfilesDetailsFragmentV2 receiver, and ids outside 0 to 10 throw
 * NullPointerException.
 */
package unnamed;

import app.di.AppComponentHolder;
import android.view.View;

import java.util.Objects;

import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.Injector;
import bingo.dialogs.PhotoUnderModerationDialog;
import app.profile.dialogs.PlaceholderPhotoDialogWithArgs;
import app.profile.dialogs.PlaceholderPhotoDialog;
import app.profile.presenter.UserProfilePresenter;
import app.userstatus.CachedUserStatusManager;
import app.util.PhotoUtils;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.main.usersprofile.fragments.ProfilesDetailsFragmentV2;
import pl.privozo.sympatia.report_user.ReportUserActivity_;
import pl.privozo.sympatia.userstatus.UserStatusManager;

/**
 * Click listener for the profile details screen; the id selects which action is run.
 */
public final class ProfilesDetailsClickListener implements View.OnClickListener {
    public final int id;
    public final Object receiver;

    @Override
    public final void onClick(View view) {
        switch (this.id) {
            // Ids 0 and 1 run the same action: onProfileCompleteClicked on the fragment.
            case 0:
                ((ProfilesDetailsFragmentV2) this.receiver).onProfileCompleteClicked();
                return;
            case 1:
                ((ProfilesDetailsFragmentV2) this.receiver).onProfileCompleteClicked();
                return;
            case 2:
                ProfilesDetailsFragmentV2 profilesDetailsFragmentV2 = (ProfilesDetailsFragmentV2) this.receiver;
                ProfilesDetailsFragmentV2.Companion companion = ProfilesDetailsFragmentV2.Companion;
                UserStatusManager userStatusManager = CachedUserStatusManager.getInstance_(profilesDetailsFragmentV2.getActivity());
                Intrinsics.checkNotNullExpressionValue(userStatusManager, "UserStatusManager_.getInstance_(activity)");
                // The like goes through only when the current user has a real main photo.
                // Otherwise the fragment's eventReceived flag picks the moderation notice, and
                // without it a placeholder-photo prompt is shown.
                if (PhotoUtils.hasUserRealMainPhoto(userStatusManager.getPhotoPath())) {
                    ((UserProfilePresenter) profilesDetailsFragmentV2.getPresenter()).onBingoLikeClicked();
                } else if (profilesDetailsFragmentV2.eventReceived) {
                    PhotoUnderModerationDialog.newInstance().show(profilesDetailsFragmentV2.getChildFragmentManager(), PhotoUnderModerationDialog.TAG);
                } else {
                    int placeholderDialogDefault = PlaceholderPhotoDialogWithArgs.DEFAULT_VALUE;
                    PlaceholderPhotoDialogWithArgs.PlaceholderPhotoDialogBuilder newPhotoDialogBuilder = new PlaceholderPhotoDialogWithArgs.PlaceholderPhotoDialogBuilder();
                    // The placeholder prompt stays open on click and is given the current user's
                    // isMale value from the app component's user status manager.
                    newPhotoDialogBuilder.dismissOnClick(false);
                    AppComponent appComponent = AppComponentHolder.getAppComponent();
                    Intrinsics.checkNotNullExpressionValue(appComponent, "Injector.getAppComponent()");
                    UserStatusManager userStatusManager2 = ((AppComponentImpl) appComponent).getUserStatusManager();
                    Intrinsics.checkNotNullExpressionValue(userStatusManager2, "Injector.getAppComponent().userStatusManager");
                    newPhotoDialogBuilder.male(userStatusManager2.isMale());
                    newPhotoDialogBuilder.build().show(profilesDetailsFragmentV2.getChildFragmentManager(), PlaceholderPhotoDialog.TAG);
                }
                return;
            case 3:
                ProfilesDetailsFragmentV2 profilesDetailsFragmentV22 = (ProfilesDetailsFragmentV2) this.receiver;
                ProfilesDetailsFragmentV2.Companion companion2 = ProfilesDetailsFragmentV2.Companion;
                ((UserProfilePresenter) profilesDetailsFragmentV22.getPresenter()).onSendWinkClicked();
                return;
            case 4:
                ((UserProfilePresenter) ((ProfilesDetailsFragmentV2) this.receiver).getPresenter()).onSendMessageClicked();
                return;
            case 5:
                UserProfilePresenter userProfilePresenter = (UserProfilePresenter) ((ProfilesDetailsFragmentV2) this.receiver).getPresenter();
                // Confirmation is shown only when a user status manager instance is returned for
                // the view's context; otherwise the click does nothing.
                if (CachedUserStatusManager.getInstance_(userProfilePresenter.view.getContext()) != null) {
                    userProfilePresenter.view.showConfirmBlacklisting();
                    return;
                }
                return;
            case 6:
                ProfilesDetailsFragmentV2 profilesDetailsFragmentV24 = (ProfilesDetailsFragmentV2) this.receiver;
                Objects.requireNonNull(profilesDetailsFragmentV24);
                int showReportUserActivityActivity = ReportUserActivity_.DEFAULT_VALUE;
                // The report screen is built from the fragment with the reported username and a
                // "profile" value in the gaSource extra; 132 is the request code its result
                // returns with.
                ReportUserActivity_.ReportUserActivityIntentBuilder reportUserActivityActivity = new ReportUserActivity_.ReportUserActivityIntentBuilder(profilesDetailsFragmentV24);
                reportUserActivityActivity.reportedUsername(profilesDetailsFragmentV24.getUser().getUsername());
                reportUserActivityActivity.get().putExtra("gaSource", "profile");
                reportUserActivityActivity.startForResult(132);
                return;
            // Ids 7 and 8 remove and add the favourite respectively; the presenter handles the
            // request.
            case 7:
                ((UserProfilePresenter) ((ProfilesDetailsFragmentV2) this.receiver).getPresenter()).removeFromFavouritesClicked();
                return;
            case 8:
                ((UserProfilePresenter) ((ProfilesDetailsFragmentV2) this.receiver).getPresenter()).addToFavouritesClicked();
                return;
            case 9:
                ProfilesDetailsFragmentV2 profilesDetailsFragmentV25 = (ProfilesDetailsFragmentV2) this.receiver;
                // Paging needs the photo adapter to be set. Case 9 moves one page forward and case
                // 10 one back, e.g. from page 2 to 3 or to 1, with animation.
                if (profilesDetailsFragmentV25.photoPagerAdapter != null) {
                    profilesDetailsFragmentV25.getVpPhotoPager().setCurrentItem(profilesDetailsFragmentV25.getVpPhotoPager().getCurrentItem() + 1, true);
                    return;
                }
                return;
            case 10:
                ProfilesDetailsFragmentV2 profilesDetailsFragmentV26 = (ProfilesDetailsFragmentV2) this.receiver;
                if (profilesDetailsFragmentV26.photoPagerAdapter != null) {
                    profilesDetailsFragmentV26.getVpPhotoPager().setCurrentItem(profilesDetailsFragmentV26.getVpPhotoPager().getCurrentItem() - 1, true);
                    return;
                }
                return;
            default:
                // Any id outside 0 to 10 ends here and throws NullPointerException.
                throw null;
        }
    }

    /**
     * Pairs a branch id with the fragment receiver; neither value is checked until a click
     * arrives.
     */
    public ProfilesDetailsClickListener(int id, Object receiver) {
        this.id = id;
        this.receiver = receiver;
    }
}
