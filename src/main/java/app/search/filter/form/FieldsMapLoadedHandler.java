/*
 * Stores the fields map response on the search filter presenter and applies its last search filter
 * to the form. The loading indicator is hidden on both paths.
 */
package app.search.filter.form;

import app.search.bingo.filter.ui.BaseSearchFragment;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.FormDataUserFilter;
import pl.privozo.sympatia.api.model.response.data.GetFieldsMapData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;

public final class FieldsMapLoadedHandler<T> implements Consumer<Responses.GetFieldsMapResponse> {
   
   public final SearchFilterPresenter presenter;
   
   public FieldsMapLoadedHandler(SearchFilterPresenter presenter) {
      this.presenter = presenter;
   }
   
   @Override
   public void accept(Responses.GetFieldsMapResponse response) {
      SearchFilterPresenter thisobj = this.presenter;
      GetFieldsMapData data = (GetFieldsMapData)response.getData();
      // With no data nothing is stored; the loading indicator is hidden and the server's error
      // shown.
      if (data != null) {
         thisobj.fieldsMap = data;
         // The presenter keeps a deep copy as its editable filters, while applyFilters receives
         // the response's own last filter.
         thisobj.searchFilters = data.getLastSearchFilter().deepCopy();
         SearchFilters lastFilter = data.getLastSearchFilter();
         // Null is passed as the filters here, whereas the checkbox listeners pass the presenter's
         // current searchFilters.
         FormDataUserFilter formData = thisobj.selectFormData(data, null);
         thisobj.applyFilters(lastFilter, formData);
         ((BaseSearchFragment)thisobj.view).showLoading(false);
      } else {
         ((BaseSearchFragment)thisobj.view).showLoading(false);
         if (response.getError() != null) {
            ((BaseSearchFragment)thisobj.view).showSnackBarMessage(response.getError().getMessage(), false);
         }
      }
   }
}
