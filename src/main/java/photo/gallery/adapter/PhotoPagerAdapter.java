/*
 * Supplies one pager page per photo, each page an EditPhotoItemFragment. The fragment's arguments
 * describe the photo, its URLs and moderation statuses, and its shifted index, plus flags for edit
 * mode, the transition and the crop progress bar. selectedMd5s marks photos whose progress bar
 * should show on start, and selectedPosition chooses the photo that gets the transition flag. An
 * empty list, or a photo with no URLs, yields a blank Fragment.
 */
package photo.gallery.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import app.analytics.Analytics;
import app.gallery.photo.EditPhotoItemFragment;
import app.gallery.photo.PhotoModerationFragment;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import org.androidannotations.api.builder.FragmentBuilder;

import pl.privozo.sympatia.api.model.Photo;
import pl.privozo.sympatia.views.HackyViewPager;

public class PhotoPagerAdapter extends FragmentStatePagerAdapter {

    public ArrayList<Photo> photos;

    /**
     * Insertion-ordered and without duplicates; only contains is used here.
     */
    public Set<String> selectedMd5s;

    /**
     * When there are several photos, it is compared with the shifted index, not with the page
     * position.
     */
    public int selectedPosition;

    /**
     * Passed to each page as editGalleryMode.
     */
    public boolean editMode;

    public PhotoPagerAdapter(FragmentManager fm, boolean editMode, int selectedPosition) {
        super(fm);
        photos = new ArrayList<>();
        this.selectedMd5s = new LinkedHashSet<>();
        this.editMode = false;
        this.editMode = editMode;
        this.selectedPosition = selectedPosition;
    }

    @Override public int getCount() {
        // A null list counts as zero pages.
        if (photos == null) {
            return 0;
        }
        return photos.size();
    }

    /**
     * Pages are shifted by one: page {@code position} shows the photo at {@code position - 1},
     * wrapped around the photo count.
     *
     * @param position - position of the item
     */
    @Override
    public Fragment getItem(int position) {
        Fragment result;
        if (photos == null || photos.isEmpty()) {
            return new Fragment();
        }
        int photoCount = getCount();
        final int offsetModifier = HackyViewPager.DEFAULT_INDEX;
        int index = position - 1;
        // Example with 3 photos: page 0 gives index 2, page 1 gives 0 and page 2 gives 1, so every
        // index stays within the list.
        if (index < 0) {
            index += photoCount;
        } else if (photoCount == 0) {
            index = -1;
        } else {
            index %= photoCount;
        }
        Photo photo = photos.get(index);
        boolean makeModalLoadingCropProgressBarVisibleAfterStart = selectedMd5s.contains(photo.getMd5());
        // With several photos, the flag marks the photo at selectedPosition. With one photo it
        // marks page 0, which shows that photo.
        final boolean transition = this.photos.size() > 1 ? index == this.selectedPosition : position == 0;
        photoCount = getCount();
        ArrayList<String> photoPaths = photo.getPhotoPathArray();
        // A photo without any URL is logged, and getItem returns an empty placeholder Fragment for that page.
        if (photoPaths.size() == 0) {
            Analytics.logMessage("Tried to create an instance of "
                    + PhotoModerationFragment.class.getSimpleName()
                    + " fragment to be used with ViewPager, but provided Photo instance does not contain any url pointing to a photo.");
            result = new Fragment();
        } else {
            String photoUrl;
            String biggerPhotoUrl;
            // With one URL, that URL serves as both the normal and the bigger image. With two or
            // more, the first is the normal one, the second the bigger one, and any further URLs
            // are unused.
            if (photoPaths.size() == 1) {
                Analytics.logMessage(PhotoModerationFragment.TAG
                        + "#newInstance(Photo): provided Photo object contains only one photo url, but at least 2 are needed (smaller/bigger). Using that one for big pinch-to-zoom feature as well, but user might not like it, since it might be too small (eg. low quality).");
                photoUrl = photoPaths.get(0);
                biggerPhotoUrl = photoUrl;
            } else {
                photoUrl = photoPaths.get(0);
                biggerPhotoUrl = photoPaths.get(1);
            }
            FragmentBuilder<?, ?> builder = new EditPhotoItemFragment.Builder();
            builder.args().putString("md5", photo.getMd5());
            builder.args().putBoolean("isMainPhoto", photo.isMain());
            builder.args().putSerializable("date", photo.getDate());
            builder.args().putString("photoUrl", photoUrl);
            builder.args().putString("biggerPhotoUrl", biggerPhotoUrl);
            builder.args().putString("originalPhotoPath", photo.getOriginalPhotoPath());
            // The stored position is the shifted index, not the page number.
            builder.args().putInt("position", index);
            builder.args().putInt("photoCount", photoCount);
            builder.args().putSerializable("mainModerationStatus", photo.getMainStatus());
            builder.args().putSerializable("moderationStatus", photo.getBaseStatus());
            builder.args().putBoolean("editGalleryMode", editMode);
            builder.args().putBoolean("makeModalLoadingCropProgressBarVisibleAfterStart", makeModalLoadingCropProgressBarVisibleAfterStart);
            builder.args().putBoolean("transition", transition);
            builder.args().putBoolean("viewPagerTracking", true);
            result = new EditPhotoItemFragment();
            result.setArguments(builder.args());
        }
        return result;
    }

    @Override
    public int getItemPosition(Object object) {
        // Uses PagerAdapter's default result, POSITION_UNCHANGED, so existing pages are not
        // recreated when the data set changes.
        return super.getItemPosition(object);
    }
}
