/*
 * Payment details for one purchase: the chosen Packet, a gross price string, a list of Bank
 * entries, a prolongation flag and a premium time string. It is Parcelable, so it can travel
 * together with its nested Packet and banks.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class PaymentDetail implements Parcelable {

	@SerializedName("product")
	public Packet product;

	@SerializedName("priceBrutto")
	public String priceBrutto;

	@SerializedName("bankList")
	public ArrayList<Bank> bankList;

	@SerializedName("prolongation")
	public boolean prolongation;

	@SerializedName("premiumTime")
	public String premiumTime;

	public ArrayList<Bank> getBankList() {
		return bankList;
	}

	public String getPremiumTime() {
		return premiumTime;
	}

	public String getPriceBrutto() {
		return priceBrutto;
	}

	public Packet getProduct() {
		return product;
	}

	public boolean isProlongation() {
		return prolongation;
	}

	public PaymentDetail() {
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(this.product, 0);
		dest.writeString(this.priceBrutto);
		dest.writeTypedList(bankList);
		// Encoded as one byte, 1 for true and 0 for false; the reader treats any nonzero byte as
		// true.
		dest.writeByte(this.prolongation ? (byte) 1 : (byte) 0);
		dest.writeString(this.premiumTime);
	}

	public PaymentDetail(Parcel in) {
		this.product = in.readParcelable(Packet.class.getClassLoader());
		this.priceBrutto = in.readString();
		// readTypedList fills an existing list, so one is created first; a null bankList, written
		// as a count of -1, therefore comes back as an empty list rather than null.
		this.bankList = new ArrayList<>();
		in.readTypedList(this.bankList, Bank.CREATOR);
		this.prolongation = in.readByte() != 0;
		this.premiumTime = in.readString();
	}

	public static final Parcelable.Creator<PaymentDetail> CREATOR = new Parcelable.Creator<PaymentDetail>() {
		public PaymentDetail createFromParcel(Parcel source) {
			return new PaymentDetail(source);
		}

		public PaymentDetail[] newArray(int size) {
			return new PaymentDetail[size];
		}
	};
}
