/*
 * LinearLayout that inflates a label, a checkbox and a background view, and forwards the Checkable
 * interface, clicks, selection and listener calls to the inner checkbox. The constructor reads
 * custom and android attributes with defaults, then applies scale to both checkbox and background,
 * the tint, text, text size and text colour. Checked and selected state are always read from the
 * inner checkbox; the layout's own state is not consulted by these overrides.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import app.ui.components.CheckboxClickListener;
import app.ui.components.CheckboxToggleListener;
import pl.privozo.sympatia.R;
import app.base.handlers.IdRes;

/**
 * Custom view which wraps AppCompatCheckBox
 * with ways to change its style quickly
 * Those ways are a text label and background view for highlighting
 */
public class MaterialCheckbox extends LinearLayout implements Checkable {
    /**
     * Pixel size from android:textSize; 0 means the label keeps its layout size.
     */
    public float textSize;
    public int tintColor;
    public int backgroundColor;
    public int textColor;
    /**
     * Default 1.2; applied to both the checkbox and the background so they stay the same size.
     */
    public float checkboxScale;
    public String text;
    /**
     * Holds only the initial XML value; later state lives in the inner checkbox.
     */
    public boolean checked;
    /**
     * From android:clickable, default true; applied to the inner checkbox only.
     */
    public boolean clickable;
    public TextView labelView;
    public AppCompatCheckBox checkbox;
    public View background;

    public MaterialCheckbox(Context context, @Nullable AttributeSet attrs) {

        super(context, attrs);
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (inflater != null) {
            // Inflating into this adds the layout's children directly here, so the following
            // lookups find them.
            LinearLayout.inflate(getContext(), R.layout.view_material_checkbox, this);
            labelView = findViewById(IdRes.tv_text);
            checkbox = findViewById(IdRes.cb_checkbox);
            background = findViewById(IdRes.v_background);
        }
        //obtaint attributes from xml
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaterialCheckboxAttributes, 0, 0);
        try {
            checkboxScale = a.getFloat(R.styleable.MaterialCheckboxAttributes_mcv_checkboxScale, 1.2f);
            backgroundColor = a.getColor(R.styleable.MaterialCheckboxAttributes_mcv_checkboxBackground, context.getResources().getColor(android.R.color.transparent));
            tintColor = a.getColor(R.styleable.MaterialCheckboxAttributes_mcv_checkboxTint, context.getResources().getColor(R.color.ourPink));
            // getDimensionPixelSize converts sp or dp to pixels, which is why the label size is
            // later set with COMPLEX_UNIT_PX.
            textSize = a.getDimensionPixelSize(R.styleable.MaterialCheckboxAttributes_android_textSize, 0);
            text = a.getString(R.styleable.MaterialCheckboxAttributes_android_text);
            checked = a.getBoolean(R.styleable.MaterialCheckboxAttributes_android_checked, false);
            textColor = a.getColor(R.styleable.MaterialCheckboxAttributes_android_textColor, context.getResources().getColor(R.color.primary_text_color));
            clickable = a.getBoolean(R.styleable.MaterialCheckboxAttributes_android_clickable, true);

        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            a.recycle();
        }
        //configure labelview
        if (text != null) {
            labelView.setVisibility(VISIBLE);
            setText(text);
            labelView.setOnClickListener(new CheckboxToggleListener(this));
        } else {
            labelView.setVisibility(GONE);
        }

        if (textSize > 0) {
            labelView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }

        labelView.setTextColor(textColor);

        //configure checkbox
        setChecked(checked);
        checkbox.setScaleX(checkboxScale);
        checkbox.setScaleY(checkboxScale);
        checkbox.setClickable(clickable);

        //configure background
        background.setScaleX(checkboxScale);
        background.setScaleY(checkboxScale);
        background.setBackgroundColor(backgroundColor);

        //configure checkbox tint
        CompoundButtonCompat.setButtonTintList(checkbox, ColorStateList.valueOf(tintColor));


    }

    public AppCompatCheckBox getCheckbox() {
        return checkbox;
    }

    public CharSequence getText() {
        return labelView.getText();
    }

    public TextView getTextView() {
        return labelView;
    }

    @Override
    public boolean isChecked() {
        return checkbox.isChecked();
    }

    @Override
    public boolean isSelected() {
        return checkbox.isSelected();
    }

    @Override
    public boolean performClick() {
        // Clicking the whole view clicks the inner checkbox, which toggles it and fires its
        // listeners.
        return checkbox.performClick();
    }

    /**
     * Method which accepts resource color int value to highlight checkbox
     */
    public void setCheckboxTint(@ColorRes int colorInt) {
        // Expects a colour resource id, per @ColorRes, and resolves it to a colour before tinting.
        CompoundButtonCompat.setButtonTintList(this.checkbox, ColorStateList.valueOf(getResources().getColor(colorInt)));
    }

    @Override
    public void setChecked(boolean checked) {
        checkbox.setChecked(checked);
    }

    public void setLinkTextColor(int linkTextColor) {
        this.labelView.setLinkTextColor(linkTextColor);
    }

    public final void setMovementMethod(MovementMethod movement) {
        labelView.setMovementMethod(movement);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        checkbox.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The listener is attached to the inner checkbox, so it runs on checkbox clicks, including
        // those started by performClick.
        checkbox.setOnClickListener(l);
    }

    @Override
    public void setSelected(boolean selected) {
        checkbox.setSelected(selected);
    }

    /**
     * Allows to set text in the label
     */
    public void setText(CharSequence text) {
        // A null text hides the label instead of clearing it.
        if (text != null) {
            labelView.setVisibility(VISIBLE);
            labelView.setText(text);
            labelView.setOnClickListener(new CheckboxClickListener(this));
        } else {
            labelView.setVisibility(GONE);
        }
    }

    /**
     * Allows to change text color of label with rgb int
     */
    public void setTextColor(int color) {
        labelView.setTextColor(color);
    }


    @Override
    public void toggle() {
        checkbox.toggle();
    }

    public void setText(@StringRes int id) {
        // Unlike the CharSequence overload, this changes neither visibility nor the click
        // listener, so a label hidden for lack of text stays hidden.
        labelView.setText(id);
    }

}
