/*
 * Parcelable tag with an id, name, optional colour and optional order, plus a local checked flag
 * used for selection. Instances are filled by Gson or through the chained setters, copied with the
 * copy constructor, and passed between Android components through the Parcel methods. The Parcel
 * methods depend on writeToParcel and the Parcel constructor using the same field order.
 */
package pl.privozo.sympatia.api.model.response.data.metadata.misatro;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class HashTag implements Parcelable {
	@SerializedName("color") private String color = null;
	@SerializedName("order") private Integer order = null;
	/**
	 * Selection state with no JSON key annotation; it still survives parcelling and copying.
	 */
	private boolean checked = false;
	@SerializedName("id") private int id;
	@SerializedName("name") private String name;

	public HashTag() {
	}

	public String getColor() {
		return color;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	@Nullable
	public Integer getOrder() {
		return order;
	}

	public boolean isChecked() {
		return checked;
	}

	public HashTag setChecked(boolean checked) {
		this.checked = checked;
		return this;
	}

	public HashTag setColor(String color) {
		this.color = color;
		return this;
	}

	public HashTag setId(int id) {
		this.id = id;
		return this;
	}

	public HashTag setName(String name) {
		this.name = name;
		return this;
	}

	public HashTag setOrder(Integer order) {
		this.order = order;
		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.name);
		dest.writeString(this.color);
		// writeValue rather than writeInt is used because order may be null, and it is read back
		// through readValue.
		dest.writeValue(this.order);
		dest.writeByte(this.checked ? (byte) 1 : (byte) 0);
	}

	/**
	 * Copies every field, including checked; all of them are primitives or immutable String and
	 * Integer, so changing the copy never affects the source.
	 */
	public HashTag(HashTag hashTag) {
		this.id = hashTag.id;
		this.name = hashTag.name;
		this.checked = hashTag.checked;
		this.color = hashTag.color;
		this.order = hashTag.order;
	}

	/**
	 * Reads fields in exactly the order writeToParcel writes them: id, name, color, order,
	 * checked; any reordering on one side corrupts every later field.
	 */
	public HashTag(Parcel in) {
		this.id = in.readInt();
		this.name = in.readString();
		this.color = in.readString();
		this.order = (Integer)in.readValue(Integer.class.getClassLoader());
		this.checked = in.readByte() != 0;
	}

	public static final Parcelable.Creator<HashTag> CREATOR = new Parcelable.Creator<HashTag>() {
		@Override
		public HashTag createFromParcel(Parcel source) {
			return new HashTag(source);
		}

		@Override
		public HashTag[] newArray(int size) {
			return new HashTag[size];
		}
	};
}
