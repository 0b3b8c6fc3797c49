/*
 * Maps three layouts to their data binding classes. A layout resource id is looked up in
 * INTERNAL_LAYOUT_ID_LOOKUP to get a local index. The root view's tag must then equal that
 * layout's expected tag string before the binding is built. LayoutTags maps the same tag strings
 * back to layout ids, and PropertyNames maps numeric property ids to names. collectDependencies
 * returns four further mappers from other packages.
 */
package pl.privozo.sympatia;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import profile.binding.ProfileFragmentBinding;
import profile.binding.ProfileImageBinding;
import profile.binding.ProfileToolbarBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indexes start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout this mapper does not handle.
   */
  final static int LAYOUT_FRAGMENTUSERPROFILEDETAILSV2 = 1;

  final static int LAYOUT_PHOTOGALLERYITEM = 2;

  final static int LAYOUT_PROFILEAPPBARTOOLBARLAYOUT = 3;

  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_profile_details_v2, LAYOUT_FRAGMENTUSERPROFILEDETAILSV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.photo_gallery_item, LAYOUT_PHOTOGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.profile_appbar_toolbar_layout, LAYOUT_PROFILEAPPBARTOOLBARLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layout id gives 0, and the method returns null. A known id whose view has no tag
    // throws RuntimeException. A tag belonging to another layout, for example
    // "layout/photo_gallery_item_0" for the toolbar layout, throws IllegalArgumentException.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_FRAGMENTUSERPROFILEDETAILSV2: {
          if("layout/fragment_user_profile_details_v2_0".equals(tag)) {
            return new ProfileFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_profile_details_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_PHOTOGALLERYITEM: {
          if("layout/photo_gallery_item_0".equals(tag)) {
            return new ProfileImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for photo_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PROFILEAPPBARTOOLBARLAYOUT: {
          if("layout/profile_appbar_toolbar_layout_0".equals(tag)) {
            // This binding's constructor takes an array of root views, so the single view is
            // wrapped in a one-element array.
            return new ProfileToolbarBinding(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for profile_appbar_toolbar_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null. Otherwise the tag is read from the first root only, and
    // only the toolbar layout is accepted here; the other two known layouts fall through to null.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_PROFILEAPPBARTOOLBARLAYOUT: {
          if("layout/profile_appbar_toolbar_layout_0".equals(tag)) {
            return new ProfileToolbarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for profile_appbar_toolbar_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or one missing from layoutTagMap, yields 0, meaning no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTags.layoutTagMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id outside 0 to 17.
    String tmpVal = PropertyNames.propertyNameMap.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity matches the four mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.privozo.sympatia.gallery.DataBinderMapperImpl());
    result.add(new pl.privozo.sympatia.messenger.DataBinderMapperImpl());
    result.add(new pl.privozo.sympatia_rest.DataBinderMapperImpl());
    return result;
  }

  public static class PropertyNames {
    /**
     * Id 0 is "_all", and ids 1 to 17 are property names sorted in character order. Lookups in
     * convertBrIdToString depend on these exact numbers.
     */
    public static final SparseArray<String> propertyNameMap = new SparseArray<String>(18);
    static {
      propertyNameMap.put(0, "_all");
      propertyNameMap.put(1, "album");
      propertyNameMap.put(2, "answerDate");
      propertyNameMap.put(3, "answerId");
      propertyNameMap.put(4, "answered");
      propertyNameMap.put(5, "canSendMisatroQuestion");
      propertyNameMap.put(6, "clickListener");
      propertyNameMap.put(7, "data");
      propertyNameMap.put(8, "filter");
      propertyNameMap.put(9, "gifFormat");
      propertyNameMap.put(10, "gifResult");
      propertyNameMap.put(11, "hashTag");
      propertyNameMap.put(12, "holder");
      propertyNameMap.put(13, "message");
      propertyNameMap.put(14, "model");
      propertyNameMap.put(15, "question");
      propertyNameMap.put(16, "showRead");
      propertyNameMap.put(17, "viewModel");
    }

    private PropertyNames() {}
  }

  public static class LayoutTags {
    /**
     * The keys must stay identical to the tag strings checked in getDataBinder, or getLayoutId and
     * the binding lookup will disagree.
     */
    public static final HashMap<String, Integer> layoutTagMap = new HashMap<String, Integer>(3);
    static {
      layoutTagMap.put("layout/fragment_user_profile_details_v2_0", R.layout.fragment_user_profile_details_v2);
      layoutTagMap.put("layout/photo_gallery_item_0", R.layout.photo_gallery_item);
      layoutTagMap.put("layout/profile_appbar_toolbar_layout_0", R.layout.profile_appbar_toolbar_layout);
    }

    private LayoutTags() {}
  }
}
