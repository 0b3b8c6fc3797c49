/*
 * Declares how the app turns each server action into a Request envelope, with one factory method
 * per remote method and overloads where callers supply more or fewer options. Besides building
 * requests, implementations hold mutable access-token state and accept a RequestLogger. Request's
 * constructor reports every new instance to its static logger when one is set. Registration
 * differs: RegisterRequestBuilder accumulates RegisterParams through chained setters and takes
 * field names and a server timestamp from setRegisterData. Its build() then produces a request
 * with method "register".
 */
package pl.privozo.sympatia.api.model.request;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.EditParams;
import pl.privozo.sympatia.api.model.Image;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;
import pl.privozo.sympatia.api.model.request.params.PhotoUrlListRequestParams;
import pl.privozo.sympatia.api.model.request.params.RegisterParams;
import pl.privozo.sympatia.api.model.request.params.SearchCriteriaValuesParams;
import pl.privozo.sympatia.api.model.request.params.SetSettingsParams;
import pl.privozo.sympatia.api.model.request.params.TransformInfo;
import pl.privozo.sympatia.api.model.response.data.GeoLocation;
import pl.privozo.sympatia.api.model.response.data.GetRegisterFieldsData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;
import pl.privozo.sympatia.api.model.response.data.metadata.gif.GifFormat;
import pl.privozo.sympatia.api.utils.EncryptionUtils;

public interface RequestFactory {

    /**
     * Interface fields are implicitly public static final, so this value is one shared constant
     * for every implementation and caller.
     */
    String SERVICE = "andro";

    /**
     * age is a boxed Integer and may be null. sex is a String array here, rather than a single
     * value as in RegisterRequestBuilder.setSex.
     */
    Request getEditRegisterDataRequest(String username, Integer age, String email, String password, String cityId, String countryId, String[] sex, String userId);

    /**
     * Marked deprecated; getGetPhotoUploadUrlRequest takes the same fileName and fileType
     * parameters.
     */
    @Deprecated
    Request getGetUploadUrlRequest(String fileName, String fileType);

    /**
     * throttleTime is a Joda DateTime here, as in getSetMainPhotoRequest and the photo edit and
     * delete methods, whereas getSetFacebookPhotoAsMain takes it as a String.
     */
    Request getEditUserPhotoRequest(String oldImgUrl, boolean isMainPhoto, DateTime throttleTime, TransformInfo transformInfo);

    Request getGetPhotoUploadUrlRequest(String fileName, String fileType);

    Request getGetRegisterTermsRequest();

    /**
     * Widest of three getSearchByUserFilterRequest overloads: explicit page and resultsCount plus
     * singlePage and cache flags. The other two take paginationMode and noCache flags, or only a
     * page and the image map.
     */
    Request getSearchByUserFilterRequest(int page, int resultsCount, boolean singlePage, boolean cache, String parameters, ImagePropertiesBuilder.ImagePropertyMap propertiesMap, UserFilter userFilter);

    Request requestProfileArchive();

    Request getLoginByFacebookRequest(String loginByFacebook);

    /**
     * Pairs with setAccessToken, so implementations keep the token as mutable state across calls.
     */
    String getAccessToken();

    Request getRegisterFieldsRequest();

    /**
     * propertiesMap is the map returned by ImagePropertiesBuilder.createProperty; it lists the
     * image sizes serialized under imgSize.
     */
    Request getGetUserCardRequest(String userId, ImagePropertiesBuilder.ImagePropertyMap propertiesMap);

    Request getSearchByUserFilterRequest(boolean paginationMode, boolean noCache, String parameters, ImagePropertiesBuilder.ImagePropertyMap propertiesMap, UserFilter userFilter);

    void setAccessToken(String accessToken);

    /**
     * The page number comes first here, whereas getGetUserConversationRequest takes it after the
     * conversation id and parameters.
     */
    Request getGetConversationListRequest(int nextPage, String parameters, String isDetailsList);

    /**
     * Overload of the single-argument getDelPushTokenRequest that also takes a
     * pushNotificationInformation string.
     */
    Request getDelPushTokenRequest(String pushToken, String pushNotificationInformation);

    Request getLogoutRequest();

    Request getDeleteAccountRequest(String password, String reason);

    Request getSuspendAccountRequest(String password, String reason);

    Request getReportUserRequest(String reason, String reportedUserId, String message);

