/*
 * Wraps one photo record read from JSON: an outer object holds a Photo, which holds a Transform
 * with angle and crop strings. Each of the three types builds its own toString by hand, and the
 * outer text nests the Photo text, which nests the Transform text.
 */
package pl.privozo.sympatia.api.model.response.data;

import com.google.gson.annotations.SerializedName;

import org.joda.time.DateTime;

public class SetFacebookPhotoAsMainData {

    @SerializedName("photo")
    private Photo photo;

    /**
     * Static nested, so it can be created without an outer instance; Transform below, by contrast,
     * is an inner class.
     */
    public static class Photo {

        @SerializedName("photoPath")
        private String photoPath;

        @SerializedName("md5")
        private String md5;

        @SerializedName("date")
        private DateTime date;

        @SerializedName("desc")
        private String desc;

        @SerializedName("descModeration")
        private String descModeration;

        /**
         * Boxed Boolean, so it has three states: true, false, or null when the key is absent.
         */
        @SerializedName("isMain")
        private Boolean isMain;

        @SerializedName("moderation")
        private String moderation;

        @SerializedName("mainModeration")
        private String mainModeration;

        /**
         * Null when the response has no "transform" object; toString then prints transform=null.
         */
        @SerializedName("transform")
        private Transform transform;

        public DateTime getDate() {
            return this.date;
        }

        public String getDesc() {
            return this.desc;
        }

        public String getDescModeration() {
            return this.descModeration;
        }

        public Boolean getIsMain() {
            return this.isMain;
        }

        public String getMainModeration() {
            return this.mainModeration;
        }

        public String getMd5() {
            return this.md5;
        }

        public String getModeration() {
            return this.moderation;
        }

        public String getPhotoPath() {
            return this.photoPath;
        }

        public Transform getTransform() {
            return this.transform;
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

        public void setIsMain(Boolean isMain) {
            this.isMain = isMain;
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

        public void setTransform(Transform transform) {
            this.transform = transform;
        }

        /**
         * Appends fields in a fixed order, with string values in single quotes and isMain and
         * transform unquoted; null fields print as the word null. For example photoPath "a.jpg"
         * with everything else null gives Photo{photoPath='a.jpg', md5='null', desc='null',
         * descModeration='null', isMain=null, moderation='null', mainModeration='null',
         * date='null', transform=null}.
         */
        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("Photo{photoPath='");
            builder.append(this.photoPath).append('\'').append(", md5='");
            builder.append(this.md5).append('\'').append(", desc='");
            builder.append(this.desc).append('\'').append(", descModeration='");
            builder.append(this.descModeration).append('\'').append(", isMain=");
            builder.append(this.isMain);
            builder.append(", moderation='");
            builder.append(this.moderation).append('\'').append(", mainModeration='");
            builder.append(this.mainModeration).append('\'').append(", date='");
            // The date goes through DateTime's own toString, inside the quotes.
            builder.append(this.date);
            builder.append('\'');
            builder.append(", transform=");
            // Uses Transform.toString when transform is set.
            builder.append(this.transform);
            builder.append('}');
            return builder.toString();
        }
    }

    /**
     * Inner (non-static) class: code creating one needs an enclosing instance, as in data.new
     * Transform().
     */
    public class Transform {

        @SerializedName("angle")
        private String angle;

        @SerializedName("crop")
        private String crop;

        public String getAngle() {
            return this.angle;
        }

        public String getCrop() {
            return this.crop;
        }

        public void setAngle(String angle) {
            this.angle = angle;
        }

        public void setCrop(String crop) {
            this.crop = crop;
        }

        @Override
        public String toString() {
            // Prints crop before angle, the reverse of field order, e.g. Transform{crop='c',
            // angle='90'}.
            StringBuilder builder = new StringBuilder("Transform{crop='");
            builder.append(this.crop).append('\'').append(", angle='");
            builder.append(this.angle);
            builder.append('\'');
            builder.append('}');
            return builder.toString();
        }
    }

    public Photo getPhoto() {
        return this.photo;
    }

    public void setPhoto(Photo photo) {
        this.photo = photo;
    }

    @Override
    public String toString() {
        // Wraps the Photo text, or null when no photo is set:
        // SetFacebookPhotoAsMainData{photo=null}.
        StringBuilder builder = new StringBuilder("SetFacebookPhotoAsMainData{photo=");
        builder.append(this.photo);
        builder.append('}');
        return builder.toString();
    }
}
