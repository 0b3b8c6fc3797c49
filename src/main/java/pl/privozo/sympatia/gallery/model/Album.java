/*
 * Describes an album by its name, photo count, preview uri, type and a list of Parcelable items,
 * with equality and hashing based on all five fields. writeToParcel and AlbumCreator must agree on
 * the field order. The item list is sent as a count followed by each item.
 */
package pl.privozo.sympatia.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class Album implements Parcelable {
    public static final Parcelable.Creator CREATOR = new AlbumCreator();
    public final String name;
    /**
     * This field is mutable and feeds equals and hashCode, so changing it on an album already
     * stored in a hash-based collection changes the album's hash.
     */
    public int numberOfPhotos;
    public final String previewUri;
    public final AlbumType albumType;
    public final ArrayList<Parcelable> items;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.name);
        parcel.writeInt(this.numberOfPhotos);
        parcel.writeString(this.previewUri);
        // The type is sent by its constant name and restored with Enum.valueOf, which throws when
        // the name read matches no constant.
        parcel.writeString(this.albumType.name());
        Collection<Parcelable> items = this.items;
        // The count goes first so the reader knows how many items follow; three items write 3 and
        // then three parcelables.
        parcel.writeInt(items.size());
        for (Parcelable item : items) {
            parcel.writeParcelable(item, flags);
        }

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "Album(name=" + this.name + ", numberOfPhotos=" + this.numberOfPhotos + ", previewUri=" + this.previewUri + ", albumType=" + this.albumType + ", items=" + this.items + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Album) {
                Album album = (Album) other;
                // Items compare by list equality, so the same items in a different order make two
                // albums unequal.
                if (Intrinsics.areEqual(this.name, album.name) && this.numberOfPhotos == album.numberOfPhotos
                        && Intrinsics.areEqual(this.previewUri, album.previewUri)
                        && Intrinsics.areEqual(this.albumType, album.albumType)
                        && Intrinsics.areEqual(this.items, album.items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String name = this.name;
        // Each field folds in as result * 31 + hash, int overflow wraps around, and a null field
        // adds 0.
        int result = ((name != null ? name.hashCode() : 0) * 31 + this.numberOfPhotos) * 31;
        String previewUri = this.previewUri;
        int withPreview = (result + (previewUri != null ? previewUri.hashCode() : 0)) * 31;
        AlbumType albumType = this.albumType;
        result = (withPreview + (albumType != null ? albumType.hashCode() : 0)) * 31;
        ArrayList<Parcelable> items = this.items;
        return result + (items != null ? items.hashCode() : 0);
    }

    public Album(String name, int numberOfPhotos, String previewUri, AlbumType albumType, ArrayList<Parcelable> items) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(previewUri, "previewUri");
        Intrinsics.checkNotNullParameter(albumType, "albumType");
        Intrinsics.checkNotNullParameter(items, "items");
        this.name = name;
        this.numberOfPhotos = numberOfPhotos;
        this.previewUri = previewUri;
        this.albumType = albumType;
        this.items = items;
    }

    public static final class AlbumCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "in");
            String name = parcel.readString();
            int numberOfPhotos = parcel.readInt();
            String previewUri = parcel.readString();
            AlbumType albumType = (AlbumType) Enum.valueOf(AlbumType.class, parcel.readString());
            int size = parcel.readInt();
            // The list is pre-sized to the written count, and a count of 0 skips the loop and
            // yields an empty list.
            ArrayList items = new ArrayList(size);
            int remaining = size;
            if (size != 0) {
                while (true) {
                    items.add(parcel.readParcelable(Album.class.getClassLoader()));
                    // For a count of 3, remaining goes 3, 2, 1, 0, so exactly three reads happen.
                    --remaining;
                    if (remaining == 0) {
                        break;
                    }
                }
            }

            return new Album(name, numberOfPhotos, previewUri, albumType, (ArrayList) items);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Album[size];
        }
    }
}
