/*
 * Holds a photo URL and a flag marking it as the main photo, and implements Parcelable so
 * instances can be passed through an Android Parcel.
 */
package pl.privozo.sympatia.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FbMainPhoto implements Parcelable {
    public String url;
    public boolean main;

    /**
     * Reads in the same order writeToParcel writes: url first, then the flag as one byte. Changing
     * either order breaks the round trip.
     */
    public FbMainPhoto(Parcel in) {
        url = in.readString();
        main = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeByte((byte) (main ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FbMainPhoto> CREATOR = new Creator<FbMainPhoto>() {
        @Override
        public FbMainPhoto createFromParcel(Parcel in) {
            return new FbMainPhoto(in);
        }

        @Override
        public FbMainPhoto[] newArray(int size) {
            return new FbMainPhoto[size];
        }
    };
}
