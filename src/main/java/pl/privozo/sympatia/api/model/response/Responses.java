/*
 * Defines one concrete subclass per API call, each binding the payload type of a response to that
 * call. Every nested class extends Response<T> except SearchByUserFilterResponse, which extends
 * SearchByUserFilterBaseResponse. That base class's result also carries search filters and
 * metrics, and its toResponse builds a plain Response that keeps only the error. Many calls share
 * one payload type, such as EmptyResponseData for calls that return no data. Only
 * CanSendMessageResponse adds behaviour: a factory for a response that holds just an error code.
 * Most classes are static nested; the rest are inner classes and need an enclosing Responses
 * instance to be created.
 */
package pl.privozo.sympatia.api.model.response;

import java.util.ArrayList;

import pl.privozo.sympatia.api.model.BanReasonData;
import pl.privozo.sympatia.api.model.ImageDimension;
import pl.privozo.sympatia.api.model.NotificationsSettings;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.UploadImageFromUrlData;
import pl.privozo.sympatia.api.model.request.authentication.AuthResponseData;
import pl.privozo.sympatia.api.model.response.data.ActivateAccountData;
import pl.privozo.sympatia.api.model.response.data.AddSearchCriteriaResponseData;
import pl.privozo.sympatia.api.model.response.data.AgreementsData;
import pl.privozo.sympatia.api.model.response.data.ApplicationVersionStatus;
import pl.privozo.sympatia.api.model.response.data.BaseFacebookConnectionResponseData;
import pl.privozo.sympatia.api.model.response.data.CanSendMessageResponseData;
import pl.privozo.sympatia.api.model.response.data.CheckEmailExistsData;
import pl.privozo.sympatia.api.model.response.data.CheckResetKeyData;
import pl.privozo.sympatia.api.model.response.data.CheckUsernameExistData;
import pl.privozo.sympatia.api.model.response.data.CityResponseData;
import pl.privozo.sympatia.api.model.response.data.ConversationFilter;
import pl.privozo.sympatia.api.model.response.data.EmptyResponseData;
import pl.privozo.sympatia.api.model.response.data.FacebookConnectionResponseData;
import pl.privozo.sympatia.api.model.response.data.GetAddedMeToFavoriteListResponseData;
import pl.privozo.sympatia.api.model.response.data.GetBingoLikesMeListResponseData;
import pl.privozo.sympatia.api.model.response.data.GetBingoSearchFilterResponseData;
import pl.privozo.sympatia.api.model.response.data.GetBlackListResponseData;
import pl.privozo.sympatia.api.model.response.data.GetConversationListResponseData;
import pl.privozo.sympatia.api.model.response.data.GetEditAttributesResponseData;
import pl.privozo.sympatia.api.model.response.data.GetFavoritesListResponseData;
import pl.privozo.sympatia.api.model.response.data.GetFieldsMapData;
import pl.privozo.sympatia.api.model.response.data.GetMessengerUploadUrlResponseData;
import pl.privozo.sympatia.api.model.response.data.GetNearestCityData;
import pl.privozo.sympatia.api.model.response.data.GetProductsListData;
import pl.privozo.sympatia.api.model.response.data.GetProductsListResponseData;
import pl.privozo.sympatia.api.model.response.data.GetProfileArchiveResponseData;
import pl.privozo.sympatia.api.model.response.data.GetRegisterFieldsData;
import pl.privozo.sympatia.api.model.response.data.GetRegisterTermsData;
import pl.privozo.sympatia.api.model.response.data.GetSessionDataData;
import pl.privozo.sympatia.api.model.response.data.GetSettingsData;
import pl.privozo.sympatia.api.model.response.data.GetUploadStatusData;
import pl.privozo.sympatia.api.model.response.data.GetUserCardResponseData;
import pl.privozo.sympatia.api.model.response.data.GetUserConversationResponseData;
import pl.privozo.sympatia.api.model.response.data.GetUserFilterResponseData;
import pl.privozo.sympatia.api.model.response.data.GetUserProfileResponseData;
import pl.privozo.sympatia.api.model.response.data.GetUserVisitorsNonPremiumResponseData;
import pl.privozo.sympatia.api.model.response.data.GetUserVisitorsResponseData;
import pl.privozo.sympatia.api.model.response.data.GetVisitedUsersResponseData;
import pl.privozo.sympatia.api.model.response.data.GetVoteResponseData;
import pl.privozo.sympatia.api.model.response.data.GoogleECommerceTransactionResponseData;
import pl.privozo.sympatia.api.model.response.data.InitVideoCallResponseData;
import pl.privozo.sympatia.api.model.response.data.MakeVideoCallData;
import pl.privozo.sympatia.api.model.response.data.NameIdHashMapResponseData;
import pl.privozo.sympatia.api.model.response.data.NewTransaction;
import pl.privozo.sympatia.api.model.response.data.PaymentDetail;
import pl.privozo.sympatia.api.model.response.data.PaymentsForProduct;
import pl.privozo.sympatia.api.model.response.data.PhotoUploadData;
import pl.privozo.sympatia.api.model.response.data.ProfileQuality;
import pl.privozo.sympatia.api.model.response.data.RatingDialogConfig;
import pl.privozo.sympatia.api.model.response.data.RegisterByFacebookData;
import pl.privozo.sympatia.api.model.response.data.ReportUserResponseData;
import pl.privozo.sympatia.api.model.response.data.ResetPasswordData;
import pl.privozo.sympatia.api.model.response.data.SaveMyLocationResponseData;
import pl.privozo.sympatia.api.model.response.data.SearchByUserFilterResponseData;
import pl.privozo.sympatia.api.model.response.data.SendMessageResponseData;
import pl.privozo.sympatia.api.model.response.data.SendReadNotifResponseData;
import pl.privozo.sympatia.api.model.response.data.SetFacebookPhotoAsMainData;
import pl.privozo.sympatia.api.model.response.data.SetNewPasswordAfterResetData;
import pl.privozo.sympatia.api.model.response.data.TermsUpdateResponseData;
import pl.privozo.sympatia.api.model.response.data.UploadUrlData;
import pl.privozo.sympatia.api.model.response.data.UploadedPhoto;
import pl.privozo.sympatia.api.model.response.data.UserPhotoData;
import pl.privozo.sympatia.api.model.response.data.metadata.EditProfileData;
import pl.privozo.sympatia.api.model.response.data.metadata.gif.SearchGifResponseData;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.GetMisatroQuestionsData;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.SendIndescreetQuestionData;
import pl.privozo.sympatia.api.model.response.data.metadata.misatro.SendMisatroAnswerData;

