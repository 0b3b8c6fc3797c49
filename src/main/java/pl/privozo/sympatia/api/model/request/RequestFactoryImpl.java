/*
 * Builds every API call the client makes as a Request that pairs a server method name string with
 * a parameter object. Most builders read the session token through getAccessToken. That method
 * prefers an explicitly set token and otherwise asks the TokenManager, so a token set with
 * setAccessToken applies to every request built afterwards until it is cleared with null.
 * Photo-bearing calls attach an ImagePropertyMap whose width and height come from PhotoSize
 * dimensions converted to pixels through the stored Context. Account passwords go through
 * EncryptionUtils.aes before they enter any params. The service identifier is the literal "andro",
 * supplied either through getService or written inline.
 */
package pl.privozo.sympatia.api.model.request;

import android.content.Context;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.TokenManager;
import pl.privozo.sympatia.api.TokenManager_;
import pl.privozo.sympatia.api.model.EditParams;
import pl.privozo.sympatia.api.model.Image;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder.ImagePropertyMap;
import pl.privozo.sympatia.api.model.photos.PhotoSize;
import pl.privozo.sympatia.api.model.request.params.AcceptVideoCallRequestParams;
import pl.privozo.sympatia.api.model.request.params.ActivateAcountParams;
import pl.privozo.sympatia.api.model.request.params.ActivateEmailParams;
import pl.privozo.sympatia.api.model.request.params.ActivationKeyRequestParams;
import pl.privozo.sympatia.api.model.request.params.AddGoogleTransactionParams;
import pl.privozo.sympatia.api.model.request.params.AddHuaweiTransactionParams;
import pl.privozo.sympatia.api.model.request.params.AddSearchCriteriaParams;
import pl.privozo.sympatia.api.model.request.params.BaseRequestParams;
import pl.privozo.sympatia.api.model.request.params.ChangeEmailParams;
import pl.privozo.sympatia.api.model.request.params.ChangePasswordParams;
import pl.privozo.sympatia.api.model.request.params.ChangeUsernameParams;
import pl.privozo.sympatia.api.model.request.params.CheckAppVersionRequestParams;
import pl.privozo.sympatia.api.model.request.params.CheckEmailExistsParams;
import pl.privozo.sympatia.api.model.request.params.CheckResetKeyRequestParams;
import pl.privozo.sympatia.api.model.request.params.CheckUserNameExistsParams;
import pl.privozo.sympatia.api.model.request.params.CitySuggestionRequestParams;
import pl.privozo.sympatia.api.model.request.params.ConnectAccountWithFacebookRequestParams;
import pl.privozo.sympatia.api.model.request.params.DeclineVideoCallParams;
import pl.privozo.sympatia.api.model.request.params.DeletePhotoRequestParams;
import pl.privozo.sympatia.api.model.request.params.DeletePhotosListRequestParams;
import pl.privozo.sympatia.api.model.request.params.DirectBillingTransactionRequestParams;
import pl.privozo.sympatia.api.model.request.params.EditPhotoDescriptionRequestParams;
import pl.privozo.sympatia.api.model.request.params.EditRegisterDataParams;
import pl.privozo.sympatia.api.model.request.params.EditRequestParams;
import pl.privozo.sympatia.api.model.request.params.EditUserPhotoRequestParams;
import pl.privozo.sympatia.api.model.request.params.EmptyRequestParams;
import pl.privozo.sympatia.api.model.request.params.FacebookMainPhotoRequestParams;
import pl.privozo.sympatia.api.model.request.params.GetBingoListRequestParams;
import pl.privozo.sympatia.api.model.request.params.GetConversationListRequestParams;
import pl.privozo.sympatia.api.model.request.params.GetEditorialContentRequestParams;
import pl.privozo.sympatia.api.model.request.params.GetMisatroQuestionsParams;
import pl.privozo.sympatia.api.model.request.params.GetListRequestParams;
import pl.privozo.sympatia.api.model.request.params.GetMessengerUploadUrlRequestParams;
import pl.privozo.sympatia.api.model.request.params.GetNearestCityParams;
import pl.privozo.sympatia.api.model.request.params.GetRegionsRequestParams;
import pl.privozo.sympatia.api.model.request.params.GetRegisterFieldsParams;
import pl.privozo.sympatia.api.model.request.params.GetSaveVoteRequestParams;
import pl.privozo.sympatia.api.model.request.params.GetTrendingGifsParams;
import pl.privozo.sympatia.api.model.request.params.GetUploadStatusPhotoSizeRequestParams;
import pl.privozo.sympatia.api.model.request.params.GetUploadStatusRequestParams;
import pl.privozo.sympatia.api.model.request.params.GetUploadUrlRequestParams;
import pl.privozo.sympatia.api.model.request.params.GetUserConversationRequestParams;
import pl.privozo.sympatia.api.model.request.params.IgnoreVideoCallParams;
import pl.privozo.sympatia.api.model.request.params.ImagesListRequestParams;
import pl.privozo.sympatia.api.model.request.params.InitVideoCallParams;
import pl.privozo.sympatia.api.model.request.params.LoginByFacebookRequestParams;
import pl.privozo.sympatia.api.model.request.params.MakeVideoCallParams;
import pl.privozo.sympatia.api.model.request.params.Md5ListRequestParams;
import pl.privozo.sympatia.api.model.request.params.Md5RequestParams;
import pl.privozo.sympatia.api.model.request.params.NewOdoTransactionRequestParams;
import pl.privozo.sympatia.api.model.request.params.NewTransactionRequestParams;
import pl.privozo.sympatia.api.model.request.params.NewUpsellingTransactionRequestParams;
import pl.privozo.sympatia.api.model.request.params.NotificationsSettingsParams;
import pl.privozo.sympatia.api.model.request.params.NotifyVisitRequestParams;
import pl.privozo.sympatia.api.model.request.params.PasswordRequestParams;
import pl.privozo.sympatia.api.model.request.params.PaymentDetailRequestParams;
import pl.privozo.sympatia.api.model.request.params.PaymentsForProductRequestParams;
import pl.privozo.sympatia.api.model.request.params.PhotoIdRequestParams;
import pl.privozo.sympatia.api.model.request.params.PhotoSizeRequestParams;
import pl.privozo.sympatia.api.model.request.params.PhotoSizeUsernameRequestParams;
import pl.privozo.sympatia.api.model.request.params.PhotoUrlListRequestParams;
import pl.privozo.sympatia.api.model.request.params.PostUserListRequestParams;
import pl.privozo.sympatia.api.model.request.params.PushTokenRequestParams;
import pl.privozo.sympatia.api.model.request.params.RegisterByFacebookParams;
import pl.privozo.sympatia.api.model.request.params.ReportUserRequest;
import pl.privozo.sympatia.api.model.request.params.ResetPasswordRequestParams;
import pl.privozo.sympatia.api.model.request.params.SaveLocationRequestParams;
import pl.privozo.sympatia.api.model.request.params.SearchByUserFilterFieldsMapParams;
import pl.privozo.sympatia.api.model.request.params.SearchByUserFilterRequestMoreUsersParams;
import pl.privozo.sympatia.api.model.request.params.SearchByUserFilterRequestParams;
import pl.privozo.sympatia.api.model.request.params.SearchCriteriaValuesParams;
import pl.privozo.sympatia.api.model.request.params.SearchGifsParams;
import pl.privozo.sympatia.api.model.request.params.SendActivationMailParams;
import pl.privozo.sympatia.api.model.request.params.SendFeedbackRequestParams;
import pl.privozo.sympatia.api.model.request.params.SendGifRequestParams;
import pl.privozo.sympatia.api.model.request.params.SendMisatroAnswerParams;
import pl.privozo.sympatia.api.model.request.params.SendMisatroQuestionParams;
import pl.privozo.sympatia.api.model.request.params.SendMessageRequestParams;
import pl.privozo.sympatia.api.model.request.params.SendQuickResponseParams;
import pl.privozo.sympatia.api.model.request.params.SendVideoRequestParams;
import pl.privozo.sympatia.api.model.request.params.SetAgreementsRequestParams;
import pl.privozo.sympatia.api.model.request.params.SetNewPasswordAfterResetRequestParams;
import pl.privozo.sympatia.api.model.request.params.SetSettingsParams;
import pl.privozo.sympatia.api.model.request.params.SetUserFilterRequestParams;
import pl.privozo.sympatia.api.model.request.params.SuspendRequestParams;
import pl.privozo.sympatia.api.model.request.params.ToUsernameRequestParams;
import pl.privozo.sympatia.api.model.request.params.TransformInfo;
import pl.privozo.sympatia.api.model.request.params.UpsellingListRequestParams;
import pl.privozo.sympatia.api.model.request.params.UserPhotosCountRequestParams;
import pl.privozo.sympatia.api.model.request.params.UsernameRequestParams;
import pl.privozo.sympatia.api.model.response.data.GeoLocation;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;
import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifFormat;
import pl.privozo.sympatia.api.utils.EncryptionUtils;

