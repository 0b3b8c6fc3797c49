/*
 * Resolves data-binding objects for four layouts in this module. A view's layout resource is
 * mapped to a local index from 1 to 4, the view's tag is checked against the expected
 * "layout/<name>_0" string, and the matching binding class is constructed. getLayoutId goes the
 * other way, from tag to layout resource, and convertBrIdToString names binding variable ids.
 * collectDependencies lists the mappers of dependent modules so their layouts can be resolved as
 * well, while layouts absent from the table yield null here.
 */
package pl.privozo.sympatia.gallery;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.privozo.sympatia.R;
import app.gallery.picker.binding.AlbumItemBindingImpl;
import app.gallery.picker.binding.FilterItemBindingImpl;
import app.gallery.picker.binding.GalleryFragmentBindingImpl;
import app.gallery.picker.binding.ThumbnailItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are layout resource ids and values are the local index used in the switch below. An
   * unknown id reads as 0.
   */
  public static final SparseIntArray layoutIdsByViewType = new SparseIntArray(4);

  static {
    layoutIdsByViewType.put(R.layout.album_item, 1);
    layoutIdsByViewType.put(R.layout.filter_item, 2);
    layoutIdsByViewType.put(R.layout.fragment_albums_picker, 3);
    layoutIdsByViewType.put(R.layout.thumbnail, 4);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers are returned, one from the binding library's base adapters and one from the rest
    // module.
    ArrayList<DataBinderMapper> result = new ArrayList<>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.privozo.sympatia_rest.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 7.
    return BrIds.brNames.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key, so a positive value means the layout belongs
    // to this module. For example, R.layout.filter_item gives 2, and the tag must then equal
    // "layout/filter_item_0" to get a FilterItemBindingImpl.
    int localizedLayoutId = layoutIdsByViewType.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view from a known layout must carry its layout tag. Without one the layout cannot be
      // checked, so the method throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/album_item_0".equals(tag)) {
            return new AlbumItemBindingImpl(component, view);
          }
          // A tag naming another layout or variant means the view does not match this layout id,
          // so the method throws rather than binding it.
          throw new IllegalArgumentException("The tag for album_item is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/filter_item_0".equals(tag)) {
            return new FilterItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_item is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/fragment_albums_picker_0".equals(tag)) {
            return new GalleryFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_albums_picker is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/thumbnail_0".equals(tag)) {
            return new ThumbnailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for thumbnail is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layouts outside this module's table, so the caller can try other mappers.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both yield 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutTags.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null. For a known layout only the first view's tag is checked,
    // and every path ends in null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByViewType.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  public static class LayoutIds {
    /**
     * Maps each tag string to its layout resource id, the reverse of the keys in
     * layoutIdsByViewType, and is used by getLayoutId.
     */
    public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(4);

    static {
      layoutTags.put("layout/album_item_0", R.layout.album_item);
      layoutTags.put("layout/filter_item_0", R.layout.filter_item);
      layoutTags.put("layout/fragment_albums_picker_0", R.layout.fragment_albums_picker);
      layoutTags.put("layout/thumbnail_0", R.layout.thumbnail);
    }

    private LayoutIds() {}
  }

  public static class BrIds {
    /**
     * Holds binding variable names indexed by id from 0 to 7.
     */
    public static final SparseArray<String> brNames = new SparseArray<>(8);

    static {
      brNames.put(0, "_all");
      brNames.put(1, "album");
      brNames.put(2, "answerDate");
      brNames.put(3, "answerId");
      brNames.put(4, "answered");
      brNames.put(5, "data");
      brNames.put(6, "filter");
      brNames.put(7, "holder");
    }

    private BrIds() {}
  }
}