    /**
     * Same argument order as the favorites, visitors, visited-users and bingo list methods: page
     * number, then an ImagePropertyMap for image sizes, then resultsCount.
     */
    Request getGetBlackListRequest(int nextPage, ImagePropertiesBuilder.ImagePropertyMap propertiesMap,
                                   int resultsCount);

    /**
     * One of three getGetSessionDataRequest overloads: explicit int width and height, a
     * facebookSessionKey string, or no arguments.
     */
    Request getGetSessionDataRequest(int width, int height);

    Request getAcceptTermsRequest();

    Request getRegisterByFacebookRequest(String nick, String email,
                                         String day, String month, String year,
                                         String sex, boolean newsletterAgreement,
                                         boolean processingDataAgreement, boolean infoAgreement,
                                         String facebookSessionKey);

    Request getGetSessionDataRequest(String facebookSessionKey);

    Request getGetSessionDataRequest();


    Request getRestoreMainPhoto();

    /**
     * Overload without an image map; the variant below also takes an ImagePropertyMap.
     */
    public Request getGetUserProfileRequest(String id);

    Request getGetAddedMeToFavoriteListRequest(int page, ImagePropertiesBuilder.ImagePropertyMap propertiesMap, int resultsCount);

    public Request getGetUserProfileRequest(String id, ImagePropertiesBuilder.ImagePropertyMap properties);

    Request getGetCountriesRequest();

    Request getAddToFavoriteRequest(String userId);

    Request getDeleteFromFavoritesRequest(String userId);

    Request getAddToBlackListRequest(String reason);

    Request getDeleteFromBlackListRequestParams(String deletedUserId);

    Request getGetMyPhotosRequest(ImagePropertiesBuilder.ImagePropertyMap propertiesMap);

    Request getActivateAcoutReqest(String activationLink);

    Request getGetVisitedUsersRequest(int page, ImagePropertiesBuilder.ImagePropertyMap properties, int resultsCount);

    Request getGetFavoritesListRequest(int page, ImagePropertiesBuilder.ImagePropertyMap properties, int resultsCount);

    Request getGetUserConversationRequest(String id, String parameters, int nextPage, String filter);

    Request getProductListRequest();

    Request getSendMessageRequest(String userId, String messageContent);

    Request getDelPushTokenRequest(String pushToken);

    /**
     * Overload of the two-argument getSendMessageRequest that adds a timeInSeconds value as a
     * long.
     */
    Request getSendMessageRequest(String userId, String messageContent, long timeInSeconds);

    Request getGetMailNotificationSettingsRequest();

    Request getSetMailNotificationSettingsRequest(boolean isNotificationForNews, boolean isNotificationForProfiles, boolean isNotificationForMessages);

    Request getSetPushNotificationSettingsRequest(boolean notificationOn, boolean addedToFavoritesOn, boolean profilesVisitedOn, boolean messagesOn);

    Request getGetPushNotificationSettingsRequest();

    Request getCheckEmailExistsRequest(String email);

    /**
     * Overload of getAddPushTokenRequest(String pushToken) that also passes the userId.
     */
    Request getAddPushTokenRequest(String userId, String pushToken);

    Request getCheckUserNameExistsRequest(String userName);

    Request getDirectBillingTransactionRequest(int productNo);

    Request getSetAgreementsRequest(boolean agreementForEmails, boolean agreementForPhones);

    Request getResetPasswordRequest(String email);

    /**
     * Marked deprecated, like getGetUploadUrlRequest.
     */
    @Deprecated
    Request getGetUserPhotosCount(String userId);

    /**
     * Takes a List of Image, while getUploadImagesFromUrlsRequest takes ImageFromUrl entries.
     */
    Request getAddPhotosRequest(List<Image> images);

    Request getSendWinkRequest(String userId);

    Request changeEmail(String newEmail, String password);

    Request changeUsername(String username);

    Request getCitiesSuggestion(String name);

    Request getNotifyVisitRequest(String userId);

    /**
     * The boxed Integer quantity can be null, unlike the primitive productId and price.
     */
    Request getNewTransactionRequest(int addedProductId, String orderId, Integer quantity, String signature, boolean isSubscription, float price);

    Request getNewODOTransactionRequest(int productNo, int orderAmount, int odoTypeId, String provider, int accountType, boolean supportsTermsOfUse, float price);

    Request getProductsListRequest();

    Request getUpsellingListRequest();