/**
 * Keeps no per-request state beyond the token override; each builder creates a fresh Request and a
 * fresh params object, so returned requests share nothing with each other unless a caller-owned
 * params object is passed in.
 */
public class RequestFactoryImpl implements RequestFactory {
    /**
     * Public and assigned once in the constructor; it is the fallback token source whenever no
     * explicit override is set.
     */
    public TokenManager tokenManager;
    /**
     * Passed unchanged into every push-token registration and removal params, in both the
     * session-token and explicit-token overloads.
     */
    private String notificationEnvironment;
    /**
     * Explicit token override; null means "use the TokenManager's current token", which is the
     * state right after construction.
     */
    private String accessToken;
    private RequestLogger logger;
    /**
     * Needed to turn PhotoSize dimension values into pixel sizes for image property maps; it is
     * also handed to the conversation-list params.
     */
    public Context context;

    public RequestFactoryImpl(Context context, String notificationEnvironment) {
        // The fallback token source is whatever TokenManager_.getInstance_ yields for the context
        // given at construction.
        this.tokenManager = TokenManager_.getInstance_(context);
        this.notificationEnvironment = notificationEnvironment;
        this.context = context;
    }

    @Override
    public String getAccessToken() {
        // Evaluated on every builder call rather than cached, so a builder run after the
        // TokenManager's token changes picks up the new value; a non-null override always wins
        // over the TokenManager.
        return accessToken != null ? accessToken : tokenManager.getCurrentToken();
    }

    @Override
    public void setAccessToken(@Nullable String accessToken) {
        // Passing null removes the override and returns getAccessToken to the TokenManager;
        // requests already built keep the token they were given.
        this.accessToken = accessToken;
    }

    @Override
    public String getService() {
        // Several builders below write "andro" inline instead of calling this method, so changing
        // the value here would not reach them.
        return "andro";
    }

    /**
     * Password recovery works without a session: this builder and the next two put no access token
     * into their params, only the email, reset key and new password supplied by the caller.
     */
    @Override
    public Request getResetPasswordRequest(String email) {
        return new Request("resetPassword", new ResetPasswordRequestParams(email));
    }

    @Override
    public Request getCheckResetKeyRequest(String resetKey) {
        return new Request("checkResetKey", new CheckResetKeyRequestParams(resetKey));
    }

    @Override
    public Request getSetNewPasswordAfterResetRequest(String email, String resetKey, String newPassword) {
        return new Request("setNewPasswordAfterReset", new SetNewPasswordAfterResetRequestParams(email, resetKey, newPassword));
    }

    @Override
    public Request getSendActivationEmailRequest(String email) {
        return new Request("sendActivationMail", new SendActivationMailParams(email));
    }

    /**
     * The service is written inline as "andro" here rather than taken from getService, and is
     * passed between the token and the visited username.
     */
    @Override
    public Request getNotifyVisitRequest(String username) {
        return new Request("notifyVisit", new NotifyVisitRequestParams(getAccessToken(), "andro", username));
    }

    /**
     * Feedback carries the session token plus the four caller strings in the same order as
     * received.
     */
    @Override
    public Request getSendFeedback(String email, String type, String nick, String body) {
        return new Request("saveApplicationFeedback", new SendFeedbackRequestParams(getAccessToken(), email, type, nick, body));
    }

    /**
     * Availability checks send only the candidate value with no token, so they can be built before
     * any login.
     */
    @Override
    public Request getCheckUserNameExistsRequest(String username) {
        return new Request("checkUsernameExist", new CheckUserNameExistsParams(username));
    }

    @Override
    public Request getCheckEmailExistsRequest(String email) {
        return new Request("checkEmailExist", new CheckEmailExistsParams(email));
    }

    /**
     * Returns a new builder on each call; nothing from this factory, not even the token, is passed
     * to it.
     */
    @Override
    public RegisterRequestBuilder getRegisterRequestBuilder() {
        return new RegisterRequestBuilder();
    }

    /**
     * Single-list overload; the two-argument overload near the end also forwards a nullable user
     * URL.
     */
    @Override
    public Request getUploadImagesFromUrlsRequest(List<PhotoUrlListRequestParams.ImageFromUrl> images) {
        return new Request("uploadImagesFromUrls", new PhotoUrlListRequestParams(getAccessToken(), images));
    }

    @Override
    public Request getCitiesSuggestion(String query) {
        return new Request("citySuggester", new CitySuggestionRequestParams(getAccessToken(), query));
    }

    /**
     * The parameter named accessToken here is the caller's external token and shadows the field;
     * getAccessToken is not consulted, so no session token is sent.
     */
    @Override
    public Request getLoginByFacebookRequest(String accessToken) {
        return new Request("loginByFacebook", new LoginByFacebookRequestParams(accessToken));
    }

    @Override
    public Request getRegisterByFacebookRequest(String fbAccessToken, String gender, String email, String name,
                                                String age, String password, boolean acceptTerms, boolean acceptMarketing, boolean isFavouriteSlot, String partnerId) {
        // Only the password is passed through EncryptionUtils.aes; the external token, gender,
        // email, name, age, marketing flag, slot flag and partner id are forwarded as given.
        return new Request("registerByFacebook", new RegisterByFacebookParams(fbAccessToken, gender, email,
                name, age, EncryptionUtils.aes(password), acceptMarketing, isFavouriteSlot, partnerId));
    }