/**
 * Acts only as a namespace: it has no fields or methods of its own, so it matters only as the
 * enclosing instance that the non-static inner classes below need.
 */
public class Responses {

    /**
     * Each subclass names Response's type argument in its own class declaration. Erasure drops
     * that argument from instances, but it stays readable at runtime through the subclass's
     * generic superclass, so the class alone tells a reader what the result holds.
     */
    public static class GetFieldsMapResponse extends Response<GetFieldsMapData> {
    }

    /**
     * VideoCallRequestData lives in this same package, which is why it needs no import, unlike the
     * other payload types.
     */
    public static class VideoCallRequestResponse extends Response<VideoCallRequestData> {
    }

    public static class InitVideoCallResponse extends Response<InitVideoCallResponseData> {
    }

    public static class MakeVideoCallResponse extends Response<MakeVideoCallData> {
    }

    public static class EditProfileResponse extends Response<EditProfileData> {

    }

    public static class ProfileQualityResponse extends Response<ProfileQuality> {

    }

    public static class SearchGifResponse extends Response<SearchGifResponseData> {

    }

    public static class SendMisatroAnswerResponse extends Response<SendMisatroAnswerData> {

    }

    public static class SendMisatroQuestionResponse extends Response<SendIndescreetQuestionData> {

    }

    public static class GetMisatroQuestionsResponse extends Response<GetMisatroQuestionsData> {

    }

    public static class GetSettingsResponse extends Response<GetSettingsData> {

    }

    public static class SetNewPasswordAfterResetResponse extends Response<SetNewPasswordAfterResetData> {

    }

    public static class CheckResetKeyResponse extends Response<CheckResetKeyData> {

    }

    public static class ResetPasswordResponse extends Response<ResetPasswordData> {

    }

    public static class GetMessengerUploadUrlResponse extends Response<GetMessengerUploadUrlResponseData> {

    }

    public static class TermsUpdateResponse extends Response<TermsUpdateResponseData> {

    }

    public static class GetProfileArchiveResponse extends Response<GetProfileArchiveResponseData> {

    }

    public static class AgreementsResponse extends Response<AgreementsData> {

    }

    public static class GetUserVisitorsNonPremiumResponse extends Response<GetUserVisitorsNonPremiumResponseData> {

    }

    public static class SetAllAsReadResponse extends Response<EmptyResponseData> {

    }

    /**
     * The payload is a bare list of ConversationFilter rather than a wrapper object, so the result
     * is read as a JSON array.
     */
    public static class GetConversionFilterResponse extends Response<ArrayList<ConversationFilter>> {

    }

    public static class AuthResponse extends Response<AuthResponseData> {

    }

    public static class SetFacebookPhotoAsMainResponse extends Response<SetFacebookPhotoAsMainData> {

    }

    /**
     * The result is a list, so one call can report several uploaded photos at once.
     */
    public static class PhotoAddedToProfileResponse extends Response<ArrayList<UploadedPhoto>> {

    }

