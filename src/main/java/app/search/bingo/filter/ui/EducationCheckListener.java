/*
 * Reacts to one education checkbox being toggled. It resolves the presenter's form data from the
 * fields map and the current search filters, and updates the selected education list with this
 * listener's value and checked state. It then refreshes the summary text on the fragment's
 * weightItem row.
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

public final class EducationCheckListener implements CompoundButton.OnCheckedChangeListener {
   
   public final SearchFilterFragment host;
   /**
    * Option key this checkbox stands for; it is passed to updateSelection together with the
    * checked state.
    */
   public final String value;
   
   public EducationCheckListener(SearchFilterFragment host, String value) {
      this.host = host;
      this.value = value;
   }
   
   @Override
   public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
      SearchFilterPresenter presenter = host.presenter;
      GetFieldsMapData fieldsMap = presenter.fieldsMap;
      FormDataUserFilter formData;
      // Form data can only be selected once the fields map has loaded; before that formData stays
      // null and the toggle changes nothing.
      if (fieldsMap != null) {
         formData = presenter.selectFormData(fieldsMap, presenter.searchFilters);
      } else {
         formData = null;
      }
      SearchFilters searchFilters = presenter.searchFilters;
      // Both the current filters and the form data are needed; if either is missing the toggle is
      // ignored and the summary is left as it was.
      if (searchFilters != null && formData != null) {
         LinkedHashMap<String, String> educationOptions = formData.getEducation();
         ArrayList<String> selectedEducation = searchFilters.getEducation();
         presenter.updateSelection(educationOptions, selectedEducation, value, isChecked);
         BingoSearchView view = presenter.view;
         // The summary is built from the same option map and selection after the update, with
         // R.string.any_f given as the fallback text.
         String summary = presenter.joinSelectedOrDefault(formData.getEducation(), searchFilters.getEducation(), R.string.any_f);
         ((SearchFilterFragment) view).weightItem.setSummary(summary);
      }
   }
}
