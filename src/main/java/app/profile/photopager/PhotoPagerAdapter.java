/*
 * Feeds a ViewPager with profile photo pages that repeat so the user can swipe in a loop, and
 * listens to the same pager to know when it has settled. getCount sizes the loop, getRealPosition
 * folds an adapter position back to a photo index, and instantiateItem builds each page with a
 * Glide request. The main photo loads at once at high priority, while other photos wait in
 * pendingHolders until onPageSelected fires a second time. Load and click outcomes go to the
 * optional listeners through PhotoLoadListener and PhotoClickListener.
 */
package app.profile.photopager;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.core.ImageLoader;
import app.core.ImageRequestBuilder;
import app.base.handlers.DrawableResources;
import app.userprofile.transform.TopLeftSquareTransformation;
import app.util.PhotoUtils;

import com.bumptech.glide.Priority;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import com.annimon.stream.Stream;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.util.Util;

import pl.privozo.sympatia.R;

public class PhotoPagerAdapter extends PagerAdapter implements ViewPager.OnPageChangeListener {

    /**
     * Index 0 holds the profile photo when one was given; instantiateItem returns an empty view
     * for any real position past the end of this list.
     */
    public ArrayList<String> photoUrls = new ArrayList<>();
    public boolean isMale;
    public Fragment fragment;
    public PhotoLoadedListener loadListener;
    public PhotoClickedListener clickListener;

    /**
     * Used as a photo count: the loop cycles over it, plus one slot when there is no real main
     * photo.
     */
    public int profileKind;
    public boolean hasRealMainPhoto;
    /**
     * Becomes true on the second page selection; until then, non-main photos are queued instead of
     * loaded.
     */
    public boolean pagerSettled = false;
    public LinkedList<PhotoHolder> pendingHolders = new LinkedList<>();
    public int pageSelections = 0;

    public Set<Integer> instantiatedPositions = new HashSet<>();

    public PhotoPagerAdapter(String profilePhoto, int photosKind,
                             ViewPager pager, Fragment fragment, boolean isMale) {
        this.profileKind = photosKind;
        hasRealMainPhoto = PhotoUtils.hasUserRealMainPhoto(profilePhoto);
        if (!TextUtils.isEmpty(profilePhoto)) {
            this.photoUrls.add(profilePhoto);
        }
        this.fragment = fragment;
        if (pager != null) {
            pager.addOnPageChangeListener(this);
        }
        this.isMale = isMale;
    }

    /**
     * Pauses the requests of the fragment's Glide manager and its child managers on the main
     * thread, then drops the fragment and the queued holders so deferred loads are never started.
     */
    public void cancelPendingRequests() {
        RequestManager requestManager = ImageLoader.with(fragment);
        // pause the requests of this manager and of all its descendants
        Util.assertMainThread();
        requestManager.pauseRequestsRecursive();
        fragment = null;
        pendingHolders.clear();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        instantiatedPositions.remove(getRealPosition(position));
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        // For example, kind 0 gives 1 page; kind 1 gives 1 page with a real main photo and 40
        // without; kind 3 without a real main photo gives (3 + 1) * 20 = 80.
        if (profileKind == 0) {
            return 1;
        } else if (profileKind == 1) {
            return hasRealMainPhoto ? 1 : 40;
        } else {
            return (profileKind + (hasRealMainPhoto ? 0 : 1)) * 20;
        }
    }

    public int getInitialPositionOfProfilePhoto() {
        int count = getCount();

        if (profileKind == 0) {
            return 0;
        } else if (profileKind == 1 && count == 1) {
            return 0;
        } else {
            // The count is 20 times the cycle length, so half of it is a multiple of that length
            // and maps to real position 0: with 80 pages this is 40, and 40 % 4 = 0.
            return count / 2;
        }
    }

