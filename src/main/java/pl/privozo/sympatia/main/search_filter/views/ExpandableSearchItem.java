/*
 * Base of a filter row with a title, a summary line and a collapsible area that can hold radio
 * buttons, checkboxes or one custom view. The constructor reads layout attributes into fields; the
 * view fields stay null until a subclass binds them, so the summary, toggle and item-adding
 * methods need those views first. When expandable, clicks are routed through toggle helpers that
 * receive this item, either alone or with a caller's listener. The summary shows caller text in
 * summaryColor or, when there is none, the entries of a string array resource joined with spaces
 * in titleColor.
 */
package pl.privozo.sympatia.main.search_filter.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import app.util.EmoticonConverter;
import app.search.filter.listeners.ExpandableItemToggleClick;
import app.search.filter.listeners.ExpandableItemToggleTap;
import app.search.filter.listeners.ToggleThenDelegateClick;
import app.search.filter.listeners.ViewClickConsumer;

import net.cachapa.expandablelayout.ExpandableLayout;

import pl.privozo.sympatia.R;
import pl.privozo.sympatia.views.MaterialCheckbox;

import io.reactivex.rxjava3.functions.Consumer;

public class ExpandableSearchItem extends ConstraintLayout {

    public static final int DEFAULT_FLAGS = 0;

    public String title;

    public boolean expandable;

    public String summaryText;

    public boolean dividerVisible;

    public boolean singleLine;

    public TextView titleView;

    public TextView summaryView;

    public View divider;

    public ImageView moreIcon;

    public ExpandableLayout expandableLayout;

    public RadioGroup radioGroup;

    public LinearLayout multiSelectParent;

    public int defaultSummaryRes;

    public int titleColor;

    public int summaryColor;

    public boolean iconVisible;

    public boolean expandedInitially;

    public boolean summaryHidden;

    public boolean clickable;

    public int customViewLayoutRes;

    public CharSequence[] summaryItems;

    public FrameLayout customViewParent;

    public ExpandableSearchItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 marks "no resource" for both ids and is also the fallback when the attribute is
        // absent.
        defaultSummaryRes = -1;
        customViewLayoutRes = -1;
        clickable = true;
        // Indexes are positions in R.styleable.ExpandableSearchItem. Index 0 is read both as a
        // resource id and as a string.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ExpandableSearchItem, 0, 0);
        try {
            title = ta.getString(10);
            expandable = ta.getBoolean(11, true);
            dividerVisible = ta.getBoolean(7, true);
            singleLine = ta.getBoolean(1, true);
            iconVisible = ta.getBoolean(8, true);
            defaultSummaryRes = ta.getResourceId(0, -1);
            summaryText = ta.getString(0);
            titleColor = ta.getColor(6, ContextCompat.getColor(context, R.color.tertiary_text_color));
            summaryColor = ta.getColor(9, ContextCompat.getColor(context, R.color.tertiary_text_color));
            clickable = ta.getBoolean(2, true);
            customViewLayoutRes = ta.getResourceId(3, -1);
            expandedInitially = ta.getBoolean(4, false);
            summaryHidden = ta.getBoolean(5, false);
        } finally {
            ta.recycle();
        }
    }

    /**
     * Uses the array resource when summaryText is null or contains the decimal digits of
     * defaultSummaryRes, and stores the array in summaryItems. Entries "A" and "B" give "A B "
     * with a trailing space. With neither summaryText nor an array, the summary view is left
     * unchanged.
     */
    public final void updateSummary() {
        String summary = "";
        if (summaryText == null || (defaultSummaryRes != -1 && summaryText.contains(defaultSummaryRes + ""))) {
            if (defaultSummaryRes != -1) {
                String[] summaryStrings = getContext().getResources().getStringArray(defaultSummaryRes);
                summaryItems = summaryStrings;
                for (String summaryValue : summaryStrings) {
                    summary += summaryValue + " ";
                }
                summaryView.setText(summary);
                summaryView.setTextColor(titleColor);
            }
        } else {
            summaryView.setText(summaryText);
            summaryView.setTextColor(titleColor);
        }
    }

    /**
     * Each call appends a new checkbox and shows the container, and earlier items stay. The
     * checked state is set before the listener is attached, so the initial value does not trigger
     * it.
     */
    public void addMultiSelectItem(CharSequence value, boolean checked, CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        multiSelectParent.setVisibility(VISIBLE);
        MaterialCheckbox checkBox = (MaterialCheckbox) LayoutInflater.from(getContext()).inflate(R.layout.material_checkbox, null);
        multiSelectParent.addView(checkBox);
        checkBox.setChecked(checked);
        checkBox.setText(value);
        checkBox.setOnCheckedChangeListener(checkedChangeListener);
    }

    /**
     * The consumer is wrapped as a click listener rather than a check-change listener, so the
     * setChecked call here does not invoke it.
     */
    public void addSingleSelectItem(CharSequence value, boolean checked, Consumer checkedChangeListener) {
        radioGroup.setVisibility(VISIBLE);
        RadioButton radioButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.radion_button, null);
        radioGroup.addView(radioButton);
        radioButton.setChecked(checked);
        radioButton.setText(value);
        radioButton.setOnClickListener(new ViewClickConsumer(checkedChangeListener));
    }

    /**
     * Sets the tap toggle on the superclass directly, bypassing this class's setOnClickListener;
     * non-expandable items get nothing.
     */
    public void installToggleClick() {
        if (expandable) {
            super.setOnClickListener(new ExpandableItemToggleTap(this));
        }
    }

    @Nullable
    public View getCustomView() {
        // Null when the container has no child; customViewParent must already be bound.
        return customViewParent.getChildAt(0);
    }

    /**
     * Clears the container first, so afterwards it holds at most one view; null hides the
     * container.
     */
    public void setCustomView(View view) {
        customViewParent.removeAllViews();
        if (view == null) {
            customViewParent.setVisibility(GONE);
        } else {
            customViewParent.setVisibility(VISIBLE);
            customViewParent.addView(view);
        }
    }

    /**
     * An expandable item with null installs a toggle click, an expandable item with a listener
     * wraps it in ToggleThenDelegateClick with this item, and a non-expandable item takes the
     * listener as given, including null.
     */
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener l) {
        if (l == null && expandable) {
            super.setOnClickListener(new ExpandableItemToggleClick(this));
        } else {
            if (l != null && expandable) {
                super.setOnClickListener(new ToggleThenDelegateClick(this, l));
            } else {
                // not expandable
                super.setOnClickListener(l);
            }
        }
    }

    public void setSummary(CharSequence summary) {
        // Non-empty text goes through EmoticonConverter before display; null or empty falls back
        // to the default summary from updateSummary.
        if (!TextUtils.isEmpty(summary)) {
            summary = EmoticonConverter.toUnicode(summary.toString());
            summaryView.setText(summary);
            summaryView.setTextColor(summaryColor);
        } else {
            updateSummary();
        }
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setTitle(@StringRes int resId) {
        setTitle(getContext().getString(resId));
    }

    public void setSummary(@StringRes int resId) {
        setSummary(getContext().getString(resId));
    }

    public void toggle() {
        // Target angle is 0 if currently expanded and 180 otherwise; it is read before toggle, so
        // it reflects the state being left.
        float fromRotation = expandableLayout.isExpanded() ? 0 : 180;
        moreIcon.animate()
                .rotation(fromRotation)
                .setDuration(200)
                .start();
        // true animates the expand or collapse.
        expandableLayout.toggle(true);
    }
}
