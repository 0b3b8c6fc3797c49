package pl.privozo.sympatia.api.model.request.params;

import n1.o.e.x.b;

public class ChangePasswordParams extends BaseRequestParams {

    @b("password")
    private String password;

    @b("newPassword")
    private String newPassword;

    @b("newPasswordRepeat")
    private String newPasswordRepeat;

    @b("deviceId")
    private String deviceId;

    @b("systemVersion")
    private String systemVersion;

    /**
     * Service is fixed to "andro". The repeat is stored as given; nothing here checks it against
     * newPassword.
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