    public int getRealPosition(int position) {

        int realPosition;

        // Position 0 is handled first because the cycle length is 0 for kind 0 with a real main
        // photo, where the modulo would throw.
        if (position == 0) {

            realPosition = 0;

        } else {

            int numberOfPhotos = profileKind + (hasRealMainPhoto ? 0 : 1);

            // With 4 photos, positions 4, 5 and 41 map to 0, 1 and 1.
            realPosition = position % numberOfPhotos;
        }

        return realPosition;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        int realPosition = getRealPosition(position);

        instantiatedPositions.add(realPosition);

        String url;
        if (realPosition < photoUrls.size()) {
            url = photoUrls.get(realPosition);
        } else {
            Context context = container.getContext();
            return new View(context);
        }

        // Only adapter position 0 swaps the URL for the placeholder's android.resource URI; other
        // copies of real position 0 keep the original URL.
        if (position == 0 && !hasRealMainPhoto) {
            Context context = container.getContext();
            int placeholderId = PhotoUtils.getPlaceHolderResource(url);

            try {
                url = Uri.parse(
                        ContentResolver.SCHEME_ANDROID_RESOURCE + "://" +
                                context.getResources().getResourcePackageName(placeholderId)
                                + '/' + context.getResources().getResourceTypeName(placeholderId) +
                                '/' + context.getResources().getResourceEntryName(placeholderId)).toString();
            } catch (Exception e) {
                url = "";
            }
        }

        View view = LayoutInflater.from(container.getContext())
                .inflate(R.layout.profile_photo_layout, container, false);
        container.addView(view);

        ImageView photo = view.findViewById(R.id.iv_Photo);
        ProgressBar progressBar = view.findViewById(R.id.progress_bar);

        RequestBuilder drawableRequest = ImageLoader.with(fragment).asDrawable();
        drawableRequest.load(url);
        ImageRequestBuilder request = (ImageRequestBuilder) drawableRequest;
        // The main photo is requested ahead of the others.
        request.priority(realPosition == 0 ? Priority.HIGH : Priority.LOW);
        PhotoLoadListener photoLoadListener = new PhotoLoadListener(this, progressBar, realPosition);
        // drop previously registered listeners before adding this one
        request.listener(null);
        request.addListener(photoLoadListener);

        // Every copy of the main photo is cropped from its top-left; without a real main photo,
        // the request then loads a placeholder resource and skips the memory cache.
        if (realPosition == 0) {
            request.transform(new TopLeftSquareTransformation());
            if (!hasRealMainPhoto) {
                int resource = PhotoUtils.getPlaceHolderResource(url);
                // Zero is not a valid resource id, so the gendered default placeholder is used
                // instead.
                if (resource == 0) {
                    resource = isMale ? DrawableResources.placeholder_male : DrawableResources.placeholder_female;
                }
                request.skipMemoryCache(true);
                request.diskCacheStrategy(DiskCacheStrategy.ALL);
                request = request.loadResource(resource);
            }
        }

        // Only non-main photos wait for the pager to settle; the main photo is always started at
        // once.
        if (realPosition != 0 && !pagerSettled) {
            pendingHolders.add(new PhotoHolder(photo, request));
        } else {
            request.into(photo);
        }

        // Both positions are passed on so the click listener can tell which copy of a photo was
        // tapped.
        photo.setOnClickListener(new PhotoClickListener(this, realPosition, position));

        return view;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    // As soon as the view pager settled, we can start downloading pending images
    @Override
    public void onPageSelected(int position) {
        // The first selection only raises the counter; from the second one on, the pager counts as
        // settled and each queued request is started into its view.
        if (pageSelections > 0) {
            pagerSettled = true;
            Stream stream = Stream.of(pendingHolders);
            while (stream.iterator().hasNext()) {
                PhotoHolder holder = (PhotoHolder) stream.iterator().next();
                holder.request.into(holder.imageView);
            }
            pendingHolders.clear();
        }
        pageSelections++;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public interface PhotoLoadedListener {
        void onPhotoLoaded(int realPosition, boolean success);
    }

    public interface PhotoClickedListener {
        void onPhotoClicked(int realPosition, int adapterPosition, View view);
    }
}
