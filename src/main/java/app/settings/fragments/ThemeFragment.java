/*
 * Theme picker screen. onCreateView inflates the layout, checks its four required views and builds
 * binding. onViewCreated hides radioFirst below API 28 and checks the button for the stored
 * variant: 0 gives radioThird, 1 radioSecond, 2 radioFirst. It then listens for changes and maps
 * the checked button back to a variant for changeTheme. binding lives from onCreateView to
 * onDestroyView and is null outside that span.
 */
package app.settings.fragments;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.base.handlers.BaseFragment;
import pl.privozo.sympatia.R;
import app.resources.drawable2.ViewIds;
import settings.binding.ItemRadioGroupBinding;
import app.theme.ThemeHelper;
import app.theme.ThemePreferences;
import kotlin.jvm.internal.Intrinsics;

public class ThemeFragment extends BaseFragment {
    /**
     * Every use goes through checkNotNull, which throws if the view has not been created yet or
     * was already destroyed.
     */
    public ItemRadioGroupBinding binding;

    // Stores the chosen theme variant and applies it.
    private void changeTheme(int type) {
        // requireContext throws IllegalStateException if the fragment is not attached.
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // The choice is written to preferences before ThemeHelper applies it.
        new ThemePreferences(context).getThemeVariant().put(type);
        ThemeHelper.settings.changeThemeVariant(type);
    }

    @Override
    public int getFragmentTitle() {
        return 0;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Below API 28, radioFirst and its divider are hidden, so variant 2
        // cannot be picked there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            ItemRadioGroupBinding autoBinding = this.binding;
            Intrinsics.checkNotNull(autoBinding);
            RadioButton autoButton = autoBinding.radioFirst;
            Intrinsics.checkNotNullExpressionValue(autoButton, "binding.rbAuto");
            autoButton.setVisibility(View.GONE);
            ItemRadioGroupBinding dividerBinding = this.binding;
            Intrinsics.checkNotNull(dividerBinding);
            View autoDivider = dividerBinding.divider;
            Intrinsics.checkNotNullExpressionValue(autoDivider, "binding.dividerAuto");
            autoDivider.setVisibility(View.GONE);
        }
        ThemeHelper.ThemeSettings themeSettings = ThemeHelper.settings;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // A stored 1 checks radioSecond; any value other than 0, 1 or 2 leaves every button
        // unchecked.
        int themeVariant = themeSettings.getThemeVariant(requireContext);
        if (themeVariant != 0) {
            if (themeVariant != 1) {
                if (themeVariant == 2) {
                    ItemRadioGroupBinding autoBinding = this.binding;
                    Intrinsics.checkNotNull(autoBinding);
                    RadioButton autoButton = autoBinding.radioFirst;
                    Intrinsics.checkNotNullExpressionValue(autoButton, "binding.rbAuto");
                    autoButton.setChecked(true);
                }
            } else {
                ItemRadioGroupBinding darkBinding = this.binding;
                Intrinsics.checkNotNull(darkBinding);
                RadioButton darkButton = darkBinding.radioSecond;
                Intrinsics.checkNotNullExpressionValue(darkButton, "binding.rbDark");
                darkButton.setChecked(true);
            }
        } else {
            ItemRadioGroupBinding lightBinding = this.binding;
            Intrinsics.checkNotNull(lightBinding);
            RadioButton lightButton = lightBinding.radioThird;
            Intrinsics.checkNotNullExpressionValue(lightButton, "binding.rbLight");
            lightButton.setChecked(true);
        }
        ItemRadioGroupBinding groupBinding = this.binding;
        Intrinsics.checkNotNull(groupBinding);
        // The listener is attached only after the initial button is checked, so restoring the
        // stored variant does not call changeTheme and rewrite the preference.
        groupBinding.radioGroupSecond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                ItemRadioGroupBinding autoBinding = ThemeFragment.this.binding;
                Intrinsics.checkNotNull(autoBinding);
                RadioButton autoButton = autoBinding.radioFirst;
                Intrinsics.checkNotNullExpressionValue(autoButton, "binding.rbAuto");
                // The checked ID is compared with radioFirst, radioThird, then radioSecond, giving
                // variants 2, 0 and 1; an ID matching none changes nothing.
                if (checkedId == autoButton.getId()) {
                    changeTheme(2);
                } else {
                    ItemRadioGroupBinding lightBinding = ThemeFragment.this.binding;
                    Intrinsics.checkNotNull(lightBinding);
                    RadioButton lightButton = lightBinding.radioThird;
                    Intrinsics.checkNotNullExpressionValue(lightButton, "binding.rbLight");
                    if (checkedId == lightButton.getId()) {
                        changeTheme(0);
                    } else {
                        ItemRadioGroupBinding darkBinding = ThemeFragment.this.binding;
                        Intrinsics.checkNotNull(darkBinding);
                        RadioButton darkButton = darkBinding.radioSecond;
                        Intrinsics.checkNotNullExpressionValue(darkButton, "binding.rbDark");
                        if (checkedId == darkButton.getId()) {
                            changeTheme(1);
                        }
                    }
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Every view below is required. missingId tracks the ID being checked, so the exception names the
        // first one missing.
        View view = inflater.inflate(R.layout.fragment_theme, container, false);
        // Starts as the divider ID, and each failed lookup below replaces it: if rb_dark is
        // absent, the exception names rb_dark.
        int missingId = ViewIds.divider_auto;
        View autoDivider = view.findViewById(missingId);
        if (autoDivider != null) {
            // The layout's root must itself be a RadioGroup, or this cast throws
            // ClassCastException; the same root fills two slots of the binding.
            RadioGroup radioGroup = (RadioGroup) view;
            int autoId = ViewIds.rb_auto;
            RadioButton autoButton = (RadioButton) view.findViewById(autoId);
            if (autoButton != null) {
                int darkId = ViewIds.rb_dark;
                RadioButton darkButton = (RadioButton) view.findViewById(darkId);
                if (darkButton != null) {
                    int lightId = ViewIds.rb_light;
                    RadioButton lightButton = (RadioButton) view.findViewById(lightId);
                    if (lightButton != null) {
                        this.binding = new ItemRadioGroupBinding(radioGroup, autoDivider, radioGroup, autoButton, darkButton, lightButton);
                        Intrinsics.checkNotNull(this.binding);
                        // The returned root view comes from the binding's radioGroupFirst field.
                        return this.binding.radioGroupFirst;
                    } else {
                        missingId = lightId;
                    }
                } else {
                    missingId = darkId;
                }
            } else {
                missingId = autoId;
            }
        }
        // Reached when any lookup returned null; getResourceName turns the ID into its full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no views of the destroyed hierarchy; uses after this fail
        // checkNotNull until onCreateView runs again.
        this.binding = null;
    }
}
