/*
 * Privacy settings screen backed by a SellaRelPresenter created in onCreate. initViews attaches a
 * SettingsClickListener to each of nine setting rows, each with its own index from 0 to 8 and this
 * fragment. The show methods write given values into checkboxes and text views. Every view lookup
 * goes through viewCache, which is filled lazily and emptied when the view is destroyed. The
 * static helpers take the fragment as a parameter: one compares two numeric text views, one
 * returns the presenter, and one opens a 16 to 99 number picker.
 */
package app.settings.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ListPopupWindow;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import app.picker.mvp.Presenter;
import pl.privozo.sympatia.R;
import app.resources.drawable2.StringIds;
import app.resources.drawable2.ViewIds;
import settings.entries.SettingsActionEntry;
import app.sellarel.SellaRelPresenter;
import kotlin.jvm.internal.Intrinsics;
import unnamed.SettingsClickListener;
import pl.privozo.sympatia.views.MaterialCheckbox;

public class PrivacySettingsFragment extends BaseSettingsFragment implements SettingsActionEntry {
    /**
     * Maps a view ID, boxed as Integer, to the View found for it; null until the first lookup.
     */
    public HashMap viewCache;
    /**
     * Set in onCreate; reading it before then through getPresenter or access$getPresenter$p throws
     * UninitializedPropertyAccessException.
     */
    public SellaRelPresenter presenter;

    // Compares the numbers shown in two text views.
    public static final boolean _access$checkIfValueIsGreater(PrivacySettingsFragment fragment, TextView first, TextView second) {
        // Integer.valueOf throws NumberFormatException when either text is empty or not a whole
        // number.
        Integer value1 = Integer.valueOf(first.getText().toString());
        Integer value2 = Integer.valueOf(second.getText().toString());
        Intrinsics.checkNotNullExpressionValue(value2, "value2");
        // Strictly greater: "30" against "30" gives false, "31" against "30" gives true.
        return value1.intValue() > value2.intValue();
    }

