/*
 * Carries a password and a mode for suspending an account, sent with the language "andro".
 * FREEZE_MODE and UNFREEZE_MODE are the two mode values this class defines.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class SuspendRequestParams extends BaseRequestParams {

    /**
     * Static constants, so Gson leaves them out of the serialized body.
     */
    public static final String FREEZE_MODE = "freeze";
    public static final String UNFREEZE_MODE = "unfreeze";

    @SerializedName("password")
    private String password;

    @SerializedName("mode")
    private String mode;

    /**
     * The mode is stored as given, with no check against the two constants.
     */
    public SuspendRequestParams(String accessToken, String password, String mode) {
        super(accessToken, "andro");
        this.password = password;
        this.mode = mode;
    }
}
