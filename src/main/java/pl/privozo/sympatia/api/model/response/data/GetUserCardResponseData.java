/*
 * Holds a short user card read from JSON with Gson, and can be passed between Android components
 * as a Parcelable. equals and hashCode use only the city, the username and the photo count, so
 * cards that differ in other fields still compare as equal. Writing to a Parcel and the private
 * Parcel constructor must handle the fields in the same order.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class GetUserCardResponseData extends AbstractResponseData implements Parcelable {

    /**
     * Android uses CREATOR to rebuild instances from a Parcel through the private constructor
     * below.
     */
    public static final Creator<GetUserCardResponseData> CREATOR = new Creator<GetUserCardResponseData>() {
        @Override
        public GetUserCardResponseData createFromParcel(Parcel source) {
            return new GetUserCardResponseData(source);
        }

        @Override
        public GetUserCardResponseData[] newArray(int size) {
            return new GetUserCardResponseData[size];
        }
    };
    @SerializedName("favorite") private boolean favorite;
    @SerializedName("blacklist") private boolean onBlackList;
    @SerializedName("age") private int age;
    @SerializedName("city") private String city;
    @SerializedName("photoCounter") private int photoCounter;
    @SerializedName("photoPath") private ArrayList<String> photoPath;
    @SerializedName("motto")  private String motto;
    @SerializedName("username") private String username;


    /**
     * The age, motto, photo paths, favorite and blacklist flags are ignored, so toggling favorite
     * does not change equality.
     */
    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        // The getClass comparison means an instance never equals an object of a subclass.
        if (o == null || getClass() != o.getClass()) return false;

        GetUserCardResponseData that = (GetUserCardResponseData) o;


        if (photoCounter != that.photoCounter) return false;
        if (city != null ? !city.equals(that.city) : that.city != null) return false;
        return username != null ? username.equals(that.username) : that.username == null;

    }

    public int getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getMotto() {
        return motto;
    }

    public int getPhotoCounter() {
        return photoCounter;
    }

    /**
     * Returns the first photo path, or null when the list is missing or empty.
     */
    public String getPhotoPath() {

        return photoPath != null && photoPath.size() > 0 ? photoPath.get(0) : null;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, so equal cards hash alike. With city null,
        // username null and photoCounter 3, the steps give 0, then 31*0+0=0, then 31*0+3=3.
        int result = city != null ? city.hashCode() : 0;
        result = 31 * result + (username != null ? username.hashCode() : 0);
        result = 31 * result + photoCounter;
        return result;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public boolean isOnBlackList() {
        return onBlackList;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setOnBlackList(boolean onBlackList) {
        this.onBlackList = onBlackList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        // The read order in the Parcel constructor must match this write order exactly, or each
        // value lands in the wrong field.
        dest.writeString(this.motto);
        dest.writeInt(this.age);
        dest.writeString(this.city);
        dest.writeString(this.username);
        dest.writeSerializable(this.photoPath);
        dest.writeInt(this.photoCounter);
        // Each boolean is written as a single byte, 1 or 0, and is read back as true for any
        // non-zero byte.
        dest.writeByte(favorite ? (byte) 1 : (byte) 0);
        dest.writeByte(onBlackList ? (byte) 1 : (byte) 0);
    }

    public GetUserCardResponseData() {
    }

    private GetUserCardResponseData(Parcel in) {

        this.motto = in.readString();
        this.age = in.readInt();
        this.city = in.readString();
        this.username = in.readString();
        // readSerializable returns the ArrayList written by writeSerializable, cast back to its
        // list type.
        this.photoPath = (ArrayList<String>) in.readSerializable();
        this.photoCounter = in.readInt();
        this.favorite = in.readByte() != 0;
        this.onBlackList = in.readByte() != 0;
    }

}
