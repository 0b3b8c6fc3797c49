/*
 * Maps six data-binding layouts to binding objects, and maps tag strings and binding ids back to
 * layout ids and names. getDataBinder turns a resource id into a local constant through
 * layoutIdsByResource. It then checks the root view's tag against the one expected string for that
 * layout and builds the binding. LayoutIdLookup and BrIdLookup serve the reverse lookups. Unknown
 * layouts give null, and collectDependencies lists the other mappers to consult.
 */
package pl.privozo.sympatia.messenger;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.privozo.sympatia.R;
import app.databinding.GifItemBindingImpl;
import app.databinding.HashTagItemBinding;
import app.databinding.MisatroQuestionItemBinding;
import app.databinding.MisatroQuestionItemBindingImpl;
import app.databinding.ModelItemBinding;
import app.databinding.QuestionItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * The local constants start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
   * can stand for an unknown layout.
   */
  private static final int LAYOUT_BUTTONNEXTQUESTIONS = 1;

  private static final int LAYOUT_CHATRECEIVEDITEMINDISCREET = 2;

  private static final int LAYOUT_CHATSENTITEMINDISCREET = 3;

  private static final int LAYOUT_ITEMCHECKEDTEXTVIEW = 4;

  private static final int LAYOUT_ITEMIMAGE = 5;

  private static final int LAYOUT_ITEMINDISCREETQUESTION = 6;

  /**
   * The initial capacity of 6 matches the six entries added in the static block below.
   */
  public static final SparseIntArray layoutIdsByResource = new SparseIntArray(6);

  static {
    layoutIdsByResource.put(R.layout.button_next_questions, LAYOUT_BUTTONNEXTQUESTIONS);
    layoutIdsByResource.put(R.layout.chat_received_item_misatro, LAYOUT_CHATRECEIVEDITEMINDISCREET);
    layoutIdsByResource.put(R.layout.chat_sent_item_misatro, LAYOUT_CHATSENTITEMINDISCREET);
    layoutIdsByResource.put(R.layout.item_checked_textview, LAYOUT_ITEMCHECKEDTEXTVIEW);
    layoutIdsByResource.put(R.layout.item_image, LAYOUT_ITEMIMAGE);
    layoutIdsByResource.put(R.layout.item_misatro_question, LAYOUT_ITEMINDISCREETQUESTION);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.item_image maps to 5, so the tag must equal "layout/item_image_0". A
    // resource that isn't listed gives 0 and the method returns null.
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as an error rather than as an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_BUTTONNEXTQUESTIONS: {
          // Each case accepts exactly one tag string. Any other tag throws
          // IllegalArgumentException, and the message includes the tag that was received.
          if ("layout/button_next_questions_0".equals(tag)) {
            return new ModelItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for button_next_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATRECEIVEDITEMINDISCREET: {
          if ("layout/chat_received_item_misatro_0".equals(tag)) {
            return new MisatroQuestionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_received_item_misatro is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATSENTITEMINDISCREET: {
          if ("layout/chat_sent_item_misatro_0".equals(tag)) {
            return new MisatroQuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_sent_item_misatro is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHECKEDTEXTVIEW: {
          if ("layout/item_checked_textview_0".equals(tag)) {
            return new HashTagItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_checked_textview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMIMAGE: {
          if ("layout/item_image_0".equals(tag)) {
            return new GifItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDISCREETQUESTION: {
          if ("layout/item_misatro_question_0".equals(tag)) {
            return new QuestionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_misatro_question is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup. For a known layout, only the first
    // view's tag is checked, and a missing tag throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdsByResource.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * A null or unknown tag gives 0. For example, "layout/item_image_0" gives R.layout.item_image.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int id) {
    // An id that isn't listed gives null, because SparseArray.get returns null for a missing key.
    // For example, 14 gives "model".
    return BrIdLookup.brIdNames.get(id);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list holding three fresh mapper instances is built on each call: the base-adapters
    // mapper and the mappers of the gallery and sympatia_rest packages.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new pl.privozo.sympatia.gallery.DataBinderMapperImpl());
    result.add(new pl.privozo.sympatia_rest.DataBinderMapperImpl());
    return result;
  }

  public static class LayoutIdLookup {

    /**
     * Keys are the root-view tag strings, and each value is the same resource id used as a key in
     * layoutIdsByResource.
     */
    public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(6);

    static {
      layoutIdsByTag.put("layout/button_next_questions_0", R.layout.button_next_questions);
      layoutIdsByTag.put("layout/chat_received_item_misatro_0", R.layout.chat_received_item_misatro);
      layoutIdsByTag.put("layout/chat_sent_item_misatro_0", R.layout.chat_sent_item_misatro);
      layoutIdsByTag.put("layout/item_checked_textview_0", R.layout.item_checked_textview);
      layoutIdsByTag.put("layout/item_image_0", R.layout.item_image);
      layoutIdsByTag.put("layout/item_misatro_question_0", R.layout.item_misatro_question);
    }

    /**
     * The private constructor means only the static map is used, never an instance.
     */
    private LayoutIdLookup() {}
  }

  public static class BrIdLookup {

    /**
     * Index 0, "_all", is the data-binding id that stands for every property. The other names
     * follow in alphabetical order.
     */
    public static final SparseArray<String> brIdNames = new SparseArray<String>(18);

    static {
      brIdNames.put(0, "_all");
      brIdNames.put(1, "album");
      brIdNames.put(2, "answerDate");
      brIdNames.put(3, "answerId");
      brIdNames.put(4, "answered");
      brIdNames.put(5, "canSendMisatroQuestion");
      brIdNames.put(6, "clickListener");
      brIdNames.put(7, "data");
      brIdNames.put(8, "filter");
      brIdNames.put(9, "gifFormat");
      brIdNames.put(10, "gifResult");
      brIdNames.put(11, "hashTag");
      brIdNames.put(12, "holder");
      brIdNames.put(13, "message");
      brIdNames.put(14, "model");
      brIdNames.put(15, "question");
      brIdNames.put(16, "showRead");
      brIdNames.put(17, "viewModel");
    }

    private BrIdLookup() {}
  }
}
