/*
 * Handles the reply to a user-profile request and fills the profile screen from it. When the reply
 * has data and no error, that data becomes the presenter's userProfile. A non-empty error map in
 * it leads to a restricted screen; otherwise each detail section of the view is set and a photo
 * request may start. A reply carrying an error also ends in the restricted screen. Whenever
 * showing that screen throws IllegalStateException, the profile is cleared and flagged for reload.
 */
package app.profile.presenter;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.util.EmoticonConverter;
import app.util.HtmlUtils;
import app.util.PhotoUtils;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.model.response.ErrorData;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData;

public final class UserProfileConsumer implements Consumer {
    public final UserProfilePresenter presenter;

    public UserProfileConsumer(UserProfilePresenter userProfilePresenter) {
        this.presenter = userProfilePresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public final void accept(Object value) {
        UserProfilePresenter userProfilePresenter = this.presenter;
        Responses.GetUserProfileResponse response = (Responses.GetUserProfileResponse) value;
        if (!response.hasError() && response.hasData()) {
            // This is stored before the checks below, which read it through the presenter rather
            // than from the local data.
            userProfilePresenter.userProfile = response.getData();
            // Only a non-null, non-empty error map leads to the restricted screen. Which key
            // counts as first depends on the iteration order of the map that getErrors returns.
            if (userProfilePresenter.userProfile.getErrors() != null && !userProfilePresenter.userProfile.getErrors().isEmpty()) {
                // The first error code decides which restriction is shown
                int errorCode = userProfilePresenter.userProfile.getErrors().keySet().toArray(new Integer[0])[0];
                try {
                    userProfilePresenter.view.showRestricted(errorCode, userProfilePresenter.userId, userProfilePresenter.getAgeOrDefault(response), userProfilePresenter.isOnlineIn(response));
                    return;
                } catch (IllegalStateException unused) {
                    userProfilePresenter.userProfile = null;
                    userProfilePresenter.needsReload = true;
                    return;
                }
            }
            GetUserProfileResponseData data = response.getData();
            if (data != null) {
                userProfilePresenter.view.setupProfileDetails(data);
                // Photos are fetched only when the counter is positive and either there is no main
                // photo or there is more than one photo. With a main photo, counter 1 skips the
                // request and counter 2 sends it; with no main photo, counter 1 sends it; counter
                // 0 never does.
                if ((!data.isMainPhotoProvided() || data.getPhotoCounter() > 1) && data.getPhotoCounter() > 0) {
                    Disposable photosRequest = userProfilePresenter.requestFactory.getUserPhotos(userProfilePresenter.userId, PhotoUtils.getProfileImagePropertyMap(userProfilePresenter.view.getContext())).subscribe(new UserPhotosConsumer(userProfilePresenter), new ProfileLoadErrorConsumer(userProfilePresenter));
                    // The request is added to the presenter's disposables so it can be disposed
                    // together with the presenter's other requests.
                    userProfilePresenter.disposables.add(photosRequest);
                }
                userProfilePresenter.view.setUserNameAndAge(data.getUsername(), data.getAge());
                userProfilePresenter.view.setOnlineStatus(data.isOnline());
                userProfilePresenter.view.setResidence(data.getRegion(), data.getCity(), data.getCountry());
                // Without a main photo, the header is set at once from this reply's photo path.
                // With one, the header is left to the photo request's handler.
                if (!data.isMainPhotoProvided()) {
                    userProfilePresenter.view.setupHeader(data.getPhotoPath(), data.getUsername(), data.getAge(), data.getCity(), data.getCountry());
                }
                // A null or empty description becomes an empty string before emoticon conversion
                // and HTML parsing, and the parsed result is passed on as plain text.
                userProfilePresenter.view.setAboutMe(HtmlUtils.fromHtml(EmoticonConverter.toUnicode(TextUtils.isEmpty(data.getDescription()) ? "" : data.getDescription())).toString());
                userProfilePresenter.view.setPersonality(userProfilePresenter.joinValueNames(data.getCharacter()));
                userProfilePresenter.view.setLookingFor(userProfilePresenter.joinValueNames(data.getLookingFor()));
                userProfilePresenter.view.setApperance(userProfilePresenter.joinStrings(data.getHeight(), data.getBodyType(), data.getHairColor(), data.getEyeColor()));
                userProfilePresenter.view.setCivilStatus(userProfilePresenter.joinStrings(data.getJob(), data.getEducation(), data.getCondition()));
                userProfilePresenter.view.setChildrenRelationship(userProfilePresenter.joinStrings(data.getHasChildren(), data.getWantsChildren()));
                userProfilePresenter.view.setReligion(data.getReligion());
                userProfilePresenter.view.setZodiac(data.getZodiac());
                // Drinking and smoking may be absent; in that case null is passed to the view
                // instead of a value.
                userProfilePresenter.view.setAlcoholRelationship(data.getDrinking() == null ? null : data.getDrinking().getValueLong());
                userProfilePresenter.view.setCigarettesRelationship(data.getSmoking() == null ? null : data.getSmoking().getValueLong());
                userProfilePresenter.view.setSpokenLanguages(userProfilePresenter.joinNonEmpty(data.getLanguages()));
                // isFavorite is numeric, and any non-zero value counts as a favourite.
                userProfilePresenter.view.setFavouritesStatus(data.isFavorite() != 0);
                // The interest, free-time, movie, music and sport lists are joined in that order,
                // and null lists are skipped; the loop bound 5 matches the array's length.
                List[] interestLists = {userProfilePresenter.userProfile.getInterest(), userProfilePresenter.userProfile.getFreetime(), userProfilePresenter.userProfile.getMovie(), userProfilePresenter.userProfile.getMusic(), userProfilePresenter.userProfile.getSport()};
                ArrayList interests = new ArrayList();
                for (int i = 0; i < 5; i++) {
                    List list = interestLists[i];
                    if (list != null) {
                        interests.addAll(list);
                    }
                }
                userProfilePresenter.view.setInterests(interests);
                userProfilePresenter.view.setDreamPartnerDescription(org.apache.commons.lang3.StringEscapeUtils.unescapeHtml4(data.getPartnerDescription()));
                if (userProfilePresenter.userProfile.getBingo() != null && userProfilePresenter.userProfile.getBingo().isVoted()) {
                    String type = userProfilePresenter.userProfile.getBingo().getType();
                    // Only a voted bingo entry of type hot or match, compared ignoring case, marks
                    // the profile as liked.
                    if (type.equalsIgnoreCase("hot") || userProfilePresenter.userProfile.getBingo().getType().equalsIgnoreCase("match")) {
                        userProfilePresenter.view.showLikedInBingo();
                    }
                }
                if (!userProfilePresenter.userProfile.isMainPhotoProvided()) {
                    userProfilePresenter.view.setBingoNotAvailable();
                }
                // Only a quality of exactly 100 counts as complete.
                userProfilePresenter.view.setProfileComplete(data.getProfileQuality() == 100);
            }
        }
        // This runs after the data branch, not instead of it, so a reply with an error reaches the
        // restricted screen with that error's code. A failure here is handled as in the error-map
        // case.
        if (response.getError() != null) {
            ErrorData error = response.getError();
            try {
                userProfilePresenter.view.showRestricted(error.getCode(), userProfilePresenter.userId, userProfilePresenter.getAgeOrDefault(response), userProfilePresenter.isOnlineIn(response));
            } catch (IllegalStateException unused) {
                userProfilePresenter.userProfile = null;
                userProfilePresenter.needsReload = true;
            }
        }
    }
}
