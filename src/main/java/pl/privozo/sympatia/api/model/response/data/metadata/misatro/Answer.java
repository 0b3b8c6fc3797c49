/*
 * An answer's id and text, which Gson parses from "id" and "name", passed between screens as a
 * Parcelable.
 */
package pl.privozo.sympatia.api.model.response.data.metadata.misatro;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One possible answer of a misatro question.
 */
public class Answer implements Parcelable {
	@SerializedName("id") private int id;
	@SerializedName("name") private String text;

	public int getId() {
		return id;
	}

	public String getText() {
		return text;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.text);
	}

	public static final Parcelable.Creator<Answer> CREATOR = new Parcelable.Creator<Answer>() {
		@Override
		public Answer createFromParcel(Parcel source) {
			// Rebuilt through the implicit no-arg constructor. The int is read before the string,
			// the same order writeToParcel wrote them; swapping the reads would corrupt both
			// values.
			Answer answer = new Answer();
			answer.id = source.readInt();
			answer.text = source.readString();
			return answer;
		}

		@Override
		public Answer[] newArray(int size) {
			return new Answer[size];
		}
	};
}