    public static class GetNearestCityResponse extends Response<GetNearestCityData> {

    }

    /**
     * Shares AuthResponseData with AuthResponse, LoginResponse and LoginByFacebookResponse, so all
     * four results can be handled the same way after they are parsed.
     */
    public static class RegisterResponse extends Response<AuthResponseData> {

    }

    public static class RegisterByFacebookRespose extends Response<RegisterByFacebookData> {

    }

    public static class GetRegisterTermsResponse extends Response<GetRegisterTermsData> {

    }

    public static class CheckUsernameExistsResponse extends Response<CheckUsernameExistData> {

    }

    public static class CheckEmailExistsResponse extends Response<CheckEmailExistsData> {

    }

    public static class ActivateAccountResponse extends Response<ActivateAccountData> {

    }

    public static class GetRegisterFieldsResponse extends Response<GetRegisterFieldsData> {

    }

    public static class BingoSearchFilterResponse extends Response<GetBingoSearchFilterResponseData> {

    }

    public static class GetVoteResponse extends Response<GetVoteResponseData> {

    }

    /**
     * This class, GetBingoMatchesList and GetBingoLikesMeList all carry
     * GetBingoLikesMeListResponseData; only the class name tells the three lists apart.
     */
    public static class GetBingoPlayList extends Response<GetBingoLikesMeListResponseData> {

    }

    public static class GetBingoMatchesList extends Response<GetBingoLikesMeListResponseData> {

    }

    public static class GetBingoLikesMeList extends Response<GetBingoLikesMeListResponseData> {

    }

    public static class GoogleECommerceResponse extends Response<GoogleECommerceTransactionResponseData> {

    }

    public static class GetApplicationVersionStatusResponse extends Response<ApplicationVersionStatus> {

    }

    public static class GetRatingDialogConfig extends Response<RatingDialogConfig> {

    }

    public static class CitiesSuggestions extends Response<ArrayList<CityResponseData>> {

    }

    public static class SaveMyLocation extends Response<SaveMyLocationResponseData> {

    }

    /**
     * This class, GetNewODOTransaction and GetNewTransaction all carry NewTransaction; which one
     * to use depends only on the call being made.
     */
    public static class GetNewUpsellingTransaction extends Response<NewTransaction> {

    }

    public static class GetNewODOTransaction extends Response<NewTransaction> {

    }

    public static class GetNewTransaction extends Response<NewTransaction> {

    }

    public static class GetPaymentDetail extends Response<PaymentDetail> {

    }

    public static class GetPaymentsForProduct extends Response<PaymentsForProduct> {

    }

    public static class GetUpsellingList extends Response<GetProductsListResponseData> {

    }

    /**
     * Declared without static, as are the classes down to GetCountriesResponse that also lack the
     * modifier. In Java each instance of such a class holds a reference to an enclosing Responses,
     * so none can be created with a plain new from a static context.
     */
    public class PhotoDimension extends Response<ImageDimension> {
    }

    public class GetBanReasonResponse extends Response<BanReasonData> {
    }

    public class SendReadNotifResponse extends Response<SendReadNotifResponseData> {
    }

    public class GetProductListResponse extends Response<GetProductsListData> {
    }

    public class GetProductsListResponse extends Response<GetProductsListResponseData> {
    }

    /**
     * Binds the result to a plain String rather than a data object, like
     * SendActivationMailResponse, which is static.
     */
    public class StringResponse extends Response<String> {
    }

    public static class GetUploadStatusResponse extends Response<GetUploadStatusData> {

    }

    /**
     * The next three classes each take a list payload, so one response carries one entry per image
     * or URL.
     */
    public static class UploadImagesFromUrlsResponse extends Response<ArrayList<UploadImageFromUrlData>> {

    }

    public static class PhotoUploadUrlResponse extends Response<ArrayList<PhotoUploadData>> {

    }

    public static class UploadUrlResponse extends Response<ArrayList<UploadUrlData>> {

    }

    public class GetUserCardResponse extends Response<GetUserCardResponseData> {

    }

    public class GetRegionsResponse extends Response<ArrayList<RegionResponseData>> {

    }

    public class GetCountriesResponse extends Response<NameIdHashMapResponseData> {

    }

    /**
     * This class and AddPushTokenResponse both carry EmptyResponseData, so success or failure is
     * all the caller can read from them.
     */
    public static class DelPushTokenResponse extends Response<EmptyResponseData> {

    }

    public static class AddPushTokenResponse extends Response<EmptyResponseData> {

    }

    public static class NotificationSettingsResponse extends Response<NotificationsSettings> {

    }

    public static class GetSessionDataResponse extends Response<GetSessionDataData> {

    }

    public static class LoginResponse extends Response<AuthResponseData> {

    }

    public static class LoginByFacebookResponse extends Response<AuthResponseData> {

    }

