/*
 * Declares Retrofit POST requests to the base URL root that obtain tokens, either by a password
 * grant or by a refresh-token grant, each yielding AuthResponseData.
 */
package pl.privozo.sympatia.api;

import pl.privozo.sympatia.api.model.request.authentication.AuthResponseData;

import retrofit2.Call;
import retrofit2.http.POST;
import retrofit2.http.Query;

import io.reactivex.rxjava3.core.Single;

public interface AuthorizationService {

	@POST("/?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&grant_type=password")
	Single<AuthResponseData> login(@Query("username") String emailOrUsername, @Query("password") String password);

	@POST("/?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&grant_type=refresh_token")
	Single<AuthResponseData> refreshToken(@Query(ApiConstants.PARAM_REFRESH_TOKEN) String refresh_token);

	/**
	 * Same request as refreshToken, but returned as a Call so callers can execute it outside
	 * RxJava.
	 */
	@POST("/?client_id=YOUR_CLIENT_ID&client_secret=YOUR_CLIENT_SECRET&grant_type=refresh_token")
	Call<AuthResponseData> refreshTokenCall(@Query(ApiConstants.PARAM_REFRESH_TOKEN) String refresh_token);
}
