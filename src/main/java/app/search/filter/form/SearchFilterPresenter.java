/*
 * Edits a search filter form: it loads the field map of form options, fills a SearchFilterFragment
 * with the current SearchFilters values, and writes the user's choices back into that same
 * SearchFilters object. onStart requests the field map once through ReactiveRequestFactory, and
 * applyFilters then pushes sex, age, city, distance, children, height, region and the multi-select
 * lists into the view. Callbacks that change the filter check that searchFilters is non-null, and
 * the pickers also need fieldsMap, so input that arrives before loading leaves the filter
 * unchanged. Choosing a sex or resetting clears the view's multi-select items and calls
 * applyFilters again. searchClicked posts the edited filters as a sticky EventBus event and
 * finishes the activity.
 */
package app.search.filter.form;

import app.di.CoreComponentImpl;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import app.analytics.Analytics;
import app.di.AppComponent;
import app.di.AppComponentImpl;
import app.di.Injector;
import app.search.bingo.filter.BingoSearchView;
import app.search.bingo.filter.SearchActionListener;
import app.search.bingo.filter.ui.AgeFromItemClickListener;
import app.search.bingo.filter.ui.AgeItemClickListener;
import app.search.bingo.filter.ui.BaseSearchFragment;
import app.search.bingo.filter.ui.BodyTypeCheckedListener;
import app.search.bingo.filter.ui.SearchFilterFragment;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.greenrobot.eventbus.EventBus;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.response.data.FormDataUserFilter;
import pl.privozo.sympatia.api.model.response.data.GetFieldsMapData;
import pl.privozo.sympatia.api.model.response.data.SearchFilters;
import pl.privozo.sympatia.userstatus.UserStatusManager;

import unnamed.ErrorConsumer;
import unnamed.MultiSelectAction;
import unnamed.SummaryConsumer;

/**
 * Acts as the SearchActionListener for the view, while casting it to BaseSearchFragment or
 * SearchFilterFragment wherever it needs concrete widgets, so the BingoSearchView passed in must
 * be a SearchFilterFragment for those paths to work.
 */
public final class SearchFilterPresenter implements SearchActionListener {
    public final BingoSearchView view;
    /**
     * The filter being edited; it stays null until it is assigned, and every edit callback checks
     * it first.
     */
    public SearchFilters searchFilters;
    /**
     * Options for both sexes plus the default filters; onStart requests it only while this is
     * null, and the pickers and reset need it.
     */
    public GetFieldsMapData fieldsMap;
    public LinkedHashMap<String, Integer> positionsById;
    /**
     * Collects the disposables of the field-map and region requests so they can be disposed
     * together.
     */
    public CompositeDisposable disposables;

    @Inject
    public Context context;

    @Inject
    public ReactiveRequestFactory reactiveRequestFactory;

    @Inject
    public UserStatusManager userStatusManager;

    public SearchFilterPresenter(BingoSearchView view) {
        // Created before the null check on view so that the field is set even if that check
        // throws.
        this.disposables = new CompositeDisposable();
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = view;
        // Resolve the injected dependencies from the application component
        Injector injector = Injector.instance;
        Intrinsics.checkNotNullExpressionValue(injector, "Injector.obtain()");
        // The cast requires the injector's component to be a CoreComponentImpl, otherwise a
        // ClassCastException is thrown here.
        CoreComponentImpl component = (CoreComponentImpl) injector.component;
        ReactiveRequestFactory requestFactory = component.getReactiveRequestFactory();
        Objects.requireNonNull(requestFactory, "Cannot return null from a non-@Nullable component method");
        this.reactiveRequestFactory = requestFactory;
        Context appContext = component.getContext();
        Objects.requireNonNull(appContext, "Cannot return null from a non-@Nullable component method");
        this.context = appContext;
        UserStatusManager statusManager = component.getUserStatusManager();
        Objects.requireNonNull(statusManager, "Cannot return null from a non-@Nullable component method");
        this.userStatusManager = statusManager;
    }

