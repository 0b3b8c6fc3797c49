/*
 * One purchasable package, bound from JSON and Parcelable so it can travel inside PaymentDetail
 * and between Android components. Prices appear twice: price as a double, and the net, gross and
 * promo variants as strings, each read from its own key. Nearly all fields are public with
 * getters; configId is private, and pricePromoBrutto is the only field with a setter.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Packet implements Parcelable {

	@SerializedName("days")
	public String days;

	@SerializedName("id")
	public long id;

	@SerializedName("price")
	public double price;

	/**
	 * Boxed, so null means the key was absent; writeToParcel must keep that null distinct from 0.
	 */
	@SerializedName("odoId")
	public Integer odoId;

	@SerializedName("code")
	public String code;

	@SerializedName("configId")
	private Integer configId;

	@SerializedName("amount")
	public float amount;

	@SerializedName("name")
	public String name;

	@SerializedName("highlight")
	public String highlight;

	@SerializedName("promoText")
	public String promoText;

	@SerializedName("pricePromoBrutto")
	public String pricePromoBrutto;

	@SerializedName("pricePromoNetto")
	public String pricePromoNetto;

	@SerializedName("priceNetto")
	public String priceNetto;

	@SerializedName("priceBrutto")
	public String priceBrutto;

	@SerializedName("number")
	public int number;

	/**
	 * Bound from the productId key, despite the field name.
	 */
	@SerializedName("productId")
	public String dbTMobileProductId;

	public float getAmount() {
		return amount;
	}

	public String getCode() {
		return code;
	}

	public Integer getConfigId() {
		return configId;
	}

	public String getDays() {
		return days;
	}

	public String getDbTMobileProductId() {
		return dbTMobileProductId;
	}

	public String getHighlight() {
		return highlight;
	}

	public long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public int getNumber() {
		return number;
	}

	public Integer getOdoId() {
		return odoId;
	}

	public double getPrice() {
		return price;
	}

	public String getPriceBrutto() {
		return priceBrutto;
	}

	public String getPriceNetto() {
		return priceNetto;
	}

	public String getPricePromoBrutto() {
		return pricePromoBrutto;
	}

	public String getPricePromoNetto() {
		return pricePromoNetto;
	}

	public String getPromoText() {
		return promoText;
	}

	public void setPricePromoBrutto(String pricePromoBrutto) {
		this.pricePromoBrutto = pricePromoBrutto;
	}

	public Packet() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The writes follow a fixed order that differs from the field order, and Packet(Parcel) reads
	 * in that same order; adding or moving a field means changing both in step, or every later
	 * value is read from the wrong position.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(this.days);
		dest.writeLong(this.id);
		dest.writeDouble(this.price);
		dest.writeString(this.highlight);
		dest.writeString(this.name);
		dest.writeFloat(this.amount);
		dest.writeString(this.pricePromoNetto);
		dest.writeString(this.pricePromoBrutto);
		dest.writeString(this.priceBrutto);
		dest.writeString(this.priceNetto);
		dest.writeInt(this.number);
		dest.writeString(this.code);
		dest.writeString(this.dbTMobileProductId);
		dest.writeString(this.promoText);

		// nullable values are written with a type marker so the reader stays aligned
		dest.writeValue(odoId);
		dest.writeValue(configId);
	}

	/**
	 * Mirrors writeToParcel step by step: string reads return null wherever null was written, and
	 * primitives come back exactly as written.
	 */
	public Packet(Parcel in) {
		this.days = in.readString();
		this.id = in.readLong();
		this.price = in.readDouble();
		this.highlight = in.readString();
		this.name = in.readString();
		this.amount = in.readFloat();
		this.pricePromoNetto = in.readString();
		this.pricePromoBrutto = in.readString();
		this.priceBrutto = in.readString();
		this.priceNetto = in.readString();
		this.number = in.readInt();
		this.code = in.readString();
		this.dbTMobileProductId = in.readString();
		this.promoText = in.readString();
		// readValue returns the Integer, or null if null was written, so the cast keeps a missing
		// odoId null instead of turning it into 0.
		this.odoId = (Integer) in.readValue(Integer.class.getClassLoader());
		this.configId = (Integer) in.readValue(Integer.class.getClassLoader());
	}

	public static final Parcelable.Creator<Packet> CREATOR = new Parcelable.Creator<Packet>() {
		public Packet createFromParcel(Parcel source) {
			return new Packet(source);
		}

		public Packet[] newArray(int size) {
			return new Packet[size];
		}
	};
}
