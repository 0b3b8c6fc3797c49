/*
 * Carries a question reference: the question id under key "id", md5 and an optional reply id. The
 * constructor sets only token and language. The other fields come from setters that return this
 * for chaining.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class SendMisatroQuestionParams extends BaseRequestParams {

    /**
     * This is a primitive, so it is sent as 0 if setQuestionId is never called.
     */
    @SerializedName("id")
    private int questionId;

    @SerializedName("md5")
    private String md5;

    /**
     * As a boxed Integer, this stays null unless setReplyId is called, unlike questionId.
     */
    @SerializedName("replyId")
    private Integer replyId;

    public SendMisatroQuestionParams(String accessToken, String language) {
        super(accessToken, language);
    }

    public String getMd5() {
        return md5;
    }

    public int getQuestionId() {
        return questionId;
    }

    public Integer getReplyId() {
        return replyId;
    }

    public SendMisatroQuestionParams setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public SendMisatroQuestionParams setQuestionId(int questionId) {
        this.questionId = questionId;
        return this;
    }

    public SendMisatroQuestionParams setReplyId(Integer replyId) {
        this.replyId = replyId;
        return this;
    }
}
