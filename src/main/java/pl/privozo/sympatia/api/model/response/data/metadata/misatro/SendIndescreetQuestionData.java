/*
 * Gson payload returned after an indiscreet question is sent: the message id and date, whether a
 * photo may be sent, and the resulting Question. Its fields and JSON keys match the answer-send
 * payload, and its setters return this so values can be chained when an instance is built by hand.
 */
package pl.privozo.sympatia.api.model.response.data.metadata.misatro;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.response.data.AbstractResponseData;

public class SendIndescreetQuestionData extends AbstractResponseData {
	@SerializedName("canSendPhoto") private boolean canSendPhoto;
	@SerializedName("msgDate") private DateTime messageDate;
	@SerializedName("messageId") private long messageId;
	/**
	 * The Question here is parsed with its own annotations, so answer state and hashtags come with
	 * it.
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

	public SendIndescreetQuestionData setCanSendPhoto(boolean canSendPhoto) {
		this.canSendPhoto = canSendPhoto;
		return this;
	}

	public SendIndescreetQuestionData setMessageDate(DateTime messageDate) {
		this.messageDate = messageDate;
		return this;
	}

	public SendIndescreetQuestionData setMessageId(long messageId) {
		this.messageId = messageId;
		return this;
	}

	public SendIndescreetQuestionData setQuestion(Question question) {
		this.question = question;
		return this;
	}
}
