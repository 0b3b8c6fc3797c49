/*
 * Holds one uploaded photo's record, filled by Gson from the JSON keys named in the annotations,
 * and moves it between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor form a pair: they write and read the same nine values in the same order, and any
 * field outside that list comes back with its Java default. The nested enum maps status strings to
 * constants, while getMainStatus hands the main-photo moderation string to Photo.ModerateStatus
 * instead.
 */
package pl.privozo.sympatia.api.model.response.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.Photo;

public class UploadedPhoto implements Parcelable {

    @SerializedName("desc")
    public String desc;
    @SerializedName("date")
    public DateTime date;
    /**
     * Filled from the JSON key isMain; because the Java name differs, setIsMain and setMain both
     * write this same field.
     */
    @SerializedName("isMain")
    public boolean main;
    @SerializedName("mainModeration")
    public String mainModeration;
    @SerializedName("moderation")
    public String moderation;
    @SerializedName("descModeration")
    public String descModeration;
    @SerializedName("photoPath")
    public String photoPath;
    @SerializedName("crop")
    public String crop;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("md5")
    public String md5;

    public UploadedPhoto() {
    }

    public String getCrop() {
        return crop;
    }

    public DateTime getDate() {
        return date;
    }

    public String getDesc() {
        return desc;
    }

    public String getDescModeration() {
        return descModeration;
    }

    public int getHeight() {
        return height;
    }

    public String getMainModeration() {
        return mainModeration;
    }

    /**
     * Parses mainModeration with Photo's enum, not the ModerateStatus declared below, so the
     * result depends on that type's parseStatus.
     */
    public Photo.ModerateStatus getMainStatus() {
        return Photo.ModerateStatus.parseStatus(getMainModeration());
    }

    public String getMd5() {
        return md5;
    }

    public String getModeration() {
        return moderation;
    }

    public String getPhotoPath() {
        return photoPath;
    }

    public int getWidth() {
        return width;
    }

    public boolean isMain() {
        return main;
    }

    public void setCrop(String crop) {
        this.crop = crop;
    }

    public void setDate(DateTime date) {
        this.date = date;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setDescModeration(String descModeration) {
        this.descModeration = descModeration;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setIsMain(boolean isMain) {
        this.main = isMain;
    }

    public void setMain(boolean main) {
        this.main = main;
    }

    public void setMainModeration(String mainModeration) {
        this.mainModeration = mainModeration;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setModeration(String moderation) {
        this.moderation = moderation;
    }

    public void setPhotoPath(String photoPath) {
        this.photoPath = photoPath;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.desc);
        dest.writeString(this.mainModeration);
        // photoPath goes through the Serializable path, so the reader must use readSerializable
        // and cast back to String, not readString.
        dest.writeSerializable(this.photoPath);
        dest.writeString(this.crop);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.md5);
        dest.writeByte(this.main ? (byte) 1 : (byte) 0);
        // Joda DateTime is Serializable, so it uses the same path; a null date is written and read
        // back as null.
        dest.writeSerializable(this.date);
    }

    /**
     * Reached only through CREATOR, and reads in exactly the order writeToParcel wrote.
     */
    private UploadedPhoto(Parcel in) {
        this.desc = in.readString();
        this.mainModeration = in.readString();
        this.photoPath = (String) in.readSerializable();
        this.crop = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.md5 = in.readString();
        // Any nonzero byte counts as true, which matches the 1 or 0 written above.
        this.main = in.readByte() != 0;
        this.date = (DateTime) in.readSerializable();
    }

    public static final Parcelable.Creator<UploadedPhoto> CREATOR = new Parcelable.Creator<UploadedPhoto>() {
        @Override
        public UploadedPhoto createFromParcel(Parcel source) {
            return new UploadedPhoto(source);
        }

        @Override
        public UploadedPhoto[] newArray(int size) {
            return new UploadedPhoto[size];
        }
    };

    public enum ModerateStatus {
        ACCEPTED("accepted"),
        REJECTED("rejected"),
        NOT_MODERATED("not_moderated"),
        UNDEFINED("undefined");

        public String desc;

        private ModerateStatus(String desc) {
            this.desc = desc;
        }

        public String getDesc() {
            return desc;
        }

        /**
         * Compares status with each constant's desc, ignoring case, so "Rejected" gives REJECTED.
         * A null or unknown string such as "pending" matches none of them and falls through to
         * UNDEFINED.
         */
        public static ModerateStatus parseStatus(String status) {
            for (ModerateStatus moderateStatus : ModerateStatus.values()) {
                if (moderateStatus.getDesc().equalsIgnoreCase(status)) {
                    return moderateStatus;
                }
            }
            return UNDEFINED;
        }
    }
}
