/*
 * Drives the edit profile screen through a weakly held view, a cache of editable attributes and a
 * set of live subscriptions. Loaders turn key-to-label maps into option lists and hand them to a
 * dialog callback. saveStringEdit and saveListEdit map a value to EditParams and send it through
 * sendEdit. Each response goes first to EditProfileSuccessHandler and then to a
 * SaveResponseCallback that runs a per-field save consumer.
 */
package app.editprofile.callbacks;

import android.content.Context;
import android.util.Log;

import com.annimon.stream.Stream;
import com.annimon.stream.operator.ObjFilter;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.TreeMap;

import javax.inject.Inject;

import app.di.AppComponentImpl;
import app.di.CoreComponentImpl;
import app.di.AppComponentHolder;
import app.editprofile.EditProfileView;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.BiConsumer;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.ReactiveRequestFactory;
import pl.privozo.sympatia.api.model.EditParams;
import pl.privozo.sympatia.api.model.response.Response;
import pl.privozo.sympatia.api.model.response.data.GetEditAttributesResponseData;
import pl.privozo.sympatia.main.edit_profile.activities.EditProfileActivity;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public class EditProfilePresenter {
    /**
     * The cached edit attributes, read by the click handlers and updated by the save consumers.
     * onAboutMeClicked does nothing while this is null.
     */
    public GetEditAttributesResponseData attributes;
    @Inject
    public Context context;
    /**
     * Each request subscription made in these files is added here, so they can all be disposed
     * together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    @Inject
    public ReactiveRequestFactory requestFactory;
    @Inject
    public UserStatusManager userStatusManager;
    /**
     * Held weakly, so the presenter does not keep the view from being collected. Every use casts
     * the result to EditProfileActivity.
     */
    public WeakReference<EditProfileView> viewRef;

    public EditProfilePresenter(EditProfileView editProfileView) {
        this.viewRef = new WeakReference<>(editProfileView);
        AppComponentImpl component = (AppComponentImpl) AppComponentHolder.instance.component;
        ReactiveRequestFactory reactiveRequestFactory = ((CoreComponentImpl) component.coreComponent).getReactiveRequestFactory();
        Objects.requireNonNull(reactiveRequestFactory, "Cannot return null from a non-@Nullable component method");
        this.requestFactory = reactiveRequestFactory;
        UserStatusManager statusManager = ((CoreComponentImpl) component.coreComponent).getUserStatusManager();
        Objects.requireNonNull(statusManager, "Cannot return null from a non-@Nullable component method");
        this.userStatusManager = statusManager;
        Context appContext = ((CoreComponentImpl) component.coreComponent).getContext();
        Objects.requireNonNull(appContext, "Cannot return null from a non-@Nullable component method");
        this.context = appContext;
    }

    public void onAboutMeClicked() {
        if (this.attributes != null) {
            EditProfileActivity editProfileActivity = (EditProfileActivity) this.viewRef.get();
            String descriptionRaw = this.attributes.getDescriptionRaw();
            editProfileActivity.showTextInputFragment(descriptionRaw, 2, R.string.user_profile_about, -1, R.string.fill_in_order_to_visible_account, R.string.about_me_cant_be_empty, false);
        }
    }

    /**
     * Finds the id of the first possible country whose name equals the chosen one. It sends an
     * edit that sets that country and clears the region, then requests that country's regions for
     * RegionValuesUpdater. If no name matches, countryId stays null and both requests carry null.
     */
    public void onOnCountryChanged(String country) {
        List<GetEditAttributesResponseData.NameIdPair<String>> countries = this.attributes.getPossibleCountries();
        String countryId = null;
        Iterator<GetEditAttributesResponseData.NameIdPair<String>> it = countries.iterator();
        while (true) {
            if (it.hasNext()) {
                GetEditAttributesResponseData.NameIdPair<String> countryOption = it.next();
                if (countryOption.getName().equals(country)) {
                    countryId = countryOption.getId();
                    break;
                }
            } else {
                break;
            }
        }
        sendEdit(new EditParams().setCountry(countryId).setRegion(null), new SaveResponseCallback<>(this, new CountrySaveConsumer(this, country, countryId), null, country));
        this.disposables.add(this.requestFactory.getRegions(countryId).subscribe(new RegionValuesUpdater(this), this::showSaveError));
    }

    /**
     * Returns the first key, in map iteration order, whose value equals the label, or an empty
     * string if none matches.
     */
    public final String findKeyByValue(String value, Map<String, String> map) {
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getValue().equals(value)) {
                return entry.getKey();
            }
        }
        return "";
    }

    /**
     * Collects the keys whose value appears in the list, in map iteration order. For example,
     * values [English] over {en=English, de=German} gives [en].
     */
    public final List<String> findKeysByValues(List<String> values, Map<String, String> map) {
        List<String> keys = new ArrayList<>();
        Stream<Map.Entry<String, String>> stream = Stream.of(map);
        ListValuePredicate predicate = new ListValuePredicate(values);
        Iterator<Map.Entry<String, String>> iterator = new ObjFilter<>(stream.iterator(), predicate);
        while (iterator.hasNext()) {
            keys.add(iterator.next().getKey());
        }
        return keys;
    }

    public final String getValueForKey(String key, Map<String, String> options) {
        return (String) options.get(key);
    }

    /**
     * Turns stored keys into labels, drops keys that are not in the map, and sorts the result. For
     * example, keys [de, xx, en] with {en=English, de=German} give [English, German].
     */
    public final ArrayList<String> lookupValues(List<String> values, Map<String, String> options) {
        ArrayList<String> data = new ArrayList<>();
        for (String entry : values) {
            String value = (String) options.get(entry);
            if (value != null) {
                data.add(value);
            }
        }
        Collections.sort(data);
        return data;
    }

    /**
     * A linear search that returns the name of the first pair with an equal id, or null if there
     * is none.
     */
    public final <T> String findNameById(T id, ArrayList<GetEditAttributesResponseData.NameIdPair<T>> nameIdPairs) {
        Iterator<GetEditAttributesResponseData.NameIdPair<T>> it = nameIdPairs.iterator();
        while (it.hasNext()) {
            GetEditAttributesResponseData.NameIdPair<T> nameId = it.next();
            if (nameId.getId().equals(id)) {
                return nameId.getName();
            }
        }
        return null;
    }

    /**
     * Builds 71 choices from 140 to 210 inclusive, for example 175 maps to "175 cm". TreeMap
     * orders the string keys lexicographically, which matches numeric order only because every key
     * has three digits.
     */
    public final Map<String, String> heightOptions() {
        TreeMap<String, String> options = new TreeMap<>();
        for (int i = 140; i <= 210; i++) {
            options.put(Integer.toString(i), i + " cm");
        }
        return options;
    }

    /**
     * The throwable is ignored, which lets SaveResponseCallback pass null; any failure shows the
     * same snackbar.
     */
    public final void showSaveError(Throwable t) {
        EditProfileView view = this.viewRef.get();
        String message = this.context.getString(R.string.edit_profile_failed_to_save);
        ((EditProfileActivity) view).showSnackBarMessage(message, false);
    }

    public final void observeSession() {
        this.disposables.add(this.requestFactory.getSessionData().subscribe(new SessionDataHandler(this), new ProfileErrorHandler(this)));
    }

    /**
     * EditProfileSuccessHandler sees each successful response before saveResponse does. A
     * transport error skips both and shows the failure snackbar.
     */
    public final void sendEdit(EditParams sendProvider, SaveResponseCallback saveResponse) {
        this.disposables.add(this.requestFactory.editProfile(sendProvider).doOnSuccess(new EditProfileSuccessHandler(this)).subscribe(saveResponse, this::showSaveError));
    }

    /**
     * Adds the dash after sorting so it stays first, and uses the dash as the selection when the
     * key has no label. For example, {1=Never, 2=Often} with key 2 passes (Often, [—, Never,
     * Often]) to the handler. Errors thrown by the handler are logged and swallowed.
     */
    public final void loadSingleChoiceValues(String key, Map<String, String> valuesOptions, boolean needToSort, BiConsumer<String, List<String>> handler) {
        List<String> options = new ArrayList<>(valuesOptions.values());
        if (needToSort) {
            Collections.sort(options);
        }
        options.add(0, "—");
        String value = getValueForKey(key, valuesOptions);
        if (value == null) {
            value = "—";
        }
        try {
            handler.accept(value, options);
        } catch (Throwable error) {
            Log.e(EditProfilePresenter.class.getSimpleName(), "", error);
        }
    }

    /**
     * Options are always sorted and get no placeholder, and the selection is the sorted labels of
     * the given keys.
     */
    public final void loadMultiChoiceValues(List<String> values, Map<String, String> valuesOptions, BiConsumer<List<String>, List<String>> handler) {
        List<String> options = new ArrayList<>(valuesOptions.values());
        Collections.sort(options);
        List<String> selection = lookupValues(values, valuesOptions);
        try {
            handler.accept(selection, options);
        } catch (Throwable error) {
            Log.e(EditProfilePresenter.class.getSimpleName(), "", error);
        }
    }

    /**
     * If the mapper throws, the error is logged and nothing is sent. Otherwise the original list
     * travels with the request to the success handler.
     */
    public final void saveListEdit(List<String> params, Function<List<String>, EditParams> mapper, BiConsumer<Response, List<String>> successHandler, Consumer<Response> errorHandler) {
        EditParams sendProvider;
        try {
            sendProvider = (EditParams) mapper.apply(params);
        } catch (Throwable error) {
            Log.e(EditProfilePresenter.class.getSimpleName(), "", error);
            return;
        }
        sendEdit(sendProvider, new SaveResponseCallback<>(this, successHandler, errorHandler, params));
    }

    /**
     * Works like saveListEdit for a single string.
     */
    public final void saveStringEdit(String param, Function<String, EditParams> mapper, BiConsumer<Response, String> successHandler, Consumer<Response> errorHandler) {
        EditParams sendProvider;
        try {
            sendProvider = (EditParams) mapper.apply(param);
        } catch (Throwable error) {
            Log.e(EditProfilePresenter.class.getSimpleName(), "", error);
            return;
        }
        sendEdit(sendProvider, new SaveResponseCallback<>(this, successHandler, errorHandler, param));
    }
}
