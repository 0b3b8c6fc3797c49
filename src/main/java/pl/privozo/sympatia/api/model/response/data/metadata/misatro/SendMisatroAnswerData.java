/*
 * Gson payload returned after an answer is sent, holding the message id and date, whether a photo
 * may be sent, and the Question with its updated state. It uses the same keys as the
 * indiscreet-question payload, and its setters return this for chaining.
 */
package pl.privozo.sympatia.api.model.response.data.metadata.misatro;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.response.data.AbstractResponseData;

public class SendMisatroAnswerData extends AbstractResponseData {
	@SerializedName("canSendPhoto") private boolean canSendPhoto;
	@SerializedName("msgDate") private DateTime messageDate;
	@SerializedName("messageId") private long messageId;
	/**
	 * isAnswered on this question depends on the answer_date value in the response.
	 */
	@SerializedName("question") private Question question;

	public DateTime getMessageDate() {
		return messageDate;
	}

	public long getMessageId() {
		return messageId;
	}

	public Question getQuestion() {
		return question;
	}

	public boolean isCanSendPhoto() {
		return canSendPhoto;
	}

	public SendMisatroAnswerData setCanSendPhoto(boolean canSendPhoto) {
		this.canSendPhoto = canSendPhoto;
		return this;
	}

	public SendMisatroAnswerData setMessageDate(DateTime messageDate) {
		this.messageDate = messageDate;
		return this;
	}

	public SendMisatroAnswerData setMessageId(long messageId) {
		this.messageId = messageId;
		return this;
	}

	public SendMisatroAnswerData setQuestion(Question question) {
		this.question = question;
		return this;
	}
}
