/*
 * Builds a frame-layout button whose background, label and clickability switch between an enabled
 * and a disabled look. The constructor reads the label, hint, icon, icon colour and two optional
 * backgrounds from XML attributes. The child views title, icon, backgroundHolder and contentHolder
 * stay null here and are filled in by QuickActionButton_ after it inflates its layout. setEnabled
 * and setText therefore need that inflation to have run first. Enabled shows text over the enabled
 * background, and disabled shows hintText over the disabled background.
 */
package pl.privozo.sympatia.main.usersprofile.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;


import pl.privozo.sympatia.R;

public class QuickActionButton extends FrameLayout {

    public CharSequence text;

    public CharSequence hintText;

    public Drawable iconDrawable;

    public int iconColor;

    public Drawable enabledBackground;

    public Drawable disabledBackground;

    public OnClickListener clickListener;

    public TextView title;

    public ImageView icon;

    public View backgroundHolder;

    public ConstraintLayout contentHolder;

    public QuickActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This array has two entries, so index 1 below means android.R.attr.text and not a
        // styleable position.
        final TypedArray themeArr = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.background, android.R.attr.text});

        themeArr.getDrawable(0);
        this.text = themeArr.getText(1);
        themeArr.recycle();

        // The indices below are positions in the QuickActionButton styleable array, and a missing
        // icon colour falls back to white.
        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.QuickActionButton, 0, 0);
        try {
            hintText = typedArray.getString(6);
            disabledBackground = typedArray.getDrawable(2);
            iconDrawable = typedArray.getDrawable(4);
            enabledBackground = typedArray.getDrawable(3);
            iconColor = typedArray.getColor(5, Color.WHITE);
        } finally {
            // Recycling in finally returns the typed array even if one of the reads throws.
            typedArray.recycle();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        if (enabled) {
            // When no enabled background attribute was given, this falls back to the default
            // active background drawable.
            final Drawable drawable = enabledBackground != null ? enabledBackground : ContextCompat.getDrawable(getContext(), R.drawable.profile_quick_action_background_active);
            ViewCompat.setBackground(backgroundHolder, drawable);
            setClickable(true);
            contentHolder.setClickable(true);
            title.setText(text);
        } else {
            if (disabledBackground != null) {
                ViewCompat.setBackground(backgroundHolder, disabledBackground);
            } else {
                final Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.profile_quick_action_background_disabled);
                ViewCompat.setBackground(backgroundHolder, drawable);
            }
            // In the disabled state the label switches to the hint text, and a null hint leaves
            // the label empty.
            title.setText(hintText);
            setClickable(false);
            contentHolder.setClickable(false);
        }
        // The superclass flag changes only after the background and clickability are updated, and
        // invalidate and requestLayout then redraw and remeasure for the new label.
        super.setEnabled(enabled);
        invalidate();
        requestLayout();
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        // The listener is kept in clickListener rather than registered with the view itself.
        clickListener = l;
    }

    public void setText(@StringRes int resId) {
        setText(getContext().getString(resId));
    }

    public void setText(String title) {
        // Keeping text in step means a later setEnabled(true) restores this label rather than the
        // one read from XML.
        this.text = title;
        this.title.setText(title);
    }

}
