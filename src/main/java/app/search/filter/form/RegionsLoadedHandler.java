/*
 * Handles the regions response for the search filter presenter. It builds a name-to-id map of all
 * regions and stores it as positionsById. If the current filters hold a region id, that region's
 * name becomes the summary of the fragment's regionItem. The loading indicator is hidden first,
 * whatever the response.
 */
package app.search.filter.form;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.search.bingo.filter.BingoSearchView;
import app.search.bingo.filter.ui.BaseSearchFragment;
import app.search.bingo.filter.ui.SearchFilterFragment;
import io.reactivex.rxjava3.functions.Consumer;
import pl.privozo.sympatia.api.model.response.RegionResponseData;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;

public final class RegionsLoadedHandler<T> implements Consumer<Responses.GetRegionsResponse> {
   
   public final SearchFilterPresenter presenter;
   
   public RegionsLoadedHandler(SearchFilterPresenter presenter) {
      this.presenter = presenter;
   }
   
   @Override
   public void accept(Responses.GetRegionsResponse regionsResponse) {
      SearchFilterPresenter thisobj = this.presenter;
      ((BaseSearchFragment)thisobj.view).showLoading(false);
      SearchFilters lastSearchFilter = thisobj.searchFilters;
      // Skipped when there is no data or when the presenter's filters have not been loaded yet.
      if (regionsResponse.hasData() && lastSearchFilter != null) {
         // LinkedHashMap keeps the server's order; a repeated region name keeps its first position
         // but takes the last id.
         LinkedHashMap<String, Integer> regions = new LinkedHashMap<>();
         ArrayList<RegionResponseData> regionData = (ArrayList<RegionResponseData>) regionsResponse.getData();
         
         for (RegionResponseData data : regionData) {
            String regionName = data.getRegionName();
            regions.put(regionName, data.getId());
         }
         
         thisobj.positionsById = regions;
         // The region is stored as a string id; a null or empty value means none is selected.
         if (!TextUtils.isEmpty(lastSearchFilter.getRegion())) {
            String region = lastSearchFilter.getRegion();
            // Throws NumberFormatException if the stored region is not numeric, e.g. "12" selects
            // the entry whose getId() is 12.
            int selectedRegionID = Integer.parseInt(region);
            ArrayList<RegionResponseData> allRegions = (ArrayList<RegionResponseData>) regionsResponse.getData();
            ArrayList<RegionResponseData> selectedRegions = new ArrayList<>();
            
            for (RegionResponseData it : allRegions) {
               if (it.getId() == selectedRegionID) {
                  selectedRegions.add(it);
               }
            }
            
            // Each matching region sets the summary in turn, so with duplicate ids the last one
            // wins; with no match the summary is left untouched.
            for (RegionResponseData it : selectedRegions) {
               BingoSearchView view = thisobj.view;
               String regionName = it.getRegionName();
               ((SearchFilterFragment)view).regionItem.setSummary(regionName);
            }
         }
      }
   }
}