    @Override
    public Request getRegisterFieldsRequest() {
        return new Request("getRegisterFields", new GetRegisterFieldsParams());
    }

    /**
     * Two tokens travel together: getAccessToken supplies the session token first, and the
     * argument, which shadows the field, is passed as the second value.
     */
    @Override
    public Request getConnectAccountWithFacebookRequest(String accessToken) {
        return new Request("connectAccountWithFacebook", new ConnectAccountWithFacebookRequestParams(getAccessToken(), accessToken));
    }

    /**
     * checkFacebookConnection and deleteFacebookConnection carry only the session token and
     * service and differ solely in the method name.
     */
    @Override
    public Request getCheckFacebookConnectionRequest() {
        return new Request("checkFacebookConnection", new BaseRequestParams(getAccessToken(), getService()));
    }

    @Override
    public Request getDeleteFacebookConnectionRequest() {
        return new Request("deleteFacebookConnection", new BaseRequestParams(getAccessToken(), getService()));
    }

    /**
     * First of two overloads with this name; this one passes a user URL and a photo URL, while the
     * later one adds a display flag.
     */
    @Override
    public Request getSetFacebookPhotoAsMain(String fbUserUrl, String photoUrl) {
        return new Request("setFacebookPhotoAsMain", new FacebookMainPhotoRequestParams(getAccessToken(), fbUserUrl, photoUrl));
    }

    /**
     * Saving a location sends the session token with the GeoLocation; the nearest-city lookup
     * below sends the location alone.
     */
    @Override
    public Request getSaveMyLocation(GeoLocation geoLocation) {
        return new Request("saveLocation", new SaveLocationRequestParams(getAccessToken(), geoLocation));
    }

    /**
     * No access token is included, so this lookup can be built without a session.
     */
    @Override
    public Request getNearestCityRequest(GeoLocation geoLocation) {
        return new Request("getNearestCity", new GetNearestCityParams(geoLocation));
    }

    /**
     * Logout sends only token and service, so it must be built before the override or stored token
     * is cleared, or it would carry whatever token is current then.
     */
    @Override
    public Request getLogoutRequest() {
        return new Request("logout", new BaseRequestParams(getAccessToken(), getService()));
    }

    /**
     * The id argument is placed in UsernameRequestParams, so the server receives it in the
     * username slot.
     */
    @Override
    public Request getCanSendMessageRequest(String id) {
        return new Request("canSendMessage", new UsernameRequestParams(getAccessToken(), id));
    }

    /**
     * The sequence is boxed with Long.valueOf for the params constructor; this overload passes
     * message before the recipient id, whereas the two-argument overload near the end passes the
     * user id first.
     */
    @Override
    public Request getSendMessageRequest(String toUserId, String message, long sequence) {
        return new Request("sendMessage", new SendMessageRequestParams(getAccessToken(), message, toUserId, Long.valueOf(sequence)));
    }

    @Override
    public Request getMessengerUploadUrl(String toUserId, String fileName, String fileType) {
        return new Request("getMessengerUploadUrl", new GetMessengerUploadUrlRequestParams(getAccessToken(), toUserId, fileName, fileType));
    }

    /**
     * getUserCard and getUserProfile use different constructors: the profile builders pass an
     * extra false between the username and the property map.
     */
    @Override
    public Request getGetUserCardRequest(String username, ImagePropertyMap propertyMap) {
        return new Request("getUserCard", new PhotoSizeUsernameRequestParams(getAccessToken(), username, propertyMap));
    }

    @Override
    public Request getGetUserProfileRequest(String username, ImagePropertyMap propertyMap) {
        return new Request("getUserProfile", new PhotoSizeUsernameRequestParams(getAccessToken(), username, false, propertyMap));
    }

    /**
     * Convenience overload that builds its own ImagePropertyMap from the USER_PROFILE width and
     * height converted to pixels through the context, then sends the same getUserProfile request
     * as the overload above.
     */
    @Override
    public Request getGetUserProfileRequest(String username) {
        ImagePropertyMap propertyMap = ImagePropertiesBuilder.build()
                .size(PhotoSize.getDimensionSizeInPixels(context, PhotoSize.USER_PROFILE_WIDTH),
                        PhotoSize.getDimensionSizeInPixels(context, PhotoSize.USER_PROFILE_HEIGHT))
                .createProperty();
        return new Request("getUserProfile", new PhotoSizeUsernameRequestParams(getAccessToken(), username, false, propertyMap));
    }

    /**
     * Field map, user filter, conversation filters and several other reads share BaseRequestParams
     * with just token and service, so the server method name is the only thing that tells them
     * apart.
     */
    @Override
    public Request getFieldsMapRequest() {
        return new Request("getFieldsMap", new BaseRequestParams(getAccessToken(), getService()));
    }

    /**
     * Mutates the caller's SearchFilters by stamping it with the current token and service, then
     * sends that same instance as the params; the caller's object keeps those values after the
     * call.
     */
    @Override
    public Request getSetUserFilterRequest(SearchFilters searchFilters) {
        searchFilters.setAccessToken(getAccessToken());
        searchFilters.setService(getService());
        return new Request("setUserFilter", searchFilters);
    }

    /**
     * Second route to setUserFilter that wraps a UserFilter in dedicated params instead of reusing
     * a SearchFilters object.
     */
    @Override
    public Request getSetUserFilterRequest(UserFilter userFilter) {
        return new Request("setUserFilter", new SetUserFilterRequestParams(getAccessToken(), userFilter));
    }

    @Override
    public Request getGetUserFilterRequest() {
        return new Request("getUserFilter", new BaseRequestParams(getAccessToken(), getService()));
    }

    @Override
    public Request getConversationsFiltersRequest() {
        return new Request("getConversationsFilters", new BaseRequestParams(getAccessToken(), getService()));
    }

    /**
     * Favorite additions, black-list additions and winks all send the target through
     * UsernameRequestParams.
     */
    @Override
    public Request getAddToFavoriteRequest(String username) {
        return new Request("addToFavorite", new UsernameRequestParams(getAccessToken(), username));
    }

    @Override
    public Request getSetAllAsReadRequest() {
        return new Request("setAllAsRead", new BaseRequestParams(getAccessToken(), getService()));
    }

    /**
     * Deletions from favorites and from the black list use PostUserListRequestParams, unlike the
     * additions, which use UsernameRequestParams.
     */
    @Override
    public Request getDeleteFromFavoritesRequest(String toUserId) {
        return new Request("delFromFavorite", new PostUserListRequestParams(getAccessToken(), toUserId));
    }

    @Override
    public Request getAddToBlackListRequest(String toUserId) {
        return new Request("addToBlackList", new UsernameRequestParams(getAccessToken(), toUserId));
    }

    @Override
    public Request getDeleteFromBlackListRequestParams(String toUserId) {
        return new Request("delFromBlackList", new PostUserListRequestParams(getAccessToken(), toUserId));
    }

    @Override
    public Request getSendWinkRequest(String toUserId) {
        return new Request("sendWink", new UsernameRequestParams(getAccessToken(), toUserId));
    }

