/*
 * Adds one multi-select row to the fragment's educationItem for each key and checked flag it
 * receives. Each row is wired to a RelationshipStatusCheckedListener for that key.
 */
package app.search.filter.form;

import app.search.bingo.filter.ui.RelationshipStatusCheckedListener;
import app.search.bingo.filter.ui.SearchFilterFragment;
import io.reactivex.rxjava3.functions.BiConsumer;

public final class MultiSelectHandler<T1, T2> implements BiConsumer<String, Boolean> {
   
   public final SearchFilterPresenter presenter;
   
   public MultiSelectHandler(SearchFilterPresenter presenter) {
      this.presenter = presenter;
   }
   
   @Override
   public void accept(String key, Boolean isChecked) {
      SearchFilterPresenter thisobj = this.presenter;
      // Unboxing a null Boolean here would throw a NullPointerException.
      boolean checked = isChecked;
      SearchFilterFragment fragment = (SearchFilterFragment)thisobj.view;
      RelationshipStatusCheckedListener listener = new RelationshipStatusCheckedListener(fragment, key);
      fragment.educationItem.addMultiSelectItem(key, checked, listener);
   }
}
