/*
 * Represents a member profile as Gson maps it from JSON and passes it between Android components
 * as a Parcelable. Getters add defaults over the raw fields: the first photo path, an open-mail
 * flag that reads null as false, and a frozen flag stored as "T" or "N". setDistance stores a
 * truncated distance and rebuilds the display city text. getLocations parses coordinate strings
 * lazily and caches them. Equality and hashing use the username alone.
 */
package pl.privozo.sympatia.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import pl.privozo.sympatia.api.model.response.data.GeoLocation;

public class User implements Parcelable {
    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel source) {
            return new User(source);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };

    @SerializedName("username")
    private String username;

    @SerializedName("online")
    private boolean online;

    /**
     * Boxed, so it can hold null; isOpenMail reads null as false.
     */
    @SerializedName("hasOpenMail")
    private Boolean isOpenMail = false;

    @SerializedName("age")
    private String age;

    @SerializedName("sex")
    private String sex;

    @SerializedName("city")
    private String city;

    @SerializedName("country")
    private String country;

    @SerializedName("title")
    private String title;

    @SerializedName("photoPath")
    private ArrayList<String> photoPath;

    @SerializedName("galleryPhotos")
    private ArrayList<GalleryPhoto> galleryPhotos;

    @SerializedName("newUser")
    private boolean newUser;

    @SerializedName("deleted")
    private boolean deleted;

    /**
     * Raw text: isFrozen treats "T" in either case as frozen, and setFrozen writes "T" or "N".
     */
    @SerializedName("freeze")
    private String frozen;

    @SerializedName("geolocation")
    public ArrayList<String> geoLocation;

    @SerializedName("md5")
    public String md5;

    @SerializedName("photoalbumsCount")
    public int photoAlbumsCount;

    /**
     * Cache that getLocations fills from geoLocation; it is not parceled, so it is rebuilt after
     * unparceling.
     */
    public ArrayList<GeoLocation> geoLocationsList;
    /**
     * -1 means no distance is known; formatCity leaves the display text untouched for negative
     * values.
     */
    public int distance = -1;

    /**
     * Display text built by formatCity; while it is null, getFormattedCity falls back to city.
     */
    public String formattedCity = null;

    //<editor-fold desc=" Private methods ">
    private void formatCity() {
        // Distance 0 puts the "ostatnio w " prefix before the city, while a positive distance such
        // as 12 with city X gives "12 km od X". Negative distances skip both branches and leave
        // any earlier text in place.
        if (distance == 0) {
            formattedCity = "ostatnio w " + city;
        } else if (distance > 0) {
            formattedCity = distance + " km od " + city;
        }
    }
    //</editor-fold>

    //<editor-fold desc=" Public methods ">
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Equality rests on the username alone, and two null usernames are equal. The classes must
        // match exactly, so a subclass instance never equals a User. hashCode uses the same field
        // to stay consistent.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        User user = (User) o;

        return username != null
                ? username.equals(user.username)
                : user.username == null;

    }

    public String getAge() {
        return age;
    }

    public String getCountry() {
        return country;
    }

    public int getDistance() {
        return distance;
    }

    public String getFormattedCity() {
        return formattedCity != null
                ? formattedCity
                : city;
    }

    public List<GalleryPhoto> getGalleryPhotos() {
        return galleryPhotos;
    }

    /**
     * Parses once and caches the result. Each entry is split on commas, and the first two parts
     * become latitude and longitude, so "52.2,21.0" gives GeoLocation(52.2, 21.0). Entries with
     * fewer than two parts or non-numeric parts are skipped. A null geoLocation yields an empty
     * cached list. Once the cache exists, later changes to geoLocation are not seen.
     */
    public List<GeoLocation> getLocations() {
        if (geoLocationsList != null) {
            return geoLocationsList;
        }
        geoLocationsList = new ArrayList<>();
        if (geoLocation == null) {
            return geoLocationsList;
        }
        for (String location : geoLocation) {
            String[] items = location.split(",");
            if (items.length > 1) {
                try {
                    geoLocationsList.add(new GeoLocation(Double.parseDouble(items[0]), Double.parseDouble(items[1])));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return geoLocationsList;
    }

    public String getMd5() {
        return md5;
    }

    public int getPhotoAlbumsCount(){
        return this.photoAlbumsCount;
    }

    /**
     * Returns the first photo path, or null when the list is null or empty.
     */
    public String getPhotoPath() {
        return photoPath != null && photoPath.size() > 0
                ? photoPath.get(0)
                : null;
    }

    public String getSex() {
        return sex;
    }

    public String getTitle() {
        return title;
    }

    public String getUsername() {
        return username;
    }

    @Override
    public int hashCode() {
        return username != null
                ? username.hashCode()
                : 0;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isFrozen() {
        return frozen != null && frozen.equalsIgnoreCase("T");
    }

    public boolean isMale() {
        // A missing sex defaults to male; otherwise any value containing a lowercase "m" counts as
        // male.
        return sex != null
                ? sex.contains("m")
                : true;
    }

    public boolean isNewUser() {
        return newUser;
    }

    public boolean isOnline() {
        return online;
    }

    public boolean isOpenMail() {
        return isOpenMail != null
                ? isOpenMail
                : false;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDeleted(boolean aDeleted) {
        deleted = aDeleted;
    }

    /**
     * The float is truncated toward zero, so 3.7 becomes 3 and 0.4 becomes 0, and formattedCity is
     * then rebuilt from the new value.
     */
    public void setDistance(float distance) {
        this.distance = (int) distance;
        formatCity();
    }

    public void setFrozen(boolean isFrozen) {
        frozen = isFrozen
                ? "T"
                : "N";
    }

    public void setIsNewUser(boolean isNewUser) {
        newUser = isNewUser;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setOpenMail(boolean isOpenMail) {
        this.isOpenMail = isOpenMail;
    }

    public void setUsername(String username) {
        this.username = username;
    }
    //</editor-fold>

    //<editor-fold desc=" Parcelable ">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the Parcel constructor exactly. Booleans go out as single
        // bytes, 1 or 0, and the open-mail byte comes from isOpenMail, so a null is written as 0.
        // galleryPhotos, geoLocationsList and formattedCity are not written.
        dest.writeString(this.username);
        dest.writeString(this.age);
        dest.writeString(this.sex);
        dest.writeString(this.city);
        dest.writeString(this.country);
        dest.writeString(this.title);
        dest.writeSerializable(this.photoPath);
        dest.writeByte(online
                ? (byte) 1
                : (byte) 0);
        dest.writeByte(isOpenMail()
                ? (byte) 1
                : (byte) 0);
        dest.writeByte(newUser
                ? (byte) 1
                : (byte) 0);
        dest.writeByte(deleted
                ? (byte) 1
                : (byte) 0);
        dest.writeString(frozen);
        dest.writeSerializable(geoLocation);
        dest.writeInt(distance);
        dest.writeString(city);
        dest.writeString(md5);
        dest.writeInt(photoAlbumsCount);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. formattedCity stays null, so
     * getFormattedCity returns the plain city until setDistance runs again.
     */
    public User(Parcel in) {
        this.username = in.readString();
        this.age = in.readString();
        this.sex = in.readString();
        this.city = in.readString();
        this.country = in.readString();
        this.title = in.readString();
        this.photoPath = (ArrayList<String>) in.readSerializable();
        this.online = in.readByte() != 0;
        this.isOpenMail = in.readByte() != 0;
        this.newUser = in.readByte() != 0;
        this.deleted = in.readByte() != 0;
        this.frozen = in.readString();
        this.geoLocation = (ArrayList<String>) in.readSerializable();
        this.distance = in.readInt();
        this.city = in.readString();
        this.md5 = in.readString();
        this.photoAlbumsCount = in.readInt();
    }
    //</editor-fold>

    //<editor-fold desc=" Constructors ">
    public User() {
    }

    /**
     * Builds a user known only by username, which is enough for equals and hashCode.
     */
    public User(String mUsername) {
        this.username = mUsername;
    }
    //</editor-fold>
}
