/*
 * A purchasable product bound from JSON, with an id, key, float price and amount, a db string, a
 * nested Duration, a name and a tmsProdId. It is Parcelable, so it can be nested in
 * PaymentsForProduct and passed between Android components. Every field is public and also has a
 * getter and setter.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Product implements Parcelable {

	@SerializedName("id")
	public long id;

	@SerializedName("key")
	public String key;

	/**
	 * Floats, unlike Packet's double price, so values beyond about seven significant digits lose
	 * precision.
	 */
	@SerializedName("price")
	public float price;

	@SerializedName("amount")
	public float amount;

	@SerializedName("db")
	public String db;

	@SerializedName("duration")
	public Duration duration;

	@SerializedName("name")
	public String name;

	@SerializedName("tmsProdId")
	public long tmsProdId;

	public float getAmount() {
		return amount;
	}

	public String getDb() {
		return db;
	}

	public Duration getDuration() {
		return duration;
	}

	public long getId() {
		return id;
	}

	public String getKey() {
		return key;
	}

	public String getName() {
		return name;
	}

	public float getPrice() {
		return price;
	}

	public long getTmsProdId() {
		return tmsProdId;
	}

	public void setAmount(float amount) {
		this.amount = amount;
	}

	public void setDb(String db) {
		this.db = db;
	}

	public void setDuration(Duration duration) {
		this.duration = duration;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPrice(float price) {
		this.price = price;
	}

	public void setTmsProdId(long tmsProdId) {
		this.tmsProdId = tmsProdId;
	}

	public Product() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(this.id);
		dest.writeLong(this.tmsProdId);
		dest.writeString(this.key);
		dest.writeFloat(this.price);
		dest.writeString(this.db);
		// Duration must be Parcelable; writeParcelable stores its class name and also handles a
		// null duration, which the reader gets back as null.
		dest.writeParcelable(this.duration, 0);
		dest.writeString(this.name);
		dest.writeFloat(this.amount);
	}

	public Product(Parcel in) {
		this.id = in.readLong();
		this.tmsProdId = in.readLong();
		this.key = in.readString();
		this.price = in.readFloat();
		this.db = in.readString();
		this.duration = in.readParcelable(Duration.class.getClassLoader());
		this.name = in.readString();
		this.amount = in.readFloat();
	}

	public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
		public Product createFromParcel(Parcel source) {
			return new Product(source);
		}

		public Product[] newArray(int size) {
			return new Product[size];
		}
	};
}