    /**
     * quantity and quantityNo are boxed Integer values and can be null. getPaymentDetail and
     * getPaymentsForProduct take the same pair.
     */
    Request getNewUpsellingTransactionRequest(int productNo, ArrayList optionsIds, String provider, int accountType, Integer quantity, Integer quantityNo, float price);

    Request getPaymentDetail(String providerCode, int productId, ArrayList optionsIds, Integer quantity, Integer quantityNo, boolean supportsTermsOfUse);

    Request getECommerceDetailsRequest();

    Request makeVideoCallRequest(String userId);

    Request declineVideoCallRequest(String userId, String callId);

    Request initVideoCallRequest(String userId);

    Request acceptVideoCallRequest(String callId);

    Request ignoreVideoCallRequest(String callId);

    /**
     * oldPassword and type are separate parameters, and each must be supplied.
     */
    Request getChangePasswordRequest(String oldPassword, String password, String passwordRepeat, String type, String captchaCode);

    /**
     * Overload of the two-argument form that adds a setAsMain flag.
     */
    Request getSetFacebookPhotoAsMain(String photoUrl, String throttleTime, boolean setAsMain);

    Request getCanSendMessageRequest(String userId);

    Request getSetFacebookPhotoAsMain(String photoUrl, String throttleTime);

    Request addHuaweiTransaction(String purchaseToken, String signature);

    Request getFieldsMapRequest();

    Request getBingoVoteRequest(String userId, boolean isLike);

    Request getGetBingoLikesMeListRequest(int page, ImagePropertiesBuilder.ImagePropertyMap propertiesMap, int resultsCount);

    Request getCheckFacebookConnectionRequest();

    Request getGetUserVisitorsNonPremiumRequest(int page, ImagePropertiesBuilder.ImagePropertyMap propertiesMap, int resultsCount);

    Request getGetUserVisitorsRequest(int page, ImagePropertiesBuilder.ImagePropertyMap propertiesMap, int resultsCount);

    Request addSearchCriteriaRequest(String criteriaName, SearchCriteriaValuesParams params);

    Request getCheckResetKeyRequest(String resetKey);

    Request getSetNewPasswordAfterResetRequest(String password, String repeatPassword, String resetKey);

    Request getBingoPlayListRequest(int page, String searchFiltersId, ImagePropertiesBuilder.ImagePropertyMap propertiesMap, int resultsCount);

    /**
     * The longer overload adds a boxed tictacCountDivisionFlag, ageFrom and ageTo, any of which
     * can be passed as null.
     */
    Request getBingoPlayListRequest(int page, String searchFiltersId, ImagePropertiesBuilder.ImagePropertyMap propertiesMap, int resultsCount, Boolean tictacCountDivisionFlag, Integer ageFrom, Integer ageTo);

    Request getGetBingoMatchesListRequest(int page, ImagePropertiesBuilder.ImagePropertyMap propertiesMap, int resultsCount);

    Request getBingoSearchFilters();

    Request getNearestCityRequest(GeoLocation geoLocation);

    Request getDeleteConversationsRequest(ArrayList<String> toRemove);

    Request getGetRegionsRequest(String countryId);

    Request getRatingDialogConfigRequest();

    Request pinConversation(String userId);

    Request unpinConversation(String userId);

    /**
     * throttlingTime and transformInfo accompany the photo URI; getEditUserPhotoRequest takes the
     * same two types.
     */
    Request getSetMainPhotoRequest(String photoUri, DateTime throttlingTime, TransformInfo transformInfo);

    Request getSaveMyLocation(GeoLocation geoLocation);

    /**
     * One of three deletion entry points: this one by URI and flags, another taking a Photo, and
     * getDeleteUserPhotosRequest taking a list of Photo.
     */
    Request getDeleteUserPhotoRequest(String photoUri, boolean isMainPhoto, DateTime throttlingTime);

    Request getPhotoDimensionRequest(String photoUri);

    Request getDeleteUserPhotoRequest(Photo photo);

    Request getEditPhotoDescriptionRequest(String photoUri, boolean isMainPhoto, DateTime throttlingTime, String description);

    Request getDeleteFacebookConnectionRequest();

    Request getSendMisatroAnswerRequest(String photoUri, int answerId, String description);

    Request getGetEditorialContentRequest(String categoryId);

    Request getGetUserFilterRequest();