    /**
     * The caller supplies the image sizes here; the profile convenience overload is the one that
     * builds its own map.
     */
    @Override
    public Request getGetUserPhotosRequest(String toUserId, ImagePropertyMap imagePropertyMap) {
        return new Request("getUserPhotos", new PhotoSizeUsernameRequestParams(getAccessToken(), toUserId, imagePropertyMap));
    }

    /**
     * Marked deprecated but still part of the RequestFactory contract, so it keeps building the
     * request until the interface drops it.
     */
    @Override
    @Deprecated
    public Request getGetUserPhotosCount(String toUserId) {
        return new Request("getUserPhotosCount", new UserPhotosCountRequestParams(getAccessToken(), toUserId));
    }

    /**
     * Uses the session token from getAccessToken; the two-argument overloads further down take the
     * token explicitly instead.
     */
    @Override
    public Request getAddPushTokenRequest(String type) {
        return new Request("addPush", new PushTokenRequestParams(getAccessToken(), type, this.notificationEnvironment));
    }

    @Override
    public Request getDelPushTokenRequest(String type) {
        return new Request("delPush", new PushTokenRequestParams(getAccessToken(), type, this.notificationEnvironment));
    }

    /**
     * The list builders share GetListRequestParams, whose constructor takes fetchCount after from,
     * the reverse of this method's parameter order, so from 20 and fetchCount 10 become
     * constructor arguments (token, 20, 10, map).
     */
    @Override
    public Request getGetAddedMeToFavoriteListRequest(int from, ImagePropertyMap imagePropertyMap, int fetchCount) {
        return new Request("getAddedMeToFavoritesList", new GetListRequestParams(getAccessToken(), from, fetchCount, imagePropertyMap));
    }

    @Override
    public Request getGetFavoritesListRequest(int from, ImagePropertyMap imagePropertyMap, int fetchCount) {
        return new Request("getFavoritesList", new GetListRequestParams(getAccessToken(), from, fetchCount, imagePropertyMap));
    }

    /**
     * Null stays null, because "0".equals(null) is false, and "123" passes through unchanged; only
     * exactly "0" becomes "". The context is also passed into the params.
     */
    @Override
    public Request getGetConversationListRequest(int from, String lastid, String lastseq) {
        // a last id of "0" is sent as an empty string
        return new Request("getConversationsList", new GetConversationListRequestParams(getAccessToken(), from, "0".equals(lastid) ? "" : lastid, lastseq, context));
    }

    /**
     * List overload without sizes; the three-argument overload near the end adds width and height
     * through a different params class.
     */
    @Override
    public Request getGetUploadStatusRequest(List<String> md5) {
        return new Request("getUploadStatus", new GetUploadStatusRequestParams(getAccessToken(), md5));
    }

    @Override
    public Request getSendReadNotif(String toUserId) {
        return new Request("sendReadNotif", new ToUsernameRequestParams(getAccessToken(), toUserId));
    }

    /**
     * The conversation ids are handed to Md5ListRequestParams together with token and service.
     */
    @Override
    public Request getDeleteConversationsRequest(ArrayList<String> conversationIds) {
        return new Request("deleteConversations", new Md5ListRequestParams(getAccessToken(), getService(), conversationIds));
    }

    /**
     * Registration editing sends no access token; all eight values go straight into
     * EditRegisterDataParams in the order received.
     */
    @Override
    public Request getEditRegisterDataRequest(String username, Integer genderId, String email, String aboutMe, String nonPartnerRegisterCode,
                                              String birthDate, String[] nicknameInfo, String regProcess) {
        return new Request("editRegisterData", new EditRegisterDataParams(username, genderId, email, aboutMe, nonPartnerRegisterCode, birthDate, nicknameInfo, regProcess));
    }

    /**
     * EmptyRequestParams carries neither token nor service, so only the method name identifies the
     * call.
     */
    @Override
    public Request getGetRegisterTermsRequest() {
        return new Request("getRegisterTerms", new EmptyRequestParams());
    }

    /**
     * Regions and countries pass an empty string as the token rather than getAccessToken, so these
     * lookups never include the session token, even when one is set.
     */
    @Override
    public Request getGetRegionsRequest(String nameCountry) {
        return new Request("getRegions", new GetRegionsRequestParams("", nameCountry));
    }

    @Override
    public Request getGetCountriesRequest() {
        return new Request("getCountries", new BaseRequestParams("", getService()));
    }

    @Override
    public Request getAgreementsRequest() {
        return new Request("getAgreements", new BaseRequestParams(getAccessToken(), getService()));
    }

    /**
     * Own photos use the constructor without a username, unlike getUserPhotos, which names the
     * target user.
     */
    @Override
    public Request getGetMyPhotosRequest(ImagePropertyMap imagePropertyMap) {
        return new Request("getMyPhotos", new PhotoSizeUsernameRequestParams(getAccessToken(), imagePropertyMap));
    }

    /**
     * The Image list is forwarded as given; the builder neither copies nor checks it.
     */
    @Override
    public Request getAddPhotosRequest(List<Image> images) {
        return new Request("addPhotos", new ImagesListRequestParams(getAccessToken(), images));
    }

    /**
     * Both flags are forwarded unchanged after token and service.
     */
    @Override
    public Request getSetAgreementsRequest(boolean withGender, boolean withNonPartnerCodeMessage) {
        return new Request("setAgreements", new SetAgreementsRequestParams(getAccessToken(), getService(), withGender, withNonPartnerCodeMessage));
    }

    @Override
    public Request getUpsellingListRequest() {
        return new Request("getUpselling", new UpsellingListRequestParams(getAccessToken()));
    }

    /**
     * The search type string and values object are passed as given after the session token.
     */
    @Override
    public Request addSearchCriteriaRequest(String searchType, SearchCriteriaValuesParams valuesParams) {
        return new Request("addSearchCriteria", new AddSearchCriteriaParams(getAccessToken(), searchType, valuesParams));
    }

    @Override
    public Request getBanReasonRequest() {
        return new Request("getBanReason", new BaseRequestParams(getAccessToken(), getService()));
    }

    /**
     * Built fluently: each setter returns the params instance, so favorite, limit and hashtagId
     * are set one after another on the same object, and null for any of the Integer arguments
     * reaches its setter as is.
     */
    @Override
    public Request getMisatroQuestions(Integer hashtagId, Integer limit, Integer favorite) {
        GetMisatroQuestionsParams params = new GetMisatroQuestionsParams(getAccessToken(), getService())
                .setFavorite(favorite)
                .setLimit(limit)
                .setHashtagId(hashtagId);
        return new Request("getMisatroQuestions", params);
    }

    /**
     * Same fluent pattern: md5 and question id are set after construction with token and service.
     */
    @Override
    public Request sendMisatroQuestion(String md5, int questionId) {
        SendMisatroQuestionParams params = new SendMisatroQuestionParams(getAccessToken(), getService())
                .setMd5(md5)
                .setQuestionId(questionId);
        return new Request("sendMisatroQuestion", params);
    }

