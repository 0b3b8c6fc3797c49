/*
 * Feeds a RecyclerView grid of a user's photos: position 0 is a header for the main photo,
 * position 1 a title and position 2 an add-photo placeholder. Later positions show gallery photos
 * followed by empty placeholders. The photos list and whether it holds an accepted main photo
 * decide both how many items exist and how positions map to list indices, so getItemCount,
 * getItemViewType and onBindViewHolder must agree through photoIndexForPosition. Selection mode,
 * set by setSelectable, disables the add placeholder, shows checkboxes and skips moderation
 * overlays, while selectedPhotos holds the checked photos.
 */
package pl.privozo.sympatia.main.profile.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.util.TextValidator;
import photo.profile.listeners.NullCheckClickListener;
import photo.profile.listeners.ItemPhotoClickListener;
import photo.profile.listeners.ItemPhotoLongClickListener;
import photo.profile.listeners.ItemPhotoSelectionChangeListener;
import photo.profile.listeners.PlaceholderAlbumPickerClickListener;
import photo.profile.listeners.PlaceholderClickListener;

import java.util.ArrayList;
import java.util.List;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.main.profile.items.UserPhotoItemHeaderView;
import pl.privozo.sympatia.main.profile.items.UserPhotoItemHeaderView_;
import pl.privozo.sympatia.main.profile.items.UserPhotoItemView;
import pl.privozo.sympatia.main.profile.items.UserPhotoItemView_;
import pl.privozo.sympatia.main.profile.items.UserPhotoPlaceholderItemView;
import pl.privozo.sympatia.main.profile.items.UserPhotoPlaceholderItemView_;
import pl.privozo.sympatia.main.profile.items.UserPhotosTitleItemHeaderView_;
import pl.privozo.sympatia.views.MaterialCheckbox;

