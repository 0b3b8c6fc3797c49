/*
 * Turns each API operation into an RxJava stream. A method asks RequestFactory to build a Request,
 * hands it to SympatiaService (or to AuthorizationService for login and token refresh), and
 * returns the resulting Single, Observable or Call. Each Single request passes through one shared
 * SingleTransformer. The upload-related Observable chains set their own threads instead: they
 * subscribe on the io scheduler and observe on the Android main thread. Login, token refresh and
 * doRegistration write the returned authentication data into a TokenManager, and a failed refresh
 * is announced on a logout subject that other components observe. Several search overloads recover
 * from errors through helper function objects that receive this instance and call back into it.
 */
package pl.privozo.sympatia.api;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.api.rx.ConversationFilterFunction;
import app.api.rx.FlagHolder;
import app.api.rx.MessagePartsFunction;
import app.api.rx.MinAgeFilterFunction;
import app.api.rx.ReauthRequestFunction;
import app.api.rx.RequestFactoryHolder;
import app.api.rx.RequestFunction;
import app.api.rx.ResponseArrayToListFunction;
import app.api.rx.ResponsePairZipper;

import com.google.gson.Gson;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleTransformer;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Named;

import okhttp3.RequestBody;

import org.joda.time.DateTime;
import org.reactivestreams.Publisher;

import pl.privozo.sympatia.api.exception.ApiLoggerErrorException;
import pl.privozo.sympatia.api.model.EditParams;
import pl.privozo.sympatia.api.model.Image;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;
import pl.privozo.sympatia.api.model.photos.PhotoSize;
import pl.privozo.sympatia.api.model.request.Request;
import pl.privozo.sympatia.api.model.request.RequestFactory;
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
import pl.privozo.sympatia.api.utils.PhotoUtils;

import retrofit2.Call;
import retrofit2.HttpException;

/**
 * Apart from the token, logout and instance slots, no method keeps per-call state: each builds a
 * fresh Request and returns a stream. A new endpoint therefore follows the same pattern of a
 * RequestFactory builder, a SympatiaService method and a wrapper here that composes
 * applySchedulers().
 */
public class ReactiveRequestFactoryImpl implements ReactiveRequestFactory {

    /**
     * Executes every request that is not login or token refresh. Its methods return the Single,
     * Observable or Call that the wrappers below decorate, and getSympatiaService() hands the same
     * instance to other code.
     */
    private SympatiaService sympatiaService;
    /**
     * Only login and refreshToken use this service here; getAuthorizationService() exposes it to
     * other callers.
     */
    private AuthorizationService authorizationService;
    /**
     * Builds the Request for each call at the moment a wrapper method is invoked, not when the
     * stream is subscribed. Resubscribing a returned Single therefore sends the same Request again
     * rather than a rebuilt one.
     */
    private RequestFactory requestFactory;
    private Gson gson;
    /**
     * Supplies the display metrics and dimension conversions behind the image sizes requested by
     * getMyPhotos, getUserCard, getMainPhoto2 and the gallery-width searches.
     */
    private Context context;
    /**
     * Emits true when a token refresh fails. As a PublishSubject it delivers only to observers
     * subscribed at that moment, so a component that subscribes later never sees an earlier
     * emission.
     */
    private PublishSubject<Boolean> logoutSubscriber = PublishSubject.create();
    /**
     * Public as a field and also exposed as a plain Observable by loggerSubscriber(). Like the
     * logout subject, it replays nothing to late subscribers.
     */
    public PublishSubject<ApiLoggerErrorException> loggerSubscriber = PublishSubject.create();
    /**
     * Receives authentication data after login, refreshToken and doRegistration succeed.
     */
    private TokenManager tokenManager;
    /**
     * Overwritten by every constructor call, so get() returns the most recently created instance,
     * or null before the first one exists.
     */
    private static ReactiveRequestFactoryImpl factory;

    /**
     * Injected under the name versionCode and sent with both application-version status requests.
     */
    private String versionCode;

    /**
     * Assigns the injected collaborators. Field initializers such as the two subjects and
     * schedulerTransformer have already run by the time this body starts.
     */
    public ReactiveRequestFactoryImpl(SympatiaService sympatiaService,
                                      AuthorizationService authorizationService,
                                      RequestFactory requestFactory,
                                      Gson gson,
                                      Context context,
                                      @Named("versionCode") String versionCode) {
        this.sympatiaService = sympatiaService;
        this.authorizationService = authorizationService;
        this.requestFactory = requestFactory;
        this.gson = gson;
        this.context = context;

        this.versionCode = versionCode;
        // Makes this instance reachable through the static get() for code that has no injected
        // reference.
        factory = this;

        // The TokenManager comes from TokenManager_.getInstance_ using the same context passed to
        // this constructor.
        tokenManager = TokenManager_.getInstance_(context);
    }

    /**
     * Field initializers run before the constructor body, so RequestFactoryHolder receives this
     * while sympatiaService, requestFactory and the other injected fields are still null. This
     * single transformer instance is shared by every Single chain in the class.
     */
    private SingleTransformer schedulerTransformer = new RequestFactoryHolder(this);

    /**
     * Returns the same raw transformer for any T, which lets one object be composed into chains of
     * every response type. The generic signature only satisfies compose() and adds no type check
     * of its own.
     */
    private <T> SingleTransformer<T, T> applySchedulers() {
        return schedulerTransformer;
    }