    /**
     * The answer id is a String while the question id is an int, matching the setter types.
     */
    @Override
    public Request getSendMisatroAnswerRequest(String md5, int questionId, String answerId) {
        SendMisatroAnswerParams params = new SendMisatroAnswerParams(getAccessToken(), getService())
                .setMd5(md5)
                .setQuestionId(questionId)
                .setAnswerId(answerId);
        return new Request("sendMisatroAnswer", params);
    }

    /**
     * Fetching and accepting terms updates share token-and-service params and differ only in
     * method name.
     */
    @Override
    public Request getTermsUpdateRequest() {
        return new Request("getTermsUpdate", new BaseRequestParams(getAccessToken(), getService()));
    }

    @Override
    public Request getAcceptTermsRequest() {
        return new Request("acceptTerms", new BaseRequestParams(getAccessToken(), getService()));
    }

    /**
     * Batch deletion takes whole Photo objects; the single-photo builders below take either md5
     * with flags and a date, or one Photo.
     */
    @Override
    public Request getDeleteUserPhotosRequest(List<Photo> photoIds) {
        return new Request("deleteUserPhotos", new DeletePhotosListRequestParams(getAccessToken(), photoIds));
    }

    /**
     * getUploadUrl and getPhotoUploadUrl share GetUploadUrlRequestParams and differ only in server
     * method name.
     */
    @Override
    public Request getGetUploadUrlRequest(String md5, String type) {
        return new Request("getUploadUrl", new GetUploadUrlRequestParams(getAccessToken(), md5, type));
    }

    @Override
    public Request getGetPhotoUploadUrlRequest(String md5, String type) {
        return new Request("getPhotoUploadUrl", new GetUploadUrlRequestParams(getAccessToken(), md5, type));
    }

    /**
     * The type argument is passed into Md5RequestParams in the md5 position, the same params class
     * used for pinning conversations.
     */
    @Override
    public Request getPhotoDimensionRequest(String type) {
        return new Request("getImageDimensions", new Md5RequestParams(getAccessToken(), getService(), type));
    }

    /**
     * Gifs and stickers share SendGifRequestParams and differ only in method name; the gif id
     * comes right after the service in the constructor even though it is the last method argument.
     */
    @Override
    public Request getSendGifRequest(Map<String, GifFormat> gifFormatMap, String header, String body, String footer, String gifId) {
        SendGifRequestParams params = new SendGifRequestParams(getAccessToken(), getService(), gifId, gifFormatMap, header, body, footer);
        return new Request("sendGif", params);
    }

    @Override
    public Request getSendStickerRequest(Map<String, GifFormat> gifFormatMap, String header, String body, String footer, String gifId) {
        SendGifRequestParams params = new SendGifRequestParams(getAccessToken(), getService(), gifId, gifFormatMap, header, body, footer);
        return new Request("sendSticker", params);
    }

    /**
     * Trending gifs use their own params and method name; trending stickers below go through
     * searchGifs instead.
     */
    @Override
    public Request getTrendingGifsRequest(String phrase, int limit) {
        GetTrendingGifsParams params = new GetTrendingGifsParams(getAccessToken(), getService(), phrase, limit);
        return new Request("getTrendingGifs", params);
    }

    /**
     * Builds a searchGifs call with null in the first search slot, the boxed limit, the phrase in
     * the slot where the search builders pass an offset, type "sticker" and a fixed final string.
     */
    @Override
    public Request getTrendingStickersRequest(String phrase, int limit) {
        SearchGifsParams params = new SearchGifsParams(getAccessToken(), getService(), null, Integer.valueOf(limit), phrase, "sticker", "hello");
        return new Request("searchGifs", params);
    }

    /**
     * Gif and sticker search differ only in the type slot, null for gifs and "sticker" for
     * stickers; the limit is boxed with Integer.valueOf and the offset stays a String.
     */
    @Override
    public Request getSearchGifsRequest(String phrase, String offset, int limit) {
        SearchGifsParams params = new SearchGifsParams(getAccessToken(), getService(), phrase, Integer.valueOf(limit), offset, null, null);
        return new Request("searchGifs", params);
    }

    @Override
    public Request getSearchStickersRequest(String phrase, String offset, int limit) {
        SearchGifsParams params = new SearchGifsParams(getAccessToken(), getService(), phrase, Integer.valueOf(limit), offset, "sticker", null);
        return new Request("searchGifs", params);
    }

    /**
     * Payment catalogue builders write "andro" inline instead of calling getService.
     */
    @Override
    public Request getProductsListRequest() {
        return new Request("getProductsList", new BaseRequestParams(getAccessToken(), "andro"));
    }

    /**
     * Arguments are forwarded in order; promotionId is a boxed Integer and may be null, while
     * productId is a primitive and always present.
     */
    @Override
    public Request getNewTransactionRequest(int productId, String channel, Integer promotionId, String location, boolean approval, float millingPrice) {
        return new Request("newTransaction", new NewTransactionRequestParams(getAccessToken(), productId, channel, promotionId, location, approval, millingPrice));
    }

    /**
     * Sub-product, pay type and gateway ids are primitives here, so each must be supplied.
     */
    @Override
    public Request getNewODOTransactionRequest(int productId, int subProductId, int paytypeId, String channel, int gatewayId, boolean approval, float millingPrice) {
        return new Request("newTransactionOdo", new NewOdoTransactionRequestParams(getAccessToken(), productId, subProductId, paytypeId, channel, gatewayId, approval, millingPrice));
    }

    /**
     * The service is inline "andro" and the sub-product id is the only caller value.
     */
    @Override
    public Request getDirectBillingTransactionRequest(int subProductId) {
        return new Request("directBillingTransaction", new DirectBillingTransactionRequestParams(getAccessToken(), "andro", subProductId));
    }

    /**
     * productId is a String here, while the transaction builders above take it as an int.
     */
    @Override
    public Request getPaymentsForProduct(String productId, Integer subProductId, Integer promotionId) {
        return new Request("getPayments", new PaymentsForProductRequestParams(getAccessToken(), productId, subProductId, promotionId));
    }

    /**
     * paymentTokensIds is a raw ArrayList and is passed through as is, along with the boxed
     * numProlong and promotionId, which may be null.
     */
    @Override
    public Request getPaymentDetail(String productId, int paytypeId, ArrayList paymentTokensIds, Integer numProlong, Integer promotionId, boolean isGooglePlay) {
        return new Request("getPaymentDetail", new PaymentDetailRequestParams(getAccessToken(), productId, paytypeId, paymentTokensIds, numProlong, promotionId, isGooglePlay));
    }

    /**
     * promotionId is primitive here but boxed in getPaymentsForProduct and getPaymentDetail, so
     * callers must pass a concrete value.
     */
    @Override
    public Request getNewUpsellingTransactionRequest(int paytypeId, ArrayList paymentTokensIds, String productId, int promotionId, Integer gatewayId, Integer numProlong, float millingPrice) {
        return new Request("newTransactionUpselling", new NewUpsellingTransactionRequestParams(getAccessToken(), paytypeId, paymentTokensIds, productId, promotionId, gatewayId, numProlong, millingPrice));
    }

    /**
     * Differs from getProductsListRequest only in the server method name, getProductList versus
     * getProductsList.
     */
    @Override
    public Request getProductListRequest() {
        return new Request("getProductList", new BaseRequestParams(getAccessToken(), "andro"));
    }

