/*
 * Gson target for a token reply. A success fills the access, refresh and type fields plus a
 * lifetime, and a failure fills error and its description, so callers test hasError before reading
 * tokens. The setters return this so calls can be chained.
 */
package pl.privozo.sympatia.api.model.request.authentication;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.response.data.AbstractResponseData;

public class AuthResponseData extends AbstractResponseData {

    @SerializedName("access_token")
    private String accessToken;
    @SerializedName("token_type")
    private String tokenType;
    @SerializedName("refresh_token")
    private String refreshToken;
    @SerializedName("expires_in")
    private int expiresIn;

    /**
     * error_description has no getter, so only toString reads it.
     */
    @SerializedName("error")
    private String error;
    @SerializedName("error_description")
    private String error_description;

    public String getAccessToken() {
        return accessToken;
    }

    public String getError() {
        return error;
    }

    /**
     * Stays 0 when the reply has no expires_in key, because Gson leaves a missing primitive field
     * at its default.
     */
    public int getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    /**
     * Only the presence of error decides failure: an empty error string still counts as an error,
     * and a reply without an error key reads as success even when accessToken is null.
     */
    public boolean hasError() {
        return error != null;
    }

    public AuthResponseData setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        return this;
    }

    public AuthResponseData setExpiresIn(int expiresIn) {
        this.expiresIn = expiresIn;
        return this;
    }

    public AuthResponseData setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
        return this;
    }

    public AuthResponseData setTokenType(String tokenType) {
        this.tokenType = tokenType;
        return this;
    }

    /**
     * Lists every field, including error_description, which is otherwise unreachable from outside.
     */
    @Override
    public String toString() {
        return ("AuthResponseData{" +
                "accessToken='" + accessToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expiresIn=" + expiresIn +
                ", error='" + error + '\'' +
                ", error_description='" + error_description + '\'' +
                '}');
    }
}
