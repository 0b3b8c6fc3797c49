package pl.privozo.sympatia.api;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.exception.ApiLoggerErrorException;
import pl.privozo.sympatia.api.model.EditParams;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;
import pl.privozo.sympatia.api.model.request.Request;
import pl.privozo.sympatia.api.model.request.authentication.AuthResponseData;
import pl.privozo.sympatia.api.model.request.params.PhotoUrlListRequestParams;
import pl.privozo.sympatia.api.model.request.params.SearchCriteriaValuesParams;
import pl.privozo.sympatia.api.model.request.params.SetSettingsParams;
import pl.privozo.sympatia.api.model.request.params.TransformInfo;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.GeoLocation;
import pl.privozo.sympatia.api.model.response.data.ImageUploadData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;
import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifFormat;

import retrofit2.Call;

import s1.f.b0.b.k;
import s1.f.b0.b.t;

import y1.g0;

/**
 * API calls of the app. Each method returns a t or k wrapper for its response type, except
 * getUserProfileNonReactive, which returns a Retrofit Call, and logoutPublishSubject, which
 * returns the subject.
 */
public interface ReactiveRequestFactory {
    t<Responses.RegisterResponse> doRegistration(Request request);
    t<AuthResponseData> login(String username, String pass);
    t<AuthResponseData> refreshToken(String refreshToken);
    t<Responses.DelPushTokenResponse> delPush(String userId, String appType);
    t<Responses.LoginByFacebookResponse> loginByFacebook(String facebookToken);
    t<Responses.RegisterByFacebookRespose> doRegistrationByFacebook(String facebookToken,String mail,
                                                                         String login,String sex, String birthDate, String subdivision,
                                                                         boolean newsletter, boolean marketing, boolean termsAgreement, String refParam);
    t<Responses.GetUserProfileResponse> getUserProfile(String userId);
    t<Responses.GetUserProfileResponse> getUserProfile(String userId, ImagePropertiesBuilder.ImagePropertyMap imageProperties);
    t<Responses.ConnectAccountWithFacebookResponse> connectAccountWithFacebook(String facebookToken);
    t<Responses.CheckFacebookConnectionResponse> checkFacebookConnection();
    t<Responses.SetFacebookPhotoAsMainResponse> setFacebookPhotoAsMain(String albumId, String pfId);
    t<Responses.DeleteFacebookConnectionResponse> deleteFacebookConnection();
    t<Responses.GetRegisterFieldsResponse> getRegisterFields();
    t<Responses.GetProfileArchiveResponse> getProfileArchive();
    t<Responses.GetMessengerUploadUrlResponse> getMessengerUploadUrl(String objectKey, String objectMime,String userId);
    t<Responses.CheckEmailExistsResponse> checkIfEmailExists(String mail);
    t<Responses.CheckUsernameExistsResponse> checkIfUsernameExists(String login);
    t<Responses.GetCountriesResponse> getCountries();
    t<Responses.GetRegionsResponse> getRegions(String countryKey);
    t<Responses.CitiesSuggestions> getCitiesSuggestion(String phrase);
    t<Responses.GetEditAttributesResponse> getEditAttributes();
    t<Responses.NotificationSettingsResponse> getEmailNotificationSettings();
    t<Responses.NotificationSettingsResponse> getPushNotificationSettings();
    t<Responses.NotificationSettingsResponse> setEmailNotificationSettings(boolean message, boolean visit, boolean favorite);
    t<Responses.NotificationSettingsResponse> setPushNotificationSettings(boolean message, boolean visit, boolean favorite, boolean promotion);
    t<Responses.AgreementsResponse> getAgreements();
    t<Responses.AgreementsResponse> setAgreements(boolean newsletter, boolean marketing);
    @Deprecated k<ImageUploadData> uploadPhotoOld(String photoUploadUrl, g0 body);
    /**
     * With Retrofit, Response<Void> means no body is converted. Callers get only the status and
     * headers, unlike uploadPhotoOld, which yields ImageUploadData.
     */
    k<retrofit2.Response<Void>> uploadPhoto(String photoUploadUrl, g0 body);
    t<Responses.GetMyPhotosResponse> getMyPhotos();
    t<Responses.GetMyMainPhotoResponse> getMainPhoto();
    t<Responses.GetMyMainPhotoResponse> getMainPhoto2();
    t<Responses.PhotoDimension> getPhotoDimensions(String pid);
    /**
     * moderatedPhotoId, exif and address may be null. imageUploadData, overWrite and fileName
     * carry no such annotation.
     */
    k<Responses.PhotoAddedToProfileResponse> addPhoto(ImageUploadData imageUploadData, @Nullable Integer moderatedPhotoId, boolean overWrite,
                                                               String fileName, @Nullable String exif, @Nullable String address);
    t<Responses.EmptyResponse> deleteUserPhoto(String username, boolean moderation, DateTime originallyPhotoCreatedDate);
    t<Responses.EmptyResponse> editUserPhoto(String rotationAngle, boolean chatPrivate, DateTime createDate,TransformInfo transformInfo);
    t<Responses.GetApplicationVersionStatusResponse> checkAppVersion();
    t<Responses.GetApplicationVersionStatusResponse> getApplicationVersionStatus();
    t<Responses.EditProfileResponse> editProfile(EditParams editParams);
    t<Responses.GetFieldsMapResponse> getFieldsMap();
    /**
     * This overload adds a width and height. The overload taking only exIds sends none.
     */
    t<Responses.GetUploadStatusResponse> getUploadStatusForUploadImagesFromUrls(List<String> exIds, int w, int h);
    @Deprecated t<Responses.GetUserPhotosCountResponse> getUserPhotosCount(String pfId);
    t<Responses.GetUserPhotosResponse> getUserPhotos(String pfId, ImagePropertiesBuilder.ImagePropertyMap imageProperties);
    /**
     * The result is a list of untyped Response objects, so callers must cast each element to its
     * concrete response type.
     */
    t<ArrayList<Response>> getGetEditProfilePhoto(ImagePropertiesBuilder.ImagePropertyMap imageProperties, boolean paid);
    t<Responses.SearchByUserFilterResponse> searchByUserFilter(int page, ImagePropertiesBuilder.ImagePropertyMap propertyMap);
    t<Responses.SearchByUserFilterResponse> searchByUserFilter(boolean premium, boolean photo,
                                                                    String order, ImagePropertiesBuilder.ImagePropertyMap propertyMap, UserFilter userFilterData);
    t<Responses.SearchByUserFilterResponse> searchByUserFilter(int lastsearch, int pagesize, boolean premium, boolean photo,
                                                                    ImagePropertiesBuilder.ImagePropertyMap propertyMap, UserFilter userFilterData);
    /**
     * The order String comes after the property map here but before the UserFilter. The shorter
     * overloads place it differently, so check the parameter order when switching between them.
     */
    t<Responses.SearchByUserFilterResponse> searchByUserFilter(int lastsearch, int pagesize, boolean premium, boolean photo,
            ImagePropertiesBuilder.ImagePropertyMap propertyMap,
            String order, UserFilter userFilterData);
    /**
     * This overload and the lastsearch overload taking a property map both take six arguments and
     * differ only in the fifth, a String or an ImagePropertyMap. A bare null in that position is
     * ambiguous at compile time and needs a cast.
     */
    t<Responses.SearchByUserFilterResponse> searchByUserFilter(int lastsearch, int pagesize, boolean premium, boolean photo,
                                                                    String order, UserFilter userFilterData);
    t<Responses.SetUserFilterResponse> setUserFilter(UserFilter userFilterRequest);
    t<Responses.GetUserFilterResponse> getUserFilter();
    /**
     * setUserFilter(null) is ambiguous between the UserFilter and SearchFilters overloads and
     * needs a cast.
     */
    t<Responses.SetUserFilterResponse> setUserFilter(SearchFilters searchFiltersId);
    t<Responses.GetBingoMatchesList> getBingoMatchesList(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int pageSize);
    t<Responses.GetBingoLikesMeList> getBingoLikesMeList(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int pageSize);
    t<Responses.GetBingoPlayList> getBingoPlayList(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int pageSize);
    t<Responses.GetBingoPlayList> getBingoPlayList(int page, String gender, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int currentPage);
    t<Responses.GetBingoPlayList> getBingoPlayList(int page, String gender, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap,
                                                        int random, boolean onlyOnline, int fromAge, int toAge);
    t<Responses.GetVoteResponse> getBingoVote(String pf_id, boolean vote);
    t<Responses.BingoSearchFilterResponse> getBingoSearchFilters();
    t<Responses.GetFavoritesListResponse> getFavoritesList(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int currentPageSize);
    t<Responses.GetRatingDialogConfig> getRatingDialogConfig();
    t<Responses.DeleteConversationsResponse> deleteConversations(ArrayList<String> conversationSelected);
    t<Responses.EmptyResponse> sendQuickResponse(String userId, int responseId);
    t<Responses.SetAllAsReadResponse> setAllMessagesAsRead();
    t<Responses.UnpinConversationResponse> unpinConversation(String conversationId);
    t<Responses.PinConversationResponse> pinConversation(String conversationId);
    t<Responses.GetUserConversationResponse> getUserConversation(String pfId, String conversationId,
                                                                      int lastMessageState, String lastMessageId);
    t<Responses.SendWinkResponse> sendWink(String pfId);
    t<Responses.SendMessageResponse> sendMessage(String pfId, String message);
    t<Responses.SendMisatroAnswerResponse> sendMisatroAnswer(String pfId, int questionId, String answer);
    t<Responses.SendMisatroQuestionResponse> sendMisatroQuestion(String objectId, int questionType);
    t<Responses.GetMisatroQuestionsResponse> getMisatroQuestions(Integer refGender, Integer questionType, Integer questionId);
    t<Responses.GetConversationsListResponse> getConversationsList(int folder, String filter, String messageId);
    t<Responses.GetConversionFilterResponse> getConversationsFilters();
    t<Responses.StringResponse> getRegisterTerms();
    t<Responses.GetPaymentsForProduct> getPaymentsForProduct(String productType, Integer variantId, Integer profileId);
    t<Responses.StringResponse> getEditorialContent();
    t<Responses.GetProductListResponse> getProductList();
    t<Responses.GetProductsListResponse> getProductsList();
    t<Responses.GetNewTransaction> getNewTransaction(int productType, String paymentType, Integer paymentId, String promoCode, boolean paymentMode, float openValue);
    t<Responses.SaveMyLocation> saveMyLocation(GeoLocation mlo);
    t<Responses.GetPaymentDetail> getPaymentDetail(String productType, int paymentTypeId,
                                                        ArrayList selectedProductIds, Integer promoCode, Integer paymentId, boolean paymentLayer);
    t<Responses.GetPaymentDetail> getPaymentDetail(String productType, int paymentTypeId, ArrayList selectedProductIds,
                                                        Integer promoCode, Integer paymentId);
    t<Responses.GetUpsellingList> getUpsellingList();
    t<Responses.GetNewUpsellingTransaction> getNewUpsellingTransaction(int productType, ArrayList selectedProductIds,
                                                                            String paymentTypeId, int previousTrxNo, Integer paymentId,
                                                                            Integer promoCode, float openValue);
    t<Responses.GetNewODOTransaction> getNewODOTransaction(int productType,
                                                                int promoCode,
                                                                int paymentId,
                                                                String previousTrnId,
                                                                int optionId,
                                                                boolean isPremium,
                                                                float price);
    t<Responses.GetSettingsResponse> getSettings();
    t<Responses.EmptyResponse> setSettings(SetSettingsParams params);
    t<Responses.ProfileQualityResponse> getProfileQuality();
    t<Responses.GetBlackListResponse> getBlackList(int lastFoundNum, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int resultsPerPage);
    t<Responses.GetVisitedUsersResponse> getVisitedUsers(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int itemsPerPage);
    /**
     * Logger failures arrive as ApiLoggerErrorException values carried by the returned stream, not
     * as a return value of an individual request.
     */
    k<ApiLoggerErrorException> loggerSubscriber();
    t<Responses.GoogleECommerceResponse> getGoogleECommerceDetails();
    t<Responses.InitVideoCallResponse> initVideoCall(String pfId);
    t<Responses.TermsUpdateResponse> getTermsUpdate();
    t<Responses.AuthResponse> activateAccount(String activationKey);
    t<Responses.EmptyResponse> activateEmail(String activationKey);
    t<Responses.NotifyResultResponse> sendFeedback(String type, String subject, String name, String email);
    /**
     * This takes a whole Android Location despite the parameter name. getNearestCity(null) does
     * not compile without a cast, because Location and GeoLocation are unrelated types.
     */
    t<Responses.GetNearestCityResponse> getNearestCity(Location lat);
    t<Responses.GetNearestCityResponse> getNearestCity(GeoLocation lat);
    t<Responses.AddToBlackListResponse> addToBlacklist(String pfId);
    t<Responses.AddToFavoriteResponse> addToFavorite(String pfId);
    t<Responses.EmptyResponse> deleteUserPhoto(Photo photoToDelete);
    t<Responses.SendReadNotifResponse> sendReadNotif(String pfId);
    t<Responses.CanSendMessageResponse> canSendMessage(String pfId);
    t<Responses.GetUserCardResponse> getUserCard(String pfId);
    t<Responses.SendActivationMailResponse> sendActivationMail();
    @Deprecated k<Responses.UploadUrlResponse> getUploadUrl(String fileName);
    @Deprecated k<Responses.UploadUrlResponse> getUploadUrl(String fileName, String type);
    k<Responses.PhotoUploadUrlResponse> getPhotoUploadUrl(String fileName);
    k<Responses.PhotoUploadUrlResponse> getPhotoUploadUrl(String fileName, String photoUploadUrl);
    t<Responses.SendActivationMailResponse> sendActivationMail(String email);
    t<Responses.EmptyResponse> logout();
    t<Responses.DelFromBlackListResponse> delFromBlackList(String pfId);
    t<Responses.DelFromFavoriteResponse> delFromFavorite(String pfId);
    t<Responses.SendMessageResponse> sendSticker(Map<String, GifFormat> gifList, String expire, String pfId, String stickerId, String type);
    t<Responses.ResetPasswordResponse> resetPassword(String mail);
    t<Responses.EmptyResponse> requestProfileArchive();
    t<Responses.AddPushTokenResponse> addPushToken(String token);
    t<Responses.AddPushTokenResponse> addPushToken(String token, String deviceType);
    t<Responses.CheckResetKeyResponse> checkResetKey(String forgotKey);
    /**
     * The new password is passed twice, as pass and repass. changePassword likewise takes newPass
     * and repass.
     */
    t<Responses.SetNewPasswordAfterResetResponse> setNewPasswordAfterReset(String key, String pass, String repass);
    t<Responses.NotifyResultResponse> notifyAboutVisit(String pfId);
    t<Responses.EmptyResponse> addGoogleTransaction(String purchaseId, String signature);
    t<Responses.EmptyResponse> addHuaweiTransaction(String purchaseId, String signature);
    t<Responses.GetBanReasonResponse> getBanReason();
    t<Responses.EmptyResponse> deleteAccount(String passwd, String admReason);
    t<Responses.EmptyResponse> suspendAccount(String retainPassword, String retainMonths);
    t<Responses.EmptyResponse> acceptTerms();
    t<Responses.VideoCallRequestResponse> acceptVideoCallRequest(String videoCallRequestId);
    t<Responses.VideoCallRequestResponse> declineVideoCall(String videoCallRequestId,String status);
    t<Responses.VideoCallRequestResponse> ignoreVideoCallRequest(String videoCallRequestId);
    t<Responses.VideoCallRequestResponse> sendVideoCallRequest(String videoCallRequestId);
    t<Responses.MakeVideoCallResponse> makeVideoCall(String videoCallRequestId);
    t<Responses.ReportUserResponse> reportUser(String reportedUserId,String property,String text);
    t<Responses.GetUserVisitorsResponse> getUserVisitors(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int currentPageSize);
    t<Responses.GetUserVisitorsNonPremiumResponse> getUserVisitorsNonPremium(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap,
                                                                                  int currentPageSize);
    t<Responses.GetAddedMeToFavoritesListResponse> getAddedMeToFavorites(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap,
                                                                              int currentPageSize);
    /**
     * Unlike the other calls, this returns a plain Retrofit Call. Nothing is sent until execute()
     * or enqueue() is called, and one Call can run only once, so clone() it to repeat the request.
     */
    Call<Responses.GetUserProfileResponse> getUserProfileNonReactive(String userId);
    t<Responses.GetSessionDataResponse> getSessionData();
    t<Responses.GetSessionDataResponse> getSessionData(String token);
    /**
     * This exposes the PublishSubject itself, so any holder can both emit and subscribe. A
     * PublishSubject replays nothing, so a subscriber that joins after a logout value was emitted
     * never sees that value.
     */
    PublishSubject<Boolean> logoutPublishSubject();
    k<Boolean> logoutSubscriber();
    t<Responses.GetUploadStatusResponse> getUploadStatusForUploadImagesFromUrls(List<String> exIds);
    /**
     * albumId may be null. The overload without albumId takes only the URL list.
     */
    t<Responses.UploadImagesFromUrlsResponse> getUploadImagesFromUrls(@Nullable String albumId,
			List<PhotoUrlListRequestParams.ImageFromUrl> imageUrlList);
    t<Responses.UploadImagesFromUrlsResponse> getUploadImagesFromUrls(List<PhotoUrlListRequestParams.ImageFromUrl> imageUrlList);
    t<Responses.AddSearchCriteriaResponse> addSearchCriteria(String criteriaName, SearchCriteriaValuesParams criteriaValues);
    t<Responses.EmptyResponse> deleteUserPhotos(List<Photo> photosToDelete);
    /**
     * The list result allows one EmptyResponse per deleted photo. deleteUserPhotos yields a single
     * EmptyResponse for the whole list.
     */
    @Deprecated t<ArrayList<Responses.EmptyResponse>> deleteUserPhotosOneByOne(List<Photo> photosToDelete);
    t<Responses.EmptyResponse> editPhotoDescription(String pid, boolean isMain, DateTime dateTime, String description);
    /**
     * transformInfo may be null. editUserPhoto takes its TransformInfo without a Nullable
     * annotation.
     */
    t<Responses.EmptyResponse> setMainPhoto(String pid, DateTime photoCreatedDate, @Nullable TransformInfo transformInfo);
    t<Responses.EmptyResponse> restoreMainPhoto();
    /**
     * Both arguments are annotated NonNull. Like getGetEditProfilePhoto, this returns untyped
     * Response objects that callers must cast.
     */
    @Deprecated t<ArrayList<Response>> restoreMainPhotoAfterNewerMainPhotoRejection(@NonNull String pid,
                                                                                         @NonNull DateTime mainPhotoCreateDate);
    t<Responses.SendMessageResponse> addPhotoToMessage(String objectId, long channelProfileImageId);
    t<Responses.SendMessageResponse> sendGif(Map<String, GifFormat> gifList, String preview, String expire, String pfId, String messageGif);
    t<Responses.SearchGifResponse> getTrendingStickers(String phrase, int limit);
    t<Responses.SearchGifResponse> searchStickerRequest(String phrase, String next, int limit);
    t<Responses.SearchGifResponse> searchGifsRequest(String phrase, String next, int limit);
    t<Responses.SearchGifResponse> getTrendingGifs(String phrase, int limit);
    t<Responses.EmptyResponse> changeUsername(String login);
    t<Responses.EmptyResponse> changeEmail(String mail, String reason);
    t<Responses.EmptyResponse> changePassword(String oldPass, String newPass,
                                                   String repass, String mail, String login);
}
