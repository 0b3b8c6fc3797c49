package app.editor.ui;

import android.graphics.Bitmap;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery.picker.binding.EditorBinding;
import app.gallery.filter.FilterItem;
import app.gallery.picker.adapter.ThumbnailAdapter;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import n1.g.a.x.i.f;
import n1.g.a.x.j.d;

/**
 * Once a bitmap is ready, this stores it on the fragment, shows it, and fills the filter list.
 * Every step below reads the fragment's state at the time the resource arrives.
 */
public final class FilterPreviewTarget extends f {
    public final PhotoEditorFragment fragment;

    public FilterPreviewTarget(PhotoEditorFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onResourceReady(Object resource, d transition) {
        // A non-Bitmap resource fails the cast. A null resource passes the cast, but the next
        // check rejects it.
        Bitmap bitmap = (Bitmap) resource;
        Intrinsics.checkNotNullParameter(bitmap, "resource");
        // Stored before the view and the adapter use it, so the fragment holds the same bitmap
        // they do.
        fragment.bitmap = bitmap;

        EditorBinding binding = fragment.binding;
        // The binding is null once the fragment's view is gone, and this check then throws instead
        // of drawing.
        Intrinsics.checkNotNull(binding);
        binding.photoView.setImageBitmap(bitmap);

        String originalPhotoText = fragment.originalPhotoText;
        // This must be set before any resource arrives. The helper always throws, so the line
        // after it is never reached.
        if (originalPhotoText == null) {
            Intrinsics.throwUninitializedPropertyAccessException("originalPhotoText");
            throw null;
        }

        FragmentActivity activity = fragment.getActivity();
        // Every array here starts at b(0, 0) and ends at b(255, 255), with first values rising in
        // between.
        n1.b0.a.b.b[] aprilFourthCurve = {new n1.b0.a.b.b(0.0F, 0.0F), new n1.b0.a.b.b(39.0F, 70.0F),
                new n1.b0.a.b.b(150.0F, 200.0F), new n1.b0.a.b.b(255.0F, 255.0F)};
        n1.b0.a.b.b[] aprilSecondCurve = {new n1.b0.a.b.b(0.0F, 0.0F), new n1.b0.a.b.b(45.0F, 64.0F),
                new n1.b0.a.b.b(170.0F, 190.0F), new n1.b0.a.b.b(255.0F, 255.0F)};
        n1.b0.a.c.a_2 aprilFilter = new n1.b0.a.c.a_2();
        aprilFilter.a.add(new n1.b0.a.c.c.b(1.5F));
        aprilFilter.a.add(new n1.b0.a.c.c.a_2(5));
        aprilFilter.a.add(new n1.b0.a.c.c.e(activity, 150));
        aprilFilter.a.add(new n1.b0.a.c.c.d(null, aprilSecondCurve, null, aprilFourthCurve));

        n1.b0.a.c.a_2 adeleFilter = new n1.b0.a.c.a_2();
        adeleFilter.a.add(new n1.b0.a.c.c.c(-100.0F));

        n1.b0.a.b.b[] amazonFourthCurve = {new n1.b0.a.b.b(0.0F, 0.0F), new n1.b0.a.b.b(11.0F, 40.0F),
                new n1.b0.a.b.b(36.0F, 99.0F), new n1.b0.a.b.b(86.0F, 151.0F), new n1.b0.a.b.b(167.0F, 209.0F),
                new n1.b0.a.b.b(255.0F, 255.0F)};
        n1.b0.a.c.a_2 amazonFilter = new n1.b0.a.c.a_2();
        amazonFilter.a.add(new n1.b0.a.c.c.b(1.2F));
        amazonFilter.a.add(new n1.b0.a.c.c.d(null, null, null, amazonFourthCurve));

        n1.b0.a.b.b[] vibeFirstCurve = {new n1.b0.a.b.b(0.0F, 0.0F), new n1.b0.a.b.b(80.0F, 43.0F),
                new n1.b0.a.b.b(149.0F, 102.0F), new n1.b0.a.b.b(201.0F, 173.0F), new n1.b0.a.b.b(255.0F, 255.0F)};
        n1.b0.a.b.b[] vibeSecondCurve = {new n1.b0.a.b.b(0.0F, 0.0F), new n1.b0.a.b.b(125.0F, 147.0F),
                new n1.b0.a.b.b(177.0F, 199.0F), new n1.b0.a.b.b(213.0F, 228.0F), new n1.b0.a.b.b(255.0F, 255.0F)};
        n1.b0.a.b.b[] vibeThirdCurve = {new n1.b0.a.b.b(0.0F, 0.0F), new n1.b0.a.b.b(57.0F, 76.0F),
                new n1.b0.a.b.b(103.0F, 130.0F), new n1.b0.a.b.b(167.0F, 192.0F), new n1.b0.a.b.b(211.0F, 229.0F),
                new n1.b0.a.b.b(255.0F, 255.0F)};
        n1.b0.a.b.b[] vibeFourthCurve = {new n1.b0.a.b.b(0.0F, 0.0F), new n1.b0.a.b.b(38.0F, 62.0F),
                new n1.b0.a.b.b(75.0F, 112.0F), new n1.b0.a.b.b(116.0F, 158.0F), new n1.b0.a.b.b(171.0F, 204.0F),
                new n1.b0.a.b.b(212.0F, 233.0F), new n1.b0.a.b.b(255.0F, 255.0F)};
        n1.b0.a.c.a_2 vibeFilter = new n1.b0.a.c.a_2();
        vibeFilter.a.add(new n1.b0.a.c.c.d(vibeFirstCurve, vibeSecondCurve, vibeThirdCurve, vibeFourthCurve));

        n1.b0.a.b.b[] blueSecondCurve = {new n1.b0.a.b.b(0.0F, 0.0F), new n1.b0.a.b.b(86.0F, 34.0F),
                new n1.b0.a.b.b(117.0F, 41.0F), new n1.b0.a.b.b(146.0F, 80.0F), new n1.b0.a.b.b(170.0F, 151.0F),
                new n1.b0.a.b.b(200.0F, 214.0F), new n1.b0.a.b.b(225.0F, 242.0F), new n1.b0.a.b.b(255.0F, 255.0F)};
        n1.b0.a.c.a_2 blueFilter = new n1.b0.a.c.a_2();
        blueFilter.a.add(new n1.b0.a.c.c.d(null, blueSecondCurve, null, null));
        blueFilter.a.add(new n1.b0.a.c.c.a_2(30));
        blueFilter.a.add(new n1.b0.a.c.c.b(1.0F));

        n1.b0.a.c.a_2 cruzFilter = new n1.b0.a.c.a_2();
        cruzFilter.a.add(new n1.b0.a.c.c.c(-100.0F));
        cruzFilter.a.add(new n1.b0.a.c.c.b(1.3F));
        cruzFilter.a.add(new n1.b0.a.c.c.a_2(20));

        // getActivity() is null while the fragment is detached, and that null is passed on as is.
        FragmentActivity haanActivity = fragment.getActivity();
        n1.b0.a.b.b[] haanThirdCurve = {new n1.b0.a.b.b(0.0F, 0.0F), new n1.b0.a.b.b(113.0F, 142.0F),
                new n1.b0.a.b.b(255.0F, 255.0F)};
        n1.b0.a.c.a_2 haanFilter = new n1.b0.a.c.a_2();
        haanFilter.a.add(new n1.b0.a.c.c.b(1.3F));
        haanFilter.a.add(new n1.b0.a.c.c.a_2(60));
        haanFilter.a.add(new n1.b0.a.c.c.e(haanActivity, 200));
        haanFilter.a.add(new n1.b0.a.c.c.d(null, null, haanThirdCurve, null));

        n1.b0.a.b.b[] limeFourthCurve = {new n1.b0.a.b.b(0.0F, 0.0F), new n1.b0.a.b.b(165.0F, 114.0F),
                new n1.b0.a.b.b(255.0F, 255.0F)};
        n1.b0.a.c.a_2 limeFilter = new n1.b0.a.c.a_2();
        limeFilter.a.add(new n1.b0.a.c.c.d(null, null, null, limeFourthCurve));

        n1.b0.a.c.a_2 marsFilter = new n1.b0.a.c.a_2();
        marsFilter.a.add(new n1.b0.a.c.c.b(1.5F));
        marsFilter.a.add(new n1.b0.a.c.c.a_2(10));

        // List order is the order shown. The first entry has a fresh a_2 with nothing added to it.
        List<FilterItem> filters = CollectionsKt.listOf(new FilterItem[] {
                new FilterItem(originalPhotoText, new n1.b0.a.c.a_2()),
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
        // The binding is read and checked again rather than reusing the earlier reference.
        EditorBinding listBinding = fragment.binding;
        Intrinsics.checkNotNull(listBinding);
        RecyclerView filterList = listBinding.filterList;
        Intrinsics.checkNotNullExpressionValue(filterList, "fragmentBinding.rvFilters");
        // A new adapter is set on every ready resource, replacing the previous list.
        filterList.setAdapter(new ThumbnailAdapter(bitmap, filters, fragment));
        // The preference is read only when photoAssistance is true. A null from get() throws on
        // unboxing.
        if (fragment.photoAssistance && (Boolean) fragment.getAssistantPrefs().active().get()) {
            PhotoEditorFragment._access$activatePhotoAssistance(fragment);
        }

    }
}
