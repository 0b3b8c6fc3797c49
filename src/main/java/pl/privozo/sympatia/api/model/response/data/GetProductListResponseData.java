/*
 * Holds a product-list response with a premium time string, a premium flag, an upselling object
 * and a list of packets. Gson fills it from JSON by the serialized names, and it is passed between
 * Android components as a Parcelable. The parcel constructor reads fields in the same order that
 * writeToParcel writes them: string, byte flag, parcelable, typed list.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GetProductListResponseData extends AbstractResponseData implements Parcelable {

	@SerializedName("premiumTime")
	public String premiumTime;
	@SerializedName("premium")
	public boolean premium;
	@SerializedName("upselling")
	public Upselling upselling;
	@SerializedName("packets")
	public ArrayList<Packet> packets;

	public GetProductListResponseData() {
	}

	/**
	 * Reads in exactly the order writeToParcel writes, so changing one side without the other
	 * misaligns every later field.
	 */
	public GetProductListResponseData(Parcel in) {
		this.premiumTime = in.readString();
		// The flag travels as one byte, 1 for true and 0 for false, so any non-zero byte reads as
		// premium.
		this.premium = in.readByte() != 0;

		// Any exception here is dropped. If reading upselling throws, packets stays null; if the
		// list read throws, packets keeps whatever entries were read before the failure.
		try {
			this.upselling = in.readParcelable(Upselling.class.getClassLoader());
			this.packets = new ArrayList<>();
			in.readTypedList(this.packets, Packet.CREATOR);
		} catch (Exception e) {}
	}

	public ArrayList<Packet> getPackets() {
		return this.packets;
	}

	public String getPremiumTime() {
		return this.premiumTime;
	}

	public Upselling getUpselling() {
		return this.upselling;
	}

	public boolean isPremium() {
		return this.premium;
	}

	public static final Creator<GetProductListResponseData> CREATOR = new Creator<GetProductListResponseData>() {
		@Override
		public GetProductListResponseData createFromParcel(Parcel source) {
			return new GetProductListResponseData(source);
		}

		@Override
		public GetProductListResponseData[] newArray(int size) {
			return new GetProductListResponseData[size];
		}
	};

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.premiumTime);
		dest.writeByte(this.premium ? (byte) 1 : (byte) 0);
		dest.writeParcelable(this.upselling, flags);
		dest.writeTypedList(this.packets);
	}

}
