/*
 * Drives a user-profile screen. It loads the profile once, asking for a square image sized to the
 * screen, and turns user actions into requestFactory calls whose results go to consumer objects
 * built around this presenter. Every subscription goes into disposables, and onDestroy disposes
 * them all and drops context and view. EventBus registration follows onResume/onPause. The sticky
 * moderation event sets mainPhotoInModeration, which then blocks Bingo likes.
 */
package app.profile.presenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import android.text.TextUtils;

import app.gallery.GalleryTag;
import app.gallery.UserGalleryView;
import app.picker.presenter.LegacyBasePresenter;
import app.events.payload.PayloadA;
import app.profile.model.MainPhotoModerationEvent;

import java.util.Arrays;
import java.util.List;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData;

public class UserProfilePresenter extends LegacyBasePresenter implements GalleryTag {
    public static final String TAG = "z";
    public io.reactivex.rxjava3.disposables.CompositeDisposable disposables;
    public String userId;
    public UserGalleryView view;
    /**
     * When true, the next onResume clears it and calls onCreate, which reloads only if userProfile
     * is still null.
     */
    public boolean needsReload;
    /**
     * Once set by the sticky event, it stays true for the life of this presenter.
     */
    public boolean mainPhotoInModeration;
    /**
     * Null until a profile is held. hasMainPhoto and getPhotosCount dereference it without a
     * check, so they need it to be loaded.
     */
    public GetUserProfileResponseData userProfile;

    public UserProfilePresenter(String userId, UserGalleryView view) {
        super();
        this.disposables = new io.reactivex.rxjava3.disposables.CompositeDisposable();
        this.needsReload = false;
        this.mainPhotoInModeration = false;
        this.userId = userId;
        this.view = view;
    }

    public final int getAgeOrDefault(Responses.GetUserProfileResponse response) {
        // -1 marks a missing age, the same value onSendMessageClicked passes when there is no
        // profile.
        return response.hasData() ? response.getData().getAge() : -1;
    }

    public final boolean isOnlineIn(Responses.GetUserProfileResponse response) {
        return response.hasData() && response.getData().isOnline();
    }

    public final String joinStrings(String... values) {
        return joinNonEmpty(Arrays.asList(values));
    }

    /**
     * Unlike joinNonEmpty, empty names are not skipped: names "A", "", "B" give "A, , B". A null
     * list gives null and an empty list gives "".
     */
    public final String joinValueNames(List<GetUserProfileResponseData.MaybeCommonValue> maybeCommonValues) {
        if (maybeCommonValues == null) {
            return null;
        }
        String result = "";
        for (GetUserProfileResponseData.MaybeCommonValue value : maybeCommonValues) {
            StringBuilder append = new StringBuilder(result);
            String concat = result.length() > 0 ? ", " + value.getName() : value.getName();
            result = append.append(concat).toString();
        }
        return result;
    }

    /**
     * Null and empty entries are skipped via TextUtils.isEmpty. For example, ["Warsaw", "", null,
     * "Poland"] gives "Warsaw, Poland", and an all-empty list gives "".
     */
    public final String joinNonEmpty(List<String> values) {
        if (values == null) {
            return null;
        }
        String result = "";
        for (String value : values) {
            if (!TextUtils.isEmpty(value)) {
                StringBuilder newBuilder = new StringBuilder(result);
                // For a moment result holds only the separator plus the value. newBuilder already
                // holds the earlier text, so the next line puts that text back in front.
                result = result.length() > 0 ? ", " + value : value;
                result = newBuilder.append(result).toString();
            }
        }
        return result;
    }

    public void onCreate() {
        // A second call after a profile has loaded does nothing.
        if (this.userProfile == null) {
            loadUserProfile();
        }
    }

    public final void loadUserProfile() {
        int imgSize = this.context.getResources().getDisplayMetrics().heightPixels;
        int widthPixels = this.context.getResources().getDisplayMetrics().widthPixels;
        // request a square image sized to the longer screen side
        if (widthPixels > imgSize) {
            imgSize = widthPixels;
        }
        // The doOnSubscribe consumer runs when the request starts. The doFinally action runs after
        // success, error or disposal, so the skeleton is hidden in every case.
        io.reactivex.rxjava3.core.Single profileRequest = this.requestFactory.getUserProfile(this.userId, ImagePropertiesBuilder.build().size(imgSize, imgSize).createProperty()).doOnSubscribe(new PrepareSkeletonConsumer(this)).doFinally(new HideSkeletonAction(this));
        // The wrapper runs ProfileErrorMessageConsumer on error before the subscriber's own error
        // consumer gets the same throwable.
        this.disposables.add(new io.reactivex.rxjava3.internal.operators.single.SingleDoOnError<>(profileRequest, new ProfileErrorMessageConsumer(this)).subscribe(new UserProfileConsumer(this), new ProfileLoadErrorConsumer(this)));
    }

