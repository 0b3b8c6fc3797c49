/*
 * Holds one photo record as Gson fills it from JSON, adds a locally set original-image path and
 * size, and carries it between Android components as a Parcelable. Moderation strings are kept raw
 * and become ModerateStatus values only when the status getters and accept checks run. The
 * photoPath list supplies both the main image (first entry) and the thumbnail (last entry).
 * writeToParcel and the Parcel constructor must write and read the fields in exactly the same
 * order.
 */
package pl.privozo.sympatia.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

import pl.privozo.sympatia.api.model.request.params.TransformInfo;

public class Photo implements Parcelable {
    /**
     * Android unparcels instances through this static field, which delegates to the Parcel
     * constructor.
     */
    public static final Creator<Photo> CREATOR = new Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
    @SerializedName("mainModeration")
    public String mainModeration;
    @SerializedName("moderation")
    public String moderation;
    @SerializedName("descModeration")
    public String descModeration;
    @SerializedName("desc")
    public String desc;
    @SerializedName("photoPath")
    public ArrayList<String> photoPath;
    @SerializedName("crop")
    public String crop;
    @SerializedName("width")
    public int width;
    @SerializedName("height")
    public int height;
    @SerializedName("md5")
    public String md5;
    @SerializedName("isMain")
    public boolean main;
    @SerializedName("date")
    public DateTime date;
    @SerializedName("transform")
    public TransformInfo transformInfo;

    /**
     * Not mapped by Gson; it is set only through the setter, the copy constructor or a Parcel, and
     * hasOriginalPhotoPathAvailable checks it.
     */
    public String originalPhotoPath;

    /**
     * Local original dimensions stay zero until set; isOriginalWidthAndHeightKnown needs both to
     * be above zero.
     */
    public int originalWidth;
    public int originalHeight;


    /**
     * Maps the raw moderation strings to constants; status holds the exact wire text each constant
     * matches.
     */
    public enum ModerateStatus {

        ACCEPTED("accepted"),

        REJECTED("rejected"),

        NOT_MODERATED("not_moderated"),

        UNDEFINED("undefined");

        public String status;

        ModerateStatus(String status) {
            this.status = status;
        }

        /**
         * Scans the constants in declaration order and compares case-insensitively, so "ACCEPTED"
         * yields ACCEPTED. Null or any unmatched text such as "pending" falls through to
         * UNDEFINED, because equalsIgnoreCase returns false for null.
         */
        public static ModerateStatus parseStatus(String status) {

            for (ModerateStatus moderateStatus : ModerateStatus.values()) {
                if (moderateStatus.getRawStatusString().equalsIgnoreCase(status)) {
                    return moderateStatus;
                }
            }

            return UNDEFINED;

        }

        public String getRawStatusString() {
            return status;
        }

    }

    //<editor-fold desc=" Public methods ">
    @Override
    public int describeContents() {
        // Zero because the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // Two photos match when md5, isMain, date and the three moderation strings are equal, with
        // a null matching only a null. transformInfo is compared only when both sides have one, so
        // a null on either side counts as a match. desc, crop, paths and sizes are ignored. A
        // non-Photo argument falls back to Object identity comparison.
        if (o instanceof Photo) {
            Photo photo = (Photo) o;

            // every comparison is evaluated, not short-circuited
            return equalsOrNull(md5, photo.getMd5())
                    & isMain() == photo.isMain()
                    & equalsOrNull(date, photo.getDate())
                    & equalsOrNull(moderation, photo.getModeration())
                    & equalsOrNull(mainModeration, photo.getMainModeration())
                    & equalsOrNull(descModeration, photo.getDescModeration())
                    & ((transformInfo == null || photo.getTransformInfo() == null) || transformInfo.equals(photo.getTransformInfo()));
        }
        return super.equals(o);
    }

