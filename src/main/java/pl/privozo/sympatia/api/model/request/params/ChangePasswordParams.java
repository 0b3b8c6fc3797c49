/*
 * Body for a password change: the current password, the new password twice, a device id and a
 * system version, with service fixed to andro. The two new-password values are not compared here;
 * both are sent as given.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordParams extends BaseRequestParams {

    @SerializedName("password")
    private String password;

    @SerializedName("newPassword")
    private String newPassword;

    @SerializedName("newPasswordRepeat")
    private String newPasswordRepeat;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("systemVersion")
    private String systemVersion;

    /**
     * All six arguments are Strings, so a wrong order compiles silently and sends values under the
     * wrong keys.
     */
    public ChangePasswordParams(String accessToken, String password, String newPassword, String newPasswordRepeat, String deviceId, String systemVersion) {
        super(accessToken, "andro");
        this.password = password;
        this.newPassword = newPassword;
        this.newPasswordRepeat = newPasswordRepeat;
        this.deviceId = deviceId;
        this.systemVersion = systemVersion;
    }
}
