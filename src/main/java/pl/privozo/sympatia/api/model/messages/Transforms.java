/*
 * Holds three URL variants of one image (conversation, fullHD, thumbnail). Gson fills them from
 * the matching JSON keys, and the class is passed between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor handle the strings in the same fixed order.
 * ofSingleValue puts one URL into all three slots when only a single address exists.
 */
package pl.privozo.sympatia.api.model.messages;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Transforms implements Parcelable {

    /**
     * Parcelable requires this static CREATOR, which rebuilds instances through the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<Transforms> CREATOR =
            new Parcelable.Creator<Transforms>() {
                @Override
                public Transforms createFromParcel(Parcel in) {
                    return new Transforms(in);
                }

                @Override
                public Transforms[] newArray(int size) {
                    return new Transforms[size];
                }
            };
    @SerializedName("conversation")
    public String conversation;
    @SerializedName("fullHD")
    public String fullHD;
    @SerializedName("thumbnail")
    public String thumbnail;

    /**
     * All three fields get the same reference, e.g. ofSingleValue(u) yields getThumbnail() ==
     * getFullHD() == getConversation() == u.
     */
    public static Transforms ofSingleValue(String url) {
        Transforms transforms = new Transforms();
        transforms.setConversation(url)
                .setFullHD(url)
                .setThumbnail(url);
        return transforms;
    }

    public Transforms() {
    }

    /**
     * Reads in the order writeToParcel writes (conversation, fullHD, thumbnail). Changing one
     * order without the other swaps values between fields.
     */
    public Transforms(Parcel in) {
        setConversation(in.readString())
                .setFullHD(in.readString())
                .setThumbnail(in.readString());
    }

    public String getConversation() {
        return conversation;
    }

    public Transforms setConversation(String conversation) {
        this.conversation = conversation;
        return this;
    }

    public String getFullHD() {
        return fullHD;
    }

    public Transforms setFullHD(String fullHD) {
        this.fullHD = fullHD;
        return this;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public Transforms setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(conversation);
        dest.writeString(fullHD);
        dest.writeString(thumbnail);
    }
}
