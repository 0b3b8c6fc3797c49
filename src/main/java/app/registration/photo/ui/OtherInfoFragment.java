/*
 * Builds the "other info" step, where height, marital status and search-for values are picked in
 * MaterialDialog lists. Each dialog method reads the current values from the EditProfilePresenter
 * (age, userName, interests, attributes) and passes a consumer wrapping the view's presenter to
 * receive the choice. buildDialog supplies the shared dialog setup, and showSingleChoiceDialog and
 * showSearchForDialog add the items and the preselection. showNextStep clears the whole back stack
 * and shows AccountReadyFragment as the final screen.
 */
package app.registration.photo.ui;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.afollestad.materialdialogs.MaterialDialog;
import com.annimon.stream.Collectors;
import com.annimon.stream.IntStream;
import com.annimon.stream.Stream;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.picker.mvp.Presenter;
import app.dialog.BaseMaterialDialogFragment;
import app.registration.post.contract.StepView;
import app.registration.post.contract.EditProfileStepPresenter;
import app.registration.post.presenter.CentimetersFormatter;
import app.registration.post.presenter.EditProfilePresenter;
import app.registration.post.presenter.KeyInListPredicate;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.api.model.response.data.GetEditAttributesResponseData;
import pl.privozo.sympatia.main.registration.post.view.PostRegistrationActivity;

public class OtherInfoFragment extends PostRegistrationBaseFragment implements StepView {

    public static final int DEFAULT_STATE = 0;
    /**
     * Created in onCreate as an EditProfilePresenter; the dialog methods cast it back to that
     * type.
     */
    public EditProfileStepPresenter presenter;
    public EditText heightInput;
    public EditText maritalStatusInput;
    public EditText searchForInput;
    public Button nextButton;


    /**
     * Shared setup for every picker: it is not dismissed by an outside tap, it has cancel and save
     * buttons, and it uses the given title; callers add the items and callbacks.
     */
    public final MaterialDialog.Builder buildDialog(@StringRes int title) {
        Resources resources = getResources();
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        BaseMaterialDialogFragment.createBuilder(resources, builder);
        builder.canceledOnTouchOutside(false);
        builder.negativeText(R.string.cancel);
        builder.positiveText(R.string.save2);

        builder = builder.title(title);
        return builder;
    }

    @Override
    public Presenter getPresenter() {
        return presenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so getPresenter returns it during the base setup.
        presenter = new EditProfilePresenter(this);
        super.onCreate(savedInstanceState);
    }


    @Override
    public String getGaScreenName() {
        return "After registration 3_Other info";
    }

    public void showCivilStatusDialog() {
        EditProfilePresenter pres = (EditProfilePresenter) presenter;
        GetEditAttributesResponseData attributes = pres.attributes;
        // With attributes not yet loaded, no dialog opens.
        if (attributes != null) {
            ArrayList<String> civilStatusList = new ArrayList<>(attributes.getPossibleConditions().values());
            String currentCivilStatus = pres.userName;
            // Maps the stored condition key to its display name; a null or unknown key gives null,
            // which leads to no preselection.
            String currentCivilStatusName = pres.attributes.getPossibleConditions().get(currentCivilStatus);
            OtherInfoFragment view = (OtherInfoFragment) pres.view;
            EditProfileStepPresenter viewPresenter = view.presenter;
            Objects.requireNonNull(viewPresenter);
            // sort is false, so the items stay in the order values() returned.
            view.showSingleChoiceDialog(R.string.user_filter_civil_status, civilStatusList, currentCivilStatusName,
                    new ConditionSelectedConsumer(viewPresenter),false);
        }
    }

    public void showHeightDialog() {
        EditProfilePresenter pres = (EditProfilePresenter) presenter;
        Objects.requireNonNull(pres);
        // Inclusive bounds, so the list has 61 entries, from 150 to 210.
        final int MIN_HEIGHT = 150;
        final int MAX_HEIGHT = 210;

        ArrayList<String> heightList = Stream
                .rangeClosed(MIN_HEIGHT, MAX_HEIGHT)
                .map(CentimetersFormatter.INSTANCE)
                .collect(Collectors.toCollection(ArrayList::new));
        // The preselection string must match the formatter's output for indexOf to find it; for
        // example, age 175 gives "175 cm".
        String heightSelectedString = pres.age == null ? null : pres.age + " cm";
        OtherInfoFragment view = (OtherInfoFragment) pres.view;
        EditProfileStepPresenter viewPresenter = view.presenter;
        Objects.requireNonNull(viewPresenter);
        // sort is true, so the height list is collator-sorted before the preselected index is
        // looked up.
        view.showSingleChoiceDialog(R.string.height, heightList, heightSelectedString, new HeightInputConsumer(viewPresenter),true);
    }

