/*
 * Composite checkbox that inflates a layout holding a text label, a background view and an
 * AppCompat checkbox, then styles them from XML attributes. The constructor reads every attribute
 * first and recycles the TypedArray. Only then does it inflate and look up the child views, so
 * every later setter relies on those views existing. Checked state, clicks, selection and
 * listeners are forwarded to the inner checkbox, which holds the live state.
 */
package com.esafirm.imagepicker.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.text.method.MovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import pl.privozo.sympatia.R;
import app.resources.ViewIds;
import app.lib.resources.view.TextClickListener;

public class MaterialCheckbox extends LinearLayout implements Checkable {

    public TextView textView;
    public View backgroundView;
    public AppCompatCheckBox checkbox;

    /**
     * These fields are read once in the constructor. Later setter calls change the views but not
     * these fields, so checked keeps only the initial XML value.
     */
    public int textColor;
    public float scale;
    public int checkboxBackground;
    public int checkboxTint;

    public String text;
    public boolean checked;
    public float textSize;

    public MaterialCheckbox(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Defaults are scale 1.2, a transparent background, a black tint and a gray text color. A
        // missing textSize yields 0 and a missing text yields null; both cases are handled below.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MaterialCheckboxAttributes, 0, 0);
        try {
            scale = ta.getFloat(R.styleable.MaterialCheckboxAttributes_mcv_checkboxScale, 1.2f);
            checkboxBackground = ta.getColor(R.styleable.MaterialCheckboxAttributes_mcv_checkboxBackground, context.getResources().getColor(android.R.color.transparent));
            checkboxTint = ta.getColor(R.styleable.MaterialCheckboxAttributes_mcv_checkboxTint, context.getResources().getColor(android.R.color.black));

            textSize = ta.getDimensionPixelSize(R.styleable.MaterialCheckboxAttributes_android_textSize, 0);
            text = ta.getString(R.styleable.MaterialCheckboxAttributes_android_text);

            checked = ta.getBoolean(R.styleable.MaterialCheckboxAttributes_android_checked, false);

            textColor = ta.getColor(R.styleable.MaterialCheckboxAttributes_android_textColor, context.getResources().getColor(R.color.sympatia_text_gray));
        } finally {
            // Recycling in finally returns the TypedArray even when one of the lookups throws.
            ta.recycle();
        }

        // Children are inflated into this layout itself, so findViewById below searches the new
        // views.
        inflate(getContext(), R.layout.view_material_checkbox, this);

        textView = findViewById(ViewIds.tv_text);
        checkbox = findViewById(ViewIds.cb_checkbox);
        backgroundView = findViewById(ViewIds.v_background);

        // Without a text attribute the label is removed from layout with GONE, not just made
        // invisible.
        if(text != null){
            textView.setVisibility(VISIBLE);
            setText(text);
        } else {
            textView.setVisibility(GONE);
        }

        // A value of 0 means the attribute was absent, so the layout's own text size is kept.
        // COMPLEX_UNIT_PX is used because the value is already in pixels.
        if(textSize > 0){
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        textView.setTextColor(textColor);


        setChecked(checked);

        // The checkbox and the background view get the same factor, e.g. 1.2 by default, so they
        // grow together.
        checkbox.setScaleX(scale);
        checkbox.setScaleY(scale);

        backgroundView.setScaleX(scale);
        backgroundView.setScaleY(scale);
        backgroundView.setBackgroundColor(checkboxBackground);

        CompoundButtonCompat.setButtonTintList(checkbox, ColorStateList.valueOf(checkboxTint));
    }

    public AppCompatCheckBox getCheckbox() {
        return checkbox;
    }

    public void setText(@StringRes int text){
        textView.setText(text);
    }

    public void setText(CharSequence text){
        textView.setText(text);
    }

    /**
     * Besides setting the movement method, this installs a TextClickListener built with this view
     * as the label's click handler.
     */
    public final void setMovementMethod(MovementMethod movementMethod) {
        textView.setOnClickListener(new TextClickListener(this));
        textView.setMovementMethod(movementMethod);
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener l) {
        checkbox.setOnCheckedChangeListener(l);
    }

    /**
     * The listener is attached to the inner checkbox rather than to this layout.
     */
    @Override
    public void setOnClickListener(@Nullable OnClickListener listener) {
        checkbox.setOnClickListener(listener);
    }

    /**
     * Takes a color resource id and resolves it. The constructor, by contrast, applies an already
     * resolved color int.
     */
    public void setCheckboxTint(final int color) {
        CompoundButtonCompat.setButtonTintList(checkbox,
                ColorStateList.valueOf(getResources().getColor(color)));
    }

    @Override
    public void setChecked(boolean checked) {
        checkbox.setChecked(checked);
    }

    @Override
    public boolean isChecked() {
        return checkbox.isChecked();
    }

    /**
     * Delegating lets a programmatic click toggle the inner checkbox and fire its listeners.
     */
    @Override
    public boolean performClick() {
        return checkbox.performClick();
    }

    @Override
    public boolean isSelected() {
        return checkbox.isSelected();
    }

    @Override
    public void setSelected(boolean selected) {
        checkbox.setSelected(selected);
    }

    @Override
    public void toggle() {
        checkbox.toggle();
    }

}
