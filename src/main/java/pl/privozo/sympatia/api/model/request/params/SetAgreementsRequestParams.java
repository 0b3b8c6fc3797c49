/*
 * Carries two consent flags, processTerm and mailTerm. They are stored as booleans, while most
 * requests here encode flags as 1 or 0.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class SetAgreementsRequestParams extends BaseRequestParams {

    @SerializedName("processTerm")
    private boolean processTerm;

    @SerializedName("mailTerm")
    private boolean mailTerm;

    public SetAgreementsRequestParams(String accessToken, String language, boolean processTerm, boolean mailTerm) {
        super(accessToken, language);
        this.processTerm = processTerm;
        this.mailTerm = mailTerm;
    }

}
