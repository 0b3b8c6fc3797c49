/*
 * Receives a loaded bitmap through Glide's CustomTarget callback and sets up the editor's filter
 * previews. When the load finishes, it stores the bitmap on the fragment and shows it in the crop
 * view. It then builds ten FilterItems from chains of photofilters sub-filters and tone curves,
 * and gives them to a ThumbnailAdapter on the filters RecyclerView. Photo assistance is started
 * only when the fragment flag and the stored preference are both true. The fragment's binding and
 * originalPhotoText must be set before the callback runs.
 */
package app.editor.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.picker.binding.EditorBinding;
import app.gallery.filter.FilterItem;
import app.gallery.picker.adapter.ThumbnailAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.zomato.photofilters.geometry.Point;
import com.zomato.photofilters.imageprocessors.Filter;
import com.zomato.photofilters.imageprocessors.subfilters.BrightnessSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.ContrastSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.SaturationSubfilter;
import com.zomato.photofilters.imageprocessors.subfilters.ToneCurveSubFilter;
import com.zomato.photofilters.imageprocessors.subfilters.VignetteSubFilter;

public final class FilterPreviewTarget extends CustomTarget {
    /**
     * Shared with the adapter and assistance call, which read and write its bitmap, binding and
     * flags.
     */
    public final PhotoEditorFragment fragment;

