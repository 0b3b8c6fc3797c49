/*
 * Gson model of a can-send-message reply, holding an integer status and one boolean flag.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

public class CanSendMessageResponseData extends AbstractResponseData {
    @SerializedName("status")
    private int status;
    /**
     * The JSON key hasOpenMail is read into openMain, and the accessor names follow the field, not
     * the key.
     */
    @SerializedName("hasOpenMail")
    private boolean openMain;

    public int getStatus() {
        return status;
    }

    public boolean isOpenMain() {
        return openMain;
    }

    public void setOpenMain(boolean openMain) {
        this.openMain = openMain;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
