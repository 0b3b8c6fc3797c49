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
    public ItemRadioGroupBinding binding;

    // Stores the chosen theme variant and applies it.
    private void changeTheme(int type) {
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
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
            ItemRadioGroupBinding itemRadioGroupBinding = this.binding;
            Intrinsics.checkNotNull(itemRadioGroupBinding);
            RadioButton radioButton = itemRadioGroupBinding.radioFirst;
            Intrinsics.checkNotNullExpressionValue(radioButton, "binding.rbAuto");
            radioButton.setVisibility(View.GONE);
            ItemRadioGroupBinding itemRadioGroupBinding2 = this.binding;
            Intrinsics.checkNotNull(itemRadioGroupBinding2);
            View view2 = itemRadioGroupBinding2.divider;
            Intrinsics.checkNotNullExpressionValue(view2, "binding.dividerAuto");
            view2.setVisibility(View.GONE);
        }
        ThemeHelper.ThemeSettings themeSettings = ThemeHelper.settings;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Variant 0 checks radioThird, 1 checks radioSecond and 2 checks radioFirst. Any other
        // value leaves all of them unchecked.
        int themeVariant = themeSettings.getThemeVariant(requireContext);
        if (themeVariant != 0) {
            if (themeVariant != 1) {
                if (themeVariant == 2) {
                    ItemRadioGroupBinding itemRadioGroupBinding3 = this.binding;
                    Intrinsics.checkNotNull(itemRadioGroupBinding3);
                    RadioButton radioButton2 = itemRadioGroupBinding3.radioFirst;
                    Intrinsics.checkNotNullExpressionValue(radioButton2, "binding.rbAuto");
                    radioButton2.setChecked(true);
                }
            } else {
                ItemRadioGroupBinding itemRadioGroupBinding4 = this.binding;
                Intrinsics.checkNotNull(itemRadioGroupBinding4);
                RadioButton radioButton3 = itemRadioGroupBinding4.radioSecond;
                Intrinsics.checkNotNullExpressionValue(radioButton3, "binding.rbDark");
                radioButton3.setChecked(true);
            }
        } else {
            ItemRadioGroupBinding itemRadioGroupBinding5 = this.binding;
            Intrinsics.checkNotNull(itemRadioGroupBinding5);
            RadioButton radioButton4 = itemRadioGroupBinding5.radioThird;
            Intrinsics.checkNotNullExpressionValue(radioButton4, "binding.rbLight");
            radioButton4.setChecked(true);
        }
        // The listener is attached only after the stored variant is checked, so restoring the
        // selection does not call changeTheme.
        ItemRadioGroupBinding itemRadioGroupBinding6 = this.binding;
        Intrinsics.checkNotNull(itemRadioGroupBinding6);
        itemRadioGroupBinding6.radioGroupSecond.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                ItemRadioGroupBinding itemRadioGroupBinding7 = ThemeFragment.this.binding;
                Intrinsics.checkNotNull(itemRadioGroupBinding7);
                RadioButton radioButton5 = itemRadioGroupBinding7.radioFirst;
                Intrinsics.checkNotNullExpressionValue(radioButton5, "binding.rbAuto");
                // Reverse of the mapping above: radioFirst gives 2, radioThird gives 0 and
                // radioSecond gives 1. An unknown ID changes nothing.
                if (checkedId == radioButton5.getId()) {
                    changeTheme(2);
                } else {
                    ItemRadioGroupBinding itemRadioGroupBinding8 = ThemeFragment.this.binding;
                    Intrinsics.checkNotNull(itemRadioGroupBinding8);
                    RadioButton radioButton6 = itemRadioGroupBinding8.radioThird;
                    Intrinsics.checkNotNullExpressionValue(radioButton6, "binding.rbLight");
                    if (checkedId == radioButton6.getId()) {
                        changeTheme(0);
                    } else {
                        ItemRadioGroupBinding itemRadioGroupBinding9 = ThemeFragment.this.binding;
                        Intrinsics.checkNotNull(itemRadioGroupBinding9);
                        RadioButton radioButton7 = itemRadioGroupBinding9.radioSecond;
                        Intrinsics.checkNotNullExpressionValue(radioButton7, "binding.rbDark");
                        if (checkedId == radioButton7.getId()) {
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
        int missingId = ViewIds.divider_auto;
        View viewFindViewById = view.findViewById(missingId);
        if (viewFindViewById != null) {
            // The root is cast to RadioGroup and passed as both group arguments, so the layout's
            // root must be the RadioGroup itself.
            RadioGroup radioGroup = (RadioGroup) view;
            int autoId = ViewIds.rb_auto;
            RadioButton radioButton = (RadioButton) view.findViewById(autoId);
            if (radioButton != null) {
                int darkId = ViewIds.rb_dark;
                RadioButton radioButton2 = (RadioButton) view.findViewById(darkId);
                if (radioButton2 != null) {
                    int lightId = ViewIds.rb_light;
                    RadioButton radioButton3 = (RadioButton) view.findViewById(lightId);
                    if (radioButton3 != null) {
                        this.binding = new ItemRadioGroupBinding(radioGroup, viewFindViewById, radioGroup, radioButton, radioButton2, radioButton3);
                        Intrinsics.checkNotNull(this.binding);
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
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped so the fragment holds no views after they are destroyed. binding is valid only
        // between onCreateView and onDestroyView, and checkNotNull throws outside that window.
        this.binding = null;
    }
}
