package b2.b.a.r0.bingo;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.sympatia.api.model.GalleryPhoto;

/**
 * Caption and photos start empty rather than null.
 */
public final class PhotoGallery {
    public String caption = "";
    public int likesCount;
    public int matchesCount;
    public List<GalleryPhoto> photos = new ArrayList<>();
    /** The user whose photos are in photos, the one shown and how many there are. */
    public String userMd5;
    public int currentIndex;
    public int photoCount;
}
