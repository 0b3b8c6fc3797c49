package photo.gallery.adapter;

import android.content.Context;

import java.util.ArrayList;

/**
 * Gallery photo adapter that keeps the context and an extra object it was created with.
 */
public final class EditPhotoGalleryAdapter extends PhotoGalleryAdapter {

    public Context hostContext;

    @SuppressWarnings("unused")
    public Object extra;

    /**
     * Sets both hostContext and the inherited context. The path list starts empty, so getCount is
     * 0 until paths are added.
     */
    public EditPhotoGalleryAdapter(Context context, Object extra) {
        this.hostContext = context;
        this.context = context;
        this.extra = extra;
        photoPaths = new ArrayList<>();
    }
}
