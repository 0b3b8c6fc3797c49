/*
 * Declares the app's whole server contract as one interface, one method per remote operation,
 * covering account, profile, photos, search, matching lists, messaging, payments, settings and
 * video calls. Callers get a lazy RxJava Single or Observable and subscribe to start the request
 * and read its result. The interface itself holds no state. Photo data can pass between methods
 * through shared types: uploadPhotoOld emits the ImageUploadData that addPhoto takes.
 * loggerSubscriber, logoutPublishSubject and logoutSubscriber expose ongoing streams rather than
 * single request results.
 */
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

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import okhttp3.RequestBody;

/**
 * API calls of the app. Each method returns a Single or Observable wrapper for its response type, except
 * getUserProfileNonReactive, which returns a Retrofit Call, and logoutPublishSubject, which
 * returns the subject.
 */
public interface ReactiveRequestFactory {
    /**
     * Takes an already assembled Request instead of separate fields, so the caller builds the
     * whole registration payload; compare the field-by-field token variant below.
     */
    Single<Responses.RegisterResponse> doRegistration(Request request);
    /**
     * login and refreshToken resolve to the same AuthResponseData type, so one success handler can
     * store credentials from either path.
     */
    Single<AuthResponseData> login(String username, String pass);
    Single<AuthResponseData> refreshToken(String refreshToken);
    /**
     * Unlike addPushToken, which takes only the token and an optional device type, removal names
     * the user and app type explicitly.
     */
    Single<Responses.DelPushTokenResponse> delPush(String userId, String appType);
    Single<Responses.LoginByFacebookResponse> loginByFacebook(String facebookToken);
    /**
     * Ten positional parameters, many of them adjacent Strings and three adjacent consent
     * booleans, so swapping for example newsletter and marketing still compiles. birthDate is a
     * plain String here, not a Joda DateTime.
     */
    Single<Responses.RegisterByFacebookRespose> doRegistrationByFacebook(String facebookToken,String mail,
                                                                         String login,String sex, String birthDate, String subdivision,
                                                                         boolean newsletter, boolean marketing, boolean termsAgreement, String refParam);
    Single<Responses.GetUserProfileResponse> getUserProfile(String userId);
    /**
     * Overload of the one above that also passes the image property map for the profile's images;
     * the one-argument form leaves those properties to the implementation.
     */
    Single<Responses.GetUserProfileResponse> getUserProfile(String userId, ImagePropertiesBuilder.ImagePropertyMap imageProperties);
    Single<Responses.ConnectAccountWithFacebookResponse> connectAccountWithFacebook(String facebookToken);
    Single<Responses.CheckFacebookConnectionResponse> checkFacebookConnection();
    Single<Responses.SetFacebookPhotoAsMainResponse> setFacebookPhotoAsMain(String albumId, String pfId);
    Single<Responses.DeleteFacebookConnectionResponse> deleteFacebookConnection();
    Single<Responses.GetRegisterFieldsResponse> getRegisterFields();
    Single<Responses.GetProfileArchiveResponse> getProfileArchive();
    /**
     * objectKey, objectMime and userId are all Strings, so only their order tells them apart at
     * the call site.
     */
    Single<Responses.GetMessengerUploadUrlResponse> getMessengerUploadUrl(String objectKey, String objectMime,String userId);
    Single<Responses.CheckEmailExistsResponse> checkIfEmailExists(String mail);
    Single<Responses.CheckUsernameExistsResponse> checkIfUsernameExists(String login);
    Single<Responses.GetCountriesResponse> getCountries();
    Single<Responses.GetRegionsResponse> getRegions(String countryKey);
    Single<Responses.CitiesSuggestions> getCitiesSuggestion(String phrase);
    Single<Responses.GetEditAttributesResponse> getEditAttributes();
    Single<Responses.NotificationSettingsResponse> getEmailNotificationSettings();
    Single<Responses.NotificationSettingsResponse> getPushNotificationSettings();
    /**
     * Each boolean switches one notification kind for email. The push variant below adds a fourth,
     * promotion, which email settings don't take.
     */
    Single<Responses.NotificationSettingsResponse> setEmailNotificationSettings(boolean message, boolean visit, boolean favorite);
    Single<Responses.NotificationSettingsResponse> setPushNotificationSettings(boolean message, boolean visit, boolean favorite, boolean promotion);
    Single<Responses.AgreementsResponse> getAgreements();
    Single<Responses.AgreementsResponse> setAgreements(boolean newsletter, boolean marketing);
    /**
     * Deprecated path that emits ImageUploadData, the exact input addPhoto expects.
     */
    @Deprecated Observable<ImageUploadData> uploadPhotoOld(String photoUploadUrl, RequestBody body);
    /**
     * The newer upload emits the raw Retrofit Response with a Void body. The caller reads the
     * outcome from isSuccessful() or code(), because there is no parsed payload to hand on.
     */
    Observable<retrofit2.Response<Void>> uploadPhoto(String photoUploadUrl, RequestBody body);
    Single<Responses.GetMyPhotosResponse> getMyPhotos();
    Single<Responses.GetMyMainPhotoResponse> getMainPhoto();
    Single<Responses.GetMyMainPhotoResponse> getMainPhoto2();
    Single<Responses.PhotoDimension> getPhotoDimensions(String pid);
    /**
     * moderatedPhotoId, exif and address are nullable, so boxed Integer null can mean "no
     * moderated photo" without a sentinel number. overWrite and fileName are always required.
     */
    Observable<Responses.PhotoAddedToProfileResponse> addPhoto(ImageUploadData imageUploadData, @Nullable Integer moderatedPhotoId, boolean overWrite,
                                                               String fileName, @Nullable String exif, @Nullable String address);
    /**
     * Identifies the photo by owner name, moderation flag and creation time instead of an id; the
     * overload further down takes a Photo object.
     */
    Single<Responses.EmptyResponse> deleteUserPhoto(String username, boolean moderation, DateTime originallyPhotoCreatedDate);
    /**
     * rotationAngle is passed as a String, not a number, so callers format the angle themselves.
     */
    Single<Responses.EmptyResponse> editUserPhoto(String rotationAngle, boolean chatPrivate, DateTime createDate,TransformInfo transformInfo);
    Single<Responses.GetApplicationVersionStatusResponse> checkAppVersion();
    Single<Responses.GetApplicationVersionStatusResponse> getApplicationVersionStatus();
    Single<Responses.EditProfileResponse> editProfile(EditParams editParams);
    Single<Responses.GetFieldsMapResponse> getFieldsMap();
    /**
     * Adds width and height to the list of ids; the overload near the end sends only the ids.
     */
    Single<Responses.GetUploadStatusResponse> getUploadStatusForUploadImagesFromUrls(List<String> exIds, int w, int h);
    @Deprecated Single<Responses.GetUserPhotosCountResponse> getUserPhotosCount(String pfId);
    Single<Responses.GetUserPhotosResponse> getUserPhotos(String pfId, ImagePropertiesBuilder.ImagePropertyMap imageProperties);
    /**
     * Emits a list of the base Response type instead of one typed Responses class, so each element
     * must be type-checked or cast before its data is used.
     */
    Single<ArrayList<Response>> getGetEditProfilePhoto(ImagePropertiesBuilder.ImagePropertyMap imageProperties, boolean paid);
    /**
     * First of five searchByUserFilter overloads. This one pages by page number and carries only
     * the property map. The others take a lastsearch position plus pagesize, premium and photo
     * flags, and a UserFilter.
     */
    Single<Responses.SearchByUserFilterResponse> searchByUserFilter(int page, ImagePropertiesBuilder.ImagePropertyMap propertyMap);
    Single<Responses.SearchByUserFilterResponse> searchByUserFilter(boolean premium, boolean photo,
                                                                    String order, ImagePropertiesBuilder.ImagePropertyMap propertyMap, UserFilter userFilterData);
    /**
     * This overload and the one taking String order in fifth place both have six parameters. A
     * literal null in fifth position is therefore ambiguous and won't compile without a cast.
     */
    Single<Responses.SearchByUserFilterResponse> searchByUserFilter(int lastsearch, int pagesize, boolean premium, boolean photo,
                                                                    ImagePropertiesBuilder.ImagePropertyMap propertyMap, UserFilter userFilterData);
    /**
     * Same as the six-parameter form but inserts the sort order after the property map; both order
     * and property map travel together here.
     */
    Single<Responses.SearchByUserFilterResponse> searchByUserFilter(int lastsearch, int pagesize, boolean premium, boolean photo,
            ImagePropertiesBuilder.ImagePropertyMap propertyMap,
            String order, UserFilter userFilterData);
    Single<Responses.SearchByUserFilterResponse> searchByUserFilter(int lastsearch, int pagesize, boolean premium, boolean photo,
                                                                    String order, UserFilter userFilterData);
    /**
     * setUserFilter is overloaded on UserFilter and SearchFilters, so setUserFilter(null) is
     * ambiguous and needs a cast.
     */
    Single<Responses.SetUserFilterResponse> setUserFilter(UserFilter userFilterRequest);
    Single<Responses.GetUserFilterResponse> getUserFilter();
    Single<Responses.SetUserFilterResponse> setUserFilter(SearchFilters searchFiltersId);
    /**
     * The list calls in this group page by page number plus page size and share the image property
     * map parameter.
     */
    Single<Responses.GetBingoMatchesList> getBingoMatchesList(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int pageSize);
    Single<Responses.GetBingoLikesMeList> getBingoLikesMeList(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int pageSize);
    Single<Responses.GetBingoPlayList> getBingoPlayList(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int pageSize);
    /**
     * The fourth int is named currentPage here, while the three-argument form calls the same
     * position pageSize. The added String gender is what separates the two overloads.
     */
    Single<Responses.GetBingoPlayList> getBingoPlayList(int page, String gender, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int currentPage);
    /**
     * random is an int rather than a boolean, and fromAge and toAge give the age range as two
     * separate ints.
     */
    Single<Responses.GetBingoPlayList> getBingoPlayList(int page, String gender, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap,
                                                        int random, boolean onlyOnline, int fromAge, int toAge);
    Single<Responses.GetVoteResponse> getBingoVote(String pf_id, boolean vote);
    Single<Responses.BingoSearchFilterResponse> getBingoSearchFilters();
    Single<Responses.GetFavoritesListResponse> getFavoritesList(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int currentPageSize);
    Single<Responses.GetRatingDialogConfig> getRatingDialogConfig();
    /**
     * Takes a list of conversation ids so several conversations go in one call rather than one
     * request each.
     */
    Single<Responses.DeleteConversationsResponse> deleteConversations(ArrayList<String> conversationSelected);
    Single<Responses.EmptyResponse> sendQuickResponse(String userId, int responseId);
    Single<Responses.SetAllAsReadResponse> setAllMessagesAsRead();
    Single<Responses.UnpinConversationResponse> unpinConversation(String conversationId);
    Single<Responses.PinConversationResponse> pinConversation(String conversationId);
    /**
     * Loads a conversation identified by both profile and conversation id; lastMessageState and
     * lastMessageId are passed through together.
     */
    Single<Responses.GetUserConversationResponse> getUserConversation(String pfId, String conversationId,
                                                                      int lastMessageState, String lastMessageId);
    Single<Responses.SendWinkResponse> sendWink(String pfId);
    Single<Responses.SendMessageResponse> sendMessage(String pfId, String message);
    Single<Responses.SendMisatroAnswerResponse> sendMisatroAnswer(String pfId, int questionId, String answer);
    Single<Responses.SendMisatroQuestionResponse> sendMisatroQuestion(String objectId, int questionType);
    /**
     * All three arguments are boxed Integers, so any may be null, while sendMisatroQuestion above
     * takes a primitive questionType.
     */
    Single<Responses.GetMisatroQuestionsResponse> getMisatroQuestions(Integer refGender, Integer questionType, Integer questionId);
    Single<Responses.GetConversationsListResponse> getConversationsList(int folder, String filter, String messageId);
    Single<Responses.GetConversionFilterResponse> getConversationsFilters();
    Single<Responses.StringResponse> getRegisterTerms();
    /**
     * variantId and profileId are boxed and may be null; productType is a String here but an int
     * in getNewTransaction.
     */
    Single<Responses.GetPaymentsForProduct> getPaymentsForProduct(String productType, Integer variantId, Integer profileId);
    Single<Responses.StringResponse> getEditorialContent();
    Single<Responses.GetProductListResponse> getProductList();
    Single<Responses.GetProductsListResponse> getProductsList();
    /**
     * paymentId is a nullable Integer while the amount is a float and paymentMode a boolean.
     * Argument order must match exactly because several types repeat.
     */
    Single<Responses.GetNewTransaction> getNewTransaction(int productType, String paymentType, Integer paymentId, String promoCode, boolean paymentMode, float openValue);
    Single<Responses.SaveMyLocation> saveMyLocation(GeoLocation mlo);
    /**
     * selectedProductIds is a raw ArrayList, so the compiler checks nothing about its element
     * type. The overload below is the same call without paymentLayer.
     */
    Single<Responses.GetPaymentDetail> getPaymentDetail(String productType, int paymentTypeId,
                                                        ArrayList selectedProductIds, Integer promoCode, Integer paymentId, boolean paymentLayer);
    Single<Responses.GetPaymentDetail> getPaymentDetail(String productType, int paymentTypeId, ArrayList selectedProductIds,
                                                        Integer promoCode, Integer paymentId);
    Single<Responses.GetUpsellingList> getUpsellingList();
    /**
     * paymentTypeId is a String here but an int in getPaymentDetail, and previousTrxNo is a
     * primitive int while paymentId and promoCode are nullable.
     */
    Single<Responses.GetNewUpsellingTransaction> getNewUpsellingTransaction(int productType, ArrayList selectedProductIds,
                                                                            String paymentTypeId, int previousTrxNo, Integer paymentId,
                                                                            Integer promoCode, float openValue);
    /**
     * Every parameter is primitive, so unlike the other transaction calls a promo code or payment
     * id can't be passed as null.
     */
    Single<Responses.GetNewODOTransaction> getNewODOTransaction(int productType,
                                                                int promoCode,
                                                                int paymentId,
                                                                String previousTrnId,
                                                                int optionId,
                                                                boolean isPremium,
                                                                float price);
    Single<Responses.GetSettingsResponse> getSettings();
    Single<Responses.EmptyResponse> setSettings(SetSettingsParams params);
    Single<Responses.ProfileQualityResponse> getProfileQuality();
    /**
     * Pages by lastFoundNum, an offset of results already shown, rather than a page index like the
     * other list calls.
     */
    Single<Responses.GetBlackListResponse> getBlackList(int lastFoundNum, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int resultsPerPage);
    Single<Responses.GetVisitedUsersResponse> getVisitedUsers(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int itemsPerPage);
    /**
     * Logger errors arrive as onNext items, not onError signals, so one reported error does not
     * end the stream for subscribers.
     */
    Observable<ApiLoggerErrorException> loggerSubscriber();
    Single<Responses.GoogleECommerceResponse> getGoogleECommerceDetails();
    Single<Responses.InitVideoCallResponse> initVideoCall(String pfId);
    Single<Responses.TermsUpdateResponse> getTermsUpdate();
    Single<Responses.AuthResponse> activateAccount(String activationKey);
    Single<Responses.EmptyResponse> activateEmail(String activationKey);
    Single<Responses.NotifyResultResponse> sendFeedback(String type, String subject, String name, String email);
    /**
     * Both overloads carry a whole location object despite the parameter name; one takes Android's
     * Location, the other the API's GeoLocation.
     */
    Single<Responses.GetNearestCityResponse> getNearestCity(Location lat);
    Single<Responses.GetNearestCityResponse> getNearestCity(GeoLocation lat);
    Single<Responses.AddToBlackListResponse> addToBlacklist(String pfId);
    Single<Responses.AddToFavoriteResponse> addToFavorite(String pfId);
    Single<Responses.EmptyResponse> deleteUserPhoto(Photo photoToDelete);
    Single<Responses.SendReadNotifResponse> sendReadNotif(String pfId);
    Single<Responses.CanSendMessageResponse> canSendMessage(String pfId);
    Single<Responses.GetUserCardResponse> getUserCard(String pfId);
    Single<Responses.SendActivationMailResponse> sendActivationMail();
    /**
     * Both getUploadUrl forms are deprecated in favour of getPhotoUploadUrl, which emits a
     * different response type.
     */
    @Deprecated Observable<Responses.UploadUrlResponse> getUploadUrl(String fileName);
    @Deprecated Observable<Responses.UploadUrlResponse> getUploadUrl(String fileName, String type);
    Observable<Responses.PhotoUploadUrlResponse> getPhotoUploadUrl(String fileName);
    /**
     * Overload that also passes an existing photoUploadUrl alongside the file name.
     */
    Observable<Responses.PhotoUploadUrlResponse> getPhotoUploadUrl(String fileName, String photoUploadUrl);
    Single<Responses.SendActivationMailResponse> sendActivationMail(String email);
    Single<Responses.EmptyResponse> logout();
    Single<Responses.DelFromBlackListResponse> delFromBlackList(String pfId);
    Single<Responses.DelFromFavoriteResponse> delFromFavorite(String pfId);
    /**
     * The map is keyed by String with GifFormat values, and the four trailing Strings are
     * positional, so expire, pfId, stickerId and type must stay in this order.
     */
    Single<Responses.SendMessageResponse> sendSticker(Map<String, GifFormat> gifList, String expire, String pfId, String stickerId, String type);
    Single<Responses.ResetPasswordResponse> resetPassword(String mail);
    Single<Responses.EmptyResponse> requestProfileArchive();
    Single<Responses.AddPushTokenResponse> addPushToken(String token);
    Single<Responses.AddPushTokenResponse> addPushToken(String token, String deviceType);
    Single<Responses.CheckResetKeyResponse> checkResetKey(String forgotKey);
    Single<Responses.SetNewPasswordAfterResetResponse> setNewPasswordAfterReset(String key, String pass, String repass);
    Single<Responses.NotifyResultResponse> notifyAboutVisit(String pfId);
    /**
     * Both store purchase calls send the purchase id together with its signature and share the
     * empty response type.
     */
    Single<Responses.EmptyResponse> addGoogleTransaction(String purchaseId, String signature);
    Single<Responses.EmptyResponse> addHuaweiTransaction(String purchaseId, String signature);
    Single<Responses.GetBanReasonResponse> getBanReason();
    Single<Responses.EmptyResponse> deleteAccount(String passwd, String admReason);
    /**
     * retainMonths is a String, not an int, so any numeric formatting happens before the call.
     */
    Single<Responses.EmptyResponse> suspendAccount(String retainPassword, String retainMonths);
    Single<Responses.EmptyResponse> acceptTerms();
    Single<Responses.VideoCallRequestResponse> acceptVideoCallRequest(String videoCallRequestId);
    /**
     * declineVideoCall is the only call in this group that also sends a status with the request
     * id.
     */
    Single<Responses.VideoCallRequestResponse> declineVideoCall(String videoCallRequestId,String status);
    Single<Responses.VideoCallRequestResponse> ignoreVideoCallRequest(String videoCallRequestId);
    Single<Responses.VideoCallRequestResponse> sendVideoCallRequest(String videoCallRequestId);
    Single<Responses.MakeVideoCallResponse> makeVideoCall(String videoCallRequestId);
    Single<Responses.ReportUserResponse> reportUser(String reportedUserId,String property,String text);
    Single<Responses.GetUserVisitorsResponse> getUserVisitors(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int currentPageSize);
    Single<Responses.GetUserVisitorsNonPremiumResponse> getUserVisitorsNonPremium(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap,
                                                                                  int currentPageSize);
    Single<Responses.GetAddedMeToFavoritesListResponse> getAddedMeToFavorites(int page, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap,
                                                                              int currentPageSize);
    /**
     * A Retrofit Call runs only when execute() or enqueue() is called, and one Call can run only
     * once, so retries need clone(). Calling execute() on Android's main thread raises
     * NetworkOnMainThreadException.
     */
    Call<Responses.GetUserProfileResponse> getUserProfileNonReactive(String userId);
    Single<Responses.GetSessionDataResponse> getSessionData();
    /**
     * Overload that supplies a token explicitly instead of relying on whatever session state the
     * no-argument form uses.
     */
    Single<Responses.GetSessionDataResponse> getSessionData(String token);
    /**
     * A PublishSubject passes on only values emitted after a subscriber attaches, so a late
     * subscriber misses an earlier logout. Returning the subject also lets callers push values
     * with onNext.
     */
    PublishSubject<Boolean> logoutPublishSubject();
    Observable<Boolean> logoutSubscriber();
    Single<Responses.GetUploadStatusResponse> getUploadStatusForUploadImagesFromUrls(List<String> exIds);
    /**
     * albumId is nullable; the overload below omits it entirely and sends just the URL list.
     */
    Single<Responses.UploadImagesFromUrlsResponse> getUploadImagesFromUrls(@Nullable String albumId,
			List<PhotoUrlListRequestParams.ImageFromUrl> imageUrlList);
    Single<Responses.UploadImagesFromUrlsResponse> getUploadImagesFromUrls(List<PhotoUrlListRequestParams.ImageFromUrl> imageUrlList);
    Single<Responses.AddSearchCriteriaResponse> addSearchCriteria(String criteriaName, SearchCriteriaValuesParams criteriaValues);
    /**
     * Deletes several photos in one request with one empty response; the deprecated method below
     * instead emits one response per photo in a list.
     */
    Single<Responses.EmptyResponse> deleteUserPhotos(List<Photo> photosToDelete);
    @Deprecated Single<ArrayList<Responses.EmptyResponse>> deleteUserPhotosOneByOne(List<Photo> photosToDelete);
    Single<Responses.EmptyResponse> editPhotoDescription(String pid, boolean isMain, DateTime dateTime, String description);
    /**
     * transformInfo is nullable, so a main photo can be set without any crop or transform.
     */
    Single<Responses.EmptyResponse> setMainPhoto(String pid, DateTime photoCreatedDate, @Nullable TransformInfo transformInfo);
    Single<Responses.EmptyResponse> restoreMainPhoto();
    /**
     * Both arguments are marked NonNull, and the result is a list of base Response objects that
     * must be type-checked per element.
     */
    @Deprecated Single<ArrayList<Response>> restoreMainPhotoAfterNewerMainPhotoRejection(@NonNull String pid,
                                                                                         @NonNull DateTime mainPhotoCreateDate);
    /**
     * Refers to the image by a long channelProfileImageId, while most photo calls use String ids.
     */
    Single<Responses.SendMessageResponse> addPhotoToMessage(String objectId, long channelProfileImageId);
    Single<Responses.SendMessageResponse> sendGif(Map<String, GifFormat> gifList, String preview, String expire, String pfId, String messageGif);
    /**
     * The trending calls take a phrase and limit. The search calls add a next String that is
     * passed between limit-sized requests.
     */
    Single<Responses.SearchGifResponse> getTrendingStickers(String phrase, int limit);
    Single<Responses.SearchGifResponse> searchStickerRequest(String phrase, String next, int limit);
    Single<Responses.SearchGifResponse> searchGifsRequest(String phrase, String next, int limit);
    Single<Responses.SearchGifResponse> getTrendingGifs(String phrase, int limit);
    Single<Responses.EmptyResponse> changeUsername(String login);
    Single<Responses.EmptyResponse> changeEmail(String mail, String reason);
    /**
     * Five String parameters in a row, so passing mail and login in the wrong order still
     * compiles.
     */
    Single<Responses.EmptyResponse> changePassword(String oldPass, String newPass,
                                                   String repass, String mail, String login);
}