    /**
     * Rating dialog config carries only the session token and inline service.
     */
    @Override
    public Request getRatingDialogConfigRequest() {
        return new Request("getRatePopoverConfig", new BaseRequestParams(getAccessToken(), "andro"));
    }

    /**
     * The md5, isFacebook flag and DateTime accompany each other here, and the same trio is passed
     * by editPhotoDescription and editUserPhoto.
     */
    @Override
    public Request getDeleteUserPhotoRequest(String md5, boolean isFacebook, DateTime dateTime) {
        return new Request("deleteUserPhoto", new DeletePhotoRequestParams(getAccessToken(), md5, isFacebook, dateTime));
    }

    /**
     * The description string is the only addition to the photo trio.
     */
    @Override
    public Request getEditPhotoDescriptionRequest(String md5, boolean isFacebook, DateTime dateTime, String desc) {
        return new Request("editPhotoDescription", new EditPhotoDescriptionRequestParams(getAccessToken(), md5, isFacebook, dateTime, desc));
    }

    /**
     * The TransformInfo is forwarded unchanged with the md5 and date; this call carries no
     * isFacebook flag.
     */
    @Override
    public Request getSetMainPhotoRequest(String md5, DateTime dateTime, TransformInfo transformInfo) {
        return new Request("setMainPhoto", new PhotoIdRequestParams(getAccessToken(), md5, dateTime, transformInfo));
    }

    /**
     * Second setFacebookPhotoAsMain overload: same server method as the earlier one, with an extra
     * boolean passed last to the params constructor.
     */
    @Override
    public Request getSetFacebookPhotoAsMain(String photoUrl, String displayedPhotoUrl, boolean displayAsMainPhoto) {
        return new Request("setFacebookPhotoAsMain", new FacebookMainPhotoRequestParams(getAccessToken(), photoUrl, displayedPhotoUrl, displayAsMainPhoto));
    }

    @Override
    public Request getSettingsRequest() {
        return new Request("getSettings", new BaseRequestParams(getAccessToken(), getService()));
    }

    /**
     * Suspend and delete both pass the password through EncryptionUtils.aes, while the reason
     * string is sent as given.
     */
    @Override
    public Request getSuspendAccountRequest(String password, String reason) {
        return new Request("setAccountFreeze", new SuspendRequestParams(getAccessToken(), EncryptionUtils.aes(password), reason));
    }

    @Override
    public Request getDeleteAccountRequest(String password, String reason) {
        return new Request("deleteAccount", new PasswordRequestParams(getAccessToken(), EncryptionUtils.aes(password), reason));
    }

    /**
     * Account activation needs only the key and no session token; activateEmail below sends token,
     * service and key.
     */
    @Override
    public Request getActivateAcoutReqest(String key) {
        return new Request("activateAccount", new ActivateAcountParams(key));
    }

    @Override
    public Request activateEmail(String key) {
        return new Request("activateEmail", new ActivateEmailParams(getAccessToken(), getService(), key));
    }

    /**
     * The new username goes after token and service.
     */
    @Override
    public Request changeUsername(String username) {
        return new Request("changeUsername", new ChangeUsernameParams(getAccessToken(), getService(), username));
    }

    /**
     * The password goes through EncryptionUtils.aes, and the first argument is passed as given
     * after token and service.
     */
    @Override
    public Request changeEmail(String username, String password) {
        return new Request("changeEmail", new ChangeEmailParams(getAccessToken(), getService(), username, EncryptionUtils.aes(password)));
    }

    /**
     * Old, new and repeated passwords each pass through EncryptionUtils.aes separately, so the
     * server receives the transformed forms; type and captchaCode are sent unchanged.
     */
    @Override
    public Request getChangePasswordRequest(String oldPassword, String password, String passwordRepeat, String type, String captchaCode) {
        return new Request("changePassword", new ChangePasswordParams(getAccessToken(), EncryptionUtils.aes(oldPassword),
                EncryptionUtils.aes(password), EncryptionUtils.aes(passwordRepeat), type, captchaCode));
    }

    /**
     * The caller supplies the image sizes; the params hold only token and map.
     */
    @Override
    public Request getMyMainPhoto(ImagePropertyMap imagePropertyMap) {
        return new Request("getMyMainPhoto", new PhotoSizeRequestParams(getAccessToken(), imagePropertyMap));
    }

    /**
     * Only the values map from EditParams is sent, read at the moment of the call.
     */
    @Override
    public Request getEditRequest(EditParams editParams) {
        return new Request("edit", new EditRequestParams(getAccessToken(), editParams.getValuesMap()));
    }

    /**
     * The read variants of the notification settings reuse the setter method names
     * setNotificationsMail and setNotificationsPush but send only token and service.
     */
    @Override
    public Request getGetMailNotificationSettingsRequest() {
        return new Request("setNotificationsMail", new BaseRequestParams(getAccessToken(), getService()));
    }

    @Override
    public Request getGetPushNotificationSettingsRequest() {
        return new Request("setNotificationsPush", new BaseRequestParams(getAccessToken(), getService()));
    }

    /**
     * The three mail flags fill the first three slots after the token and the last two are fixed
     * to false.
     */
    @Override
    public Request getSetMailNotificationSettingsRequest(boolean sympatias, boolean messages, boolean visits) {
        return new Request("setNotificationsMail", new NotificationsSettingsParams(getAccessToken(), sympatias, messages, visits, false, false));
    }

    /**
     * Push flags sit in different slots: the second is fixed to false and message, visits and
     * alert fill slots three to five, so (true, true, false, true) yields (token, true, false,
     * true, false, true).
     */
    @Override
    public Request getSetPushNotificationSettingsRequest(boolean sympatias, boolean message, boolean visits, boolean alert) {
        return new Request("setNotificationsPush", new NotificationsSettingsParams(getAccessToken(), sympatias, false, message, visits, alert));
    }

    /**
     * Mutates the caller's params by chaining setService and then setAccessToken on what
     * setService returns, before wrapping them.
     */
    @Override
    public Request setSettingsRequest(SetSettingsParams params) {
        params.setService(getService()).setAccessToken(getAccessToken());
        return new Request("saveSettings", params);
    }

    /**
     * Image id, isFacebook flag, date and TransformInfo are forwarded in the order received.
     */
    @Override
    public Request getEditUserPhotoRequest(String imageId, boolean isFacebook, DateTime dateTime, TransformInfo transformInfo) {
        return new Request("editUserPhoto", new EditUserPhotoRequestParams(getAccessToken(), imageId, isFacebook, dateTime, transformInfo));
    }

    @Override
    public Request getRestoreMainPhoto() {
        return new Request("restoreMainPhoto", new BaseRequestParams(getAccessToken(), "andro"));
    }

    /**
     * The params constructor takes the username before the reason, the reverse of this method's
     * parameter order.
     */
    @Override
    public Request getReportUserRequest(String reason, String username, String message) {
        return new Request("reportAbuseLegal", new ReportUserRequest(getAccessToken(), username, reason, message));
    }

