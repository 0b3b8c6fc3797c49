/*
 * Shows at most ten photo thumbnails in a RecyclerView, each loaded with a skeleton placeholder, a
 * cross-fade and a rounded transform sized from dimension resources. Holder creation reads the
 * corner radius and tile size into fields, and binding passes those fields to the image request,
 * so a holder must be created before any bind uses them. Each tile's click goes to a
 * ListItemClickListener built from its position and the supplied callback. The tenth tile also
 * gets a visible overlay and a tint colour when the list holds photos beyond it.
 */
package app.gallery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import profile.binding.ImageOverlayBinding;

import com.bumptech.glide.GenericTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.Photo;

import unnamed.ListItemClickListener;

public final class GalleryAdapter extends RecyclerView.Adapter {
    public final List<Photo> photos;
    public final Function1<Integer, Unit> clickListener;
    public int cornerRadius;
    public int itemWidth;
    public int itemHeight;

    @Override
    public int getItemCount() {
        int size = this.photos.size();
        // Caps the count at ten: with 14 photos only positions 0 to 9 are shown, and with 6 photos
        // all six are.
        return size < 10 ? this.photos.size() : 10;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateHolder(parent);
    }

    /**
     * Rereads the three dimensions on every holder creation, so the fields hold values from the
     * latest parent's resources; onCreateViewHolder ignores viewType because every tile uses this
     * one layout.
     */
    private final GalleryViewHolder onCreateHolder(ViewGroup parent) {
        Context context = parent.getContext();
        this.cornerRadius = context.getResources().getDimensionPixelSize(R.dimen.radius_user_tile_new);
        context = parent.getContext();
        this.itemWidth = context.getResources().getDimensionPixelSize(R.dimen.radius_user_tile_gallery_width);
        context = parent.getContext();
        this.itemHeight = context.getResources().getDimensionPixelSize(R.dimen.radius_user_tile_gallery_height);
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ImageOverlayBinding binding = ImageOverlayBinding.inflate(inflater);
        return new GalleryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        GalleryViewHolder galleryHolder = (GalleryViewHolder) holder;
        Photo photo = this.photos.get(position);
        Function1<Integer, Unit> listener = this.clickListener;
        // Stays 0 unless the overlay branch sets it, and is passed to the rounded transform in
        // both cases.
        int overlayColor = 0;

        // the last visible tile gets an overlay when more photos exist than are shown
        boolean showOverlay = (position == 9) && this.photos.size() > 10;
        galleryHolder.binding.getRoot().setOnClickListener(new ListItemClickListener(2, position, listener));
        // With 14 photos, position 9 is shown and 14 > 10, so it gets the overlay and tint; with
        // exactly 10 photos no tile gets them.
        if (showOverlay) {
            View root = galleryHolder.binding.getRoot();
            overlayColor = root.getContext().getColor(R.color.transparent_gray);
            galleryHolder.binding.overlay.setVisibility(View.VISIBLE);
        } else {
            // Holders are recycled, so the overlay is hidden explicitly; otherwise a reused tile
            // could keep it.
            galleryHolder.binding.overlay.setVisibility(View.GONE);
        }
        View root = galleryHolder.binding.getRoot();
        ImageRequestBuilder request = ImageLoader.with(root.getContext()).load(photo.getThumbnail());
        request.placeholder(R.drawable.shape_placeholder_skeleton);
        DrawableCrossFadeFactory.Builder crossFade = new DrawableCrossFadeFactory.Builder();
        crossFade.setCrossFadeEnabled(true);
        request.transition(GenericTransitionOptions.with(crossFade.build()));
        request.userGalleryRounded(this.itemWidth, this.itemHeight, this.cornerRadius, overlayColor);
        request.into(galleryHolder.binding.image);
    }

    public GalleryAdapter(List<? extends Photo> photos, Function1<? super Integer, Unit> listener) {
        this.photos = (List) photos;
        this.clickListener = (Function1) listener;
    }
}
