/*
 * Wraps one thumbnail: its id, its uri, an attached Parcelable payload and a mutable selected
 * flag. These are written to a Parcel in a fixed order, and the creator reads them back in that
 * same order.
 */
package pl.privozo.sympatia.gallery.image_picker.data;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailWrapper implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ThumbnailWrapperCreator();
    public final int thumbnailId;
    public final String thumbnailUri;
    public final Parcelable data;
    /**
     * This is the only mutable field, so selection can be toggled on a wrapper without replacing
     * it.
     */
    public boolean selected;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeInt(this.thumbnailId);
        parcel.writeString(this.thumbnailUri);
        parcel.writeParcelable(this.data, flags);
        // The flag goes out as 1 or 0 and the creator treats any nonzero int as true; both sides
        // keep this field last.
        parcel.writeInt(this.selected ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ThumbnailWrapper(int thumbnailId, String thumbnailUri, Parcelable data, boolean selected) {
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Intrinsics.checkNotNullParameter(data, "data");
        this.thumbnailId = thumbnailId;
        this.thumbnailUri = thumbnailUri;
        this.data = data;
        this.selected = selected;
    }

    // Bit 8 of defaultsMask means "use the default (false) for selected"
    public ThumbnailWrapper(int thumbnailId, String thumbnailUri, Parcelable data, boolean selected, int defaultsMask) {
        Intrinsics.checkNotNullParameter(thumbnailUri, "thumbnailUri");
        Intrinsics.checkNotNullParameter(data, "data");
        // For example, a mask of 8 forces false even when true was passed, while a mask of 0 keeps
        // the passed value.
        boolean selectedValue = (defaultsMask & 8) != 0 ? false : selected;
        this.thumbnailId = thumbnailId;
        this.thumbnailUri = thumbnailUri;
        this.data = data;
        this.selected = selectedValue;
    }

    public static final class ThumbnailWrapperCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            // Arguments are evaluated left to right, which matches the write order: id, uri,
            // payload, flag.
            return new ThumbnailWrapper(parcel.readInt(), parcel.readString(), (Parcelable) parcel.readParcelable(ThumbnailWrapper.class.getClassLoader()), parcel.readInt() != 0);
        }

        @Override
        public final Object[] newArray(int size) {
            return new ThumbnailWrapper[size];
        }
    }
}
