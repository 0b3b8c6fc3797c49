/*
 * Shows one photo-assistant checkbox whose state is stored in PhotoAssistantPreferences.
 * onCreateView inflates the layout and builds the binding by hand, initViews loads the stored flag
 * into the checkbox and lets the label toggle it, and onStop writes the checkbox state back. The
 * binding exists only between onCreateView and onDestroyView, so initViews, the label click and
 * onStop must all run inside that span. Changing the box only reaches the preference when the
 * fragment stops.
 */
package app.settings.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.picker.mvp.Presenter;
import app.prefs2.PhotoAssistantPreferences;
import pl.privozo.sympatia.R;
import app.resources.drawable2.ViewIds;
import settings.binding.ItemCheckboxBinding;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.views.MaterialCheckbox;

public class PhotoAssistantFragment extends BaseSettingsFragment {
    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through checkNotNull,
     * which throws when it is null.
     */
    public ItemCheckboxBinding binding;

    @Override
    public Presenter getPresenter() {
        return null;
    }

    /**
     * No view cache is kept here, so there is nothing to clear.
     */
    @Override
    public void _$_clearFindViewByIdCache() {
    }

    @Override
    public int getLayout() {
        // -1 names no layout, because onCreateView here inflates settings_additions itself.
        return -1;
    }

    @Override
    public void initViews() {
        ItemCheckboxBinding itemCheckboxBinding = this.binding;
        Intrinsics.checkNotNull(itemCheckboxBinding);
        MaterialCheckbox checkbox = itemCheckboxBinding.checkbox;
        Intrinsics.checkNotNullExpressionValue(checkbox, "binding.settingsMcPhotoAssitent");
        // The stored flag must be non-null, because checkNotNullExpressionValue throws before it
        // is unboxed.
        Boolean isActive = new PhotoAssistantPreferences(requireContext()).active().get();
        Intrinsics.checkNotNullExpressionValue(isActive, "PhotoAssistantPreference\u2026Context()).active().get()");
        checkbox.setChecked(isActive.booleanValue());
        ItemCheckboxBinding labelBinding = this.binding;
        Intrinsics.checkNotNull(labelBinding);
        // Tapping the label toggles the checkbox
        labelBinding.label.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The binding is read again at click time rather than captured, so the click acts
                // on whichever view is current.
                ItemCheckboxBinding targetBinding = PhotoAssistantFragment.this.binding;
                Intrinsics.checkNotNull(targetBinding);
                MaterialCheckbox target = targetBinding.checkbox;
                Intrinsics.checkNotNullExpressionValue(target, "binding.settingsMcPhotoAssitent");
                ItemCheckboxBinding sourceBinding = PhotoAssistantFragment.this.binding;
                Intrinsics.checkNotNull(sourceBinding);
                MaterialCheckbox source = sourceBinding.checkbox;
                Intrinsics.checkNotNullExpressionValue(source, "binding.settingsMcPhotoAssitent");
                // The current state is inverted, so checked becomes unchecked and unchecked
                // becomes checked, the same as tapping the box.
                target.setChecked(!source.isChecked());
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the returned root is what the fragment
        // shows.
        View inflate = getLayoutInflater().inflate(R.layout.settings_additions, container, false);
        // i holds the id being looked up, so the error below names whichever view was missing: the
        // checkbox first, then the label.
        int i = ViewIds.settings_mc_photo_assitent;
        MaterialCheckbox materialCheckbox = (MaterialCheckbox) inflate.findViewById(i);
        if (materialCheckbox != null) {
            i = ViewIds.settings_tv_photo_assistent;
            TextView textView = (TextView) inflate.findViewById(i);
            if (textView != null) {
                // The root is cast to ConstraintLayout, so the layout's root element must be one.
                ItemCheckboxBinding itemCheckboxBinding = new ItemCheckboxBinding((ConstraintLayout) inflate, materialCheckbox, textView);
                this.binding = itemCheckboxBinding;
                Intrinsics.checkNotNull(itemCheckboxBinding);
                return itemCheckboxBinding.root;
            }
        }
        // Reached only when one of the two required views is absent; getResourceName turns that id
        // into its resource name for the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    @Override
    public void onStop() {
        // onStop comes before onDestroyView, so the binding still holds the checkbox whose state
        // is saved here.
        org.androidannotations.api.sharedpreferences.BooleanPrefField active = new PhotoAssistantPreferences(requireContext()).active();
        ItemCheckboxBinding itemCheckboxBinding = this.binding;
        Intrinsics.checkNotNull(itemCheckboxBinding);
        MaterialCheckbox checkbox = itemCheckboxBinding.checkbox;
        Intrinsics.checkNotNullExpressionValue(checkbox, "binding.settingsMcPhotoAssitent");
        // Writes the current checked state into the preference that initViews reads on the next
        // display.
        active.put(checkbox.isChecked());
        super.onStop();
    }
}
