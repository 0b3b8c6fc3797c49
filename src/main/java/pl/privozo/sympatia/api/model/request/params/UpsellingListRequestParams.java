/*
 * Upselling-list request parameters, with the flag withPacket off and fixed set to 2 by default.
 */
package pl.privozo.sympatia.api.model.request.params;

public class UpsellingListRequestParams extends BaseRequestParams {

    @com.google.gson.annotations.SerializedName("withPacket")
    public boolean withPacket = false;

    @com.google.gson.annotations.SerializedName("fixed")
    public int fixed = 2;

    public UpsellingListRequestParams(String user) {
        // Passes the user and the fixed string "andro" to the base class constructor.
        super(user, "andro");
    }
}