    /**
     * First of three searchByUserFilter overloads: sends a count and image sizes but no
     * UserFilter.
     */
    @Override
    public Request getSearchByUserFilterRequest(int count, ImagePropertyMap imagePropertyMap) {
        SearchByUserFilterFieldsMapParams params = new SearchByUserFilterFieldsMapParams(getAccessToken(), getService(), count, imagePropertyMap);
        return new Request("searchByUserFilter", params);
    }

    /**
     * Carries an explicit UserFilter and skip count along with main photo size, thumbnail flag,
     * no-photo flag and captcha.
     */
    @Override
    public Request getSearchByUserFilterRequest(int numOfProfilesToSkip, int sizeOfMainPhoto, boolean isThumbnail,
                                                boolean removeNoPhoto, String captcha, ImagePropertyMap imagePropertyMap, UserFilter userFilter) {
        SearchByUserFilterRequestParams params = new SearchByUserFilterRequestParams(getAccessToken(), numOfProfilesToSkip, sizeOfMainPhoto, isThumbnail, removeNoPhoto, captcha, imagePropertyMap, userFilter);
        return new Request("searchByUserFilter", params);
    }

    /**
     * Has no skip count; the removeUsersOnline flag and a different params class set it apart from
     * the previous overload.
     */
    @Override
    public Request getSearchByUserFilterRequest(boolean removeNoPhoto,
                                                boolean removeUsersOnline, String captcha, ImagePropertyMap imagePropertyMap, UserFilter userFilter) {
        SearchByUserFilterRequestMoreUsersParams params = new SearchByUserFilterRequestMoreUsersParams(getAccessToken(), removeNoPhoto, removeUsersOnline, captcha, imagePropertyMap, userFilter);
        return new Request("searchByUserFilter", params);
    }

    /**
     * Visited users, black list, visitors and non-premium visitors all reuse GetListRequestParams
     * with the same from and fetchCount swap.
     */
    @Override
    public Request getGetVisitedUsersRequest(int from, ImagePropertyMap imagePropertyMap, int fetchCount) {
        return new Request("getVisitedUsers", new GetListRequestParams(getAccessToken(), from, fetchCount, imagePropertyMap));
    }

    @Override
    public Request getGetBlackListRequest(int from, ImagePropertyMap imagePropertyMap, int fetchCount) {
        return new Request("getBlackList", new GetListRequestParams(getAccessToken(), from, fetchCount, imagePropertyMap));
    }

    @Override
    public Request getGetUserVisitorsRequest(int from, ImagePropertyMap imagePropertyMap, int fetchCount) {
        return new Request("getUserVisitors", new GetListRequestParams(getAccessToken(), from, fetchCount, imagePropertyMap));
    }

    @Override
    public Request getGetUserVisitorsNonPremiumRequest(int from, ImagePropertyMap imagePropertyMap, int fetchCount) {
        return new Request("getUserVisitorsNonPremium", new GetListRequestParams(getAccessToken(), from, fetchCount, imagePropertyMap));
    }

    /**
     * Store purchase confirmations pass their two strings as given after token and service.
     */
    @Override
    public Request addGoogleTransaction(String packageName, String token) {
        return new Request("addGoogleTransaction", new AddGoogleTransactionParams(getAccessToken(), getService(), packageName, token));
    }

    @Override
    public Request addHuaweiTransaction(String sign, String signData) {
        return new Request("addHuaweiTransaction", new AddHuaweiTransactionParams(getAccessToken(), getService(), sign, signData));
    }

    /**
     * Service is inline "andro", and only token and service are sent.
     */
    @Override
    public Request getECommerceDetailsRequest() {
        return new Request("getGoogleTransaction", new BaseRequestParams(getAccessToken(), "andro"));
    }

    /**
     * The version check carries no session token, so it can be built before login.
     */
    @Override
    public Request getApplicationVersionStatus(String applicationVersion) {
        return new Request("checkApplicationUpdate", new CheckAppVersionRequestParams(applicationVersion));
    }

    @Override
    public Request getProfileQualityRequest() {
        return new Request("getProfileQuality", new BaseRequestParams(getAccessToken(), getService()));
    }

    /**
     * Editorial content is requested by id alone, without a token.
     */
    @Override
    public Request getGetEditorialContentRequest(String id) {
        return new Request("getEditorialContent", new GetEditorialContentRequestParams(id));
    }

    /**
     * Builds the same USER_PROFILE-sized map as the convenience getGetUserProfileRequest overload
     * but sends it in PhotoSizeRequestParams with no username.
     */
    @Override
    public Request getGetEditAttributesRequest() {
        ImagePropertyMap imagePropertyMap = ImagePropertiesBuilder.build()
                .size(PhotoSize.getDimensionSizeInPixels(context, PhotoSize.USER_PROFILE_WIDTH),
                        PhotoSize.getDimensionSizeInPixels(context, PhotoSize.USER_PROFILE_HEIGHT))
                .createProperty();

        return new Request("getEditAttributes", new PhotoSizeRequestParams(getAccessToken(), imagePropertyMap));
    }

    /**
     * Delegates to the width and height overload with the GET_SESSION_DATA constants, which are
     * then converted to pixels there.
     */
    @Override
    public Request getGetSessionDataRequest() {
        return getGetSessionDataRequest(PhotoSize.GET_SESSION_DATA_WIDTH, PhotoSize.GET_SESSION_DATA_HEIGHT);
    }

    /**
     * Each video-call builder passes token and service first; they differ in server method name
     * and the single id argument, with declines also carrying a reason.
     */
    @Override
    public Request makeVideoCallRequest(String receivingUserId) {
        return new Request("videoCall", new MakeVideoCallParams(getAccessToken(), getService(), receivingUserId));
    }

    @Override
    public Request sendVideoRequest(String userId) {
        return new Request("sendVideoRequest", new SendVideoRequestParams(getAccessToken(), getService(), userId));
    }

    @Override
    public Request acceptVideoCallRequest(String videoCallId) {
        return new Request("acceptVideoRequest", new AcceptVideoCallRequestParams(getAccessToken(), getService(), videoCallId));
    }

    @Override
    public Request initVideoCallRequest(String videoCallId) {
        return new Request("videoInit", new InitVideoCallParams(getAccessToken(), getService(), videoCallId));
    }

    /**
     * The reason string is forwarded as given after the call id.
     */
    @Override
    public Request declineVideoCallRequest(String videoCallId, String reason) {
        return new Request("videoDecline", new DeclineVideoCallParams(getAccessToken(), getService(), videoCallId, reason));
    }

    @Override
    public Request ignoreVideoCallRequest(String videoCallId) {
        return new Request("ignoreVideoRequest", new IgnoreVideoCallParams(getAccessToken(), getService(), videoCallId));
    }

    /**
     * Pin and unpin send the conversation md5 in Md5RequestParams and differ only by method name.
     */
    @Override
    public Request pinConversation(String md5) {
        return new Request("pinConversation", new Md5RequestParams(getAccessToken(), getService(), md5));
    }

    @Override
    public Request unpinConversation(String md5) {
        return new Request("unpinConversation", new Md5RequestParams(getAccessToken(), getService(), md5));
    }