    /**
     * Sends an add-photos request for exactly one image built from the upload result. Here angle
     * is already a string, empty when no rotation is known. The chain sets io and main-thread
     * scheduling itself instead of using the shared transformer.
     */
    private Observable<Responses.PhotoAddedToProfileResponse> addPhoto(ImageUploadData imageUploadData, @Nullable String angle, boolean asReference, @Nullable String description, @Nullable String tags) {
        // The request builder takes a list even for one image, hence the single-element list sized
        // to exactly one.
        ArrayList<Image> images = new ArrayList<>(1);
        images.add(new Image(imageUploadData.getId(), imageUploadData.getExtension(), description, tags, angle, asReference));
        Request request = requestFactory.getAddPhotosRequest(images);
        return sympatiaService.addPhoto(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Works out the rotation before delegating: an explicit angle wins, otherwise the orientation
     * PhotoUtils reads from filePath is used, otherwise an empty string. For example, angle 90
     * gives "90"; angle null with a file orientation of 180 gives "180"; both null give "".
     */
    @Override
    public Observable<Responses.PhotoAddedToProfileResponse> addPhoto(ImageUploadData imageUploadData, @Nullable Integer angle, boolean asReference, String filePath, @Nullable String description, @Nullable String tags) {

        // Evaluated even when angle is supplied, so filePath is read on every call.
        Integer defaultAngle = PhotoUtils.getPhotoOrientation(filePath);
        String defaultAngleStr = defaultAngle != null ? String.valueOf(defaultAngle) : "";
        String angleStr = angle != null ? String.valueOf(angle) : defaultAngleStr;

        return addPhoto(imageUploadData, angleStr, asReference, description, tags);
    }

    /**
     * Static access to the last constructed instance; returns null if no instance has been created
     * yet.
     */
    public static ReactiveRequestFactoryImpl get() {
        return factory;
    }

    /**
     * Sends the token alone; the two-argument addPushToken further down also sends a device id,
     * through a different RequestFactory overload.
     */
    @Override
    public Single<Responses.AddPushTokenResponse> addPushToken(String token) {
        Request request = requestFactory.getAddPushTokenRequest(token);
        return sympatiaService.addPushToken(request)
                .compose(applySchedulers());
    }

    /**
     * The name and the criteria values go into one request, so saving a named search is a single
     * round trip.
     */
    @Override
    public Single<Responses.AddSearchCriteriaResponse> addSearchCriteria(String name, SearchCriteriaValuesParams params) {
        Request request = requestFactory.addSearchCriteriaRequest(name, params);
        return sympatiaService.addSearchCriteria(request)
                .compose(applySchedulers());
    }

    /**
     * Blacklisting and favoriting each take the other user's id and reach separate endpoints;
     * their reverse operations are delFromBlackList and delFromFavorite.
     */
    @Override
    public Single<Responses.AddToBlackListResponse> addToBlacklist(String id) {
        Request request = requestFactory.getAddToBlackListRequest(id);
        return sympatiaService.addToBlacklist(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.AddToFavoriteResponse> addToFavorite(String id) {
        Request request = requestFactory.getAddToFavoriteRequest(id);
        return sympatiaService.addToFavorite(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.AgreementsResponse> getAgreements() {
        Request request = requestFactory.getAgreementsRequest();
        return sympatiaService.getAgreements(request)
                .compose(applySchedulers());
    }

    /**
     * Lets other code issue authentication calls directly, bypassing the token bookkeeping that
     * login and refreshToken perform here.
     */
    public AuthorizationService getAuthorizationService() {
        return authorizationService;
    }

    /**
     * Gives direct access to the endpoint interface, bypassing the shared transformer applied by
     * the wrappers.
     */
    public SympatiaService getSympatiaService() {
        return sympatiaService;
    }

    /**
     * Username and email availability checks use separate builders and endpoints, each returning
     * its own response type.
     */
    @Override
    public Single<Responses.CheckUsernameExistsResponse> checkIfUsernameExists(String userName) {
        Request request = requestFactory.getCheckUserNameExistsRequest(userName);
        return sympatiaService.checkIfUsernameExists(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.CheckEmailExistsResponse> checkIfEmailExists(String email) {
        Request request = requestFactory.getCheckEmailExistsRequest(email);
        return sympatiaService.checkIfEmailExists(request)
                .compose(applySchedulers());
    }

    /**
     * Derives the upload signature as the file's MD5 followed by its extension, including the dot.
     * For example, an MD5 of "abc" and the path "/sdcard/p.jpg" give "abc.jpg". The path must
     * contain a dot: otherwise lastIndexOf returns -1 and substring(-1) throws
     * StringIndexOutOfBoundsException on the caller's thread, before any stream exists.
     */
    @Override
    public Observable<Responses.PhotoUploadUrlResponse> getPhotoUploadUrl(String file) {
        String md5 = "";
        try {
            // Any exception from hashing, not only I/O errors, leaves md5 at its empty initial
            // value.
            md5 = PhotoUtils.getFileMd5(file);
        } catch (Exception e) {
            // without a hash the upload name is the extension alone
        }

        String mimetype = PhotoUtils.getMimeType(file);
        // The search covers the whole path, so the last dot anywhere in it marks the start of the
        // extension.
        String extension = file.substring(file.lastIndexOf('.'));
        String signature = md5 + extension;

        return getPhotoUploadUrl(signature, mimetype);
    }

    /**
     * Same signature derivation as getPhotoUploadUrl(String), but the request goes to the general
     * upload-URL endpoint and returns its own response type.
     */
    @Override
    public Observable<Responses.UploadUrlResponse> getUploadUrl(String file) {
        String md5 = "";
        try {
            md5 = PhotoUtils.getFileMd5(file);
        } catch (Exception e) {
            // without a hash the upload name is the extension alone
        }

        String mimetype = PhotoUtils.getMimeType(file);
        String extension = file.substring(file.lastIndexOf('.'));
        String signature = md5 + extension;

        return getUploadUrl(signature, mimetype);
    }

    /**
     * Observable-based, so threads are chosen here: the request runs on io and results arrive on
     * the Android main thread, without the shared transformer.
     */
    @Override
    public Observable<Responses.PhotoUploadUrlResponse> getPhotoUploadUrl(String signature, String mimeType) {
        Request request = requestFactory.getGetPhotoUploadUrlRequest(signature, mimeType);
        return sympatiaService.getPhotoUploadUrl(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same threading as the photo variant; only the request builder and the endpoint differ.
     */
    @Override
    public Observable<Responses.UploadUrlResponse> getUploadUrl(String signature, String mimeType) {
        Request request = requestFactory.getGetUploadUrlRequest(signature, mimeType);
        return sympatiaService.getUploadUrl(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends the body to the given url. Wrapping the result in retrofit2.Response lets the caller
     * read the HTTP status and headers; Void means no body is parsed.
     */
    @Override
    public Observable<retrofit2.Response<Void>> uploadPhoto(String url, RequestBody body) {
        return sympatiaService.uploadImage(url, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Parses the upload reply into ImageUploadData, the type the public addPhoto takes to register
     * the uploaded image on the profile.
     */
    @Override
    public Observable<ImageUploadData> uploadPhotoOld(String url, RequestBody body) {
        return sympatiaService.uploadImageOld(url, body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The GeoLocation is handed to the builder unchanged; getNearestCity builds the same kind of
     * value from an Android Location.
     */
    @Override
    public Single<Responses.SaveMyLocation> saveMyLocation(GeoLocation geoLocation) {
        Request request = requestFactory.getSaveMyLocation(geoLocation);
        return sympatiaService.saveMyLocation(request)
                .compose(applySchedulers());
    }

    /**
     * Takes a Request built by the caller rather than by requestFactory. On success, the data
     * nested in the response's result is stored in tokenManager after the shared transformer has
     * run. If getResult() returns null, the chained call throws, and doOnSuccess turns that into
     * an error for the subscriber instead of a success.
     */
    @Override
    public Single<Responses.RegisterResponse> doRegistration(Request request) {
        return sympatiaService.doRegistration(request)
                .compose(applySchedulers())
                .doOnSuccess(response -> tokenManager.update(response.getResult().getData()));
    }

    /**
     * All ten arguments go into one request. Unlike doRegistration, no token from the response is
     * stored here, so the caller must handle authentication afterwards.
     */
    @Override
    public Single<Responses.RegisterByFacebookRespose> doRegistrationByFacebook(String username, String password,
                                                                      String facebookToken,
                                                                      String photoId,
                                                                      String photoExtension,
                                                                      String createUserIP,
                                                                      boolean isGoldAccount,
                                                                      boolean agreementRegulation,
                                                                      boolean agreementMarketingMails,
                                                                      String sourceID) {
        Request request = requestFactory.getRegisterByFacebookRequest(username,
                password,
                facebookToken,
                photoId,
                photoExtension,
                createUserIP,
                isGoldAccount,
                agreementRegulation,
                agreementMarketingMails,
                sourceID);

        return sympatiaService.doRegistrationByFacebook(request)
                .compose(applySchedulers());
    }

    /**
     * The whole edit is sent as one request, so the fields in EditParams succeed or fail together.
     */
    @Override
    public Single<Responses.EditProfileResponse> editProfile(EditParams editParams) {
        Request request = requestFactory.getEditRequest(editParams);
        return sympatiaService.editProfile(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.CheckFacebookConnectionResponse> checkFacebookConnection() {
        Request request = requestFactory.getCheckFacebookConnectionRequest();
        return sympatiaService.checkFacebookConnection(request)
                .compose(applySchedulers());
    }

    /**
     * Links the signed-in account using the given Facebook token; checkFacebookConnection and
     * deleteFacebookConnection query and remove that link.
     */
    @Override
    public Single<Responses.ConnectAccountWithFacebookResponse> connectAccountWithFacebook(String facebookToken) {
        Request request = requestFactory.getConnectAccountWithFacebookRequest(facebookToken);
        return sympatiaService.connectAccountWithFacebook(request)
                .compose(applySchedulers());
    }

    /**
     * Fetches the main photo and the photo list twice each: once with the caller's property map
     * and once with a map asking for the original crop and angle. The four results are combined
     * into one list. zipArray subscribes to all four and fails as soon as any one fails, disposing
     * the others, so the caller gets all four responses or an error.
     */
    @Override
    public Single<ArrayList<Response>> getGetEditProfilePhoto(ImagePropertiesBuilder.ImagePropertyMap propertyMap, boolean reference) {
        // Built fresh on each call; apart from this map, each pair of requests uses the same
        // builder.
        ImagePropertiesBuilder.ImagePropertyMap propertyMapWithOriginal = ImagePropertiesBuilder
                .build()
                .originalCropAndAngle()
                .createProperty();

        Request requestMain = requestFactory.getMyMainPhoto(propertyMap);
        Single<Responses.GetMyMainPhotoResponse> singleMain =
                sympatiaService.getMainPhoto(requestMain)
                        .compose(applySchedulers());

        Request requestWithOriginal = requestFactory.getMyMainPhoto(propertyMapWithOriginal);
        Single<Responses.GetMyMainPhotoResponse> singleMainWithOriginal =
                sympatiaService.getMainPhoto(requestWithOriginal)
                        .compose(applySchedulers());

        Request requestList = requestFactory.getGetMyPhotosRequest(propertyMap);
        Single<Responses.GetMyPhotosResponse> singleList =
                sympatiaService.getMyPhotos(requestList)
                        .compose(applySchedulers());

        Request requestListWithOriginal = requestFactory.getGetMyPhotosRequest(propertyMapWithOriginal);
        Single<Responses.GetMyPhotosResponse> singleListWithOriginal =
                sympatiaService.getMyPhotos(requestListWithOriginal)
                        .compose(applySchedulers());

        // Carries the reference flag into the combining function. Functions.toFunction adapts
        // FlagHolder's multi-argument function to the array form zipArray expects. Values reach it
        // in source order: main, main with original, list, list with original.
        FlagHolder isReference = new FlagHolder(reference);
        return Single.zipArray(
                Functions.toFunction(isReference),
                singleMain, singleMainWithOriginal, singleList, singleListWithOriginal);
    }

    @Override
    public Single<Responses.GetRegisterFieldsResponse> getRegisterFields() {
        Request request = requestFactory.getRegisterFieldsRequest();
        return sympatiaService.getRegisterFields(request)
                .compose(applySchedulers());
    }

    /**
     * Returns the terms as a StringResponse; acceptTerms and getTermsUpdate are separate calls.
     */
    @Override
    public Single<Responses.StringResponse> getRegisterTerms() {
        Request request = requestFactory.getGetRegisterTermsRequest();
        return sympatiaService.getRegisterTerms(request)
                .compose(applySchedulers());
    }

    /**
     * Unlike login, this does not store anything in tokenManager on success.
     */
    @Override
    public Single<Responses.LoginByFacebookResponse> loginByFacebook(String externalId) {
        Request request = requestFactory.getLoginByFacebookRequest(externalId);
        return sympatiaService.loginByFacebook(request)
                .compose(applySchedulers());
    }

    /**
     * Any refresh error, including a network failure, pushes true on the logout subject before the
     * error reaches the subscriber; a success stores the new data in tokenManager. Both side
     * effects sit before the shared transformer in the chain.
     */
    @Override
    public Single<AuthResponseData> refreshToken(String refreshToken) {
        return authorizationService.refreshToken(refreshToken)
                .doOnError(e -> logoutSubscriber.onNext(Boolean.TRUE))
                .doOnSuccess(response -> tokenManager.update(response))
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.BingoSearchFilterResponse> getBingoSearchFilters() {
        Request request = requestFactory.getBingoSearchFilters();
        return sympatiaService.getBingoSearchFilters(request)
                .compose(applySchedulers());
    }

    /**
     * The vote is a boolean sent along with the target username, so positive and negative votes
     * share this one endpoint.
     */
    @Override
    public Single<Responses.GetVoteResponse> getBingoVote(String toUsername, boolean vote) {
        Request request = requestFactory.getBingoVoteRequest(toUsername, vote);
        return sympatiaService.getBingoVote(request)
                .compose(applySchedulers());
    }

    /**
     * Stores the returned data in tokenManager on success. Unlike refreshToken, a failed login
     * does not emit on the logout subject.
     */
    @Override
    public Single<AuthResponseData> login(String username, String password) {
        return authorizationService.login(username, password)
                .doOnSuccess(response -> tokenManager.update(response))
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.ResetPasswordResponse> resetPassword(String email) {
        Request request = requestFactory.getResetPasswordRequest(email);
        return sympatiaService.resetPassword(request)
                .compose(applySchedulers());
    }

    /**
     * Returns an EmptyResponse, so success is the only information the caller gets back.
     */
    @Override
    public Single<Responses.EmptyResponse> acceptTerms() {
        Request request = requestFactory.getAcceptTermsRequest();
        return sympatiaService.acceptTerms(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.EmptyResponse> setSettings(SetSettingsParams params) {
        Request request = requestFactory.setSettingsRequest(params);
        return sympatiaService.setSettings(request)
                .compose(applySchedulers());
    }

    /**
     * ConversationFilterFunction is applied after the shared transformer, so the mapping runs
     * wherever that transformer delivers results. Its output must remain a
     * GetConversionFilterResponse to match the declared type.
     */
    @Override
    public Single<Responses.GetConversionFilterResponse> getConversationsFilters() {
        Request request = requestFactory.getConversationsFiltersRequest();
        return sympatiaService.getConversationsFilters(request)
                .compose(applySchedulers())
                .map(ConversationFilterFunction.INSTANCE);
    }

    @Override
    public Single<Responses.DeleteFacebookConnectionResponse> deleteFacebookConnection() {
        Request request = requestFactory.getDeleteFacebookConnectionRequest();
        return sympatiaService.deleteFacebookConnection(request)
                .compose(applySchedulers());
    }

    /**
     * Marks every conversation read with one request; sendReadNotif handles a single id.
     */
    @Override
    public Single<Responses.SetAllAsReadResponse> setAllMessagesAsRead() {
        Request request = requestFactory.getSetAllAsReadRequest();
        return sympatiaService.setAllMessagesAsRead(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.DelFromBlackListResponse> delFromBlackList(String user) {
        Request request = requestFactory.getDeleteFromBlackListRequestParams(user);
        return sympatiaService.deleteFromBlackList(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.DelFromFavoriteResponse> delFromFavorite(String user) {
        Request request = requestFactory.getDeleteFromFavoritesRequest(user);
        return sympatiaService.delFromFavorite(request)
                .compose(applySchedulers());
    }

    /**
     * Removing a push token needs both the device id and the token, matching the two-argument
     * addPushToken.
     */
    @Override
    public Single<Responses.DelPushTokenResponse> delPush(String deviceId, String pushToken) {
        Request request = requestFactory.getDelPushTokenRequest(deviceId, pushToken);
        return sympatiaService.delPush(request)
                .compose(applySchedulers());
    }

    /**
     * Requests a single image size: the user-card width and height constants from PhotoSize,
     * converted to pixels through this context.
     */
    @Override
    public Single<Responses.GetUserCardResponse> getUserCard(String username) {
        ImagePropertiesBuilder.ImagePropertyMap params = ImagePropertiesBuilder
                .build()
                .size(PhotoSize.getDimensionSizeInPixels(context, PhotoSize.DEFAULT_USER_CARD_WIDTH),
                        PhotoSize.getDimensionSizeInPixels(context, PhotoSize.DEFAULT_USER_CARD_HEIGHT))
                .createProperty();

        Request request = requestFactory.getGetUserCardRequest(username, params);
        return sympatiaService.getUserCard(request)
                .compose(applySchedulers());
    }

    /**
     * isNew and days are passed as ints exactly as given; no range check happens here. The same
     * trio of arguments appears in the favorites, blacklist and visited-users lists.
     */
    @Override
    public Single<Responses.GetUserVisitorsResponse> getUserVisitors(int isNew, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int days) {
        Request request = requestFactory.getGetUserVisitorsRequest(isNew, imagePropertyMap, days);
        return sympatiaService.getUserVisitors(request)
                .compose(applySchedulers());
    }

    /**
     * Same arguments as getUserVisitors, but a separate builder and endpoint with its own response
     * type.
     */
    @Override
    public Single<Responses.GetUserVisitorsNonPremiumResponse> getUserVisitorsNonPremium(int isNew, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int days) {
        Request request = requestFactory.getGetUserVisitorsNonPremiumRequest(isNew, imagePropertyMap, days);
        return sympatiaService.getUserVisitorsNonPremium(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.CitiesSuggestions> getCitiesSuggestion(String country) {
        Request request = requestFactory.getCitiesSuggestion(country);
        return sympatiaService.getCitiesSuggestion(request)
                .compose(applySchedulers());
    }

    /**
     * Wraps the Android Location in a GeoLocation and reuses the GeoLocation overload; that
     * overload already composes the shared transformer, and this chain composes it again.
     */
    @Override
    public Single<Responses.GetNearestCityResponse> getNearestCity(Location location) {
        return getNearestCity(new GeoLocation(location))
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetNearestCityResponse> getNearestCity(GeoLocation location) {
        Request request = requestFactory.getNearestCityRequest(location);
        return sympatiaService.getNearestCity(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetFavoritesListResponse> getFavoritesList(int isNew, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int days) {
        Request request = requestFactory.getGetFavoritesListRequest(isNew, imagePropertyMap, days);
        return sympatiaService.getFavoritesList(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetBlackListResponse> getBlackList(int isNew, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int days) {
        Request request = requestFactory.getGetBlackListRequest(isNew, imagePropertyMap, days);
        return sympatiaService.getBlackList(request)
                .compose(applySchedulers());
    }

    /**
     * nextPage, the search phrase and the filter go into one request, so the filter values come
     * from getConversationsFilters.
     */
    @Override
    public Single<Responses.GetConversationsListResponse> getConversationsList(int nextPage, String searchPhrase, String conversationFilter) {
        Request request = requestFactory.getGetConversationListRequest(nextPage, searchPhrase, conversationFilter);
        return sympatiaService.getConversationsList(request)
                .compose(applySchedulers());
    }

    /**
     * MessagePartsFunction maps the raw response before the shared transformer, unlike
     * getConversationsFilters and getUserFilter, so the transformer already sees the converted
     * response.
     */
    @Override
    public Single<Responses.GetUserConversationResponse> getUserConversation(String username, String fromId, int limit, String order) {
        Request request = requestFactory.getGetUserConversationRequest(username, fromId, limit, order);
        return sympatiaService.getUserConversation(request)
                .map(MessagePartsFunction.INSTANCE)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetAddedMeToFavoritesListResponse> getAddedMeToFavorites(int isNew, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int days) {
        Request request = requestFactory.getGetAddedMeToFavoriteListRequest(isNew, imagePropertyMap, days);
        return sympatiaService.getAddedMeToFavorites(request)
                .compose(applySchedulers());
    }

    /**
     * Pinning and unpinning take only the conversation id and hit separate endpoints.
     */
    @Override
    public Single<Responses.UnpinConversationResponse> unpinConversation(String conversationId) {
        Request request = requestFactory.unpinConversation(conversationId);

        return sympatiaService.unpinConversation(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.PinConversationResponse> pinConversation(String conversationId) {
        Request request = requestFactory.pinConversation(conversationId);

        return sympatiaService.pinConversation(request)
                .compose(applySchedulers());
    }

    /**
     * Returns a Single through the shared transformer, unlike the photo upload-URL methods, which
     * are Observables with explicit schedulers.
     */
    @Override
    public Single<Responses.GetMessengerUploadUrlResponse> getMessengerUploadUrl(String type, String name, String mime) {
        Request request = requestFactory.getMessengerUploadUrl(type, name, mime);
        return sympatiaService.getMessengerUploadUrl(request)
                .compose(applySchedulers());
    }

    /**
     * Sent through the same sendMessage endpoint as text messages, with a fixed MIME type of
     * image/jpeg and the numeric photo id.
     */
    @Override
    public Single<Responses.SendMessageResponse> addPhotoToMessage(String conversationId, long photoId) {
        Request request = requestFactory.getSendMessageRequest(conversationId, "image/jpeg", photoId);
        return sympatiaService.sendMessage(request)
                .compose(applySchedulers());
    }

    /**
     * Asks for three square sizes derived from the display: half the width, the shorter side, and
     * twice the shorter side. On a 1080 x 2340 portrait display that gives 540, 1080 and 2160. In
     * landscape, 2340 x 1080, half the width becomes 1170 while the other two stay 1080 and 2160.
     */
    @Override
    public Single<Responses.GetMyPhotosResponse> getMyPhotos() {
        // Integer division rounds down, so a width of 1081 gives 540.
        int imageSize = context.getResources().getDisplayMetrics().widthPixels / 2;
        int imageSizeForGallery = Math.min(context.getResources().getDisplayMetrics().widthPixels, context.getResources().getDisplayMetrics().heightPixels);
        int imageBigSize = 2 * imageSizeForGallery;

        ImagePropertiesBuilder.ImagePropertyMap map = ImagePropertiesBuilder
                .build()
                .size(imageSize, imageSize)
                .size(imageSizeForGallery, imageSizeForGallery)
                .size(imageBigSize, imageBigSize)
                .createProperty();
        Request request = requestFactory.getGetMyPhotosRequest(map);
        return sympatiaService.getMyPhotos(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetMyMainPhotoResponse> getMainPhoto() {
        // The property map is built with no size or crop entries added.
        Request request = requestFactory.getMyMainPhoto(ImagePropertiesBuilder.build().createProperty());
        return sympatiaService.getMainPhoto(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.PhotoDimension> getPhotoDimensions(String photoId) {
        Request request = requestFactory.getPhotoDimensionRequest(photoId);
        return sympatiaService.getPhotoDimensions(request).compose(applySchedulers());
    }

    /**
     * Sends the whole id list in one request; the three-argument overload further down adds offset
     * and limit for paging.
     */
    @Override
    public Single<Responses.GetUploadStatusResponse> getUploadStatusForUploadImagesFromUrls(List<String> photoIds) {
        Request request = requestFactory.getGetUploadStatusRequest(photoIds);
        return sympatiaService.getUploadStatusForUploadImagesFromUrls(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetMyMainPhotoResponse> getMainPhoto2() {
        // A single square size, with GALLERY_WIDTH used for both sides.
        Request request = requestFactory.getMyMainPhoto(ImagePropertiesBuilder.build()
                .size(PhotoSize.getDimensionSizeInPixels(context, PhotoSize.GALLERY_WIDTH), PhotoSize.getDimensionSizeInPixels(context, PhotoSize.GALLERY_WIDTH))
                .createProperty());
        return sympatiaService.getMainPhoto(request)
                .compose(applySchedulers());
    }

    /**
     * The list of image URLs is forwarded unchanged; the overload further down also accepts an
     * optional names string.
     */
    @Override
    public Single<Responses.UploadImagesFromUrlsResponse> getUploadImagesFromUrls(List<PhotoUrlListRequestParams.ImageFromUrl> url) {
        Request request = requestFactory.getUploadImagesFromUrlsRequest(url);
        return sympatiaService.getUploadImagesFromUrls(request).compose(applySchedulers());
    }

    /**
     * The format map and preview URL go straight into the request; sendGif has the same shape but
     * uses its own builder and endpoint.
     */
    @Override
    public Single<Responses.SendMessageResponse> sendSticker(Map<String, GifFormat> gifFormats,
                                                   String previewUrl,
                                                   String conversationId,
                                                   String id,
                                                   String type) {
        Request request = requestFactory.getSendStickerRequest(gifFormats, previewUrl, conversationId, id, type);
        return sympatiaService.sendSticker(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.SendMessageResponse> sendGif(Map<String, GifFormat> gifFormats,
                                               String previewUrl,
                                               String conversationId,
                                               String id,
                                               String type) {
        Request request = requestFactory.getSendGifRequest(gifFormats, previewUrl, conversationId, id, type);
        return sympatiaService.sendGif(request)
                .compose(applySchedulers());
    }

    // retries the search once after an HTTP error, passes any other error on
    public Publisher fallbackSearchForErrors(Request request, Throwable throwable) {
        // Sends the identical Request object again, converting the Single to a Flowable so it fits
        // the Publisher return type that onErrorResumeNext expects. The resent request has no
        // recovery of its own, so a second failure reaches the subscriber.
        if (throwable instanceof HttpException) {
            return sympatiaService.searchByUserFilter(request).toFlowable();
        } else {
            return Flowable.error(throwable);
        }
    }

    /**
     * Uses the two-argument getSendMessageRequest with text, whereas addPhotoToMessage uses the
     * three-argument form with a MIME type and photo id.
     */
    @Override
    public Single<Responses.SendMessageResponse> sendMessage(String id, String message) {
        Request request = requestFactory.getSendMessageRequest(id, message);
        return sympatiaService.sendMessage(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetEditAttributesResponse> getEditAttributes() {
        Request request = requestFactory.getGetEditAttributesRequest();
        return sympatiaService.getEditAttributes(request).compose(applySchedulers());
    }

    /**
     * The caller chooses the image sizes through imageProperties; nothing here adds default sizes.
     */
    @Override
    public Single<Responses.GetUserPhotosResponse> getUserPhotos(String username, ImagePropertiesBuilder.ImagePropertyMap imageProperties) {
        Request request = requestFactory.getGetUserPhotosRequest(username, imageProperties);
        return sympatiaService.getUserPhotos(request).compose(applySchedulers());
    }

    @Override
    @Deprecated
    public Single<Responses.GetUserPhotosCountResponse> getUserPhotosCount(String username) {
        Request request = requestFactory.getGetUserPhotosCount(username);
        return sympatiaService.getUserPhotosCount(request).compose(applySchedulers());
    }

    /**
     * The same builder name serves both getUserProfile overloads and getUserProfileNonReactive;
     * only this one-argument form omits image properties.
     */
    @Override
    public Single<Responses.GetUserProfileResponse> getUserProfile(String sectionName) {
        Request request = requestFactory.getGetUserProfileRequest(sectionName);
        return sympatiaService.getUserProfile(request).compose(applySchedulers());
    }

    /**
     * Returns the Retrofit Call without executing it and without the shared transformer. The
     * caller chooses execute() or enqueue() and the thread, and a Call runs only once unless it is
     * cloned.
     */
    @Override
    public Call<Responses.GetUserProfileResponse> getUserProfileNonReactive(String username) {
        Request request = requestFactory.getGetUserProfileRequest(username);
        return sympatiaService.getUserProfileNonReactive(request);
    }

    @Override
    public Single<Responses.AddPushTokenResponse> addPushToken(String deviceId, String pushToken) {
        Request request = requestFactory.getAddPushTokenRequest(deviceId, pushToken);
        return sympatiaService.addPushToken(request).compose(applySchedulers());
    }

    /**
     * The Photo form lets the builder take the reference flag and time from the Photo; the
     * overload below takes them explicitly.
     */
    @Override
    public Single<Responses.EmptyResponse> deleteUserPhoto(Photo photo) {
        Request request = requestFactory.getDeleteUserPhotoRequest(photo);
        return sympatiaService.deletePhoto(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.EmptyResponse> deleteUserPhoto(String photoId, boolean asReference, DateTime clientTime) {
        Request request = requestFactory.getDeleteUserPhotoRequest(photoId, asReference, clientTime);
        return sympatiaService.deletePhoto(request).compose(applySchedulers());
    }

    /**
     * Issues the restore request and the deletion of the rejected photo, then joins the two empty
     * responses into a list through ResponsePairZipper. Zip only combines results: nothing here
     * makes the deletion wait for the restore to finish. A failure in either disposes the other
     * and fails the whole Single. The deletion always sends asReference as false.
     */
    @Override
    @Deprecated
    public Single<ArrayList<Response>> restoreMainPhotoAfterNewerMainPhotoRejection(@NonNull String photoId, @NonNull DateTime clientTime) {
        Request restoreRequest = requestFactory.getRestoreMainPhoto();
        Single<Responses.EmptyResponse> restoreResponse = sympatiaService.restoreMainPhoto(restoreRequest).compose(applySchedulers());

        Request deleteRequest = requestFactory.getDeleteUserPhotoRequest(photoId, false, clientTime);
        Single<Responses.EmptyResponse> deleteResponse = sympatiaService.deletePhoto(deleteRequest).compose(applySchedulers());

        return Single.zip(restoreResponse, deleteResponse, ResponsePairZipper.INSTANCE);
    }

    /**
     * Deletes every listed photo in one request, in contrast to deleteUserPhotosOneByOne.
     */
    @Override
    public Single<Responses.EmptyResponse> deleteUserPhotos(List<Photo> photoIds) {
        Request request = requestFactory.getDeleteUserPhotosRequest(photoIds);
        return sympatiaService.deletePhotos(request).compose(applySchedulers());
    }

    /**
     * Sends one deletion per photo and zips the results, which reach ResponseArrayToListFunction
     * in input order. An empty list means zipArray has no sources, which RxJava signals as
     * NoSuchElementException. Any single failure fails the whole operation and disposes the
     * pending deletions.
     */
    @Override
    @Deprecated
    @SuppressWarnings("unchecked")
    public Single<ArrayList<Responses.EmptyResponse>> deleteUserPhotosOneByOne(List<Photo> photoIds) {
        // Java cannot create a generic array, so a raw Single array is created, which is why the
        // method suppresses unchecked warnings.
        Single<Responses.EmptyResponse>[] singles = new Single[photoIds.size()];

        for (int i = 0; i < photoIds.size(); i++) {
            Request request = requestFactory.getDeleteUserPhotoRequest(photoIds.get(i));
            Single<Responses.EmptyResponse> singleEmptyResponse = sympatiaService.deletePhoto(request).compose(applySchedulers());
            singles[i] = singleEmptyResponse;
        }

        // The zipped result passes through the shared transformer again, on top of the composition
        // already applied to each per-photo Single.
        return Single.zipArray(ResponseArrayToListFunction.INSTANCE, singles).compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetFieldsMapResponse> getFieldsMap() {
        Request request = requestFactory.getFieldsMapRequest();
        return sympatiaService.getFieldsMap(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetCountriesResponse> getCountries() {
        Request request = requestFactory.getGetCountriesRequest();
        return sympatiaService.getCountries(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetRegionsResponse> getRegions(String countryCode) {
        Request request = requestFactory.getGetRegionsRequest(countryCode);
        return sympatiaService.getRegions(request).compose(applySchedulers());
    }

    /**
     * Returns an AuthResponse, but nothing from it is stored in tokenManager here.
     */
    @Override
    public Single<Responses.AuthResponse> activateAccount(String userName) {
        Request request = requestFactory.getActivateAcoutReqest(userName);
        return sympatiaService.activateAccount(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.EmptyResponse> activateEmail(String emailHash) {
        Request request = requestFactory.activateEmail(emailHash);
        return sympatiaService.activateEmail(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.EmptyResponse> addGoogleTransaction(String productId, String token) {
        Request request = requestFactory.addGoogleTransaction(productId, token);
        return sympatiaService.addHuaweiTransaction(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.EmptyResponse> addHuaweiTransaction(String productId, String token) {
        Request request = requestFactory.addHuaweiTransaction(productId, token);
        return sympatiaService.addHuaweiTransaction(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.EmptyResponse> deleteAccount(String password, String reasonId) {
        Request request = requestFactory.getDeleteAccountRequest(password, reasonId);
        return sympatiaService.deleteAccount(request).compose(applySchedulers());
    }

    /**
     * Description edits and transform edits both carry the photo id, the reference flag and a
     * client timestamp, but use separate builders and endpoints.
     */
    @Override
    public Single<Responses.EmptyResponse> editPhotoDescription(String photoId, boolean asReference, DateTime clientTime, String description) {
        Request request = requestFactory.getEditPhotoDescriptionRequest(photoId, asReference, clientTime, description);
        return sympatiaService.editPhotoDescription(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.EmptyResponse> editUserPhoto(String photoId, boolean asReference, DateTime clientTime, TransformInfo transformInfo) {
        Request request = requestFactory.getEditUserPhotoRequest(photoId, asReference, clientTime, transformInfo);
        return sympatiaService.editUserPhoto(request).compose(applySchedulers());
    }

    /**
     * All five strings are forwarded unchanged; no comparison of confirm with newPassword happens
     * in this method.
     */
    @Override
    public Single<Responses.EmptyResponse> changePassword(String oldPassword, String newPassword, String confirm, String appVersion, String resolution) {
        Request request = requestFactory.getChangePasswordRequest(oldPassword, newPassword, confirm, appVersion, resolution);
        return sympatiaService.changePassword(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.EmptyResponse> changeUsername(String newUsername) {
        Request request = requestFactory.changeUsername(newUsername);
        return sympatiaService.changeUsername(request).compose(applySchedulers());
    }

    /**
     * The current password travels with the new email address in one request.
     */
    @Override
    public Single<Responses.EmptyResponse> changeEmail(String password, String email) {
        Request request = requestFactory.changeEmail(password, email);
        return sympatiaService.changeEmail(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.SendActivationMailResponse> sendActivationMail() {
        Request request = requestFactory.getSendActivationEmailRequest();
        return sympatiaService.sendActivationMail(request).compose(applySchedulers());
    }

    /**
     * The no-argument form above lets the builder choose the address; this one sends to the given
     * email.
     */
    @Override
    public Single<Responses.SendActivationMailResponse> sendActivationMail(String email) {
        Request request = requestFactory.getSendActivationEmailRequest(email);
        return sympatiaService.sendActivationMail(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.SearchGifResponse> getTrendingGifs(String id, int limit) {
        Request request = requestFactory.getTrendingGifsRequest(id, limit);
        return sympatiaService.getTrendingGifs(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.SearchGifResponse> getTrendingStickers(String id, int limit) {
        Request request = requestFactory.getTrendingStickersRequest(id, limit);
        return sympatiaService.searchGifs(request).compose(applySchedulers());
    }

    /**
     * The phrase, id and limit are forwarded unchanged; limit is not clamped here.
     */
    @Override
    public Single<Responses.SearchGifResponse> searchGifsRequest(String phrase, String id, int limit) {
        Request request = requestFactory.getSearchGifsRequest(phrase, id, limit);
        return sympatiaService.searchGifs(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.SearchGifResponse> searchStickerRequest(String phrase, String id, int limit) {
        Request request = requestFactory.getSearchStickersRequest(phrase, id, limit);
        return sympatiaService.searchGifs(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.SetFacebookPhotoAsMainResponse> setFacebookPhotoAsMain(String sourceId, String extension) {
        // The third builder argument is fixed to true for every call.
        Request request = requestFactory.getSetFacebookPhotoAsMain(sourceId, extension, true);
        return sympatiaService.setFacebookPhotoAsMain(request).compose(applySchedulers());
    }

    /**
     * transformInfo may be null and is passed to the builder as is.
     */
    @Override
    public Single<Responses.EmptyResponse> setMainPhoto(String photoId, DateTime clientTime, @Nullable TransformInfo transformInfo) {
        Request request = requestFactory.getSetMainPhotoRequest(photoId, clientTime, transformInfo);
        return sympatiaService.setMainPhoto(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.EmptyResponse> restoreMainPhoto() {
        Request request = requestFactory.getRestoreMainPhoto();
        return sympatiaService.restoreMainPhoto(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.CheckResetKeyResponse> checkResetKey(String key) {
        Request request = requestFactory.getCheckResetKeyRequest(key);
        return sympatiaService.checkResetKey(request).compose(applySchedulers());
    }

    /**
     * The hash comes from the reset flow that checkResetKey validates; the new password and app
     * version travel together in one request.
     */
    @Override
    public Single<Responses.SetNewPasswordAfterResetResponse> setNewPasswordAfterReset(String hash, String password, String appVersion) {
        Request request = requestFactory.getSetNewPasswordAfterResetRequest(hash, password, appVersion);
        return sympatiaService.setNewPasswordAfterReset(request).compose(applySchedulers());
    }

    /**
     * Builds its own square map at GALLERY_WIDTH. The username goes in the slot that the
     * seven-argument overload fills with its special phrase. There is no error recovery on this
     * path.
     */
    @Override
    public Single<Responses.SearchByUserFilterResponse> searchByUserFilter(int isNew, int specialNumber, boolean isMale, boolean isFemale, String username, UserFilter userFilter) {
        Request request = requestFactory.getSearchByUserFilterRequest(isNew, specialNumber, isMale, isFemale, username, ImagePropertiesBuilder.build()
                .size(PhotoSize.getDimensionSizeInPixels(context, PhotoSize.GALLERY_WIDTH), PhotoSize.getDimensionSizeInPixels(context, PhotoSize.GALLERY_WIDTH))
                .createProperty(), userFilter);
        return sympatiaService.searchByUserFilter(request).compose(applySchedulers());
    }

    /**
     * Delegates with an empty special phrase, so this form shares the RequestFunction error
     * recovery below.
     */
    @Override
    public Single<Responses.SearchByUserFilterResponse> searchByUserFilter(int isNew, int specialNumber, boolean isMale, boolean isFemale, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, UserFilter userFilter) {
        return searchByUserFilter(isNew, specialNumber, isMale, isFemale, imagePropertyMap, "", userFilter);
    }

    /**
     * On error, onErrorResumeNext switches to the Publisher that RequestFunction builds from this
     * factory and the same request. singleOrError then turns the Flowable back into a Single: it
     * fails with NoSuchElementException if that publisher completes empty, and with
     * IllegalArgumentException if it emits more than one item.
     */
    @Override
    public Single<Responses.SearchByUserFilterResponse> searchByUserFilter(int isNew, int specialNumber, boolean isMale, boolean isFemale, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, String specialPhrase, UserFilter userFilter) {
        Request request = requestFactory.getSearchByUserFilterRequest(isNew, specialNumber, isMale, isFemale, specialPhrase, imagePropertyMap, userFilter);

        Single<Responses.SearchByUserFilterResponse> result = sympatiaService.searchByUserFilter(request);
        // The shared transformer is composed last, so it wraps the original request and the
        // recovery path alike.
        return result.toFlowable().onErrorResumeNext(new RequestFunction(this, request)).singleOrError().compose(applySchedulers());
    }

    /**
     * Same recovery shape as the seven-argument overload, but the resume Publisher comes from
     * ReauthRequestFunction.
     */
    @Override
    public Single<Responses.SearchByUserFilterResponse> searchByUserFilter(int isNewUser, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap) {
        Request request = requestFactory.getSearchByUserFilterRequest(isNewUser, imagePropertyMap);

        Single<Responses.SearchByUserFilterResponse> result = sympatiaService.searchByUserFilter(request);
        return result.toFlowable().onErrorResumeNext(new ReauthRequestFunction(this, request)).singleOrError().compose(applySchedulers());
    }

    /**
     * Like the first overload, this form has no error recovery, and any error reaches the
     * subscriber directly.
     */
    @Override
    public Single<Responses.SearchByUserFilterResponse> searchByUserFilter(boolean isMale, boolean isFemale, String username, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, UserFilter userFilter) {
        Request request = requestFactory.getSearchByUserFilterRequest(isMale, isFemale, username, ImagePropertiesBuilder.build()
                .size(PhotoSize.getDimensionSizeInPixels(context, PhotoSize.GALLERY_WIDTH), PhotoSize.getDimensionSizeInPixels(context, PhotoSize.GALLERY_WIDTH))
                .createProperty(), userFilter);
        return sympatiaService.searchByUserFilter(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetRatingDialogConfig> getRatingDialogConfig() {
        Request request = requestFactory.getRatingDialogConfigRequest();
        return sympatiaService.getRatingDialogConfig(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetBanReasonResponse> getBanReason() {
        Request request = requestFactory.getBanReasonRequest();
        return sympatiaService.getBanReason(request)
                .compose(applySchedulers());
    }

    /**
     * Passes null as the special phrase and uses the shorter builder form without the lastLogin,
     * minImpression and maxDistance values.
     */
    @Override
    public Single<Responses.GetBingoPlayList> getBingoPlayList(int specialCount, ImagePropertiesBuilder.ImagePropertyMap propertyMap, int minAge) {
        Request request = requestFactory.getBingoPlayListRequest(specialCount, null, propertyMap, minAge);
        return sympatiaService.getBingoPlayList(request)
                .compose(applySchedulers());
    }

    /**
     * Every filter value is forwarded unchanged; lastLogin is a boolean, while minImpression and
     * maxDistance are plain ints.
     */
    @Override
    public Single<Responses.GetBingoPlayList> getBingoPlayList(int specialCount, String specialPhrase, ImagePropertiesBuilder.ImagePropertyMap propertyMap, int minAge, boolean lastLogin, int minImpression, int maxDistance) {
        Request request = requestFactory.getBingoPlayListRequest(specialCount, specialPhrase, propertyMap, minAge, lastLogin, minImpression, maxDistance);
        return sympatiaService.getBingoPlayList(request)
                .compose(applySchedulers());
    }

    /**
     * limit caps the list size here, where the visitor and favorites lists take a day count in
     * that position.
     */
    @Override
    public Single<Responses.GetBingoMatchesList> getBingoMatchesList(int isNew, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int limit) {
        Request request = requestFactory.getGetBingoMatchesListRequest(isNew, imagePropertyMap, limit);
        return sympatiaService.getBingoMatchesList(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetBingoLikesMeList> getBingoLikesMeList(int isNew, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int limit) {
        Request request = requestFactory.getGetBingoLikesMeListRequest(isNew, imagePropertyMap, limit);
        return sympatiaService.getBingoLikesMeList(request)
                .compose(applySchedulers());
    }

    /**
     * getProductList and getProductsList are distinct endpoints with distinct response types,
     * despite the similar names.
     */
    @Override
    public Single<Responses.GetProductListResponse> getProductList() {
        Request request = requestFactory.getProductListRequest();
        return sympatiaService.getProductList(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetProductsListResponse> getProductsList() {
        Request request = requestFactory.getProductsListRequest();
        return sympatiaService.getProductsList(request)
                .compose(applySchedulers());
    }

    /**
     * The amount is a float and date is a string, both forwarded unchanged; no formatting or
     * rounding happens here.
     */
    @Override
    public Single<Responses.GetNewODOTransaction> getNewODOTransaction(int orderId, int productId, int memberId, String date, int transNumber, boolean promo, float amount) {
        Request request = requestFactory.getNewODOTransactionRequest(orderId, productId, memberId, date, transNumber, promo, amount);
        return sympatiaService.getNewODOTransaction(request)
                .compose(applySchedulers());
    }

    /**
     * pinCode is a boxed Integer and may be null.
     */
    @Override
    public Single<Responses.GetNewTransaction> getNewTransaction(int method, String currency, Integer pinCode, String date, boolean promo, float amount) {
        Request request = requestFactory.getNewTransactionRequest(method, currency, pinCode, date, promo, amount);
        return sympatiaService.getNewTransaction(request)
                .compose(applySchedulers());
    }

    /**
     * The referer list is a raw ArrayList passed through without any check of its element types.
     */
    @Override
    public Single<Responses.GetNewUpsellingTransaction> getNewUpsellingTransaction(int transIdListArray, ArrayList referer, String date, int method, Integer pinCode, Integer upsellingId, float amount) {
        Request request = requestFactory.getNewUpsellingTransactionRequest(transIdListArray, referer, date, method, pinCode, upsellingId, amount);
        return sympatiaService.getNewUpsellingTransaction(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetSettingsResponse> getSettings() {
        Request request = requestFactory.getSettingsRequest();
        return sympatiaService.getSettings(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetProfileArchiveResponse> getProfileArchive() {
        Request request = requestFactory.getProfileArchive();
        return sympatiaService.getProfileArchive(request)
                .compose(applySchedulers());
    }

    /**
     * Asks the server to prepare an archive; getProfileArchive above fetches its current state.
     */
    @Override
    public Single<Responses.EmptyResponse> requestProfileArchive() {
        Request request = requestFactory.requestProfileArchive();
        return sympatiaService.requestProfileArchive(request)
                .compose(applySchedulers());
    }

    /**
     * platform and typeId are boxed and may be null; currency is forwarded as given.
     */
    @Override
    public Single<Responses.GetPaymentsForProduct> getPaymentsForProduct(String currency, Integer platform, Integer typeId) {
        Request request = requestFactory.getPaymentsForProduct(currency, platform, typeId);
        return sympatiaService.getPaymentsForProduct(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.SendWinkResponse> sendWink(String sectionName) {
        Request request = requestFactory.getSendWinkRequest(sectionName);
        return sympatiaService.sendWink(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.NotifyResultResponse> notifyAboutVisit(String username) {
        Request request = requestFactory.getNotifyVisitRequest(username);
        return sympatiaService.notifyAboutVisit(request)
                .compose(applySchedulers());
    }

    /**
     * answerIds is a single string, so several answers must already be joined by the caller in
     * whatever form the builder expects.
     */
    @Override
    public Single<Responses.SendMisatroAnswerResponse> sendMisatroAnswer(final String toUsername, final int questionId, final String answerIds) {
        Request request = requestFactory.getSendMisatroAnswerRequest(toUsername, questionId, answerIds);
        return sympatiaService.sendMisatroAnswer(request)
                .compose(applySchedulers());
    }

    /**
     * Each count is a boxed Integer and may be null.
     */
    @Override
    public Single<Responses.GetMisatroQuestionsResponse> getMisatroQuestions(Integer questionsOfUserCount, Integer answersOfUserCount, Integer questionCount) {
        Request request = requestFactory.getMisatroQuestions(questionsOfUserCount, answersOfUserCount, questionCount);
        return sympatiaService.getMisatroQuestions(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.SendMisatroQuestionResponse> sendMisatroQuestion(String toUsername, int questionId) {
        Request request = requestFactory.sendMisatroQuestion(toUsername, questionId);
        return sympatiaService.sendMisatroQuestion(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.SendReadNotifResponse> sendReadNotif(String id) {
        Request request = requestFactory.getSendReadNotif(id);
        return sympatiaService.sendReadNotif(request)
                .compose(applySchedulers());
    }

    /**
     * Deletes several conversations in one request, one entry per recipient.
     */
    @Override
    public Single<Responses.DeleteConversationsResponse> deleteConversations(ArrayList<String> recipient) {
        Request request = requestFactory.getDeleteConversationsRequest(recipient);
        return sympatiaService.deleteConversations(request)
                .compose(applySchedulers());
    }

    @Override
    public Single<Responses.ReportUserResponse> reportUser(String sectionName, String content, String reason) {
        Request request = requestFactory.getReportUserRequest(sectionName, content, reason);
        return sympatiaService.reportUser(request)
                .compose(applySchedulers());
    }

    /**
     * file is a string forwarded as is; nothing is read or uploaded from it here.
     */
    @Override
    public Single<Responses.NotifyResultResponse> sendFeedback(String email, String topic, String message, String file) {
        Request request = requestFactory.getSendFeedback(email, topic, message, file);
        return sympatiaService.sendFeedback(request)
                .compose(applySchedulers());
    }

    /**
     * Here the first int is minAge and the last is limitMax, whereas the three-argument
     * getBingoPlayList takes specialCount first and minAge last. Both call builders named
     * getBingoPlayListRequest.
     */
    @Override
    public Single<Responses.GetBingoPlayList> getBingoPlayList(int minAge, String specialPhrase, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int limitMax) {
        Request bingoPlayListRequest = requestFactory.getBingoPlayListRequest(minAge, specialPhrase, imagePropertyMap, limitMax);
        Single<Responses.GetBingoPlayList> bingoPlayListResponse = sympatiaService.getBingoPlayList(bingoPlayListRequest);
        return bingoPlayListResponse.compose(applySchedulers());
    }

    @Override
    public Single<Responses.AgreementsResponse> setAgreements(boolean aboutConversations, boolean newsletter) {
        Request request = requestFactory.getSetAgreementsRequest(aboutConversations, newsletter);
        return sympatiaService.setAgreements(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.StringResponse> getEditorialContent() {
        // The content is selected by a fixed identifier string, so callers cannot ask for other
        // editorial content through this method.
        Request request = requestFactory.getGetEditorialContentRequest("7ab8d7e1-ff8e-4da9-b91c-4ebeca1af92e");
        return sympatiaService.getEditorialContent(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.NotificationSettingsResponse> getEmailNotificationSettings() {
        Request request = requestFactory.getGetMailNotificationSettingsRequest();
        return sympatiaService.getEmailNotificationSettings(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.NotificationSettingsResponse> getPushNotificationSettings() {
        Request request = requestFactory.getGetPushNotificationSettingsRequest();
        return sympatiaService.getPushNotificationSettings(request).compose(applySchedulers());
    }

    /**
     * The four push flags are matched by position: message, favorite, visit and question.
     * Reordering the arguments silently swaps settings.
     */
    @Override
    public Single<Responses.NotificationSettingsResponse> setPushNotificationSettings(boolean msgNotif, boolean favoriteNotif, boolean visitNotif, boolean misatroNotif) {
        Request request = requestFactory.getSetPushNotificationSettingsRequest(msgNotif, favoriteNotif, visitNotif, misatroNotif);
        return sympatiaService.setPushNotificationSettings(request).compose(applySchedulers());
    }

    /**
     * The email settings take three positional flags, including a video-call flag that the push
     * form does not have.
     */
    @Override
    public Single<Responses.NotificationSettingsResponse> setEmailNotificationSettings(boolean visitNotif, boolean favoriteNotif, boolean videoCallNotif) {
        Request request = requestFactory.getSetMailNotificationSettingsRequest(visitNotif, favoriteNotif, videoCallNotif);
        return sympatiaService.setEmailNotificationSettings(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.CanSendMessageResponse> canSendMessage(String recipient) {
        Request request = requestFactory.getCanSendMessageRequest(recipient);
        return sympatiaService.canSendMessage(request).compose(applySchedulers());
    }

    /**
     * The password and reason go into one request; deleteAccount differs only in passing a reason
     * id.
     */
    @Override
    public Single<Responses.EmptyResponse> suspendAccount(String password, String reason) {
        Request request = requestFactory.getSuspendAccountRequest(password, reason);

        return sympatiaService.suspendAccount(request).compose(applySchedulers());
    }

    /**
     * UserFilter and SearchFilters are turned into requests by two builder overloads but reach the
     * same setUserFilter endpoint.
     */
    @Override
    public Single<Responses.SetUserFilterResponse> setUserFilter(UserFilter userFilter) {
        Request request = requestFactory.getSetUserFilterRequest(userFilter);
        return sympatiaService.setUserFilter(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.SetUserFilterResponse> setUserFilter(SearchFilters searchFilters) {
        Request request = requestFactory.getSetUserFilterRequest(searchFilters);
        return sympatiaService.setUserFilter(request).compose(applySchedulers());
    }

    // retries the search once after an HTTP error, passes any other error on
    public Publisher fallbackSearchForFailures(Request request, Throwable throwable) {
        // Same body as fallbackSearchForErrors; a second failure of the resent request is not
        // caught again.
        if (throwable instanceof HttpException) {
            return sympatiaService.searchByUserFilter(request).toFlowable();
        } else {
            return Flowable.error(throwable);
        }
    }

    /**
     * Sends only the logout request. It neither touches tokenManager nor emits on the logout
     * subject.
     */
    @Override
    public Single<Responses.EmptyResponse> logout() {
        Request request = requestFactory.getLogoutRequest();
        return sympatiaService.logout(request).compose(applySchedulers());
    }


    /**
     * Returns the subject typed as an Observable, so callers can only subscribe.
     * logoutPublishSubject below returns the same subject with emitting allowed.
     */
    @Override
    public Observable<Boolean> logoutSubscriber() {
        return logoutSubscriber;
    }

    /**
     * Lets other code trigger the same logout signal that a failed refreshToken sends.
     */
    @Override
    public PublishSubject<Boolean> logoutPublishSubject() {
        return logoutSubscriber;
    }

    @Override
    public Observable<ApiLoggerErrorException> loggerSubscriber() {
        return loggerSubscriber;
    }

    /**
     * MinAgeFilterFunction is applied after the shared transformer, so it runs wherever the
     * transformer delivers results.
     */
    @Override
    public Single<Responses.GetUserFilterResponse> getUserFilter() {
        Request request = requestFactory.getGetUserFilterRequest();
        return sympatiaService.getUserFilter(request).compose(applySchedulers())
                .map(MinAgeFilterFunction.INSTANCE);
    }

    @Override
    public Single<Responses.GetApplicationVersionStatusResponse> checkAppVersion() {
        // versionCode is already a String; concatenating "" only turns null into the text "null".
        // checkAppVersion and getApplicationVersionStatus build identical requests but go to
        // different service methods.
        Request request = requestFactory.getApplicationVersionStatus(versionCode + "");
        return sympatiaService.checkAppVersion(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetApplicationVersionStatusResponse> getApplicationVersionStatus() {
        Request request = requestFactory.getApplicationVersionStatus(versionCode + "");
        return sympatiaService.getApplicationVersionStatus(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.GoogleECommerceResponse> getGoogleECommerceDetails() {
        Request request = requestFactory.getECommerceDetailsRequest();
        return sympatiaService.getGoogleECommerceDetails(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetUserProfileResponse> getUserProfile(String sectionName, ImagePropertiesBuilder.ImagePropertyMap imageProperties) {
        Request request = requestFactory.getGetUserProfileRequest(sectionName, imageProperties);
        return sympatiaService.getUserProfile(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetVisitedUsersResponse> getVisitedUsers(int isNew, ImagePropertiesBuilder.ImagePropertyMap imagePropertyMap, int days) {
        Request request = requestFactory.getGetVisitedUsersRequest(isNew, imagePropertyMap, days);
        return sympatiaService.getVisitedUsers(request).compose(applySchedulers());
    }

    /**
     * The video-call methods each take the section string of the other user; only declineVideoCall
     * adds a reason.
     */
    @Override
    public Single<Responses.InitVideoCallResponse> initVideoCall(String section) {
        Request request = requestFactory.initVideoCallRequest(section);
        return sympatiaService.initVideoCall(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.MakeVideoCallResponse> makeVideoCall(String section) {
        Request request = requestFactory.makeVideoCallRequest(section);
        return sympatiaService.makeVideoCall(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.VideoCallRequestResponse> sendVideoCallRequest(String section) {
        Request request = requestFactory.sendVideoRequest(section);
        return sympatiaService.sendVideoCallRequest(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.VideoCallRequestResponse> acceptVideoCallRequest(String section) {
        Request request = requestFactory.acceptVideoCallRequest(section);
        return sympatiaService.acceptVideoCallRequest(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.VideoCallRequestResponse> ignoreVideoCallRequest(String section) {
        Request request = requestFactory.ignoreVideoCallRequest(section);
        return sympatiaService.ignoreVideoCallRequest(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.VideoCallRequestResponse> declineVideoCall(String section, String reason) {
        Request request = requestFactory.declineVideoCallRequest(section, reason);
        return sympatiaService.declineVideoCall(request).compose(applySchedulers());
    }

    /**
     * freeMsg is an int flag forwarded unchanged with the message id.
     */
    @Override
    public Single<Responses.EmptyResponse> sendQuickResponse(String id, int freeMsg) {
        Request request = requestFactory.getSendQuickResponseRequest(id, freeMsg);
        return sympatiaService.sendQuickResponse(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.TermsUpdateResponse> getTermsUpdate() {
        Request request = requestFactory.getTermsUpdateRequest();
        return sympatiaService.getTermsUpdate(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.ProfileQualityResponse> getProfileQuality() {
        Request request = requestFactory.getProfileQualityRequest();
        return sympatiaService.getProfileQuality(request).compose(applySchedulers());
    }

    /**
     * names may be null and is passed to the builder as is.
     */
    @Override
    public Single<Responses.UploadImagesFromUrlsResponse> getUploadImagesFromUrls(@Nullable String names, List<PhotoUrlListRequestParams.ImageFromUrl> url) {
        Request request = requestFactory.getUploadImagesFromUrlsRequest(names, url);
        return sympatiaService.getUploadImagesFromUrls(request).compose(applySchedulers());
    }

    /**
     * offset and limit page through the status list; neither is validated here.
     */
    @Override
    public Single<Responses.GetUploadStatusResponse> getUploadStatusForUploadImagesFromUrls(List<String> names, int offset, int limit) {
        Request request = requestFactory.getGetUploadStatusRequest(names, offset, limit);
        return sympatiaService.getUploadStatusForUploadImagesFromUrls(request).compose(applySchedulers());
    }

    /**
     * checkIdPromo is taken from the caller here, while the overload below derives it from the
     * amount.
     */
    @Override
    public Single<Responses.GetPaymentDetail> getPaymentDetail(String section, int amount, ArrayList referer, Integer platform, Integer typeId, boolean checkIdPromo) {
        Request request = requestFactory.getPaymentDetail(section, amount, referer, platform, typeId, checkIdPromo);
        return sympatiaService.getPaymentDetail(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetPaymentDetail> getPaymentDetail(String section, int amount, ArrayList referer, Integer platform, Integer typeId) {
        // checkIdPromo is true only for a positive amount: 15 gives true, while 0 or -5 give
        // false.
        Request request = requestFactory.getPaymentDetail(section, amount, referer, platform, typeId, amount > 0);
        return sympatiaService.getPaymentDetail(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetUpsellingList> getUpsellingList() {
        Request request = requestFactory.getUpsellingListRequest();
        return sympatiaService.getUpsellingList(request).compose(applySchedulers());
    }

    /**
     * startDate is a string forwarded unchanged; the overload below leaves the start to the
     * builder.
     */
    @Override
    public Single<Responses.GetSessionDataResponse> getSessionData(String startDate) {
        Request request = requestFactory.getGetSessionDataRequest(startDate);
        return sympatiaService.getSessionData(request).compose(applySchedulers());
    }

    @Override
    public Single<Responses.GetSessionDataResponse> getSessionData() {
        Request request = requestFactory.getGetSessionDataRequest();
        return sympatiaService.getSessionData(request).compose(applySchedulers());
    }

}
