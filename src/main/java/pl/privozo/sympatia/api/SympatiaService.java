/*
 * Declares the Retrofit interface for the app's API. Almost every operation is a POST to the root
 * path "/" with a Request body, and the declared return type tells Retrofit which Responses class
 * to parse the reply into. Every such POST shares the same path and method, so in these
 * declarations one call differs from another only by the Request passed in and the response type
 * expected back. Most methods return an RxJava Single, which sends one request per subscription; a
 * few return Observable or a plain Call. The two PUT methods at the end send a raw RequestBody to
 * an absolute URL given at call time instead of the base URL.
 */
package pl.privozo.sympatia.api;

import pl.privozo.sympatia.api.model.request.Request;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.ImageUploadData;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Url;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;

import okhttp3.RequestBody;

/**
 * Method names never reach the wire: Retrofit builds each request from the annotations alone.
 * Because "/" begins with a slash, Retrofit resolves it against the host of the base URL and drops
 * any path the base URL carries.
 */
public interface SympatiaService {
    @Deprecated
    String HEADER_X_OA_VARIANT_INT = "x-oa-variant: mobile.api.example::INT";

    /**
     * EmptyResponse serves the many calls whose callers need only success or failure; a Single of
     * it still signals transport errors and non-2xx statuses through onError as an HttpException.
     */
    @POST("/")
    Single<Responses.EmptyResponse> acceptTerms(@Body Request request);

    /**
     * Shares VideoCallRequestResponse with declineVideoCall, ignoreVideoCallRequest and
     * sendVideoCallRequest, so a change to that class alters how all four replies are parsed.
     */
    @POST("/")
    Single<Responses.VideoCallRequestResponse> acceptVideoCallRequest(@Body Request request);

