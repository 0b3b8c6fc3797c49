/*
 * Converts an album's local entries into unselected thumbnail wrappers that use each entry's uri
 * as the image source.
 */
package app.gallery.picker.provider;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.gallery.image_picker.data.ThumbnailWrapper;
import pl.privozo.sympatia.gallery.model.Album;
import pl.privozo.sympatia.gallery.model.LocalAlbumEntry;

public final class LocalThumbnailProvider implements ThumbnailProvider {

    @Override
    public ArrayList<ThumbnailWrapper> provideThumbnailWrappers(Album album) {
        Intrinsics.checkNotNullParameter(album, "album");
        ArrayList<ThumbnailWrapper> arrayList = new ArrayList<>();
        Iterator<Parcelable> it = album.items.iterator();
        // The id is the item's index in album.items, not its index in the result. Skipped items
        // still use up an id, so items [local, other, local] give ids 0 and 2.
        int thumbnailId = 0;
        while(it.hasNext()) {
            Object next = it.next();
            int nextId = thumbnailId + 1;
            // Once more than Integer.MAX_VALUE items have been counted, the id wraps negative and
            // this throws rather than producing bad ids.
            if(thumbnailId < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Parcelable albumItemEntry = (Parcelable) next;
            // Items that are not local entries are left out of the result.
            if(albumItemEntry instanceof LocalAlbumEntry) {
                arrayList.add(new ThumbnailWrapper(thumbnailId, ((LocalAlbumEntry) albumItemEntry).uri, albumItemEntry, false, 8));
            }
            thumbnailId = nextId;
        }
        return arrayList;
    }
}