    public void onDestroy() {
        this.context = null;
        // A disposed CompositeDisposable also disposes anything added later, so requests started
        // by clicks after this point are cancelled at once.
        this.disposables.dispose();
        this.view = null;
    }

    public void onPause() {
        // While unregistered, sticky events are only held; EventBus delivers the latest one when
        // onResume registers again.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void onResume() {
        if (this.needsReload) {
            this.needsReload = false;
            onCreate();
        }
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void onBingoLikeClicked() {
        GetUserProfileResponseData getUserProfileResponseData = this.userProfile;
        // Cases: with no profile, or with a main photo, moderation shows a message, otherwise a
        // held profile is voted for. With no profile and no moderation, nothing happens. A profile
        // without a main photo cannot be voted for.
        if (getUserProfileResponseData == null || getUserProfileResponseData.isMainPhotoProvided()) {
            if (this.mainPhotoInModeration) {
                this.view.showCannotVoteDueToPhotoModeration();
            } else if (this.userProfile != null) {
                this.disposables.add(this.requestFactory.getBingoVote(this.userProfile.getMd5(), true).subscribe(new VoteResponseConsumer(this), new VoteErrorConsumer(this)));
                // The view and the sticky PayloadA are updated right away, without waiting for the
                // vote response.
                this.view.showLikedInBingo();
                EventBus.getDefault().postSticky(new PayloadA());
            }
        } else {
            this.view.showCannotVoteForThisUser();
        }
    }

    public void onSendWinkClicked() {
        this.disposables.add(this.requestFactory.sendWink(this.userId).subscribe(new WinkResponseConsumer(this), new WinkErrorConsumer(this)));
    }

    public void onSendMessageClicked() {
        UserGalleryView userGalleryView = this.view;
        boolean hasProfile = false;
        boolean online = this.userProfile != null && this.userProfile.isOnline();
        String md5 = this.userProfile != null ? this.userProfile.getMd5() : null;
        if (this.userProfile != null) {
            hasProfile = true;
        }
        // With no profile this passes online false, md5 null and age -1.
        userGalleryView.showSendMessage(this.userId, online, md5, hasProfile ? this.userProfile.getAge() : -1);
    }

    public void removeFromFavouritesClicked() {
        // The view is updated before the request is sent, so the UI shows the new state even if
        // the request later fails.
        this.view.setFavouritesStatus(false);
        this.disposables.add(this.requestFactory.delFromFavorite(this.userId).subscribe(new RemoveFavoriteConsumer(this), new FavouriteErrorConsumer(this)));
    }

    public void addToFavouritesClicked() {
        // A failure goes to onFavouriteError, which resets the shown status to false.
        this.disposables.add(this.requestFactory.addToFavorite(this.userId).subscribe(new AddFavoriteConsumer(this), this::onFavouriteError));
        this.view.setFavouritesStatus(true);
    }

    public void onAddToBlackListConfirmation(boolean blackListed) {
        // A false argument sends nothing.
        if (blackListed) {
            this.disposables.add(this.requestFactory.addToBlacklist(this.userId).subscribe(new BlockResponseConsumer(this), new UnexpectedErrorConsumer(this)));
        }
    }

    public void onRemoveFromBlacklistClicked() {
        this.disposables.add(this.requestFactory.delFromBlackList(this.userId).subscribe(new UnblockResponseConsumer(this), new GeneralErrorConsumer(this)));
    }

    public void onReportUserAddBlacklist() {
        UserGalleryView userGalleryView = this.view;
        // A missing profile passes age 0 here, unlike the -1 used by onSendMessageClicked.
        int age = this.userProfile == null ? 0 : this.userProfile.getAge();
        userGalleryView.setBlacklisted(true, this.userId, age);
        if (this.userProfile != null && this.userProfile.getErrors() != null) {
            // Puts code -56 with an empty message into the profile's error map, only when both the
            // profile and the map exist.
            this.userProfile.getErrors().put(-56, "");
        }
    }

    public void onViewVisibleToUser() {
        this.disposables.add(this.requestFactory.notifyAboutVisit(this.userId).subscribe(NotifyResultConsumer.INSTANCE, ErrorLogConsumer.INSTANCE));
    }

    /**
     * Because the subscription is sticky, an event posted before registering is still delivered
     * when onResume registers.
     */
    @Subscribe(sticky = true)
    public void onMainPhotoInModerationEvent(MainPhotoModerationEvent mainPhotoModerationEvent) {
        this.mainPhotoInModeration = true;
    }

    public boolean hasMainPhoto() {
        return this.userProfile.isMainPhotoProvided();
    }

    public int getPhotosCount() {
        return this.userProfile.getPhotoCounter();
    }

    public final void onFavouriteError(Throwable error) {
        // Whether adding or removing failed, the status is reset to false.
        this.view.showError(this.view.getString(R.string.unexpected_error));
        this.view.setFavouritesStatus(false);
    }
}