    public static class GetFavoritesListResponse extends Response<GetFavoritesListResponseData> {

    }

    public static class GetEditAttributesResponse extends Response<GetEditAttributesResponseData> {

    }

    /**
     * Pin and unpin return no payload, so a caller can only check the error to see whether the
     * call worked.
     */
    public static class UnpinConversationResponse extends Response<EmptyResponseData> {

    }

    public static class PinConversationResponse extends Response<EmptyResponseData> {

    }

    public static class GetConversationsListResponse extends Response<GetConversationListResponseData> {

    }

    public static class GetBlackListResponse extends Response<GetBlackListResponseData> {

    }

    public static class GetAddedMeToFavoritesListResponse extends Response<GetAddedMeToFavoriteListResponseData> {

    }


    /**
     * Use to create a response with result
     * "result": true
     */
    public static class NotifyResultResponse extends Response<Boolean> {
    }

    /**
     * Use to create a response with empty array response
     * "result": []
     */
    public static class ArrayResponse extends Response<ArrayList> {
    }

    /**
     * Use to create a response with empty object response
     * "result": {}
     */
    public static class EmptyResponse extends Response<EmptyResponseData> {
    }

    public static class DelFromFavoriteResponse extends Response<EmptyResponseData> {

    }

    public static class DelFromBlackListResponse extends Response<EmptyResponseData> {

    }

    /**
     * Unlike ConnectAccountWithFacebookResponse and CheckFacebookConnectionResponse, deleting a
     * connection uses the base BaseFacebookConnectionResponseData type.
     */
    public static class DeleteFacebookConnectionResponse extends Response<BaseFacebookConnectionResponseData> {

    }

    public static class DeleteConversationsResponse extends Response<EmptyResponseData> {

    }

    public static class ConnectAccountWithFacebookResponse extends Response<FacebookConnectionResponseData> {
    }

    public static class CheckFacebookConnectionResponse extends Response<FacebookConnectionResponseData> {
    }

    public static class CanSendMessageResponse extends Response<CanSendMessageResponseData> {
        /**
         * Builds a failed result without a server call: the new response gets an ErrorData with
         * the given code, and its result is left at whatever Response sets by default. For
         * example, getErrorInstance(5) returns a response whose error code is 5 and that has
         * nothing else set here.
         */
        public static CanSendMessageResponse getErrorInstance(int defaultErrorCode) {
            CanSendMessageResponse response = new CanSendMessageResponse();
            // setCode returns the ErrorData itself, which lets the new object and its code be
            // assigned to error in one expression.
            response.error = new ErrorData().setCode(defaultErrorCode);
            return response;
        }
    }


    public static class AddToFavoriteResponse extends Response<EmptyResponseData> {

    }

    public static class AddToBlackListResponse extends Response<EmptyResponseData> {

    }

    public static class GetVisitedUsersResponse extends Response<GetVisitedUsersResponseData> {

    }

    public static class GetUserVisitorsResponse extends Response<GetUserVisitorsResponseData> {

    }

    public static class GetUserProfileResponse extends Response<GetUserProfileResponseData> {

    }

    /**
     * Its payload is a list of UserPhotoData, not a count, despite the class name.
     */
    @Deprecated
    public static class GetUserPhotosCountResponse extends Response<ArrayList<UserPhotoData>> {

    }

    public static class GetMyMainPhotoResponse extends Response<Photo> {

    }

    /**
     * This class and GetUserPhotosResponse share ArrayList<Photo>, while GetMyMainPhotoResponse
     * returns a single Photo.
     */
    public static class GetMyPhotosResponse extends Response<ArrayList<Photo>> {

    }

    public static class GetUserPhotosResponse extends Response<ArrayList<Photo>> {

    }

    public static class AddSearchCriteriaResponse extends Response<AddSearchCriteriaResponseData> {

    }

    public static class GetUserFilterResponse extends Response<GetUserFilterResponseData> {

    }

    public static class GetUserConversationResponse extends Response<GetUserConversationResponseData> {

    }

    public static class SetUserFilterResponse extends Response<EmptyResponseData> {

    }

    /**
     * Reuses SendMessageResponseData, so a wink's result is read with the same fields as a sent
     * message.
     */
    public static class SendWinkResponse extends Response<SendMessageResponseData> {

    }

    public static class ReportUserResponse extends Response<ReportUserResponseData> {

    }

    public static class SendMessageResponse extends Response<SendMessageResponseData> {

    }

    public static class SendActivationMailResponse extends Response<String> {

    }

    /**
     * Extends SearchByUserFilterBaseResponse rather than Response, so its result also exposes
     * searchFilters and metrics; call toResponse where a plain Response is needed.
     */
    public static class SearchByUserFilterResponse extends SearchByUserFilterBaseResponse<SearchByUserFilterResponseData> {

    }

}