    /**
     * The only method here whose reply is parsed as Responses.AuthResponse; activateEmail, by
     * contrast, replies with EmptyResponse.
     */
    @POST("/")
    Single<Responses.AuthResponse> activateAccount(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> activateEmail(@Body Request request);

    /**
     * Google and Huawei purchases use the same path, body type and EmptyResponse reply; only the
     * Request contents separate addGoogleTransaction from addHuaweiTransaction.
     */
    @POST("/")
    Single<Responses.EmptyResponse> addGoogleTransaction(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> addHuaweiTransaction(@Body Request request);

    /**
     * This method uses the Observable wrapper rather than Single, like getPhotoUploadUrl and getUploadUrl.
     * Changing the wrapper changes what every caller has to subscribe to.
     */
    @POST("/")
    Observable<Responses.PhotoAddedToProfileResponse> addPhoto(@Body Request request);

    /**
     * The removing counterpart, delPush, has its own DelPushTokenResponse type rather than sharing
     * this one.
     */
    @POST("/")
    Single<Responses.AddPushTokenResponse> addPushToken(@Body Request request);

    @POST("/")
    Single<Responses.AddSearchCriteriaResponse> addSearchCriteria(@Body Request request);

    @POST("/")
    Single<Responses.AddToBlackListResponse> addToBlacklist(@Body Request request);

    @POST("/")
    Single<Responses.AddToFavoriteResponse> addToFavorite(@Body Request request);

    @POST("/")
    Single<Responses.CanSendMessageResponse> canSendMessage(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> changeEmail(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> changePassword(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> changeUsername(@Body Request request);

    /**
     * checkAppVersion and getApplicationVersionStatus both parse into
     * GetApplicationVersionStatusResponse; on the wire they differ only by the Request each caller
     * builds.
     */
    @POST("/")
    Single<Responses.GetApplicationVersionStatusResponse> checkAppVersion(@Body Request request);

    @POST("/")
    Single<Responses.CheckFacebookConnectionResponse> checkFacebookConnection(@Body Request request);

    @POST("/")
    Single<Responses.CheckEmailExistsResponse> checkIfEmailExists(@Body Request request);

    @POST("/")
    Single<Responses.CheckUsernameExistsResponse> checkIfUsernameExists(@Body Request request);

    @POST("/")
    Single<Responses.CheckResetKeyResponse> checkResetKey(@Body Request request);

    @POST("/")
    Single<Responses.ConnectAccountWithFacebookResponse> connectAccountWithFacebook(@Body Request request);

    @POST("/")
    Single<Responses.VideoCallRequestResponse> declineVideoCall(@Body Request request);

    @POST("/")
    Single<Responses.DelFromFavoriteResponse> delFromFavorite(@Body Request request);

    @POST("/")
    Single<Responses.DelPushTokenResponse> delPush(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> deleteAccount(@Body Request request);

    @POST("/")
    Single<Responses.DeleteConversationsResponse> deleteConversations(@Body Request request);

    @POST("/")
    Single<Responses.DeleteFacebookConnectionResponse> deleteFacebookConnection(@Body Request request);

    @POST("/")
    Single<Responses.DelFromBlackListResponse> deleteFromBlackList(@Body Request request);

    /**
     * deletePhoto and deletePhotos both reply with EmptyResponse; how many photos the call covers
     * is set only by the Request the caller builds.
     */
    @POST("/")
    Single<Responses.EmptyResponse> deletePhoto(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> deletePhotos(@Body Request request);

    @POST("/")
    Single<Responses.RegisterResponse> doRegistration(@Body Request request);

    @POST("/")
    Single<Responses.RegisterByFacebookRespose> doRegistrationByFacebook(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> editPhotoDescription(@Body Request request);

    @POST("/")
    Single<Responses.EditProfileResponse> editProfile(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> editUserPhoto(@Body Request request);

    @POST("/")
    Single<Responses.GetAddedMeToFavoritesListResponse> getAddedMeToFavorites(@Body Request request);

    @POST("/")
    Single<Responses.AgreementsResponse> getAgreements(@Body Request request);

    @POST("/")
    Single<Responses.GetApplicationVersionStatusResponse> getApplicationVersionStatus(@Body Request request);

    @POST("/")
    Single<Responses.GetBanReasonResponse> getBanReason(@Body Request request);

    @POST("/")
    Single<Responses.GetBingoLikesMeList> getBingoLikesMeList(@Body Request request);

    @POST("/")
    Single<Responses.GetBingoMatchesList> getBingoMatchesList(@Body Request request);

    @POST("/")
    Single<Responses.GetBingoPlayList> getBingoPlayList(@Body Request request);

    @POST("/")
    Single<Responses.BingoSearchFilterResponse> getBingoSearchFilters(@Body Request request);

    @POST("/")
    Single<Responses.GetVoteResponse> getBingoVote(@Body Request request);

    @POST("/")
    Single<Responses.GetBlackListResponse> getBlackList(@Body Request request);

    @POST("/")
    Single<Responses.CitiesSuggestions> getCitiesSuggestion(@Body Request request);

    @POST("/")
    Single<Responses.GetConversionFilterResponse> getConversationsFilters(@Body Request request);

    @POST("/")
    Single<Responses.GetConversationsListResponse> getConversationsList(@Body Request request);

    @POST("/")
    Single<Responses.GetCountriesResponse> getCountries(@Body Request request);

    @POST("/")
    Single<Responses.GetEditAttributesResponse> getEditAttributes(@Body Request request);

    /**
     * getEditorialContent and getRegisterTerms both parse into StringResponse, so both replies are
     * read the same way.
     */
    @POST("/")
    Single<Responses.StringResponse> getEditorialContent(@Body Request request);

    /**
     * Reads and writes of both email and push notification settings all use
     * NotificationSettingsResponse, so one model class serves all four calls.
     */
    @POST("/")
    Single<Responses.NotificationSettingsResponse> getEmailNotificationSettings(@Body Request request);

    @POST("/")
    Single<Responses.GetFavoritesListResponse> getFavoritesList(@Body Request request);

    @POST("/")
    Single<Responses.GetFieldsMapResponse> getFieldsMap(@Body Request request);

    @POST("/")
    Single<Responses.GoogleECommerceResponse> getGoogleECommerceDetails(@Body Request request);

    @POST("/")
    Single<Responses.GetMisatroQuestionsResponse> getMisatroQuestions(@Body Request request);

    @POST("/")
    Single<Responses.GetMyMainPhotoResponse> getMainPhoto(@Body Request request);

    @POST("/")
    Single<Responses.GetMessengerUploadUrlResponse> getMessengerUploadUrl(@Body Request request);

    @POST("/")
    Single<Responses.GetMyPhotosResponse> getMyPhotos(@Body Request request);

    @POST("/")
    Single<Responses.GetNearestCityResponse> getNearestCity(@Body Request request);

    @POST("/")
    Single<Responses.GetNewODOTransaction> getNewODOTransaction(@Body Request request);

    @POST("/")
    Single<Responses.GetNewTransaction> getNewTransaction(@Body Request request);

    @POST("/")
    Single<Responses.GetNewUpsellingTransaction> getNewUpsellingTransaction(@Body Request request);

    @POST("/")
    Single<Responses.GetPaymentDetail> getPaymentDetail(@Body Request request);

    @POST("/")
    Single<Responses.GetPaymentsForProduct> getPaymentsForProduct(@Body Request request);

    @POST("/")
    Single<Responses.PhotoDimension> getPhotoDimensions(@Body Request request);

    /**
     * Returns Observable like addPhoto and getUploadUrl; with Retrofit's RxJava adapter it still
     * emits one value and completes, or errors.
     */
    @POST("/")
    Observable<Responses.PhotoUploadUrlResponse> getPhotoUploadUrl(@Body Request request);

    @POST("/")
    Single<Responses.GetProductListResponse> getProductList(@Body Request request);

    @POST("/")
    Single<Responses.GetProductsListResponse> getProductsList(@Body Request request);

    @POST("/")
    Single<Responses.GetProfileArchiveResponse> getProfileArchive(@Body Request request);

    @POST("/")
    Single<Responses.ProfileQualityResponse> getProfileQuality(@Body Request request);

    @POST("/")
    Single<Responses.NotificationSettingsResponse> getPushNotificationSettings(@Body Request request);

    @POST("/")
    Single<Responses.GetRatingDialogConfig> getRatingDialogConfig(@Body Request request);

    @POST("/")
    Single<Responses.GetRegionsResponse> getRegions(@Body Request request);

    @POST("/")
    Single<Responses.GetRegisterFieldsResponse> getRegisterFields(@Body Request request);

    @POST("/")
    Single<Responses.StringResponse> getRegisterTerms(@Body Request request);

    @POST("/")
    Single<Responses.GetSessionDataResponse> getSessionData(@Body Request request);

    @POST("/")
    Single<Responses.GetSettingsResponse> getSettings(@Body Request request);

    @POST("/")
    Single<Responses.TermsUpdateResponse> getTermsUpdate(@Body Request request);

    /**
     * getTrendingGifs and searchGifs share SearchGifResponse, so results from either can go
     * through the same handling code.
     */
    @POST("/")
    Single<Responses.SearchGifResponse> getTrendingGifs(@Body Request request);

    @POST("/")
    Single<Responses.UploadImagesFromUrlsResponse> getUploadImagesFromUrls(@Body Request request);

    @POST("/")
    Single<Responses.GetUploadStatusResponse> getUploadStatusForUploadImagesFromUrls(@Body Request request);

    /**
     * Deprecated; getPhotoUploadUrl also returns an upload URL reply, parsed as
     * PhotoUploadUrlResponse rather than UploadUrlResponse.
     */
    @Deprecated
    @POST("/")
    Observable<Responses.UploadUrlResponse> getUploadUrl(@Body Request request);

    @POST("/")
    Single<Responses.GetUpsellingList> getUpsellingList(@Body Request request);

    @POST("/")
    Single<Responses.GetUserCardResponse> getUserCard(@Body Request request);

    @POST("/")
    Single<Responses.GetUserConversationResponse> getUserConversation(@Body Request request);

    @POST("/")
    Single<Responses.GetUserFilterResponse> getUserFilter(@Body Request request);

    @POST("/")
    Single<Responses.GetUserPhotosResponse> getUserPhotos(@Body Request request);

    /**
     * Deprecated; the count is parsed into its own GetUserPhotosCountResponse, apart from the
     * GetUserPhotosResponse of getUserPhotos.
     */
    @Deprecated
    @POST("/")
    Single<Responses.GetUserPhotosCountResponse> getUserPhotosCount(@Body Request request);

    @POST("/")
    Single<Responses.GetUserProfileResponse> getUserProfile(@Body Request request);

    /**
     * Returns a plain Retrofit Call for code that has to run the request itself: execute() blocks
     * the calling thread, while enqueue() runs it with a callback. A Call can run only once, so
     * clone() it to retry. Parses the same GetUserProfileResponse as getUserProfile.
     */
    @POST("/")
    Call<Responses.GetUserProfileResponse> getUserProfileNonReactive(@Body Request request);

    /**
     * getUserVisitors and getUserVisitorsNonPremium use the same path but parse into different
     * types; the model class is fixed by which method is called, not by what the server sends
     * back.
     */
    @POST("/")
    Single<Responses.GetUserVisitorsResponse> getUserVisitors(@Body Request request);

    @POST("/")
    Single<Responses.GetUserVisitorsNonPremiumResponse> getUserVisitorsNonPremium(@Body Request request);

    @POST("/")
    Single<Responses.GetVisitedUsersResponse> getVisitedUsers(@Body Request request);

    @POST("/")
    Single<Responses.VideoCallRequestResponse> ignoreVideoCallRequest(@Body Request request);

    @POST("/")
    Single<Responses.InitVideoCallResponse> initVideoCall(@Body Request request);

    @POST("/")
    Single<Responses.LoginByFacebookResponse> loginByFacebook(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> logout(@Body Request request);

    @POST("/")
    Single<Responses.MakeVideoCallResponse> makeVideoCall(@Body Request request);

    /**
     * notifyAboutVisit and sendFeedback both parse into NotifyResultResponse.
     */
    @POST("/")
    Single<Responses.NotifyResultResponse> notifyAboutVisit(@Body Request request);

    @POST("/")
    Single<Responses.PinConversationResponse> pinConversation(@Body Request request);

    @POST("/")
    Single<Responses.ReportUserResponse> reportUser(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> requestProfileArchive(@Body Request request);

    @POST("/")
    Single<Responses.ResetPasswordResponse> resetPassword(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> restoreMainPhoto(@Body Request request);

    @POST("/")
    Single<Responses.SaveMyLocation> saveMyLocation(@Body Request request);

    @POST("/")
    Single<Responses.SearchByUserFilterResponse> searchByUserFilter(@Body Request request);

    @POST("/")
    Single<Responses.SearchGifResponse> searchGifs(@Body Request request);

    @POST("/")
    Single<Responses.SendActivationMailResponse> sendActivationMail(@Body Request request);

    @POST("/")
    Single<Responses.NotifyResultResponse> sendFeedback(@Body Request request);

    /**
     * sendGif, sendMessage and sendSticker all parse into SendMessageResponse, so a sent GIF or
     * sticker comes back in the same shape as a text message.
     */
    @POST("/")
    Single<Responses.SendMessageResponse> sendGif(@Body Request request);

    @POST("/")
    Single<Responses.SendMisatroAnswerResponse> sendMisatroAnswer(@Body Request request);

    @POST("/")
    Single<Responses.SendMisatroQuestionResponse> sendMisatroQuestion(@Body Request request);

    @POST("/")
    Single<Responses.SendMessageResponse> sendMessage(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> sendQuickResponse(@Body Request request);

    @POST("/")
    Single<Responses.SendReadNotifResponse> sendReadNotif(@Body Request request);

    @POST("/")
    Single<Responses.SendMessageResponse> sendSticker(@Body Request request);

    @POST("/")
    Single<Responses.VideoCallRequestResponse> sendVideoCallRequest(@Body Request request);

    @POST("/")
    Single<Responses.SendWinkResponse> sendWink(@Body Request request);

    /**
     * Replies with the same AgreementsResponse type as getAgreements.
     */
    @POST("/")
    Single<Responses.AgreementsResponse> setAgreements(@Body Request request);

    @POST("/")
    Single<Responses.SetAllAsReadResponse> setAllMessagesAsRead(@Body Request request);

    @POST("/")
    Single<Responses.NotificationSettingsResponse> setEmailNotificationSettings(@Body Request request);

    @POST("/")
    Single<Responses.SetFacebookPhotoAsMainResponse> setFacebookPhotoAsMain(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> setMainPhoto(@Body Request request);

    @POST("/")
    Single<Responses.SetNewPasswordAfterResetResponse> setNewPasswordAfterReset(@Body Request request);

    @POST("/")
    Single<Responses.NotificationSettingsResponse> setPushNotificationSettings(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> setSettings(@Body Request request);

    @POST("/")
    Single<Responses.SetUserFilterResponse> setUserFilter(@Body Request request);

    @POST("/")
    Single<Responses.EmptyResponse> suspendAccount(@Body Request request);

    @POST("/")
    Single<Responses.UnpinConversationResponse> unpinConversation(@Body Request request);

    @Deprecated
    @PUT
    Observable<ImageUploadData> uploadImageOld(@Url String url, @Body RequestBody body);

    /**
     * Wrapping the result in Response<Void> leaves the body unparsed and delivers non-2xx statuses
     * as ordinary values, so callers check isSuccessful() or code(); only network failures reach
     * onError. A relative url would be resolved against the base URL.
     */
    @PUT
    Observable<Response<Void>> uploadImage(@Url String url, @Body RequestBody body);
}
