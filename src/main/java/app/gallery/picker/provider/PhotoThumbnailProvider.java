package app.gallery.picker.provider;

import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.gallery.image_picker.data.ThumbnailWrapper;
import pl.privozo.sympatia.gallery.model.Album;

/**
 * Converts an album's Photo items into unselected thumbnail wrappers whose image source is the
 * first path of each photo.
 */
public final class PhotoThumbnailProvider implements ThumbnailProvider {

    @Override
    public ArrayList<ThumbnailWrapper> provideThumbnailWrappers(Album album) {
        Intrinsics.checkNotNullParameter(album, "album");
        ArrayList<ThumbnailWrapper> arrayList = new ArrayList<>();
        Iterator<Parcelable> it = album.items.iterator();
        // The id is the item's position in album.items, including skipped non-photo items, so
        // [photo, other, photo] gives ids 0 and 2.
        int thumbnailId = 0;
        while(it.hasNext()) {
            Object next = it.next();
            int nextId = thumbnailId + 1;
            if(thumbnailId < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Parcelable photo = (Parcelable) next;
            if(photo instanceof Photo) {
                // Each photo needs at least one path. A null first path fails the check below with
                // an exception rather than creating a wrapper with no image.
                String thumbnailUri = ((Photo) photo).getPhotoPathArray().get(0);
                Intrinsics.checkNotNullExpressionValue(thumbnailUri, "item.photoPathArray[0]");
                arrayList.add(new ThumbnailWrapper(thumbnailId, thumbnailUri, photo, false, 8));
            }
            thumbnailId = nextId;
        }
        return arrayList;
    }
}
