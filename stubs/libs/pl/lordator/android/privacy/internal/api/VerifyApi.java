// Stand-in for the privacy library's VerifyApi (library not served): the consent endpoint's check of stored consents.
package pl.lordator.android.privacy.internal.api;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface VerifyApi {
    @GET("verify")
    Call<VerifyResponse> verify(@Query("pubConsent") String pubConsent, @Query("adpConsent") String adpConsent);
}
