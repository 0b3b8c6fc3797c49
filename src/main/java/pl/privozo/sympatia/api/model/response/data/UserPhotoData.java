/*
 * Holds a user's photo record, with its photo paths as a list, built by Gson from JSON and passed
 * as a Parcelable. The parcel pair carries photoPath, md5, desc and isMain in that order. date is
 * not written, so it is null on an instance built from a parcel.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.joda.time.DateTime;

public class UserPhotoData implements Parcelable {

    @SerializedName("photoPath")
    public ArrayList<String> photoPath;
    @SerializedName("md5")
    public String md5;
    @SerializedName("desc")
    public String desc;
    @SerializedName("date")
    public DateTime date;
    @SerializedName("isMain")
    public boolean isMain;

    /**
     * Reads must follow writeToParcel's order: the string list, then md5, then desc, then the flag
     * byte, where any nonzero value means true.
     */
    public UserPhotoData(Parcel in) {
        this.photoPath = in.createStringArrayList();
        this.md5 = in.readString();
        this.desc = in.readString();
        this.isMain = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.photoPath);
        dest.writeString(this.md5);
        dest.writeString(this.desc);
        dest.writeByte((byte) (this.isMain ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<UserPhotoData> CREATOR = new Parcelable.Creator<UserPhotoData>() {
        @Override
        public UserPhotoData createFromParcel(Parcel source) {
            return new UserPhotoData(source);
        }

        @Override
        public UserPhotoData[] newArray(int size) {
            return new UserPhotoData[size];
        }
    };
}
