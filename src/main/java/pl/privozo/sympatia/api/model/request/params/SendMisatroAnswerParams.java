/*
 * Carries an answer to a question: the question id under key "id", the answer id and md5. The
 * constructor sets only token and language. The other fields are filled through setters that
 * return this for chaining.
 */
package pl.privozo.sympatia.api.model.request.params;

import com.google.gson.annotations.SerializedName;

public class SendMisatroAnswerParams extends BaseRequestParams {

    /**
     * This is a primitive, so it is sent as 0 if setQuestionId is never called.
     */
    @SerializedName("id")
    private int questionId;

    /**
     * Unlike the numeric question id, the answer id is sent as a string.
     */
    @SerializedName("answerId")
    private String answerId;

    @SerializedName("md5")
    private String md5;

    public SendMisatroAnswerParams(String accessToken, String language) {
        super(accessToken, language);
    }

    public String getAnswerId() {
        return answerId;
    }

    public String getMd5() {
        return md5;
    }

    public int getQuestionId() {
        return questionId;
    }

    /**
     * Each setter returns this, so the fields can be filled in one chained expression.
     */
    public SendMisatroAnswerParams setAnswerId(String answerId) {
        this.answerId = answerId;
        return this;
    }

    public SendMisatroAnswerParams setMd5(String md5) {
        this.md5 = md5;
        return this;
    }

    public SendMisatroAnswerParams setQuestionId(int questionId) {
        this.questionId = questionId;
        return this;
    }
}
