/*
 * City record that Gson reads from the keys geoId, community and name, and that is passed between
 * Android components as a Parcelable. The Parcel constructor reads geoId as an int, then community
 * and name as strings. This is the same order writeToParcel writes them, so a field added to one
 * method must be added to the other at the same position.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CityResponseData implements Parcelable {
    @SerializedName("geoId") public int geoId;
    @SerializedName("community") public String community;
    @SerializedName("name") public String name;

    public CityResponseData() {
    }

    public CityResponseData(Parcel in) {
        geoId = in.readInt();
        community = in.readString();
        name = in.readString();
    }

    /**
     * Static CREATOR that Android uses to rebuild instances and arrays from a Parcel.
     */
    public static final Creator<CityResponseData> CREATOR = new Creator<CityResponseData>() {
        @Override
        public CityResponseData createFromParcel(Parcel in) {
            return new CityResponseData(in);
        }

        @Override
        public CityResponseData[] newArray(int size) {
            return new CityResponseData[size];
        }
    };

    public String getCommunity() {
        return community;
    }

    public int getGeoId() {
        return geoId;
    }

    public String getName() {
        return name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor; otherwise values land in the wrong fields
        // on the way back.
        dest.writeInt(geoId);
        dest.writeString(community);
        dest.writeString(name);
    }


}