    /**
     * formatUrls is keyed by String with a GifFormat per entry, the same map shape
     * getSendGifRequest takes.
     */
    Request getSendStickerRequest(Map<String, GifFormat> formatUrls, String previewUrl, String toUser, String stickerId, String filters);

    Request getTrendingStickersRequest(String searchQuery, int page);

    Request getSearchStickersRequest(String searchQuery, String language, int typeId);

    Request getConnectAccountWithFacebookRequest(String token);

    Request getEditRequest(EditParams editParams);

    Request getSendFeedback(String subject, String email, String categoryId, String message);

    Request getBanReasonRequest();

    Request setSettingsRequest(SetSettingsParams settings);

    Request getSettingsRequest();

    Request getTermsUpdateRequest();

    Request getAgreementsRequest();

    Request getDeleteUserPhotosRequest(List<Photo> photosToRemove);

    Request getGetEditAttributesRequest();

    Request getSetAllAsReadRequest();

    /**
     * Returns a RegisterRequestBuilder rather than a Request; the caller fills it and calls
     * build().
     */
    RegisterRequestBuilder getRegisterRequestBuilder();

    Request getMessengerUploadUrl(String gifUrl, String target, String conversationId);

    Request getSendGifRequest(Map<String, GifFormat> types, String previewImg, String conversationId, String userId, String params);

    Request getTrendingGifsRequest(String filter, int limit);

    Request getSearchGifsRequest(String params, String count, int limit);

    /**
     * Takes only an ImagePropertyMap, like getGetMyPhotosRequest, with no user id.
     */
    Request getMyMainPhoto(ImagePropertiesBuilder.ImagePropertyMap propertiesMap);

    Request getSendReadNotif(String messageId);

    Request getAddPushTokenRequest(String pushToken);

    Request getProfileQualityRequest();

    Request getApplicationVersionStatus(String versionCode);

    Request addGoogleTransaction(String signature, String purchaseData);

    Request getConversationsFiltersRequest();

    /**
     * All three arguments are boxed Integers and so can be null.
     */
    Request getMisatroQuestions(Integer page, Integer startFrom, Integer orderBy);

    Request sendMisatroQuestion(String idStr, int position);

    Request getSendQuickResponseRequest(String userId, int quickResponseId);

    Request getProfileArchive();

    Request activateEmail(String activationKey);

    Request getGetUserPhotosRequest(String userId, ImagePropertiesBuilder.ImagePropertyMap propertiesMap);

    /**
     * productId is a String here but an int in getPaymentDetail.
     */
    Request getPaymentsForProduct(String productId, Integer quantity, Integer quantityNo);

    Request getSearchByUserFilterRequest(int page, ImagePropertiesBuilder.ImagePropertyMap propertiesMap);

    Request getSendActivationEmailRequest();

    /**
     * Overload of the no-argument form that names the email address explicitly.
     */
    Request getSendActivationEmailRequest(String email);

    String getService();

    Request getSetUserFilterRequest(UserFilter userFilter);

    /**
     * Overload taking SearchFilters instead of UserFilter.
     */
    Request getSetUserFilterRequest(SearchFilters searchFilters);

    /**
     * Request itself stores its logger in one static field through Request.setRequestLogger, which
     * is process-wide rather than per factory.
     */
    void registerRequestLogger(RequestLogger requestLogger);

    Request sendVideoRequest(String userId);

    /**
     * Called synchronously from Request's constructor, on the thread that creates the request,
     * after id, method and params are set. A slow implementation delays every request
     * construction.
     */
    public interface RequestLogger {
        void logRequest(Request request);
    }

    /**
     * Nested classes in an interface are implicitly public and static, so this builder needs no
     * factory instance. It creates one RegisterParams up front, and each setter writes straight
     * into it and returns this for chaining.
     */
    class RegisterRequestBuilder {

        @SerializedName(value = "params")
        private RegisterParams params;

        @SerializedName(value = "data")
        private GetRegisterFieldsData data;

        public RegisterRequestBuilder() {
            this.params = new RegisterParams();
        }

        public RegisterRequestBuilder setBodyType(String bodyTypeId) {
            params.setBodyType(bodyTypeId);
            return this;
        }

        public RegisterRequestBuilder setBornYear(String year) {
            params.setBornYear(year);
            return this;
        }

        public RegisterRequestBuilder setEducation(String educationId) {
            params.setEducation(educationId);
            return this;
        }

        public RegisterRequestBuilder setBornMonth(String month) {
            params.setBornMonth(month);
            return this;
        }

