/*
 * Holds a Facebook profile as Gson reads it from JSON, with each field bound to its JSON key
 * through SerializedName. The picture object nests as picture, then data, then url and
 * is_silhouette, which mirrors the response shape. Every class is Serializable, so instances can
 * travel in a Bundle or Intent extra.
 */
package pl.privozo.sympatia.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacebookProfileData implements Serializable {

    @SerializedName("id")
    private String id;

    @SerializedName("first_name")
    private String firstName;

    @SerializedName("last_name")
    private String lastName;

    @SerializedName("email")
    private String email;

    @SerializedName("gender")
    private String gender;

    /**
     * Kept as the raw string, with no date parsing here.
     */
    @SerializedName("birthday")
    private String birthday;

    @SerializedName("picture")
    private Picture picture;

    public String getEmail() {
        return email;
    }

    @Override
    public String toString() {
        return "FacebookProfileData{" +
                "id='" + id + '\'' +
                ", firstName='" + firstName + '\'' +
                ", lastName='" + lastName + '\'' +
                ", email='" + email + '\'' +
                ", gender='" + gender + '\'' +
                ", birthday='" + birthday + '\'' +
                ", picture=" + picture +
                '}';
    }

    /**
     * Static nested classes let Gson create them without an outer FacebookProfileData instance.
     */
    public static class Picture implements Serializable {

        @SerializedName("data")
        private PictureData data;

        @Override
        public String toString() {
            return "Picture{" +
                    "data=" + data +
                    '}';
        }
    }

    public static class PictureData implements Serializable {

        @SerializedName("is_silhouette")
        private Boolean isSilhouette;

        @SerializedName("url")
        private String url;

        @Override
        public String toString() {
            return "PictureData{" +
                    "isSilhouette=" + isSilhouette +
                    ", url='" + url + '\'' +
                    '}';
        }
    }
}
