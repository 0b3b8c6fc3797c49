/*
 * Holds premium status, upselling data and a list of packets, filled by Gson or read back from an
 * Android Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: premiumTime, premium as one byte, upselling, then packets. Changing the order or the
 * encoding in one place but not the other would misread every field after the change.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetProductsListResponseData extends AbstractResponseData implements Parcelable {

    /**
     * Android uses this to rebuild instances and arrays from a Parcel; it delegates to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<GetProductsListResponseData> CREATOR = new Parcelable.Creator<GetProductsListResponseData>() {
        @Override
        public GetProductsListResponseData createFromParcel(Parcel source) {
            return new GetProductsListResponseData(source);
        }

        @Override
        public GetProductsListResponseData[] newArray(int size) {
            return new GetProductsListResponseData[size];
        }
    };
    @SerializedName("premiumTime")
    public String premiumTime;
    @SerializedName("premium")
    public boolean premium;
    @SerializedName("upselling")
    public Upselling upselling;
    @SerializedName("packets")
    public ArrayList<Packet> packets;

    public GetProductsListResponseData() {
    }

    @SuppressWarnings("WeakerAccess")
    public ArrayList<Packet> getPackets() {
        return packets;
    }

    @SuppressWarnings("WeakerAccess")
    public String getPremiumTime() {
        return premiumTime;
    }

    public Upselling getUpselling() {
        return upselling;
    }

    public boolean isPremium() {
        return premium;
    }

    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.premiumTime);
        // The boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // non-zero byte as true.
        dest.writeByte(this.premium ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.upselling, flags);
        dest.writeTypedList(this.packets);
    }

    public GetProductsListResponseData(Parcel in) {
        this.premiumTime = in.readString();
        this.premium = in.readByte() != 0;
        // Any exception while reading upselling or packets is swallowed. The object then keeps
        // whatever was set before the failure: upselling may be null, and packets may be null or
        // only partly filled.
        try {
            this.upselling = (Upselling) in.readParcelable(Upselling.class.getClassLoader());
            this.packets = new ArrayList<>();
            in.readTypedList(this.packets, Packet.CREATOR);
        } catch (Exception ignore) {

        }
    }
}
