/*
 * Forwards an age picked from the "age from" list to the host fragment's presenter, passing the
 * row's displayed text and its position in the list.
 */
package app.search.bingo.filter.ui;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

public final class AgeFromItemClickListener implements AdapterView.OnItemClickListener {
   public final SearchFilterFragment host;
   
   public AgeFromItemClickListener(SearchFilterFragment host) {
      this.host = host;
   }
   
   @Override
   public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      // The cast requires each row of this list to be a TextView.
      String ageStr = ((TextView)view).getText().toString();
      host.presenter.onAgeFromSelected(ageStr, position);
   }
}
