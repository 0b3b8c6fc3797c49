/*
 * Drives the bingo search filter screen. It loads the user filter and then the saved bingo filter,
 * and keeps an editable filter alongside a default one. It answers gender, age and reset clicks
 * from the view, and on search posts the filter as a sticky EventBus event when it has changed.
 * Loading runs as a chain: onStart requests the user filter, UserFilterLoadedMapper stores it and
 * requests the bingo filter, and BingoFilterLoadedHandler either applies it or falls back to
 * loadUserProfile. Most click handlers do nothing to the filter while it is still null.
 */
package app.search.filter.form;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import app.bingo.filter.BingoFilterParams;
import app.di.AppComponentHolder;
import app.di.AppComponentImpl;
import app.di.CoreComponentImpl;
import app.search.bingo.filter.SearchActionListener;
import app.search.bingo.filter.SearchView;
import app.search.bingo.filter.ui.BaseSearchFragment;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.response.data.GetUserFilterResponseData;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class FilterPresenter implements SearchActionListener {

   @Inject public Context context;
   @Inject public UserStatusManager userStatusManager;
   @Inject public ReactiveRequestFactory requestFactory;
   
   public SearchView view;
   /**
    * Set by UserFilterLoadedMapper and holds the ages offered; age clicks are ignored while it is
    * null.
    */
   public GetUserFilterResponseData userFilterData;

   public CompositeDisposable disposables = new CompositeDisposable();
   /**
    * Stays null until the first load result or loadUserProfile sets it; onStart starts loading
    * only while it is null.
    */
   public BingoFilterParams defaultFilter = null;
   /**
    * Working filter edited by the click handlers; it is null until BingoFilterLoadedHandler sets
    * it and stays null if loading fails.
    */
   public BingoFilterParams filter;


   public FilterPresenter(BingoFilterParams bingoFilterParams, SearchView view) {
      this.view = view;
      
      // resolve the injected dependencies from the app component
      AppComponentImpl component = (AppComponentImpl) AppComponentHolder.instance.component;
      // The @Inject fields are assigned here from the core component. Each result is null-checked,
      // so a missing binding fails at construction with a NullPointerException.
      ReactiveRequestFactory reactiveRequestFactory = ((CoreComponentImpl) component.coreComponent).getReactiveRequestFactory();
      Objects.requireNonNull(reactiveRequestFactory, "Cannot return null from a non-@Nullable component method");
      requestFactory = reactiveRequestFactory;
      Context appContext = ((CoreComponentImpl) component.coreComponent).getContext();
      Objects.requireNonNull(appContext, "Cannot return null from a non-@Nullable component method");
      context = appContext;
      UserStatusManager statusManager = ((CoreComponentImpl) component.coreComponent).getUserStatusManager();
      Objects.requireNonNull(statusManager, "Cannot return null from a non-@Nullable component method");
      userStatusManager = statusManager;
   }
   
   public void onStart() {
      if (defaultFilter == null) {
         // flatMap chains the requests, so the bingo filter request starts only after
         // UserFilterLoadedMapper has run on the user filter response.
         disposables.add(requestFactory.getUserFilter()
            .flatMap(new UserFilterLoadedMapper(this))
            .subscribe(new BingoFilterLoadedHandler(this), new FilterLoadErrorHandler(this)));
         ((BaseSearchFragment) view).showLoading(true);
      }
   }

   public final void loadUserProfile() {
      ((BaseSearchFragment) view).showLoading(true);

      // Replaces defaultFilter but leaves filter as it is. The gender chosen below is written to
      // the new defaultFilter and shown in the view.
      BingoFilterParams params = defaultFilter = new BingoFilterParams();
      // An explicit looking-for-men setting wins; without one the opposite of the user's own
      // gender is used, e.g. a male user gets male = false.
      params.male = userStatusManager.settings.isLookingForMen().exists()
         ? ((Boolean) userStatusManager.settings.isLookingForMen().get()).booleanValue()
         : !userStatusManager.isMale();
      if (params.male) {
         view.selectMale();
      } else {
         view.selectFemale();
      }
      disposables.add(requestFactory.getUserProfile(userStatusManager.getUserName())
         .subscribe(new UserProfileLoadedHandler(this),
            new ProfileLoadErrorHandler(this)));
   }

   @Override
   public void onMaleClicked() {
      if (filter != null) {
         view.selectMale();
         filter.male = true;
      }
   }

   @Override
   public void onFemaleClicked() {
      if (filter != null) {
         view.selectFemale();
         filter.male = false;
      }
   }

   @Override
   public void onAgeFromClicked() {
      // Ignored until the user filter, which holds the ages offered, has been loaded.
      if (userFilterData == null) {
         return;
      }
      ArrayList<String> ages = new ArrayList<>();
      for (Integer age : userFilterData.getAgeFromValues()) {
         ages.add(age.toString());
      }
      List<Integer> ageFromValues = userFilterData.getAgeFromValues();
      // indexOf returns -1 when the current age is not among the offered values; with no filter it
      // looks up 0.
      int selectedIndex = ageFromValues.indexOf(filter != null ? filter.ageFrom : 0);
      view.showChooseAgeFrom(ages, selectedIndex);
   }

   @Override
   public void onAgeFromSelected(String ageStr, int index) {
      // parseInt throws NumberFormatException on non-numeric text. The view shows the age even
      // when filter is null; only the filter update is guarded.
      int age = Integer.parseInt(ageStr);
      view.setAgeFrom(age);
      if (filter != null) {
         filter.ageFrom = age;

         // Keeps ageFrom <= ageTo by pulling ageTo up, e.g. choosing 40 while ageTo is 35 sets
         // both to 40.
         if (filter.ageFrom > filter.ageTo) {
            view.setAgeTo(filter.ageFrom);
            filter.ageTo = filter.ageFrom;
         }
      }
   }

   @Override
   public void onAgeToClicked() {
      if (userFilterData == null) {
         return;
      }
      ArrayList<String> ages = new ArrayList<>();
      for (Integer age : userFilterData.getAgeToValues()) {
         ages.add(age.toString());
      }
      List<Integer> ageToValues = userFilterData.getAgeToValues();
      // Unlike onAgeFromClicked, the fallback without a filter is the user filter's own ageTo.
      int selectedIndex = ageToValues.indexOf(filter != null ? filter.ageTo : userFilterData.getAgeTo());
      view.showChooseAgeTo(ages, selectedIndex);
   }

   @Override
   public void onAgeToSelected(String ageStr, int index) {
      if (filter != null) {
         int age = Integer.parseInt(ageStr);
         filter.ageTo = age;
         view.setAgeTo(age);

         // Mirrors the ageFrom rule from the other side, e.g. choosing 25 while ageFrom is 30
         // lowers ageFrom to 25.
         if (filter.ageTo < filter.ageFrom) {
            filter.ageFrom = filter.ageTo;
            view.setAgeFrom(filter.ageTo);
         }
      }
   }

   @Override
   public void onResetClicked() {
      // Reset recomputes the defaults from the user's settings and profile; the profile handler
      // then overwrites the ages of both filters.
      loadUserProfile();
   }

   @Override
   public void searchClicked() {
      // Only an active filter is considered for posting, but the screen finishes in every case.
      if (filter != null && filter.active) {
         // cachedHash holds the hash of the last posted filter, so an unchanged filter is not
         // posted again. The sticky post lets later subscribers still receive it.
         boolean areFiltersChanged = filter.cachedHash != filter.hashCode();
         if (areFiltersChanged) {
            filter.cachedHash = filter.hashCode();
            EventBus.getDefault().postSticky(filter);
         }
      }
      view.finish();
   }
}
