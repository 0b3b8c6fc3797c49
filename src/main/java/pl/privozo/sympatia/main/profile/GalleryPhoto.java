/*
 * Parcelable holder for a photo path and a selection flag, so a photo's selected state can travel
 * through Intents or saved state.
 */
package pl.privozo.sympatia.main.profile;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Object representing status of photo in gallery.
 *
 */
public class GalleryPhoto implements Parcelable {
    public GalleryPhoto(String path) {
        this.path = path;
    }

    /**
     * Reads the fields in the order writeToParcel writes them: the path first, then one byte in
     * which any non-zero value means selected.
     */
    private GalleryPhoto(Parcel in) {
        path = in.readString();
        selected = in.readByte() != 0x00;
    }

    public String path;

    public boolean selected;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        // Selection is written as a single byte: 1 if selected, 0 otherwise.
        dest.writeByte((byte) (selected? 0x01 : 0x00));
    }

    @SuppressWarnings("unused")
    public static final Parcelable.Creator<GalleryPhoto> CREATOR = new Parcelable.Creator<GalleryPhoto>() {
        @Override
        public GalleryPhoto createFromParcel(Parcel in) {
            return new GalleryPhoto(in);
        }

        @Override
        public GalleryPhoto[] newArray(int size) {
            return new GalleryPhoto[size];
        }
    };


}
