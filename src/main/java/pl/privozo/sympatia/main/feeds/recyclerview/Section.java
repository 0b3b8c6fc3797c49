/*
 * Holds a titled section with its item counts and can travel in a Parcel. Equality and hash both
 * use only the title, so two sections with the same title but different counts count as one in
 * sets and maps.
 */
package pl.privozo.sympatia.main.feeds.recyclerview;

import android.os.Parcel;
import android.os.Parcelable;

public class Section implements Parcelable {
    public String title;
    public int totalItems;
    public int count;

    @Override
    public boolean equals(Object object) {
        if (object instanceof Section) {
            return this.title.equals(((Section) object).title);
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        return title.hashCode();
    }

    /**
     * Reads fields in the order writeToParcel writes them: totalItems, count, then title; changing
     * one order without the other shifts every value.
     */
    public Section(Parcel in) {
        this.totalItems = in.readInt();
        this.count = in.readInt();
        this.title = in.readString();
    }

    public static final Parcelable.Creator<Section> CREATOR = new Parcelable.Creator() {

        @Override
        public Object createFromParcel(Parcel source) {
            return new Section(source);
        }

        @Override
        public Object[] newArray(int size) {
            return new Section[size];
        }
    };

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.totalItems);
        dest.writeInt(this.count);
        dest.writeString(this.title);
    }

}