public class UserPhotoGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Number of grid columns, used here only to compute the minimum item count.
     */
    public int spanCount;
    /**
     * When false, fixed minimum counts replace the default for two and three columns.
     */
    public boolean compact;

    public ArrayList<Photo> photos = new ArrayList<>();
    public PhotoActionListener listener;

    /**
     * Photos that are currently checked. Matching uses contains, so Photo equality decides which
     * ones count as selected.
     */
    public ArrayList<Photo> selectedPhotos = new ArrayList<>();
    public boolean selectable;

    public enum eViewTypes {
        ITEM_VIEW_TYPE_USER_PHOTO_HEADER,
        ITEM_VIEW_TYPE_USER_PHOTOS_TITLE_HEADER,
        ITEM_VIEW_TYPE_ADD_USER_PHOTO_PLACEHOLDER,
        ITEM_VIEW_TYPE_USER_PHOTO_PLACEHOLDER,
        ITEM_VIEW_TYPE_NORMAL_USER_PHOTO
    }

    public UserPhotoGalleryAdapter(int spanCount, boolean hasStableIds, boolean compact) {
        this.spanCount = spanCount;
        this.compact = compact;
    }

    /**
     * Returns the first photo flagged main whose main status is ACCEPTED when the flag is true, or
     * NOT_MODERATED when it is false. Any other status is passed over, and null comes back when
     * nothing matches or photos is null.
     */
    public final Photo findMainPhoto(boolean checkForModerationForApprovedOnly) {
        if (photos != null) {
            for (Photo photo : photos) {
                if (photo.isMain()) {
                    if (checkForModerationForApprovedOnly) {
                        if (photo.getMainStatus() == Photo.ModerateStatus.ACCEPTED) {
                            return photo;
                        }
                    } else {
                        if (photo.getMainStatus() == Photo.ModerateStatus.NOT_MODERATED) {
                            return photo;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Grid photos start after the two headers and the add placeholder, so position 3 maps to index
     * 0. With an accepted main photo every index shifts up by one, so list index 0 is not shown in
     * the grid. Example with two photos and an accepted main photo: position 3 gives index 1,
     * while position 4 gives 2, which is out of range and returns -1 for a placeholder.
     */
    public final int photoIndexForPosition(int position) {
        int index = position - 2 - 1;

        boolean photoMain = findMainPhoto(true) != null;
        if (photoMain) {
            index++;
        }

        if (index >= 0 && index < photos.size()) {
            return index;
        }
        return -1;
    }

    /**
     * Position 2 is always the add placeholder. With addPositionOnly false, any position without a
     * photo index also counts, including 0 and 1, so callers must check those positions first.
     */
    public final boolean isPlaceholderPosition(int position, boolean addPositionOnly) {
        boolean addPlaceholderPosition = position == 2;
        if (addPositionOnly) {
            return addPlaceholderPosition;
        }
        return addPlaceholderPosition || photoIndexForPosition(position) == -1;
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the item id
        return position;
    }

    @Override
    public int getItemCount() {
        // Counts two headers, the add placeholder and one item per photo, minus one when an
        // accepted main photo exists because that photo moves to the header.
        int count = 2 + 1 + photos.size();
        boolean photoMain = findMainPhoto(true) != null;
        if (photoMain) {
            count--;
        }

        // The minimum is spanCount plus two unless the branch below replaces it.
        int guidePostsBiggerThanPhotos = spanCount + 2;

        if (spanCount % 2 == 0 && guidePostsBiggerThanPhotos % 2 != 0) {
            guidePostsBiggerThanPhotos++;
        }

        // In the non-compact layout, two columns need at least 6 items and three columns at least
        // 8. Example with three columns and two photos including an accepted main photo: 3 + 2 - 1
        // = 4, which is raised to 8, so positions 4 to 7 become placeholders.
        if (!compact) {
            if (spanCount == 2) {
                guidePostsBiggerThanPhotos = 6;
            } else if (spanCount == 3) {
                guidePostsBiggerThanPhotos = 8;
            }
        }

        if (count < guidePostsBiggerThanPhotos) {
            count = guidePostsBiggerThanPhotos;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions 0 to 2 are fixed. Any later position without a photo index, such as the
        // padding added by getItemCount, is an empty placeholder.
        switch (position) {
            case 0:
                return eViewTypes.ITEM_VIEW_TYPE_USER_PHOTO_HEADER.ordinal();
            case 1:
                return eViewTypes.ITEM_VIEW_TYPE_USER_PHOTOS_TITLE_HEADER.ordinal();
            case 2:
                return eViewTypes.ITEM_VIEW_TYPE_ADD_USER_PHOTO_PLACEHOLDER.ordinal();
            default:
                if (isPlaceholderPosition(position, false)) {
                    return eViewTypes.ITEM_VIEW_TYPE_USER_PHOTO_PLACEHOLDER.ordinal();
                }
                return eViewTypes.ITEM_VIEW_TYPE_NORMAL_USER_PHOTO.ordinal();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == eViewTypes.ITEM_VIEW_TYPE_USER_PHOTO_HEADER.ordinal()) {
            Context context = parent.getContext();
            UserPhotoItemHeaderView_ headerView = new UserPhotoItemHeaderView_(context);
            // onFinishInflate is called directly because these views are created in code rather
            // than inflated from XML.
            headerView.onFinishInflate();
            return new HeaderViewHolder(headerView);
        } else if (viewType == eViewTypes.ITEM_VIEW_TYPE_USER_PHOTOS_TITLE_HEADER.ordinal()) {
            Context context = parent.getContext();
            UserPhotosTitleItemHeaderView_ titleView = new UserPhotosTitleItemHeaderView_(context);
            titleView.onFinishInflate();
            return new TitleHeaderViewHolder(titleView);
        } else if (viewType == eViewTypes.ITEM_VIEW_TYPE_USER_PHOTO_PLACEHOLDER.ordinal() || viewType == eViewTypes.ITEM_VIEW_TYPE_ADD_USER_PHOTO_PLACEHOLDER.ordinal()) {
            Context context = parent.getContext();
            UserPhotoPlaceholderItemView_ placeholderView = new UserPhotoPlaceholderItemView_(context);
            placeholderView.onFinishInflate();
            return new PlaceholderViewHolder(placeholderView);
        } else {
            Context context = parent.getContext();
            UserPhotoItemView_ photoView = new UserPhotoItemView_(context);
            photoView.onFinishInflate();
            return new PhotoViewHolder(photoView);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;

            // The header shows the accepted main photo. The pending flag comes from a separate
            // main photo that is NOT_MODERATED and whose main moderation value also parses to
            // NOT_MODERATED.
            Photo mainPhoto = findMainPhoto(true);
            Photo mainNotModeratedPhoto = findMainPhoto(false);
            boolean waitingForModeration =
                    mainNotModeratedPhoto != null && Photo.ModerateStatus.parseStatus(mainNotModeratedPhoto.getMainModeration()) == Photo.ModerateStatus.NOT_MODERATED;

            // mainPhoto may be null, and contains then matches only a null entry in the list.
            boolean photoSelected = selectedPhotos.contains(mainPhoto);

            headerHolder.headerView.bind(mainPhoto, waitingForModeration, selectable, photoSelected, listener);
        } else if (holder instanceof PlaceholderViewHolder) {
            PlaceholderViewHolder photoViewHolder = (PlaceholderViewHolder) holder;

            // Only position 2 is the add placeholder. All other placeholders are empty padding
            // slots.
            boolean addPhotoMode = isPlaceholderPosition(position, true);

            UserPhotoPlaceholderItemView placeholderView = photoViewHolder.placeholderView;
            // Adding photos is offered only outside selection mode, and the disabled variant is
            // greyed out.
            placeholderView.addPhotoEnabled = !selectable;
            if (addPhotoMode) {
                placeholderView.setHeartPlaceholderVisible(false);
                if (placeholderView.addPhotoEnabled) {
                    placeholderView.rootView.setBackgroundResource(R.drawable.ux_gallery_add_photo_placeholder_bg_colored);
                    placeholderView.rootView.setOnClickListener(new PlaceholderClickListener(placeholderView));
                    placeholderView.plusSign.setTextColor(ContextCompat.getColor(placeholderView.getContext(), R.color.deep_carmine_pink));
                    placeholderView.plusSign.setOnClickListener(new PlaceholderAlbumPickerClickListener(listener));
                } else {
                    placeholderView.rootView.setBackgroundResource(R.drawable.ux_gallery_add_photo_placeholder_bg);
                    placeholderView.rootView.setOnClickListener(new NullCheckClickListener(placeholderView));
                    placeholderView.plusSign.setTextColor(ContextCompat.getColor(placeholderView.getContext(), R.color.ux_gallery_grey_color));
                    placeholderView.plusSign.setOnClickListener(new NullCheckClickListener(placeholderView));
                }
            } else {
                // Empty slots are not clickable: their handlers are cleared, the plus sign is
                // hidden and the heart is shown instead.
                placeholderView.rootView.setBackgroundResource(R.drawable.ux_gallery_add_photo_placeholder_bg);
                placeholderView.rootView.setOnClickListener(null);
                placeholderView.plusSign.setVisibility(View.GONE);
                placeholderView.plusSign.setTextColor(ContextCompat.getColor(placeholderView.getContext(), R.color.ux_gallery_grey_color));
                placeholderView.plusSign.setOnClickListener(null);
                placeholderView.setHeartPlaceholderVisible(true);
            }
        } else if (holder instanceof TitleHeaderViewHolder) {
            // NOOP - no dynamic binding
        } else if (holder instanceof PhotoViewHolder) {
            PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;
            // Only positions with a valid photo index get the normal photo view type, so
            // photoIndex is not -1 here.
            int photoIndex = photoIndexForPosition(position);
            Photo photo = photos.get(photoIndex);
            boolean photoSelected = selectedPhotos.contains(photo);

            UserPhotoItemView photoView = photoViewHolder.photoView;
            // Listeners are detached before setChecked so that restoring the checked state on a
            // recycled view does not fire a listener built for the previously bound photo.
            photoView.checkbox.setOnCheckedChangeListener(null);
            photoView.photo.setOnClickListener(null);
            photoView.photo.setOnLongClickListener(null);
            photoView.checkbox.setChecked(photoSelected);
            photoView.checkbox.setOnCheckedChangeListener(new ItemPhotoSelectionChangeListener(selectable, listener, photo));
            photoView.checkbox.setVisibility(selectable ? View.VISIBLE : View.GONE);
            photoView.photo.setOnClickListener(new ItemPhotoClickListener(photoView, selectable, listener, photo));
            photoView.photo.setOnLongClickListener(new ItemPhotoLongClickListener(selectable, listener, photo));
            // The overlay layer and text are reset first so a recycled view does not keep an
            // earlier photo's overlay. Outside selection mode the first matching status wins: a
            // rejected main photo that may stay in the gallery gets black, an accepted main photo
            // gets nothing, and a pending main or pending photo gets white. Any other photo whose
            // base status is REJECTED also gets black.
            if (selectable) {
                photoView.topLayer.setVisibility(View.GONE);
            } else {
                photoView.topLayer.setVisibility(View.GONE);
                photoView.moderationInfo.setText(null);
                if (photoView.presenter.isMainRejectedButCanStayInGallery(photo)) {
                    photoView.applyOverlay(photoView.getResources().getString(R.string.main_photo_rejected__simple),
                            UserPhotoItemView.eOverlayTypes.ALL_BLACK);
                } else if (photo.isMain() && photo.getMainStatus() == Photo.ModerateStatus.ACCEPTED) {
                    photoView.topLayer.setVisibility(View.GONE);
                    photoView.moderationInfo.setText(null);
                } else if (photo.isMain() && photo.getMainStatus() == Photo.ModerateStatus.NOT_MODERATED) {
                    photoView.applyOverlay(photoView.getResources().getString(R.string.waiting_for_approval_as_main__alternative_break_lined),
                            UserPhotoItemView.eOverlayTypes.ALL_WHITE);
                } else if (photo.getBaseStatus() == Photo.ModerateStatus.NOT_MODERATED) {
                    photoView.applyOverlay(photoView.getResources().getString(R.string.waiting_for_approval_normal__alternative),
                            UserPhotoItemView.eOverlayTypes.ALL_WHITE);
                } else if (photo.getBaseStatus() == Photo.ModerateStatus.REJECTED) {
                    photoView.applyOverlay(photoView.getResources().getString(R.string.photo_rejected__simple),
                            UserPhotoItemView.eOverlayTypes.ALL_BLACK);
                } else if (photo.getBaseStatus() == Photo.ModerateStatus.ACCEPTED) {
                    // accepted photos need no overlay
                }
            }

            // Loads the photo path, center-cropped, into the image view. Without a path, the heart
            // placeholder is shown instead.
            if (photo != null && !TextValidator.isEmpty(photo.getPhotoPath())) {
                photoView.setHeartPlaceholderVisible(false);
                ImageRequestBuilder<Drawable> request = ImageLoader.with(photoView.getContext()).load(photo.getPhotoPath());
                request.centerCrop();
                request.into(photoView.photo);
            } else {
                photoView.setHeartPlaceholderVisible(true);
            }
        }
    }

    @SuppressWarnings("checkstyle:RedundantModifier")
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public UserPhotoItemHeaderView headerView;

        public HeaderViewHolder(UserPhotoItemHeaderView itemView) {
            super(itemView);
            this.headerView = itemView;

            MaterialCheckbox checkbox = (MaterialCheckbox) itemView.findViewById(R.id.checkbox_select);
        }
    }

    @SuppressWarnings("checkstyle:RedundantModifier")
    public class TitleHeaderViewHolder extends RecyclerView.ViewHolder {

        public TitleHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    @SuppressWarnings("checkstyle:RedundantModifier")
    public class PlaceholderViewHolder extends RecyclerView.ViewHolder {

        public UserPhotoPlaceholderItemView placeholderView;

        public PlaceholderViewHolder(UserPhotoPlaceholderItemView itemView) {
            super(itemView);
            this.placeholderView = itemView;
        }
    }

    @SuppressWarnings("checkstyle:RedundantModifier")
    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public UserPhotoItemView photoView;

        public PhotoViewHolder(UserPhotoItemView itemView) {
            super(itemView);
            this.photoView = itemView;

            MaterialCheckbox checkbox = (MaterialCheckbox) itemView.findViewById(R.id.checkbox_select);
        }
    }

    /**
     * Leaving selection mode replaces the selected list with a new empty one, while entering it
     * keeps any existing selection. Neither case notifies the adapter, so bound views change only
     * after the caller refreshes them.
     */
    public void setSelectable(boolean enabled) {
        selectable = enabled;
        if (!selectable) {
            selectedPhotos = new ArrayList<>();
        }
    }

    /**
     * Copies the given photos into the existing list rather than keeping a reference to the
     * caller's list.
     */
    public void setSelectedPhotos(List<Photo> photos) {
        selectedPhotos.clear();
        selectedPhotos.addAll(photos);
    }

    /**
     * Empty type that the photo click and selection listeners receive as their action target.
     */
    public interface PhotoActionListener {
    }

}