    public void showSearchForDialog() {
        EditProfilePresenter presenter = (EditProfilePresenter) this.presenter;


        // Nothing opens until the attributes have loaded.
        if (presenter.attributes != null) {

            ArrayList<String> searchForList = new ArrayList<>(presenter.attributes.getPossibleSearchForValues().values());
            ArrayList<String> selectedSearchList = presenter.interests;
            LinkedHashMap<String, String> possibleSearchForValues = presenter.attributes.getPossibleSearchForValues();
            // Turns the selected keys into display names by keeping the entries whose key is in
            // the list; null interests give an empty list and no preselection.
            ArrayList<String> selectedSearchListNames = selectedSearchList == null ? new ArrayList<>() :
                    Stream.of(possibleSearchForValues)
                            .filter(new KeyInListPredicate(selectedSearchList))
                            .map(Map.Entry::getValue)
                            .collect(Collectors.toCollection(ArrayList::new));


            OtherInfoFragment view = (OtherInfoFragment) presenter.view;
            EditProfileStepPresenter viewPresenter = view.presenter;
            Objects.requireNonNull(viewPresenter);
            SearchValuesConsumer selectedValues = new SearchValuesConsumer(viewPresenter);
            // Sorted in place, so the indices computed below and the dialog's rows both refer to
            // this sorted order.
            Collections.sort(searchForList, Collator.getInstance());

            ArrayList<Integer> selectedIndexList = new ArrayList<>();
            int index = 0;
            Iterator<String> searchForListIterator = null;

            String label = null;
            // Records the index of each sorted label that is among the selected names; for
            // example, sorted [A, B, C] with selected [C, A] gives [0, 2].
            while (true) {
                if (searchForListIterator == null) {
                    searchForListIterator = searchForList.iterator();
                }
                if (!(searchForListIterator.hasNext())) {
                    break;
                }
                label = searchForListIterator.next();

                if (selectedSearchListNames.contains(label)) {
                    selectedIndexList.add(index);
                }
                index++;
            }

            MaterialDialog.Builder builder = view.buildDialog(R.string.hint_searching_for);
            // itemsCallbackMultiChoice takes the preselected indices as an Integer array.
            Integer[] selectedIndices = selectedIndexList.toArray(new Integer[selectedIndexList.size()]);

            builder.items(searchForList);
            // The listener gets the same sorted list, so it can map the chosen indices back to
            // labels.
            builder.itemsCallbackMultiChoice(selectedIndices, new MultiChoiceListener(view, selectedValues, searchForList));
            builder.show();
        }
    }

    public final void showSingleChoiceDialog(@StringRes int titleRes, ArrayList<String> items, String selectedItem, io.reactivex.rxjava3.functions.Consumer<String> listener, boolean sort) {
        // -1 means nothing is preselected: the item is empty, null or absent, and indexOf also
        // returns -1 when it is absent.
        int selectedIndex = -1;

        if (sort) {
            // Sorts the caller's list in place, before indexOf, so the index matches the order
            // shown.
            Collections.sort(items, Collator.getInstance());
        }
        if (!TextUtils.isEmpty(selectedItem)) {
            selectedIndex = items.indexOf(selectedItem);
        }
        // Receives the list after sorting, so the chosen index resolves to the right string.
        SingleChoiceListener singleChoiceListener = new SingleChoiceListener(listener, items);
        MaterialDialog.Builder builder = buildDialog(titleRes);
        builder.items(items);
        builder.itemsCallbackSingleChoice(selectedIndex, singleChoiceListener);
        builder.show();
    }

    public void showNextStep() {
        PostRegistrationActivity activity = (PostRegistrationActivity) getHostActivity();
        activity.setHomeVisible(false);
        activity.stateProgressBar.setVisibility(View.INVISIBLE);

        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        // Pops every back stack entry at once, so back cannot return into the earlier steps.
        supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);

        activity.setHomeVisible(false);

        FragmentTransaction action = supportFragmentManager.beginTransaction()
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out);
        AccountReadyFragment.AccountReadyBuilder builder = new AccountReadyFragment.AccountReadyBuilder();
        Fragment fragment = new AccountReadyFragment();
        fragment.setArguments(builder.args());
        action.replace(R.id.container, fragment).commit();
    }

}
