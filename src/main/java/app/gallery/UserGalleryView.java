/*
 * Defines the display operations a user profile screen offers to the code that drives it. These
 * cover messages and errors; block, favourite, online and completion states; each profile section;
 * gallery photos; restriction and account pages; wink and vote outcomes; a skeleton loading state;
 * and bingo likes and matches. The interface also exposes getContext and getString, so callers can
 * resolve resources through the view.
 */
package app.gallery;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData;

public interface UserGalleryView {

    void showMessage(String message);

    void showError(String errorMessage);

    Context getContext();

    String getString(int titleId);

    void setBlacklisted( boolean isBlocked,String status, int id);

    void setFavouritesStatus(boolean isInFavorites);

    void setOnlineStatus(boolean isOnline);

    void setProfileComplete(boolean isProfileMarkedAsFinished);

    void setupProfileDetails(GetUserProfileResponseData data);

    void showRestricted(int title, String message, int buttonRes, boolean showLoginScreen);

    void showActiveAccountPage();

    void showConfirmBlacklisting();

    void winkWasSuccessfullySent();

    void showAddAboutMe();

    void showUserDoesntWantToReceiveWink();

    void showCannotVoteDueToPhotoModeration();

    void showCannotVoteForThisUser();

    void showMyUserGallery();

    void showSendMessage(String uid, boolean isMale,String userName, int userImageRes);

    void setLookingFor(String lookingForText);

    void setApperance(String appearanceDescription);

    void setPersonality(String personalityDescription);

    /**
     * Unlike the other sections, interests arrive as MaybeCommonValue entries from the profile
     * response rather than as text.
     */
    void setInterests(List<GetUserProfileResponseData.MaybeCommonValue> interests);

    void setAboutMe(String text);

    void setSpokenLanguages(String spokenLanguages);

    void setDreamPartnerDescription(String text);

    void setUserNameAndAge(String userName, int age);

    void setChildrenRelationship(String description);

    void setAlcoholRelationship(String description);

    void setCigarettesRelationship(String description);

    void setReligion(String description);

    void setZodiac(String description);

    void setCivilStatus(String description);

    /**
     * Takes an ArrayList of Photo, the same model type that GalleryAdapter displays.
     */
    void addUserGalleryPhotos(ArrayList<Photo> photos);

    void setResidence(String countryName, String subdivisionDescription, String locality);

    /**
     * Fills the whole header in one call, while the profile sections each have their own setter.
     */
    void setupHeader(String userName, String location, int age, String photoUrl, String onlineStatus);

    void showBingoLimitReached();

    void prepareSkeleton();

    void hideSkeleton();

    void setBingoNotAvailable();

    void resetLikeInBingo();

    void showYouHaveNewBingoMatch(String uid, boolean isMale, String userName);

    void showLikedInBingo();
}
