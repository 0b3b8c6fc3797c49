/*
 * Carries an upsell payload made of a packet, a list of extensions and an odo object, filled by
 * Gson from JSON and passed as a Parcelable. Only extensions and packet are written to a parcel,
 * extensions first, and the Parcel constructor reads them back in that order, so odo is null after
 * unparceling.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Upselling implements Parcelable {
    @SerializedName("packet")
    public Packet packet;

    @SerializedName("extensions")
    public ArrayList<Extension> extensions;

    @SerializedName("odo")
    public Odo odo;

    public Upselling() {
    }

    public ArrayList<Extension> getExtensions() {
        return extensions;
    }

    public Odo getOdo() {
        return odo;
    }

    public Packet getPacket() {
        return packet;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeTypedList writes a -1 length for a null list, and createTypedArrayList turns that
        // back into null rather than an empty list.
        dest.writeTypedList(this.extensions);
        dest.writeParcelable(this.packet, flags);
    }

    public Upselling(Parcel in) {
        this.extensions = in.createTypedArrayList(Extension.CREATOR);
        this.packet = in.readParcelable(Packet.class.getClassLoader());
    }

    public static final Parcelable.Creator<Upselling> CREATOR = new Parcelable.Creator<Upselling>() {
        @Override
        public Upselling createFromParcel(Parcel source) {
            return new Upselling(source);
        }

        @Override
        public Upselling[] newArray(int size) {
            return new Upselling[size];
        }
    };
}
