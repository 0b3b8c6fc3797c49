/*
 * Pairs a Product with its payment types, grouped as lists of PayType under string keys in a
 * TreeMap, so iteration follows the keys' natural string order. It is Parcelable so it can be
 * passed between Android components.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.TreeMap;

import com.google.gson.annotations.SerializedName;

public class PaymentsForProduct implements Parcelable {

	@SerializedName("payTypes")
	public TreeMap<String,ArrayList<PayType>> payTypes;

	@SerializedName("product")
	public Product product;

	public TreeMap<String,ArrayList<PayType>> getPayTypes() {
		return payTypes;
	}

	public Product getProduct() {
		return product;
	}

	public PaymentsForProduct() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The map goes through Java serialization, which works only because TreeMap, ArrayList and
		// PayType are all Serializable; the constructor casts the result back unchecked.
		dest.writeSerializable(this.payTypes);
		dest.writeParcelable(this.product, 0);
	}

	public PaymentsForProduct(Parcel in) {
		this.payTypes = (TreeMap<String, ArrayList<PayType>>) in.readSerializable();
		this.product = in.readParcelable(Product.class.getClassLoader());
	}

	public static final Parcelable.Creator<PaymentsForProduct> CREATOR = new Parcelable.Creator<PaymentsForProduct>() {
		public PaymentsForProduct createFromParcel(Parcel source) {
			return new PaymentsForProduct(source);
		}

		public PaymentsForProduct[] newArray(int size) {
			return new PaymentsForProduct[size];
		}
	};
}
