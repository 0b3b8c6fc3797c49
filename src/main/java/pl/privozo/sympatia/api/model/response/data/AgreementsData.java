/*
 * Holds two boolean consent flags that Gson reads from the JSON keys mailTerm and processTerm. The
 * class is Serializable, so the whole object can be stored or passed between components. A key
 * missing from the JSON leaves its flag false.
 */
package pl.privozo.sympatia.api.model.response.data;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class AgreementsData extends AbstractResponseData implements Serializable {
    @SerializedName("mailTerm")
    private boolean mailTerm;

    @SerializedName("processTerm")
    private boolean processTerm;

    public boolean isMailTerm() {
        return mailTerm;
    }

    public boolean isProcessTerm() {
        return processTerm;
    }

    public void setMailTerm(boolean mailTerm) {
        this.mailTerm = mailTerm;
    }

    public void setProcessTerm(boolean processTerm) {
        this.processTerm = processTerm;
    }
}
