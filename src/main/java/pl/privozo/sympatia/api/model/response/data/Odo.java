/*
 * Two int ids bound from the JSON keys id and configId, made Parcelable so they can be passed
 * between Android components; missing keys leave 0.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Odo implements Parcelable {

	@SerializedName("id")
	public int id;

	@SerializedName("configId")
	public int configId;

	public int getConfigId() {
		return configId;
	}

	public int getId() {
		return id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * id is written before configId and Odo(Parcel) reads them in that order; swapping either side
	 * would silently exchange the two values.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeInt(this.configId);
	}

	public Odo() {
	}

	public Odo(Parcel in) {
		this.id = in.readInt();
		this.configId = in.readInt();
	}

	public static final Parcelable.Creator<Odo> CREATOR = new Parcelable.Creator<Odo>() {
		public Odo createFromParcel(Parcel source) {
			return new Odo(source);
		}

		public Odo[] newArray(int size) {
			return new Odo[size];
		}
	};
}