    /**
     * Builds the summary text for the body-type item: labels of selected keys, in the map's own
     * iteration order, joined by ", ", with the entry keyed "p" moved to the end. With values
     * {a=Slim, p=Other, b=Athletic} and selected [p, a] the result is "Slim, Other". A null or
     * empty selection returns R.string.any_f instead.
     */
    public final String joinSelectedValues(Map<String, String> values, List<String> selectedKeys) {
        if (selectedKeys != null && !selectedKeys.isEmpty()) {
            StringBuilder stringBuilder = new StringBuilder();
            List<Map.Entry<String, String>> list = new ArrayList<>();
            Iterator<Map.Entry<String, String>> iterator = values.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                if (selectedKeys.contains(entry.getKey())) {
                    // The "p" entry is held back here so that the block after the loop can append
                    // it last.
                    if(!Intrinsics.areEqual(entry.getKey(), "p")) {
                        list.add(entry);
                    }
                }
            }

            for (Map.Entry<String, String> o : list) {
                // The first label gets no separator, so the text never starts with ", ".
                if (stringBuilder.length() == 0) {
                    stringBuilder.append(o.getValue());
                } else {
                    stringBuilder.append(", " + o.getValue());
                }
            }

            // the "p" option is always listed last
            if(selectedKeys.contains("p")){
                if (stringBuilder.length() == 0) {
                    stringBuilder.append(values.get("p"));
                } else {
                    stringBuilder.append(", " + values.get("p"));
                }
            }

            String result = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "result.toString()");
            return result;
        } else {
            final Context ctx = this.context;
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            final String string = ctx.getString(R.string.any_f);
            Intrinsics.checkNotNullExpressionValue(
                    string,
                    "context.getString(R.string.any_f)"
            );
            return string;
        }
    }

    public final List<String> buildCmOptions(List<Integer> rangeList) {
        // Formats each height as "<n> cm" and puts R.string.any_m first. For [150, 160] the result
        // is [any_m text, "150 cm", "160 cm"].
        List<String> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rangeList, 10));
        for (int value : rangeList) {
            list.add(value + " cm");
        }
        // Copied to a mutable list so that the insert at index 0 below is allowed.
        list = CollectionsKt.toMutableList(list);
        Context ctx = this.context;
        if (ctx == null) {
            Intrinsics.throwUninitializedPropertyAccessException("context");
        }
        String text = ctx.getString(R.string.any_m);
        Intrinsics.checkNotNullExpressionValue(
                text,
                "context.getString(R.string.any_m)"
        );
        list.add(0, text);
        return list;
    }

    /**
     * Same joining as joinSelectedValues without the special "p" ordering, and with the fallback
     * text passed in as a string resource. Order follows the values map, not selectedKeys: with
     * values {x=A, y=B} and selected [y, x] the result is "A, B".
     */
    public final String joinSelectedOrDefault(Map<String, String> values, List<String> selectedKeys, @StringRes int defaultText) {
        if (selectedKeys == null || selectedKeys.isEmpty()) {
            Context ctx = this.context;
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            String text = ctx.getString(defaultText);
            Intrinsics.checkNotNullExpressionValue(
                    text,
                    "context.getString(defaultValue)"
            );
            return text;
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            List<Map.Entry<String, String>> list = new ArrayList<>();
            Iterator<Map.Entry<String, String>> iterator = values.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> element = iterator.next();
                if (selectedKeys.contains(element.getKey())) {
                    list.add(element);
                }
            }
            for (Map.Entry<String, String> o : list) {
                if (stringBuilder.length() == 0) {
                    stringBuilder.append(o.getValue());
                } else {
                    stringBuilder.append(", " + o.getValue());
                }
            }
            String result = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "stringBuilder.toString()");
            return result;
        }
    }

    public final String formatDistance(int distance) {
        // Zero distance shows R.string.from_the_same_place; any other value is shown as plain
        // kilometres, so 25 gives "25 km".
        if (distance == 0) {
            Context ctx = this.context;
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            return ctx.getString(R.string.from_the_same_place);
        } else {
            return distance + " km";
        }
    }

    /**
     * Chooses male or female form options. A given filter decides by its own isMale, and only a
     * null filter falls back to data.isMale, which is the case onResetClicked uses.
     */
    public final FormDataUserFilter selectFormData(GetFieldsMapData data, SearchFilters filter) {
        if (filter != null && filter.isMale()) {
            FormDataUserFilter maleFormData = data.getMaleFormData();
            Intrinsics.checkNotNullExpressionValue(maleFormData, "data.maleFormData");
            return maleFormData;
        } else if (filter != null) {
            FormDataUserFilter femaleFormData = data.getFemaleFormData();
            Intrinsics.checkNotNullExpressionValue(femaleFormData, "data.femaleFormData");
            return femaleFormData;
        } else if (data.isMale()) {
            FormDataUserFilter maleFormData = data.getMaleFormData();
            Intrinsics.checkNotNullExpressionValue(maleFormData, "data.maleFormData");
            return maleFormData;
        } else {
            FormDataUserFilter femaleFormData = data.getFemaleFormData();
            Intrinsics.checkNotNullExpressionValue(femaleFormData, "data.femaleFormData");
            return femaleFormData;
        }
    }

    /**
     * Returns -1 when item is absent, as List.indexOf does.
     */
    public final int indexOfItem(List<?> list, Object item) {
        return list.indexOf(item);
    }

    /**
     * Shows the loading state, then fetches regions for the country asynchronously. Success goes
     * to RegionsLoadedHandler and errors go to ErrorConsumer with index 0, and the subscription is
     * kept in disposables.
     */
    public final void loadRegions(String countryCode) {
        ((BaseSearchFragment) this.view).showLoading(true);
        final CompositeDisposable disposables = this.disposables;
        ReactiveRequestFactory requestFactory = this.reactiveRequestFactory;
        if (requestFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reactiveRequestFactory");
        }

        disposables.add(requestFactory.getRegions(countryCode).subscribe(new RegionsLoadedHandler(this), new ErrorConsumer(0, this)));
    }

    /**
     * Feeds every option, in map order, to keyValueConsumer as (label, selected), then hands the
     * joined summary to resultConsumer. A null selection marks every option unselected and gives
     * the default text.
     */
    public final void populateMultiChoice(Map<String, String> keyValues, List<String> selectedKeys, @StringRes int defaultText, BiConsumer<String, Boolean> keyValueConsumer, Consumer<String> resultConsumer) {
        try {
            for (Map.Entry<String, String> entry : keyValues.entrySet()) {
                keyValueConsumer.accept(entry.getValue(), selectedKeys != null && selectedKeys.contains(entry.getKey()));
            }
            resultConsumer.accept(joinSelectedOrDefault(keyValues, selectedKeys, defaultText));
        } catch (Throwable throwable) {
            Analytics.logException(new Exception("This should not happen at all", throwable));
        }
    }

    /**
     * Pushes every value of searchFilter into the view and adds multi-select items from formData.
     * The callers clear the view's multi-select items just before calling this.
     */
    public final void applyFilters(SearchFilters searchFilter, FormDataUserFilter formData) {
        if (searchFilter.isMale()) {
            ((SearchFilterFragment)this.view).selectMale();
        } else {
            ((SearchFilterFragment)this.view).selectFemale();
        }

        ((SearchFilterFragment)this.view).setAgeFrom(searchFilter.getAgeFrom());
        ((SearchFilterFragment)this.view).setAgeTo(searchFilter.getAgeTo());
        ((SearchFilterFragment)this.view).photoCheckbox.setChecked(searchFilter.isNewUsers());
        ((SearchFilterFragment)this.view).onlineCheckbox.setChecked(searchFilter.isWithMainPhoto());
        ((SearchFilterFragment)this.view).setCity(searchFilter.getCity());
        ((SearchFilterFragment)this.view).setDistance(searchFilter.getGeolocationRange(), this.formatDistance(searchFilter.getGeolocationRange()));
        ((SearchFilterFragment)this.view).setSetHasChildren(searchFilter.getChildrenHave());
        ((SearchFilterFragment)this.view).setCountry(searchFilter.getCountryName());
        // The country code is compared case-insensitively, so "pl" also counts as "PL" and keeps
        // the form out of international mode.
        if (StringsKt.equals("PL", searchFilter.getCountry(), true)) {
            ((SearchFilterFragment)this.view).useInternational(false);
        } else {
            ((SearchFilterFragment)this.view).useInternational(true);
            // For any other country, region choices depend on the country, so the region summary
            // is preset to R.string.any_m and the regions are fetched.
            Context ctx = this.context;
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }

            ((SearchFilterFragment)this.view).regionItem.setSummary(ctx.getString(R.string.any_m));
            // Runs asynchronously; applyFilters returns before the regions arrive.
            this.loadRegions(searchFilter.getCountry());
        }

        this.setHeightRange(searchFilter.getHeightFrom(), searchFilter.getHeightTo());
        List<String> selectedBodyTypes = searchFilter.getBodyType();

        // Body-type items are added straight to the fragment's incomeItem, each with a listener
        // bound to its label, instead of going through populateMultiChoice.
        LinkedHashMap<String, String> bodyTypes = formData.getBodyType();
        Intrinsics.checkNotNullExpressionValue(bodyTypes, "formData.bodyType");

        for (Map.Entry<String, String> entry : bodyTypes.entrySet()) {
            SearchFilterFragment fragment = (SearchFilterFragment) this.view;
            String value = entry.getValue();
            // A null body-type selection leaves every item unchecked.
            boolean selected = selectedBodyTypes != null && selectedBodyTypes.contains(entry.getKey());
            fragment.incomeItem.addMultiSelectItem(value, selected, new BodyTypeCheckedListener(fragment, value));
        }

        ((SearchFilterFragment)this.view).incomeItem.setSummary(this.joinSelectedValues(bodyTypes, selectedBodyTypes));
        ArrayList<String> selectedKeys = searchFilter.getRelationshipStatus();
        Intrinsics.checkNotNullExpressionValue(selectedKeys, "filterValues.relationshipStatus");
        LinkedHashMap<String, String> options = formData.getRelationshipStatus();
        Intrinsics.checkNotNullExpressionValue(options, "formData.relationshipStatus");
        // Each remaining multi-select field is filled by the same call. Only the default text
        // resource and the indices passed to the handler and consumer classes differ from one
        // field to the next.
        this.populateMultiChoice(options, selectedKeys, R.string.any_m, new MultiSelectHandler<>(this), new SummaryConsumer<>(0, this));
        selectedKeys = searchFilter.getEducation();
        Intrinsics.checkNotNullExpressionValue(selectedKeys, "filterValues.education");
        options = formData.getEducation();
        Intrinsics.checkNotNullExpressionValue(options, "formData.education");
        this.populateMultiChoice(options, selectedKeys, R.string.any_ne, new MultiSelectAction<>(0, this), new SummaryConsumer<>(1, this));
        selectedKeys = searchFilter.getLookingFor();
        Intrinsics.checkNotNullExpressionValue(selectedKeys, "filterValues.lookingFor");
        options = formData.getLookingFor();
        Intrinsics.checkNotNullExpressionValue(options, "formData.lookingFor");
        this.populateMultiChoice(options, selectedKeys, R.string.any_n, new MultiSelectAction<>(2, this), new SummaryConsumer<>(3, this));
        selectedKeys = searchFilter.getReligion();
        Intrinsics.checkNotNullExpressionValue(selectedKeys, "filterValues.religion");
        options = formData.getReligion();
        Intrinsics.checkNotNullExpressionValue(options, "formData.religion");
        this.populateMultiChoice(options, selectedKeys, R.string.any_n, new MultiSelectAction<>(1, this), new SummaryConsumer<>(2, this));
        selectedKeys = searchFilter.getZodiac();
        Intrinsics.checkNotNullExpressionValue(selectedKeys, "filterValues.zodiac");
        options = formData.getZodiac();
        Intrinsics.checkNotNullExpressionValue(options, "formData.zodiac");
        this.populateMultiChoice(options, selectedKeys, R.string.any_m, new MultiSelectAction<>(3, this), new SummaryConsumer<>(4, this));
    }

    /**
     * A height of 0 means no limit and is shown as R.string.any_m. For (0, 180) the labels are the
     * any_m text and "180 cm", and the summary is "<any_m text> - 180 cm". When both are 0, the
     * summary is the any_m text alone.
     */
    public final void setHeightRange(int heightFrom, int heightTo) {
        String heightFromString;
        if (heightFrom == 0) {
            Context ctx = this.context;
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            heightFromString = ctx.getString(R.string.any_m);
        } else {
            heightFromString = heightFrom + " cm";
        }

        Intrinsics.checkNotNullExpressionValue(
                heightFromString,
                "if (heightFrom == 0) con…_m) else \"$heightFrom cm\""
        );

        String heightToString;
        if (heightTo == 0) {
            Context ctx = this.context;
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }
            heightToString = ctx.getString(R.string.any_m);
        } else {
            heightToString = heightTo + " cm";
        }

        Intrinsics.checkNotNullExpressionValue(
                heightToString,
                "if (heightTo == 0) conte…ny_m) else \"$heightTo cm\""
        );

        ((SearchFilterFragment)this.view).titleLabel.setText(heightFromString);
        ((SearchFilterFragment)this.view).ageLabel.setText(heightToString);
        String lengthRange;
        if (heightFrom == 0 && heightTo == 0) {
            Context ctx = this.context;
            if (ctx == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
            }

            ((SearchFilterFragment)this.view).languageItem.setSummary(ctx.getString(R.string.any_m));
        } else {
            lengthRange = heightFromString + " - " + heightToString;
            ((SearchFilterFragment)this.view).languageItem.setSummary(lengthRange);
        }
    }

    /**
     * Matches by displayed label, not by key, because the view reports labels. Every entry whose
     * label equals desiredValue has its key added to or removed from selectedKeys, which must be a
     * mutable list.
     */
    public final void updateSelection(Map<String, String> choices, List<String> selectedKeys, String desiredValue, boolean checked) {
        for (Map.Entry<String, String> element : choices.entrySet()) {
            String key = element.getKey();
            if (Intrinsics.areEqual(desiredValue, element.getValue())) {
                if (checked) {
                    selectedKeys.add(key);
                    continue;
                }

                selectedKeys.remove(key);
            }
        }
    }

    @Override
    public void onAgeFromClicked() {
        // The popup needs both the filter, for the current age, and the field map, for the
        // options, and does nothing until both are loaded.
        SearchFilters searchFilter = this.searchFilters;
        GetFieldsMapData data = this.fieldsMap;
        if (searchFilter != null && data != null) {
            FormDataUserFilter formData = this.selectFormData(data, searchFilter);
            Iterable<Integer> ageFrom = formData.getAgeFrom();
            Intrinsics.checkNotNullExpressionValue(ageFrom, "formData.ageFrom");

            // The picker shows strings, so each allowed age is turned into its decimal text, which
            // onAgeFromSelected parses back.
            ArrayList<String> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ageFrom, 10));
            for (Integer item : ageFrom) {
                items.add(String.valueOf(item.intValue()));
            }

            ArrayList<Integer> ageFromValues = formData.getAgeFrom();
            Intrinsics.checkNotNullExpressionValue(ageFromValues, "formData.ageFrom");

            // Gives -1 when the current age is not among the options.
            int initialItem = this.indexOfItem(ageFromValues, searchFilter.getAgeFrom());
            SearchFilterFragment fragment = (SearchFilterFragment) this.view;
            fragment.showPopupMenu(items, fragment.ageFromText, new AgeFromItemClickListener(fragment), initialItem);
        }
    }

    @Override
    public void onAgeFromSelected(String value, int initialPosition) {
        Intrinsics.checkNotNullParameter(value, "value");

        SearchFilters filter = this.searchFilters;

        if (filter != null) {
            // The value comes from the picker items built from integers, so it parses. Other text
            // would throw NumberFormatException.
            int ageFrom = Integer.parseInt(value);
            filter.setAgeFrom(ageFrom);
            ((SearchFilterFragment)this.view).setAgeFrom(ageFrom);
            // Keeps ageFrom no greater than ageTo by raising the upper bound. With ageTo 30 and a
            // pick of 35, both become 35.
            if (ageFrom > filter.getAgeTo()) {
                ((SearchFilterFragment)this.view).setAgeTo(ageFrom);
                filter.setAgeTo(ageFrom);
            }
        }
    }

    @Override
    public void onAgeToClicked() {
        SearchFilters searchFilter = this.searchFilters;
        GetFieldsMapData data = this.fieldsMap;
        if (searchFilter != null && data != null) {
            // Mirrors onAgeFromClicked, but uses the ageTo options and the ageToText anchor.
            FormDataUserFilter formData = this.selectFormData(data, searchFilter);
            Iterable<Integer> ageTo = formData.getAgeTo();
            Intrinsics.checkNotNullExpressionValue(ageTo, "formData.ageTo");

            ArrayList<String> items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ageTo, 10));
            for (Integer item : ageTo) {
                items.add(String.valueOf(item.intValue()));
            }

            ArrayList<Integer> ageToValues = formData.getAgeTo();
            Intrinsics.checkNotNullExpressionValue(ageToValues, "formData.ageTo");

            int initialItem = this.indexOfItem(ageToValues, searchFilter.getAgeTo());
            SearchFilterFragment fragment = (SearchFilterFragment) this.view;
            fragment.showPopupMenu(items, fragment.ageToText, new AgeItemClickListener(fragment), initialItem);
        }
    }

    @Override
    public void onAgeToSelected(String value, int initialPosition) {
        Intrinsics.checkNotNullParameter(value, "value");
        SearchFilters filter = this.searchFilters;
        if (filter != null) {
            int ageTo = Integer.parseInt(value);
            filter.setAgeTo(ageTo);
            ((SearchFilterFragment)this.view).setAgeTo(ageTo);
            // Keeps ageFrom no greater than ageTo by lowering the lower bound. With ageFrom 40 and
            // a pick of 30, both become 30.
            if (ageTo < filter.getAgeFrom()) {
                filter.setAgeFrom(ageTo);
                ((SearchFilterFragment)this.view).setAgeFrom(ageTo);
            }
        }
    }

    public void onStart() {
        // Requests the field map only while none is stored, so a second onStart after loading
        // starts no new request.
        if (this.fieldsMap == null) {
            final CompositeDisposable disposables = this.disposables;
            ReactiveRequestFactory requestFactory = this.reactiveRequestFactory;
            if (requestFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("reactiveRequestFactory");
            }

            // Success goes to FieldsMapLoadedHandler and errors go to ErrorConsumer with index 1.
            // The loading indicator is switched on right after subscribing.
            disposables.add(requestFactory.getFieldsMap().subscribe(new FieldsMapLoadedHandler(this), new ErrorConsumer(1, this)));
            ((BaseSearchFragment) this.view).showLoading(true);
        }

    }

    @Override
    public void searchClicked() {
        // Sticky posting keeps the last filters for subscribers that register after this activity
        // has finished. Nothing is posted before the filters have loaded.
        if (searchFilters != null) {
            // Posts the same SearchFilters object this presenter edits, not a copy.
            EventBus.getDefault().postSticky(searchFilters);
        }
        ((SearchFilterFragment)this.view).getActivity().finish();
    }

    public void onCityChosen(String city, int geoid) {
        Intrinsics.checkNotNullParameter(city, "city");

        SearchFilters filter = this.searchFilters;
        if (filter != null) {
            // An empty city clears the location: city becomes "", geoId becomes -1 and geoName
            // becomes null.
            if (TextUtils.isEmpty(city)) {
                filter.setCity("");
                filter.setGeoId(-1);
                filter.setGeoName((String) null);
                ((SearchFilterFragment)this.view).setCity((String) null);
            } else {
                // The filter stores the trimmed city and uses it as geoName, while the view gets
                // the text as typed, so " Oslo " is stored as "Oslo" but shown untrimmed.
                filter.setCity(StringsKt.trim(city).toString());
                filter.setGeoId(geoid);
                String geoName = filter.getCity();
                filter.setGeoName(geoName);
                ((SearchFilterFragment)this.view).setCity(city);
            }
        }
    }

    @Override
    public void onMaleClicked() {
        ((SearchFilterFragment)this.view).selectMale();
        // The view switches sex even before loading, but the filter and lists change only once
        // both filter and field map exist.
        SearchFilters filter = this.searchFilters;
        if (filter != null) {
            filter.setSex("m");
            GetFieldsMapData data = this.fieldsMap;
            if (data != null) {
                ((SearchFilterFragment)this.view).resetMultiChoiceItems();
                // selectFormData now chooses by filter.isMale(), so the lists are rebuilt from the
                // option set matching the newly set sex.
                FormDataUserFilter filters = this.selectFormData(data, filter);
                this.applyFilters(filter, filters);
            }
        }
    }

    @Override
    public void onFemaleClicked() {
        ((SearchFilterFragment)this.view).selectFemale();
        SearchFilters filter = this.searchFilters;
        if (filter != null) {
            // Same flow as onMaleClicked, with sex "f".
            filter.setSex("f");
            GetFieldsMapData data = this.fieldsMap;
            if (data != null) {
                ((SearchFilterFragment)this.view).resetMultiChoiceItems();
                FormDataUserFilter filters = this.selectFormData(data, filter);
                this.applyFilters(filter, filters);
            }
        }
    }

    public void onHasChildrenChange(Boolean isChecked) {
        SearchFilters filter = this.searchFilters;
        if (filter != null) {
            // The Boolean is passed through unchanged, null included, to both the filter and the
            // view.
            filter.setChildrenHave(isChecked);
            ((SearchFilterFragment)this.view).setSetHasChildren(isChecked);
        }
    }

    @Override
    public void onResetClicked() {
        GetFieldsMapData it = this.fieldsMap;
        if (it != null) {
            // The deep copy becomes the editable filter, so later edits do not change the defaults
            // held in the field map.
            this.searchFilters = it.getDefaultSearchFilters().deepCopy();
            ((SearchFilterFragment)this.view).resetMultiChoiceItems();
            SearchFilters searchFilters = it.getDefaultSearchFilters();
            Intrinsics.checkNotNullExpressionValue(searchFilters, "it.defaultSearchFilters");
            // Passing null makes selectFormData use the field map's own sex flag rather than one
            // from a filter.
            FormDataUserFilter formData = this.selectFormData(it, (SearchFilters)null);
            // The view is filled from the default filters themselves, which hold the same values
            // as the fresh copy.
            this.applyFilters(searchFilters, formData);
        }
    }
}
