/*
 * Holds five on/off notification switches that Gson reads from JSON and that Android passes
 * between components as a Parcelable. writeToParcel writes each flag as one byte, 1 or 0, and the
 * Parcel constructor reads them back in the same order, so the two must always be changed
 * together.
 */
package pl.privozo.sympatia.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.response.data.AbstractResponseData;

public class NotificationsSettings extends AbstractResponseData implements Parcelable {
    /**
     * Used by Android to rebuild instances from a parcel and to allocate typed arrays of them.
     */
    public static final Parcelable.Creator<NotificationsSettings> CREATOR = new Parcelable.Creator<NotificationsSettings>() {
        @Override
        public NotificationsSettings createFromParcel(Parcel parcel) {
            return new NotificationsSettings(parcel);
        }

        @Override
        public NotificationsSettings[] newArray(int size) {
            return new NotificationsSettings[size];
        }
    };
    @SerializedName("newBingoMatch")
    private boolean newBingoMatch;
    @SerializedName("newFavorite")
    private boolean newFavorite;
    @SerializedName("newMessage")
    private boolean newMessage;
    /**
     * The JSON key is "newVisit", while the field and its getter speak of profile views.
     */
    @SerializedName("newVisit")
    private boolean newProfileView;
    @SerializedName("newWink")
    private boolean newWink;

    @Keep
    public NotificationsSettings() {
    }

    /**
     * Reads the bytes in the order message, wink, favorite, bingo match, profile view. Any nonzero
     * byte counts as true.
     */
    public NotificationsSettings(Parcel parcel) {
        this.newMessage = parcel.readByte() != 0;
        this.newWink = parcel.readByte() != 0;
        this.newFavorite = parcel.readByte() != 0;
        this.newBingoMatch = parcel.readByte() != 0;
        this.newProfileView = parcel.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean isNewBingoMatchSet() {
        return this.newBingoMatch;
    }

    public boolean isNewFavoriteSet() {
        return this.newFavorite;
    }

    public boolean isNewMessageSet() {
        return this.newMessage;
    }

    public boolean isNewProfileVisitSet() {
        return this.newProfileView;
    }

    public boolean isNewWinkSet() {
        return this.newWink;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(this.newMessage ? (byte) 1 : 0);
        parcel.writeByte(this.newWink ? (byte) 1 : 0);
        parcel.writeByte(this.newFavorite ? (byte) 1 : 0);
        parcel.writeByte(this.newBingoMatch ? (byte) 1 : 0);
        parcel.writeByte(this.newProfileView ? (byte) 1 : 0);
    }
}