    /**
     * Null-tolerant equality: two nulls are equal, and a null never equals a non-null.
     */
    private static boolean equalsOrNull(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * Status of the plain gallery moderation field; it is UNDEFINED when the field is unset or
     * unrecognised.
     */
    public ModerateStatus getBaseStatus() {
        return ModerateStatus.parseStatus(getModeration());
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

    public ModerateStatus getDescStatus() {
        return ModerateStatus.parseStatus(getDescModeration());
    }

    public int getHeight() {
        return height;
    }

    public String getMainModeration() {
        return mainModeration;
    }

    public ModerateStatus getMainStatus() {
        return ModerateStatus.parseStatus(getMainModeration());
    }

    public String getMd5() {
        return md5;
    }

    public String getModeration() {
        return moderation;
    }

    public int getOriginalHeight() {
        return originalHeight;
    }

    public String getOriginalPhotoPath() {
        return originalPhotoPath;
    }

    public int getOriginalWidth() {
        return originalWidth;
    }

    /**
     * The first path entry is the main image; the result is null when the list is null or empty.
     */
    public String getPhotoPath() {
        return photoPath != null && photoPath.size() > 0
                ? photoPath.get(0)
                : null;
    }

    public ArrayList<String> getPhotoPathArray() {
        return photoPath;
    }

    /**
     * The last path entry serves as the thumbnail. With one entry it equals getPhotoPath, and it
     * is null when the list is null or empty.
     */
    public String getThumbnail() {

        String thumbnail = null;
        if (photoPath != null && photoPath.size() > 0) {
            thumbnail = photoPath.get(photoPath.size() - 1);
        }
        return thumbnail;
    }

    public TransformInfo getTransformInfo() {
        return transformInfo;
    }

    public int getWidth() {
        return width;
    }

    public boolean hasDescriptionAccepted() {
        return getDescStatus() == ModerateStatus.ACCEPTED;
    }

    public boolean hasOriginalPhotoPathAvailable() {
        // Whitespace-only paths count as unavailable.
        return originalPhotoPath != null && originalPhotoPath.trim().length() > 0;
    }

    @Override
    public int hashCode() {
        // Builds a key from md5, main as 1 or 0, and the date text, then hashes that string. For
        // example, md5 "abc" with main true gives "abc_1_" followed by the date's toString.
        // Locale.ENGLISH fixes the digit formatting regardless of device locale. Every photo whose
        // md5 or date is null hashes to 0.
        return md5 != null && date != null
                ? String.format(Locale.ENGLISH, "%s_%d_%s", md5, main
                ? 1
                : 0, date)
                .hashCode()
                : 0;
    }

    /**
     * Accepted in the gallery means the plain moderation field parses to ACCEPTED.
     */
    public boolean isGalleryAccepted() {
        return getBaseStatus() == ModerateStatus.ACCEPTED;
    }

    public boolean isMain() {
        return main;
    }

    public boolean isMainAccepted() {
        return getMainStatus() == ModerateStatus.ACCEPTED;
    }

    public boolean isOriginalWidthAndHeightKnown() {
        return originalWidth > 0 && originalHeight > 0;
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

    public void setOriginalHeight(int originalHeight) {
        this.originalHeight = originalHeight;
    }

    public void setOriginalPhotoPath(String originalPhotoPath) {
        this.originalPhotoPath = originalPhotoPath;
    }

    public void setOriginalWidth(int originalWidth) {
        this.originalWidth = originalWidth;
    }

    public void setPhotoPath(ArrayList<String> photoPathArray) {
        photoPath = photoPathArray;
    }

    public void setTransformInfo(TransformInfo transformInfo) {
        this.transformInfo = transformInfo;
    }

    public void setWidth(int width) {
        this.width = width;
    }
    //</editor-fold>

    //<editor-fold desc=" Parcelable ">
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format, and the Parcel constructor reads the same fields in the
        // same sequence. A new field must be added to both methods at the same position. main is
        // written as a single byte, 1 or 0.
        dest.writeString(this.mainModeration);
        dest.writeString(this.moderation);
        dest.writeString(this.descModeration);
        dest.writeString(this.desc);
        dest.writeSerializable(this.photoPath);
        dest.writeString(this.crop);
        dest.writeInt(this.width);
        dest.writeInt(this.height);
        dest.writeString(this.md5);
        dest.writeByte(main
                ? (byte) 1
                : (byte) 0);
        dest.writeSerializable(this.date);
        dest.writeSerializable(this.transformInfo);
        dest.writeString(this.originalPhotoPath);
        dest.writeInt(this.originalWidth);
        dest.writeInt(this.originalHeight);
    }

    public Photo(Parcel in) {
        this.mainModeration = in.readString();
        this.moderation = in.readString();
        this.descModeration = in.readString();
        this.desc = in.readString();
        // Casts back the list that writeToParcel stored with writeSerializable.
        this.photoPath = (ArrayList<String>) in.readSerializable();
        this.crop = in.readString();
        this.width = in.readInt();
        this.height = in.readInt();
        this.md5 = in.readString();
        // Any non-zero byte reads as true, matching the 1 or 0 that was written.
        this.main = in.readByte() != 0;
        this.date = (DateTime) in.readSerializable();
        this.transformInfo = (TransformInfo) in.readSerializable();
        this.originalPhotoPath = in.readString();
        this.originalWidth = in.readInt();
        this.originalHeight = in.readInt();
    }
    //</editor-fold>

    //<editor-fold desc=" Constructors ">
    public Photo() {
    }

    /**
     * Copies field by field through getters and setters. The photoPath list, date and
     * transformInfo references are shared with the source, not duplicated, so changing that list
     * affects both photos.
     */
    public Photo(Photo another) {
        setPhotoPath(another.getPhotoPathArray());
        setCrop(another.getCrop());
        setDesc(another.getDesc());
        setHeight(another.getHeight());
        setMd5(another.getMd5());
        setMainModeration(another.getMainModeration());
        setModeration(another.getModeration());
        setDescModeration(another.getDescModeration());
        setWidth(another.getWidth());
        setDate(another.getDate());
        setMain(another.isMain());
        setOriginalWidth(another.getOriginalWidth());
        setOriginalHeight(another.getOriginalHeight());
        setOriginalPhotoPath(another.getOriginalPhotoPath());
        setTransformInfo(another.getTransformInfo());
    }

    /**
     * Builds a minimal photo from the fields that equals and hashCode rely on. comment goes into
     * desc, and every other field keeps its default.
     */
    public Photo(String md5, boolean isMain, DateTime date, String comment) {
        this.md5 = md5;
        this.main = isMain;
        this.date = date;
        this.desc = comment;
    }

    //</editor-fold>
}
