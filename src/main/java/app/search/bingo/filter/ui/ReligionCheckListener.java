/*
 * Reacts to one religion checkbox being toggled. It resolves the presenter's form data from the
 * fields map and the current search filters, and updates the selected religion list with this
 * listener's value and checked state. It then refreshes the summary text on the fragment's
 * ageRangeItem row.
 */
package app.search.bingo.filter.ui;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.search.bingo.filter.BingoSearchView;
import app.search.filter.form.SearchFilterPresenter;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.data.FormDataUserFilter;
import pl.privozo.sympatia.api.model.response.data.GetFieldsMapData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;

public final class ReligionCheckListener implements CompoundButton.OnCheckedChangeListener {
   
   public final SearchFilterFragment host;
   /**
    * Option key this checkbox stands for; it is passed to updateSelection together with the
    * checked state.
    */
   public final String value;
   
   public ReligionCheckListener(SearchFilterFragment host, String value) {
      this.host = host;
      this.value = value;
   }
   
   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      SearchFilterPresenter presenter = host.presenter;
      GetFieldsMapData fieldsMap = presenter.fieldsMap;
      FormDataUserFilter formData;
      // Form data exists only after the fields map has loaded; until then formData is null and the
      // toggle is ignored.
      if (fieldsMap != null) {
         formData = presenter.selectFormData(fieldsMap, presenter.searchFilters);
      } else {
         formData = null;
      }
      SearchFilters searchFilters = presenter.searchFilters;
      // Needs both the current filters and the form data; with either missing nothing is updated.
      if (searchFilters != null && formData != null) {
         LinkedHashMap<String, String> religionOptions = formData.getReligion();
         ArrayList<String> selectedReligions = searchFilters.getReligion();
         presenter.updateSelection(religionOptions, selectedReligions, value, isChecked);
         BingoSearchView view = presenter.view;
         // The summary is read after the update from the same option map and selection, using
         // R.string.any_ne as the fallback text.
         String summary = presenter.joinSelectedOrDefault(formData.getReligion(), searchFilters.getReligion(), R.string.any_ne);
         ((SearchFilterFragment) view).ageRangeItem.setSummary(summary);
      }
   }
}
