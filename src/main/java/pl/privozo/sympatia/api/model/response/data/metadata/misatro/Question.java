/*
 * Observable, Parcelable question model with its possible answers, hashtags, type, favourite flag
 * and answer state, used both in list responses and in the send-question and send-answer payloads.
 * Data binding watches the answer getters: setAnswerDate refreshes every bound property, and
 * isAnswered is derived from answerDate rather than stored. Local UI state such as expanded
 * travels through parcels with the server fields. Parcelling needs writeToParcel and the Parcel
 * constructor to stay in step, field for field.
 */
package pl.privozo.sympatia.api.model.response.data.metadata.misatro;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.LinkedList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class Question extends BaseObservable implements Parcelable {
	@SerializedName("question_id") private Integer questionId;
	/**
	 * Gson fills the possible answers from the JSON key query.
	 */
	@SerializedName("query") private List<Answer> possibleAnswers = new LinkedList<>();
	@SerializedName("hashtags") private List<HashTag> hashTags = new LinkedList<>();
	/**
	 * Local expand or collapse state with no JSON key annotation; it is parcelled as the last
	 * byte.
	 */
	private boolean expanded = false;
	@SerializedName("id") private int id;
	@SerializedName("name") private String text;
	@SerializedName("type") private String type;
	@SerializedName("type_name") private String typeName;
	@SerializedName("favorite") private boolean favourite;
	@SerializedName("answer_id") private String answerId;
	@SerializedName("date") private DateTime date;
	@SerializedName("answer_date") private DateTime answerDate;

	public Question() {
	}

	@Nullable
	@Bindable
	public DateTime getAnswerDate() {
		return answerDate;
	}

	@Nullable
	@Bindable
	public String getAnswerId() {
		return answerId;
	}

	@Nullable
	public DateTime getDate() {
		return date;
	}

	public List<HashTag> getHashTags() {
		return hashTags;
	}

	public int getId() {
		return id;
	}

	public List<Answer> getPossibleAnswers() {
		return possibleAnswers;
	}

	public Integer getQuestionId() {
		return questionId;
	}

	public String getText() {
		return text;
	}

	public String getType() {
		return type;
	}

	public String getTypeName() {
		return typeName;
	}

	@Bindable
	public boolean isAnswered() {
		// A question counts as answered only when answerDate is set; answerId alone does not
		// change this.
		return this.answerDate != null;
	}

	public boolean isExpanded() {
		return expanded;
	}

	public boolean isFavourite() {
		return favourite;
	}

	public boolean isMultiAnswersPossible() {
		// Only the exact type string multi allows several answers; null or any other value means a
		// single answer.
		return "multi".equals(type);
	}

	public Question setAnswerDate(DateTime answerDate) {
		this.answerDate = answerDate;
		// notifyChange refreshes every bindable property, so isAnswered updates together with the
		// date.
		notifyChange();
		return this;
	}

	public Question setAnswerId(String answerId) {
		this.answerId = answerId;
		// Notifies one bindable property by its numeric id, not all of them as setAnswerDate does.
		notifyPropertyChanged(3);
		return this;
	}

	public Question setDate(DateTime date) {
		this.date = date;
		return this;
	}

	public Question setExpanded(boolean expanded) {
		this.expanded = expanded;
		return this;
	}

	public Question setFavourite(boolean favourite) {
		this.favourite = favourite;
		return this;
	}

	public Question setHashTags(List<HashTag> hashTags) {
		this.hashTags = hashTags;
		return this;
	}

	public Question setId(int id) {
		this.id = id;
		return this;
	}

	public Question setPossibleAnswers(List<Answer> possibleAnswers) {
		this.possibleAnswers = possibleAnswers;
		return this;
	}

	public Question setQuestionId(Integer questionId) {
		this.questionId = questionId;
		return this;
	}

	public Question setText(String text) {
		this.text = text;
		return this;
	}

	public Question setType(String type) {
		this.type = type;
		return this;
	}

	public Question setTypeName(String typeName) {
		this.typeName = typeName;
		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.text);
		// writeTypedList writes each Answer and HashTag through its own writeToParcel; the
		// constructor rebuilds them with the matching CREATOR.
		dest.writeTypedList(this.possibleAnswers);
		dest.writeTypedList(this.hashTags);
		dest.writeString(this.type);
		dest.writeString(this.typeName);
		dest.writeByte(this.favourite ? (byte) 1 : (byte) 0);
		// writeValue lets a null answerId round-trip, matching the readValue cast below.
		dest.writeValue(this.answerId);
		// Joda DateTime is Serializable, so both dates go through writeSerializable; a null date
		// is restored as null.
		dest.writeSerializable(this.date);
		dest.writeSerializable(this.answerDate);
		dest.writeByte(this.expanded ? (byte) 1 : (byte) 0);
	}

	/**
	 * Reads id, text, answers, hashtags, type, typeName, favourite, answerId, date, answerDate and
	 * expanded in the same order writeToParcel wrote them.
	 */
	public Question(Parcel in) {
		this.id = in.readInt();
		this.text = in.readString();
		this.possibleAnswers = in.createTypedArrayList(Answer.CREATOR);
		this.hashTags = in.createTypedArrayList(HashTag.CREATOR);
		this.type = in.readString();
		this.typeName = in.readString();
		this.favourite = in.readByte() != 0;
		this.answerId = (String)in.readValue(String.class.getClassLoader());
		this.date = (DateTime)in.readSerializable();
		this.answerDate = (DateTime)in.readSerializable();
		this.expanded = in.readByte() != 0;
	}

	public static final Parcelable.Creator<Question> CREATOR = new Parcelable.Creator<Question>() {
		@Override
		public Question createFromParcel(Parcel source) {
			return new Question(source);
		}

		@Override
		public Question[] newArray(int size) {
			return new Question[size];
		}
	};
}
