/*
 * Reads every image row from the external MediaStore images table and groups the rows into local
 * albums, one per bucket display name. Rows arrive sorted by bucket name ascending and newest
 * first within a bucket. The LinkedHashMap keeps buckets in first-seen order, so the returned list
 * is ordered by bucket name. Each album collects its LocalAlbumEntry items and counts them.
 */
package app.gallery.album;

import android.content.Context;
import android.database.Cursor;
import android.os.Parcelable;
import android.provider.MediaStore;

import androidx.core.content.ContentResolverCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.gallery.model.Album;
import pl.privozo.sympatia.gallery.model.AlbumType;
import pl.privozo.sympatia.gallery.model.LocalAlbumEntry;

public final class AlbumLoader {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public final List<Album> getListOfLocalAlbums(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            // date_added is needed both for the sort order and for each entry. The bucket column
            // may still be missing from the result, which is checked below.
            String[] projection = {"_id", "_data", "_display_name", "title", "bucket_display_name", "date_added"};
            Cursor cursor = ContentResolverCompat.query(context.getContentResolver(),
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, null, null,
                    "bucket_display_name ASC, date_added DESC", null);
            List listOfAlbums;
            try {
            // A null cursor or one with no rows yields an empty list.
            if (cursor != null && cursor.getCount() > 0) {
                LinkedHashMap<String, Album> map = new LinkedHashMap<>();
                // The loop visits positions 0 through count-1 inclusive. For example, 3 rows give
                // positions 0, 1 and 2, and the loop stops after lastPosition.
                int lastPosition = cursor.getCount() - 1;
                if (lastPosition >= 0) {
                    int position = 0;
                    while (true) {
                        cursor.moveToPosition(position);
                        long id = cursor.getLong(cursor.getColumnIndex("_id"));
                        String path = cursor.getString(cursor.getColumnIndex("_data"));
                        Intrinsics.checkNotNullExpressionValue(path, "cursor.getString(cursor.getColumnIndex(\"_data\"))");
                        String[] columnNames = cursor.getColumnNames();
                        Intrinsics.checkNotNullExpressionValue(columnNames, "cursor.columnNames");
                        // Without the bucket column every entry shares the empty name, so all
                        // images land in one album.
                        String bucketName = ArraysKt.contains(columnNames, "bucket_display_name")
                                ? cursor.getString(cursor.getColumnIndex("bucket_display_name")) : "";
                        long dateAdded = cursor.getLong(cursor.getColumnIndex("date_added"));
                        LocalAlbumEntry entry = new LocalAlbumEntry(id, path, bucketName, dateAdded);
                        // Images are grouped into one album per bucket name
                        Album album = map.get(entry.bucket != null ? entry.bucket : "");
                        // The first entry seen for a bucket creates the album and supplies its
                        // entry path; with the date_added DESC order that is the bucket's newest
                        // image. The map key album.name equals the lookup key, including the empty
                        // string for a null bucket.
                        if (album == null) {
                            String entryBucketName = entry.bucket;
                            String albumName = entryBucketName != null ? entryBucketName : "";
                            String entryPath = entry.uri;
                            AlbumType type = AlbumType.LOCAL;
                            ArrayList<Parcelable> entries = new ArrayList<>();
                            album = new Album(albumName, 0, entryPath, type, entries);
                            map.put(album.name, album);
                        }
                        album.items.add(entry);
                        // numberOfPhotos starts at 0 and grows by one with each add, so it stays
                        // equal to the number of items.
                        album.numberOfPhotos++;
                        if (position == lastPosition) {
                            break;
                        }
                        position++;
                    }
                }
                Collection<Album> collection = map.values();
                Intrinsics.checkNotNullExpressionValue(collection, "map.values");
                listOfAlbums = CollectionsKt.toList(collection);
            } else {
                listOfAlbums = EmptyList.INSTANCE;
            }
            } finally {
            // The cursor is closed both on a normal return and when reading a row throws.
            if (cursor != null) {
                cursor.close();
            }
            }
            if (listOfAlbums == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listOfAlbums");
                throw null;
            }
            return listOfAlbums;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