        public RegisterRequestBuilder setIp(String ip) {
            params.setIp(ip);
            return this;
        }

        public RegisterRequestBuilder setProcessTerms(boolean agree) {
            params.setProcessTerm(agree);
            return this;
        }

        public RegisterRequestBuilder setBornDay(String day) {
            params.setBornDay(day);
            return this;
        }

        public RegisterRequestBuilder setEmail(String email) {
            params.setEmail(email);
            return this;
        }

        public RegisterRequestBuilder setRelationshipStatus(String statusId) {
            params.setRelationshipStatus(statusId);
            return this;
        }

        /**
         * Copies the server-supplied field names for country, username, email, password and the
         * three birth-date parts into params, plus the timestamp as text. It then keeps data for
         * getFieldsData. Every getter chained here dereferences its result, so a null section or
         * timestamp in data throws NullPointerException.
         */
        public RegisterRequestBuilder setRegisterData(GetRegisterFieldsData data) {
            params.setCountryFieldName(data.getCountriesData().getFieldName());
            params.setUsernameFieldName(data.getUsername().getFieldName());
            params.setEmailFieldName(data.getEmail().getFieldName());
            params.setPasswordFieldName(data.getPassword().getFieldName());
            params.setBornDayFieldName(data.getBornDateDay().getFieldName());
            params.setBornMonthFieldName(data.getBornDateMonth().getFieldName());
            params.setBornYearFieldName(data.getBornDateYear().getFieldName());
            params.setTimestamp(data.getTimestamp().toString());
            this.data = data;
            return this;
        }

        public RegisterRequestBuilder setGeoIdFlag(String geoIdFlag) {
            params.setGeoIdFlag(geoIdFlag);
            return this;
        }

        public RegisterRequestBuilder setUsername(String username) {
            params.setUsername(username);
            return this;
        }

        public RegisterRequestBuilder setMailTerms(boolean agree) {
            params.setMailTerm(agree);
            return this;
        }

        public RegisterRequestBuilder setCity(String cityId) {
            params.setCity(cityId);
            return this;
        }

        public RegisterRequestBuilder setCountry(String countryId) {
            params.setCountry(countryId);
            return this;
        }

        public RegisterRequestBuilder setRegion(String regionId) {
            params.setRegion(regionId);
            return this;
        }

        public RegisterRequestBuilder setSex(String sex) {
            params.setSex(sex);
            return this;
        }

        public RegisterRequestBuilder setPassword(String password) {
            // Stores the output of EncryptionUtils.aes, not the plain password, so getParams and
            // the serialized request carry only the transformed value.
            params.setPassword(EncryptionUtils.aes(password));
            return this;
        }

        public RegisterRequestBuilder setLookingFor(List<String> lookingFor) {
            params.setLookingFor(lookingFor);
            return this;
        }

        public RegisterRequestBuilder setHeight(String heightId) {
            params.setHeight(heightId);
            return this;
        }

        /**
         * Wraps the builder's own params object, not a copy, so setter calls made after build()
         * also change the returned Request. The Request constructor also logs the request here.
         */
        public Request build() {
            return new Request("register", params);
        }

        /**
         * Exposes the live params; changes made through it also reach any Request already built
         * from this builder.
         */
        public RegisterParams getParams() {
            return params;
        }

        public String getUsername() {
            return params.getUsername();
        }

        public String getEmail() {
            return params.getEmail();
        }

        /**
         * Parses the timestamp text stored by setRegisterData. Long.parseLong throws
         * NumberFormatException if that text is null or not a plain integer.
         */
        public long getServerTimestamp() {
            return Long.parseLong(params.getTimestamp());
        }

        public GetRegisterFieldsData getFieldsData() {
            return data;
        }
    }

    /**
     * Shortest of the URL upload overloads; the next one adds an optional setId.
     */
    Request getUploadImagesFromUrlsRequest(List<PhotoUrlListRequestParams.ImageFromUrl> urls);

    public Request getUploadImagesFromUrlsRequest(@Nullable String setId, List<PhotoUrlListRequestParams.ImageFromUrl> urls);

    Request getGetUploadStatusRequest(List<String> uploadIds);

    /**
     * Overload of the list-only form that adds maxWidth and maxHeight as ints.
     */
    public Request getGetUploadStatusRequest(List<String> uploadIds, int maxWidth, int maxHeight);
}
