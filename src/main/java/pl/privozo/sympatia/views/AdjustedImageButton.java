/*
 * Stores the icon resource, title and title text size of a clickable icon-and-label frame, reading
 * them from XML attributes. Its setters update the fields and, once the child views are bound,
 * push the change straight into them; before binding only the fields change, and the binding step
 * applies them later.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import pl.privozo.sympatia.R;
import app.util.ImageUtils;

public class AdjustedImageButton extends FrameLayout {
    public int imageIcon;
    public String title;
    public ImageView iconView;
    public TextView titleView;
    public int textSize;

    public AdjustedImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes are read by index from the R.styleable.AdjustedImageButton array: 0 is the icon,
        // 1 the title, 2 the text size. A missing icon gives -1, and a missing size gives 19dp in
        // pixels.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(
                attrs, R.styleable.AdjustedImageButton, 0, 0);
        // The try/finally recycles the TypedArray even if reading an attribute throws.
        try {
            title = a.getString(1);
            imageIcon = a.getResourceId(0, -1);
            textSize = a.getDimensionPixelSize(2, (int) ImageUtils.convertDpToPixel(19.0F, getContext()));
        } finally {
            a.recycle();
        }
    }

    public int getImageIcon() {
        return imageIcon;
    }

    public String getTitle() {
        return title;
    }

    public void setImageIcon(int icon) {
        imageIcon = icon;
        // iconView stays null until the layout is inflated and bound, so a call made earlier only
        // stores the id, and binding shows it later.
        if (iconView != null) {
            iconView.setImageResource(icon);
        }
        invalidate();
    }

    /**
     * Lets callers use the ImageView-style name; it does the same as setImageIcon.
     */
    public void setImageResource(int resId) {
        setImageIcon(resId);
    }

    public void setTitle(String text) {
        title = text;
        // titleView is null before binding, so the text is then only kept in the field and applied
        // when the views are bound.
        if (titleView != null) {
            titleView.setText(text);
        }
        invalidate();
    }

    public void setTitle(int res) {
        // The string is resolved at once, so an unknown resource id throws
        // Resources.NotFoundException here rather than at binding.
        title = getResources().getString(res);
        if (titleView != null) {
            titleView.setText(title);
        }
        invalidate();
    }
}
