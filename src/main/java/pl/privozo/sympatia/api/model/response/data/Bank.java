/*
 * Bank entry that Gson reads from JSON and that is passed between Android components as a
 * Parcelable. writeToParcel writes id, logo, name and channelId as strings, then lastTransaction
 * as one byte. The Parcel constructor reads them back in exactly that order, so the two methods
 * must always change together.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Bank implements Parcelable {
    @SerializedName("id")
    public String id;

    @SerializedName("logo")
    public String logo;

    @SerializedName("name")
    public String name;

    @SerializedName("channel_id")
    public String channelId;

    @SerializedName("lastTransaction")
    public boolean lastTransaction;

    public Bank() {}

    public Bank(Parcel in) {
        id = in.readString();
        logo = in.readString();
        name = in.readString();
        channelId = in.readString();
        // Any nonzero byte reads as true, which matches the 1 or 0 that writeToParcel writes.
        lastTransaction = in.readByte() != 0;
    }

    /**
     * Static CREATOR field that Android looks up to rebuild Bank objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<Bank> CREATOR = new Parcelable.Creator<Bank>() {
        @Override
        public Bank createFromParcel(Parcel in) {
            return new Bank(in);
        }

        @Override
        public Bank[] newArray(int size) {
            return new Bank[size];
        }
    };

    public String getChannelId() {
        return channelId;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public boolean isLastTransaction() {
        return lastTransaction;
    }

    public void setLastTransaction(boolean lastTransaction) {
        this.lastTransaction = lastTransaction;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(logo);
        dest.writeString(name);
        dest.writeString(channelId);
        // Parcel has no boolean write here, so the flag goes as byte 1 or 0 to match the read in
        // the constructor.
        dest.writeByte((byte) (lastTransaction ? 1 : 0));
    }
}