    public static final SellaRelPresenter access$getPresenter$p(PrivacySettingsFragment fragment) {
        SellaRelPresenter sellaRelPresenter = fragment.presenter;
        if (sellaRelPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return sellaRelPresenter;
    }

    // Shows a popup with the numbers 16..99 next to the given view, with the current value selected.
    public static final void _access$showNumberSelection(PrivacySettingsFragment fragment, View anchor,
            AdapterView.OnItemClickListener listener, String currentValue) {
        Context context = fragment.getContext();
        // When the fragment has no context, no popup is shown.
        if (context != null) {
            ArrayList<String> numbers = new ArrayList<>();
            // Builds 84 strings, "16" through "99" inclusive.
            for (int i = 16; i <= 99; i++) {
                numbers.add(String.valueOf(i));
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1,
                    android.R.id.text1, numbers);
            ListPopupWindow popupWindow = new ListPopupWindow(context);
            popupWindow.setAnchorView(anchor);
            popupWindow.setAdapter(adapter);
            // The item listener gets the popup, adapter, number list, fragment, anchor, the
            // caller's listener and the current value.
            popupWindow.setOnItemClickListener(new PopupItemClickListener(popupWindow, adapter, numbers,
                    fragment, anchor, listener, currentValue));
            // Lets the popup cover the anchor view instead of opening below it.
            popupWindow.setOverlapAnchor(true);
            popupWindow.show();
            // ListPopupWindow.setSelection acts only while the popup is showing, so it must follow
            // show(). The index is the value's position in the list: "25" gives 9, and a value
            // outside 16..99 gives -1.
            popupWindow.setSelection(numbers.indexOf(currentValue));
        }
    }

    @Override
    public String getGaScreenName() {
        return "Account_Privacy";
    }

    @Override
    public Presenter getPresenter() {
        SellaRelPresenter sellaRelPresenter = this.presenter;
        if (sellaRelPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
            throw null;
        }
        return sellaRelPresenter;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_privacy_settings;
    }

    /**
     * Row indices 0 to 8 follow the order below. Each cast must match the view's type in the
     * layout, and a view that cannot be found makes the lookup return null, so the call on it
     * throws.
     */
    @Override
    public void initViews() {
        ((TextView) _$_findCachedViewById(ViewIds.ll_preferences_black_list)).setOnClickListener(new SettingsClickListener(0, this));
        ((LinearLayout) _$_findCachedViewById(ViewIds.l_my_last_activity)).setOnClickListener(new SettingsClickListener(1, this));
        ((FrameLayout) _$_findCachedViewById(ViewIds.l_winks)).setOnClickListener(new SettingsClickListener(2, this));
        ((LinearLayout) _$_findCachedViewById(ViewIds.l_open_mail)).setOnClickListener(new SettingsClickListener(3, this));
        ((FrameLayout) _$_findCachedViewById(ViewIds.l_my_profile_on_search)).setOnClickListener(new SettingsClickListener(4, this));
        ((FrameLayout) _$_findCachedViewById(ViewIds.l_only_with_main_photo)).setOnClickListener(new SettingsClickListener(5, this));
        ((LinearLayout) _$_findCachedViewById(ViewIds.l_who_can_see_me)).setOnClickListener(new SettingsClickListener(6, this));
        ((LinearLayout) _$_findCachedViewById(ViewIds.l_age_range)).setOnClickListener(new SettingsClickListener(7, this));
        ((LinearLayout) _$_findCachedViewById(ViewIds.l_searching_for_restrinction)).setOnClickListener(new SettingsClickListener(8, this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so getPresenter does not throw if it is called during that
        // call.
        this.presenter = new SellaRelPresenter(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Emptying the cache drops references into the destroyed view hierarchy, so a recreated
        // view is looked up afresh.
        _$_clearFindViewByIdCache();
    }

    public void showIWantWings(boolean checked) {
        // Each show method fetches its view through the cache; checkNotNullExpressionValue throws
        // if the view is missing or the fragment has no view.
        MaterialCheckbox ch_wink = (MaterialCheckbox) _$_findCachedViewById(ViewIds.ch_wink);
        Intrinsics.checkNotNullExpressionValue(ch_wink, "ch_wink");
        ch_wink.setChecked(checked);
    }

    public void showMyLastActivity(boolean checked) {
        MaterialCheckbox ch_my_last_activity = (MaterialCheckbox) _$_findCachedViewById(ViewIds.ch_my_last_activity);
        Intrinsics.checkNotNullExpressionValue(ch_my_last_activity, "ch_my_last_activity");
        ch_my_last_activity.setChecked(checked);
    }

    public void showMyProfileHiddenToThoseSearchingFor(Set<String> searchingSet) {
        Intrinsics.checkNotNullParameter(searchingSet, "searchingSet");
        // Joins the strings with ", ", skipping the separator while the text is still empty: a set
        // iterated as A, B gives "A, B". The order follows the set's iteration order.
        String searchingText = "";
        for (String genderString : searchingSet) {
            StringBuilder sb = new StringBuilder();
            sb.append(searchingText);
            sb.append(searchingText.length() == 0 ? "" : ", ");
            sb.append(genderString);
            searchingText = sb.toString();
        }
        boolean isEmpty = true;
        int colorRes = R.color.taupe;
        // An empty set, or one whose strings are all empty, leaves the text empty and takes the
        // fallback below.
        if (searchingText.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            // Falls back to the choose string in the not-provided color; otherwise the joined text
            // is shown in taupe.
            searchingText = getString(StringIds.choose);
            Intrinsics.checkNotNullExpressionValue(searchingText, "getString(R.string.choose)");
            colorRes = R.color.settings_value_not_provided;
        }
        TextView tv_searching_for_restrinction_value = (TextView) _$_findCachedViewById(ViewIds.tv_searching_for_restrinction_value);
        Intrinsics.checkNotNullExpressionValue(tv_searching_for_restrinction_value, "it");
        tv_searching_for_restrinction_value.setText(searchingText);
        // ContextCompat.getColor resolves the color resource to a color int using the view's
        // context.
        tv_searching_for_restrinction_value.setTextColor(ContextCompat.getColor(tv_searching_for_restrinction_value.getContext(), colorRes));
    }

    public void showMyProfileInSearchResults(boolean showOnSearch) {
        MaterialCheckbox ch_my_profile_on_search = (MaterialCheckbox) _$_findCachedViewById(ViewIds.ch_my_profile_on_search);
        Intrinsics.checkNotNullExpressionValue(ch_my_profile_on_search, "ch_my_profile_on_search");
        ch_my_profile_on_search.setChecked(showOnSearch);
    }

    public void showMyProfileOnlyToOnesWithMainPhoto(boolean showOnlyWithMainPhoto) {
        MaterialCheckbox ch_only_with_main_photo = (MaterialCheckbox) _$_findCachedViewById(ViewIds.ch_only_with_main_photo);
        Intrinsics.checkNotNullExpressionValue(ch_only_with_main_photo, "ch_only_with_main_photo");
        ch_only_with_main_photo.setChecked(showOnlyWithMainPhoto);
    }

    public void showOpenMail(boolean openMail) {
        MaterialCheckbox ch_open_mail = (MaterialCheckbox) _$_findCachedViewById(ViewIds.ch_open_mail);
        Intrinsics.checkNotNullExpressionValue(ch_open_mail, "ch_open_mail");
        ch_open_mail.setChecked(openMail);
    }

    public void showToAgeRange(int fromAge, int toAge) {
        TextView tv_age_range_value = (TextView) _$_findCachedViewById(ViewIds.tv_age_range_value);
        Intrinsics.checkNotNullExpressionValue(tv_age_range_value, "tv_age_range_value");
        // For example, 18 and 35 show "18 - 35"; the order of the two ages is not checked.
        tv_age_range_value.setText(fromAge + " - " + toAge);
    }

    public void showWhoCanSeeMyProfile(String who) {
        Intrinsics.checkNotNullParameter(who, "who");
        TextView tv_who_can_see_me_value = (TextView) _$_findCachedViewById(ViewIds.tv_who_can_see_me_value);
        Intrinsics.checkNotNullExpressionValue(tv_who_can_see_me_value, "tv_who_can_see_me_value");
        tv_who_can_see_me_value.setText(who);
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // Does nothing when no lookup has created the cache yet.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public View _$_findCachedViewById(int i) {
        if (this.viewCache == null) {
            // Created on first use.
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            View rootView = getView();
            // Before the view exists or after it is destroyed, null is returned and nothing is
            // cached.
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            // A null findViewById result is stored too, but it reads back as null, so the next
            // call searches again.
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