    /**
     * Requesting and fetching the profile archive carry only token and service.
     */
    @Override
    public Request requestProfileArchive() {
        return new Request("requestProfileArchive", new BaseRequestParams(getAccessToken(), getService()));
    }

    @Override
    public Request getProfileArchive() {
        return new Request("getProfileArchive", new BaseRequestParams(getAccessToken(), getService()));
    }

    /**
     * The response id is an int forwarded after the target user id.
     */
    @Override
    public Request getSendQuickResponseRequest(String userId, int responseId) {
        return new Request("sendQuickResponse", new SendQuickResponseParams(getAccessToken(), userId, responseId));
    }

    /**
     * isLike is forwarded as the vote for the given user in saveVote.
     */
    @Override
    public Request getBingoVoteRequest(String userId, boolean isLike) {
        return new Request("saveVote", new GetSaveVoteRequestParams(getAccessToken(), userId, isLike));
    }

    /**
     * Every bingo builder calls getUsersList; the list type string ("search", "match" or "hotme")
     * chooses the list, and this one passes a true flag instead of a length.
     */
    @Override
    public Request getBingoSearchFilters() {
        return new Request("getUsersList", new GetBingoListRequestParams(getAccessToken(), "search", true));
    }

    /**
     * Search plays forward the captcha, while the matches and likes-me builders pass null for it.
     */
    @Override
    public Request getBingoPlayListRequest(int length, String captcha, ImagePropertyMap propertyMap, int show) {
        return new Request("getUsersList", new GetBingoListRequestParams(getAccessToken(), "search", length, captcha, show, propertyMap));
    }

    /**
     * Adds onlyOnline and an age range; these are boxed, so null is forwarded for any the caller
     * leaves out.
     */
    @Override
    public Request getBingoPlayListRequest(int length, String captcha, ImagePropertyMap propertyMap, int show, Boolean onlyOnline,
                                           Integer ageFrom, Integer ageTo) {

        return new Request("getUsersList", new GetBingoListRequestParams(getAccessToken(), "search", length, captcha, onlyOnline, ageFrom, ageTo, show, propertyMap));
    }

    /**
     * Matches and likes-me lists differ only in the list type string.
     */
    @Override
    public Request getGetBingoMatchesListRequest(int length, ImagePropertyMap propertyMap, int show) {
        return new Request("getUsersList", new GetBingoListRequestParams(getAccessToken(), "match", length, null, show, propertyMap));
    }

    @Override
    public Request getGetBingoLikesMeListRequest(int length, ImagePropertyMap propertyMap, int show) {
        return new Request("getUsersList", new GetBingoListRequestParams(getAccessToken(), "hotme", length, null, show, propertyMap));
    }

    /**
     * Builds its own USER_CONVERSATION-sized map from the context rather than accepting one from
     * the caller.
     */
    @Override
    public Request getGetUserConversationRequest(String id, String withUser, int limit, String md5) {
        ImagePropertyMap propertyMap = ImagePropertiesBuilder.build()
                .size(PhotoSize.getDimensionSizeInPixels(context, PhotoSize.USER_CONVERSATION_WIDTH),
                        PhotoSize.getDimensionSizeInPixels(context, PhotoSize.USER_CONVERSATION_HEIGHT))
                .createProperty();
        return new Request("getUserConversation", new GetUserConversationRequestParams(getAccessToken(), id, withUser, limit, md5, propertyMap));
    }

    /**
     * Overload without a sequence: it passes userId before message, the opposite constructor order
     * from the three-argument version.
     */
    @Override
    public Request getSendMessageRequest(String userId, String message) {
        return new Request("sendMessage", new SendMessageRequestParams(getAccessToken(), userId, message));
    }

    /**
     * Same method name as the list-only getGetUploadStatusRequest; here width and height go to the
     * params unchanged, without conversion through the context.
     */
    @Override
    public Request getGetUploadStatusRequest(List<String> md5, int width, int height) {
        return new Request("getUploadStatus", new GetUploadStatusPhotoSizeRequestParams(getAccessToken(), md5, width, height));
    }

    /**
     * setRequestLogger is called on the Request class, not on an instance, so the logger applies
     * to Requests in general, including ones built by other factories.
     */
    @Override
    public void registerRequestLogger(RequestLogger logger) {
        Request.setRequestLogger(logger);
    }

    /**
     * The token comes from the argument rather than getAccessToken, so a token other than the
     * current one can be registered; it sits where the other overload places the session token.
     */
    @Override
    public Request getAddPushTokenRequest(String token, String type) {
        return new Request("addPush", new PushTokenRequestParams(token, type, this.notificationEnvironment));
    }

    /**
     * Removal mirrors registration, with the same explicit-token placement and notification
     * environment.
     */
    @Override
    public Request getDelPushTokenRequest(String token, String type) {
        return new Request("delPush", new PushTokenRequestParams(token, type, this.notificationEnvironment));
    }

    /**
     * Hands the whole Photo to DeletePhotoRequestParams instead of an md5, a flag and a date.
     */
    @Override
    public Request getDeleteUserPhotoRequest(Photo photo) {
        return new Request("deleteUserPhoto", new DeletePhotoRequestParams(getAccessToken(), photo));
    }

    /**
     * fbUserUrl may be null per its annotation and is forwarded as is.
     */
    @Override
    public Request getUploadImagesFromUrlsRequest(@Nullable String fbUserUrl, List<PhotoUrlListRequestParams.ImageFromUrl> imageFromUrlList) {
        return new Request("uploadImagesFromUrls", new PhotoUrlListRequestParams(getAccessToken(), fbUserUrl, imageFromUrlList));
    }

    /**
     * No-argument overload: uses ActivationKeyRequestParams with the session token instead of an
     * email.
     */
    @Override
    public Request getSendActivationEmailRequest() {
        return new Request("sendActivationMail", new ActivationKeyRequestParams(getAccessToken()));
    }

    /**
     * Both values are passed to PhotoSize.getDimensionSizeInPixels before use, so callers must
     * pass the same kind of value as the PhotoSize constants, not raw pixels.
     */
    @Override
    public Request getGetSessionDataRequest(int width, int height) {
        ImagePropertyMap imagePropertyMap = ImagePropertiesBuilder.build()
                .size(PhotoSize.getDimensionSizeInPixels(context, width),
                        PhotoSize.getDimensionSizeInPixels(context, height))
                .createProperty();
        return new Request("getSessionData", new PhotoSizeRequestParams(getAccessToken(), imagePropertyMap));
    }

    /**
     * Uses the token argument in place of getAccessToken, so neither the override nor the
     * TokenManager is consulted; the image map matches the no-argument overload.
     */
    @Override
    public Request getGetSessionDataRequest(String token) {
        ImagePropertyMap imagePropertyMap = ImagePropertiesBuilder.build()
                .size(PhotoSize.getDimensionSizeInPixels(context, PhotoSize.GET_SESSION_DATA_WIDTH),
                        PhotoSize.getDimensionSizeInPixels(context, PhotoSize.GET_SESSION_DATA_HEIGHT))
                .createProperty();
        return new Request("getSessionData", new PhotoSizeRequestParams(token, imagePropertyMap));
    }
}
