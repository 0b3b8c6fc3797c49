/*
 * Turns the search form's fields-map response into the real user search request, as a flatMap step
 * for SearchUsersPresenter. Each search flag comes from the caller's UserFilter when one is given,
 * otherwise from the last search filter in the response. When a view is attached it refreshes the
 * criteria panel on WelteLixFragment, then returns the Single from searchByUserFilter. A failed
 * non-null check on response data throws inside the function and so reaches the subscriber as an
 * error.
 */
package app.weltelix;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.UserFilter;
import pl.privozo.sympatia.api.model.photos.ImagePropertiesBuilder;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.api.model.response.data.FormDataUserFilter;
import pl.privozo.sympatia.api.model.response.data.GetFieldsMapData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;

import app.ui.bingo.contract.BaseUserListFragment;
import io.reactivex.rxjava3.functions.Function;

public final class SearchCriteriaMapper<T, R> implements Function {
   public final SearchUsersPresenter presenter;
   /**
    * May be null; throughout apply, null means the last saved search from the response is used
    * instead.
    */
   public final UserFilter userFilter;

   public SearchCriteriaMapper(SearchUsersPresenter presenter, UserFilter userFilter) {
      this.presenter = presenter;
      this.userFilter = userFilter;
   }

   @Override
   public Object apply(Object o) {
      Response response = (Responses.GetFieldsMapResponse) o;
      SearchUsersPresenter presenter = this.presenter;
      ReactiveRequestFactory requestFactory = presenter.requestFactory;
      // Pages are 40 users, so pageNumber 3 gives offset 120.
      int offset = presenter.pageNumber * 40;
      UserFilter onlineFilter = userFilter;
      boolean onlineOnly;
      // A given filter decides this flag, and the next one, even when the request below ends up
      // using the saved filter instead.
      if (onlineFilter != null) {
         onlineOnly = onlineFilter.isOnlineOnly();
      } else {
         Intrinsics.checkNotNullExpressionValue(response, "response");
         GetFieldsMapData data = (GetFieldsMapData) response.getData();
         Intrinsics.checkNotNullExpressionValue(data, "response.data");
         SearchFilters lastSearchFilter = data.getLastSearchFilter();
         Intrinsics.checkNotNullExpressionValue(lastSearchFilter, "response.data.lastSearchFilter");
         onlineOnly = lastSearchFilter.isOnline();
      }

      UserFilter newUsersFilter = userFilter;
      boolean newUsersOnly;
      if (newUsersFilter != null) {
         newUsersOnly = newUsersFilter.isNewUsersOnly();
      } else {
         Intrinsics.checkNotNullExpressionValue(response, "response");
         GetFieldsMapData data = (GetFieldsMapData) response.getData();
         Intrinsics.checkNotNullExpressionValue(data, "response.data");
         SearchFilters lastSearchFilter = data.getLastSearchFilter();
         Intrinsics.checkNotNullExpressionValue(lastSearchFilter, "response.data.lastSearchFilter");
         newUsersOnly = lastSearchFilter.isNewUsers();
      }

      UserListView view = this.presenter.view;
      ImagePropertiesBuilder.ImagePropertyMap photoSize = view != null ? ((BaseUserListFragment) view).getPhotoSize() : null;

      UserFilter ageFilter = userFilter;
      UserFilter requestFilter;
      // Both ages must be non-zero for the caller's filter to become the request. For example,
      // ageFrom 25 with ageTo 0 falls to the else branch, so the request uses the saved last
      // filter while onlineOnly and newUsersOnly above still come from the caller's filter.
      if (ageFilter != null && ageFilter.getAgeFrom() != 0 && userFilter.getAgeTo() != 0) {
         UserListView criteriaView = this.presenter.view;
         SearchFilters filters = userFilter.getSearchFilters();
         // When the given filter has no search filters, the response's last search filter is shown
         // instead; the request below still uses userFilter.
         if (filters == null) {
            Intrinsics.checkNotNullExpressionValue(response, "response");
            GetFieldsMapData data = (GetFieldsMapData) response.getData();
            Intrinsics.checkNotNullExpressionValue(data, "response.data");
            filters = data.getLastSearchFilter();
         }

         Intrinsics.checkNotNullExpressionValue(filters, "userFilter.searchFilters\u2026nse.data.lastSearchFilter");
         boolean maleOnly = userFilter.isMaleOnly();
         Intrinsics.checkNotNullExpressionValue(response, "response");
         GetFieldsMapData data = (GetFieldsMapData) response.getData();
         Intrinsics.checkNotNullExpressionValue(data, "response.data");
         FormDataUserFilter formData;
         // The form data follows the filter's gender: male form data when isMaleOnly is true,
         // female otherwise.
         if (maleOnly) {
            formData = data.getMaleFormData();
         } else {
            formData = data.getFemaleFormData();
         }

         Intrinsics.checkNotNullExpressionValue(formData, "if(userFilter.isMaleOnly\u2026ponse.data.femaleFormData");
         GetFieldsMapData defaultsData = (GetFieldsMapData) response.getData();
         Intrinsics.checkNotNullExpressionValue(defaultsData, "response.data");
         SearchFilters defaultSearchFilters = defaultsData.getDefaultSearchFilters();
         Intrinsics.checkNotNullExpressionValue(defaultSearchFilters, "response.data.defaultSearchFilters");
         // Without an attached view the criteria panel is not updated, but the search request is
         // still built.
         if (criteriaView != null) {
            ((WelteLixFragment) criteriaView).updateSearchCriteriaView(filters, formData, defaultSearchFilters);
         }
         requestFilter = userFilter;
      } else {
         UserListView criteriaView = this.presenter.view;
         Intrinsics.checkNotNullExpressionValue(response, "response");
         GetFieldsMapData data = (GetFieldsMapData) response.getData();
         Intrinsics.checkNotNullExpressionValue(data, "response.data");
         SearchFilters lastSearchFilter = data.getLastSearchFilter();
         Intrinsics.checkNotNullExpressionValue(lastSearchFilter, "response.data.lastSearchFilter");
         GetFieldsMapData formSource = (GetFieldsMapData) response.getData();
         Intrinsics.checkNotNullExpressionValue(formSource, "response.data");
         FormDataUserFilter formDataBasedOnLastFilters = formSource.getFormDataBasedOnLastFilters();
         Intrinsics.checkNotNullExpressionValue(formDataBasedOnLastFilters, "response.data.formDataBasedOnLastFilters");
         GetFieldsMapData defaultsData = (GetFieldsMapData) response.getData();
         Intrinsics.checkNotNullExpressionValue(defaultsData, "response.data");
         SearchFilters defaultSearchFilters = defaultsData.getDefaultSearchFilters();
         Intrinsics.checkNotNullExpressionValue(defaultSearchFilters, "response.data.defaultSearchFilters");
         if (criteriaView != null) {
            ((WelteLixFragment) criteriaView).updateSearchCriteriaView(lastSearchFilter, formDataBasedOnLastFilters, defaultSearchFilters);
         }
         // A fresh filter holding only the last search settings, so the panel and the request
         // describe the same saved search.
         requestFilter = new UserFilter();
         GetFieldsMapData settingsData = (GetFieldsMapData) response.getData();
         Intrinsics.checkNotNullExpressionValue(settingsData, "response.data");
         requestFilter.setFilterSettings(settingsData.getLastSearchFilter());
         Unit unit = Unit.INSTANCE;
      }

      // The limit of 40 matches the step used for the offset above.
      return requestFactory.searchByUserFilter(40, offset, onlineOnly, newUsersOnly, photoSize, requestFilter);
   }
}