    public FilterPreviewTarget(PhotoEditorFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        // The bitmap is stored before any check below, so the fragment keeps it even if a later
        // step throws.
        fragment.bitmap = bitmap;

        EditorBinding binding = fragment.binding;
        Intrinsics.checkNotNull(binding);
        // A null binding throws NullPointerException here, before the crop view is touched.
        binding.cropImageView.setImageBitmap(bitmap);

        String originalPhotoText = fragment.originalPhotoText;
        // Kotlin's uninitialized-property exception is thrown when the label is missing, after the
        // crop view already shows the bitmap but before the filter list is set.
        if (originalPhotoText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("originalPhotoText");
            throw null;
        }

        // The activity is passed as the context to VignetteSubFilter; it is read without a null
        // check.
        FragmentActivity activity = fragment.getActivity();
        // Every array here starts at Point(0, 0) and ends at Point(255, 255), with first values rising in
        // between.
        Point[] aprilFourthCurve = {new Point(0.0F, 0.0F), new Point(39.0F, 70.0F),
                new Point(150.0F, 200.0F), new Point(255.0F, 255.0F)};
        Point[] aprilSecondCurve = {new Point(0.0F, 0.0F), new Point(45.0F, 64.0F),
                new Point(170.0F, 190.0F), new Point(255.0F, 255.0F)};
        // Sub-filters are added one at a time to each Filter, which keeps them in that order:
        // contrast, then brightness, then vignette, then tone curve.
        Filter aprilFilter = new Filter();
        aprilFilter.addSubFilter(new ContrastSubFilter(1.5F));
        aprilFilter.addSubFilter(new BrightnessSubFilter(5));
        aprilFilter.addSubFilter(new VignetteSubFilter(activity, 150));
        // Null slots in ToneCurveSubFilter leave those curve positions unset, so only the second
        // and fourth arrays are supplied here.
        aprilFilter.addSubFilter(new ToneCurveSubFilter(null, aprilSecondCurve, null, aprilFourthCurve));

        Filter adeleFilter = new Filter();
        // Uses a single saturation sub-filter with no curve.
        adeleFilter.addSubFilter(new SaturationSubfilter(-100.0F));

        Point[] amazonFourthCurve = {new Point(0.0F, 0.0F), new Point(11.0F, 40.0F),
                new Point(36.0F, 99.0F), new Point(86.0F, 151.0F), new Point(167.0F, 209.0F),
                new Point(255.0F, 255.0F)};
        Filter amazonFilter = new Filter();
        amazonFilter.addSubFilter(new ContrastSubFilter(1.2F));
        // Contrast is added before the curve, and only the fourth curve slot is filled, with six
        // points.
        amazonFilter.addSubFilter(new ToneCurveSubFilter(null, null, null, amazonFourthCurve));

        Point[] vibeFirstCurve = {new Point(0.0F, 0.0F), new Point(80.0F, 43.0F),
                new Point(149.0F, 102.0F), new Point(201.0F, 173.0F), new Point(255.0F, 255.0F)};
        Point[] vibeSecondCurve = {new Point(0.0F, 0.0F), new Point(125.0F, 147.0F),
                new Point(177.0F, 199.0F), new Point(213.0F, 228.0F), new Point(255.0F, 255.0F)};
        Point[] vibeThirdCurve = {new Point(0.0F, 0.0F), new Point(57.0F, 76.0F),
                new Point(103.0F, 130.0F), new Point(167.0F, 192.0F), new Point(211.0F, 229.0F),
                new Point(255.0F, 255.0F)};
        Point[] vibeFourthCurve = {new Point(0.0F, 0.0F), new Point(38.0F, 62.0F),
                new Point(75.0F, 112.0F), new Point(116.0F, 158.0F), new Point(171.0F, 204.0F),
                new Point(212.0F, 233.0F), new Point(255.0F, 255.0F)};
        Filter vibeFilter = new Filter();
        // Fills all four curve slots and adds no other sub-filters.
        vibeFilter.addSubFilter(new ToneCurveSubFilter(vibeFirstCurve, vibeSecondCurve, vibeThirdCurve, vibeFourthCurve));

        Point[] blueSecondCurve = {new Point(0.0F, 0.0F), new Point(86.0F, 34.0F),
                new Point(117.0F, 41.0F), new Point(146.0F, 80.0F), new Point(170.0F, 151.0F),
                new Point(200.0F, 214.0F), new Point(225.0F, 242.0F), new Point(255.0F, 255.0F)};
        Filter blueFilter = new Filter();
        blueFilter.addSubFilter(new ToneCurveSubFilter(null, blueSecondCurve, null, null));
        blueFilter.addSubFilter(new BrightnessSubFilter(30));
        // Brightness and contrast follow the curve for this filter.
        blueFilter.addSubFilter(new ContrastSubFilter(1.0F));

        Filter cruzFilter = new Filter();
        cruzFilter.addSubFilter(new SaturationSubfilter(-100.0F));
        cruzFilter.addSubFilter(new ContrastSubFilter(1.3F));
        // Combines saturation, contrast and brightness with no curve.
        cruzFilter.addSubFilter(new BrightnessSubFilter(20));

        // The activity is read again, and this value is passed to this filter's vignette.
        FragmentActivity haanActivity = fragment.getActivity();
        Point[] haanThirdCurve = {new Point(0.0F, 0.0F), new Point(113.0F, 142.0F),
                new Point(255.0F, 255.0F)};
        Filter haanFilter = new Filter();
        haanFilter.addSubFilter(new ContrastSubFilter(1.3F));
        haanFilter.addSubFilter(new BrightnessSubFilter(60));
        haanFilter.addSubFilter(new VignetteSubFilter(haanActivity, 200));
        // Only the third curve slot is set, with one control point between the ends.
        haanFilter.addSubFilter(new ToneCurveSubFilter(null, null, haanThirdCurve, null));

        Point[] limeFourthCurve = {new Point(0.0F, 0.0F), new Point(165.0F, 114.0F),
                new Point(255.0F, 255.0F)};
        Filter limeFilter = new Filter();
        // Uses one curve in the fourth slot with three points.
        limeFilter.addSubFilter(new ToneCurveSubFilter(null, null, null, limeFourthCurve));

        Filter marsFilter = new Filter();
        marsFilter.addSubFilter(new ContrastSubFilter(1.5F));
        // Uses only contrast and brightness.
        marsFilter.addSubFilter(new BrightnessSubFilter(10));

        // List order is the order shown. The first entry has a fresh Filter with nothing added to it.
        List<FilterItem> filters = CollectionsKt.listOf(new FilterItem[] {
                new FilterItem(originalPhotoText, new Filter()),
                new FilterItem("April", aprilFilter),
                new FilterItem("Adele", adeleFilter),
                new FilterItem("Amazon", amazonFilter),
                new FilterItem("Vibe", vibeFilter),
                new FilterItem("Blue", blueFilter),
                new FilterItem("Cruz", cruzFilter),
                new FilterItem("Haan", haanFilter),
                new FilterItem("Lime", limeFilter),
                new FilterItem("Mars", marsFilter)
        });
        EditorBinding listBinding = fragment.binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView filterList = listBinding.rvFilters;
        Intrinsics.checkNotNullExpressionValue(filterList, "fragmentBinding.rvFilters");
        // The adapter gets the same bitmap, the list, and the fragment, so every thumbnail starts
        // from the loaded image.
        filterList.setAdapter(new ThumbnailAdapter(bitmap, filters, fragment));
        // The preferences are read only when photoAssistance is true, because && stops early. The
        // cast unboxes the stored value, which fails if it is null.
        if (fragment.photoAssistance && (Boolean) fragment.getAssistantPrefs().active().get()) {
            PhotoEditorFragment.activatePhotoAssistance(fragment);
        }

    }

    /**
     * Does nothing, so the fragment's bitmap field and the crop view keep the last bitmap after
     * the load is cleared.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {
    }
}
