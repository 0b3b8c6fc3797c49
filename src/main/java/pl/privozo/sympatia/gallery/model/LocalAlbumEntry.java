/*
 * Holds one album entry, made of a media id, a uri, a bucket and the date it was added, as an
 * immutable Parcelable value with equality and hashing over all four fields.
 */
package pl.privozo.sympatia.gallery.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class LocalAlbumEntry implements Parcelable {
    public static final Parcelable.Creator CREATOR = new LocalAlbumEntryCreator();
    public final long mediaId;
    public final String uri;
    /**
     * Unlike uri, bucket is not null-checked, so equals and hashCode both accept null here.
     */
    public final String bucket;
    public final long dateAdded;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        // Fields are written as long, string, string, long, and the creator reads them in that
        // same order.
        parcel.writeLong(this.mediaId);
        parcel.writeString(this.uri);
        parcel.writeString(this.bucket);
        parcel.writeLong(this.dateAdded);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "LocalAlbumEntry(id=" + this.mediaId + ", uri=" + this.uri + ", bucket=" + this.bucket + ", date=" + this.dateAdded + ")";
    }

    @Override
    public boolean equals(Object other) {
        // The same instance returns true at once; otherwise all four fields must match, and
        // Intrinsics.areEqual counts two null strings as equal.
        if (this != other) {
            if (other instanceof LocalAlbumEntry) {
                LocalAlbumEntry entry = (LocalAlbumEntry) other;
                if (this.mediaId == entry.mediaId && Intrinsics.areEqual(this.uri, entry.uri)
                        && Intrinsics.areEqual(this.bucket, entry.bucket) && this.dateAdded == entry.dateAdded) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long longValue = this.mediaId;
        String text = this.uri;
        // Each long has its upper and lower 32 bits XORed together first. For example, id 5, uri
        // "a" (hash 97), a null bucket and date 0 give (5*31+97)*31 = 7812, then 7812*31 = 242172,
        // and adding 0 leaves 242172.
        int result = ((int)(longValue ^ longValue >>> 32) * 31 + (text != null ? text.hashCode() : 0)) * 31;
        text = this.bucket;
        result = (result + (text != null ? text.hashCode() : 0)) * 31;
        longValue = this.dateAdded;
        return result + (int)(longValue ^ longValue >>> 32);
    }

    public LocalAlbumEntry(long mediaId, String uri, String bucket, long dateAdded) {
        Intrinsics.checkNotNullParameter(uri, "uri");
        this.mediaId = mediaId;
        this.uri = uri;
        this.bucket = bucket;
        this.dateAdded = dateAdded;
    }

    public static final class LocalAlbumEntryCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "in");
            // A null uri read from the parcel fails the constructor's non-null check rather than
            // producing an entry.
            return new LocalAlbumEntry(in.readLong(), in.readString(), in.readString(), in.readLong());
        }

        @Override
        public final Object[] newArray(int size) {
            return new LocalAlbumEntry[size];
        }
    }
}
