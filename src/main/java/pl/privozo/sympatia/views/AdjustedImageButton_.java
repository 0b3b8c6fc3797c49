/*
 * Adds child views to AdjustedImageButton. The constructor registers this view as a listener on
 * its own OnViewChangedNotifier. onFinishInflate inflates the button layout into the frame once
 * and fires that notifier. onViewChanged then binds iconView and titleView and applies the title,
 * icon and pixel text size that the parent constructor read from attributes.
 */
package pl.privozo.sympatia.views;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pl.privozo.sympatia.R;

public final class AdjustedImageButton_ extends AdjustedImageButton
        implements HasViews, OnViewChangedListener {

    public final OnViewChangedNotifier viewChangedNotifier = new OnViewChangedNotifier();
    public boolean inflated = false;

    public AdjustedImageButton_(Context context, AttributeSet attrs) {
        super(context, attrs);

        // This instance's notifier is made the current one so the static registration below
        // attaches this view to it. The previous notifier is then restored so other views being
        // built are not affected.
        OnViewChangedNotifier previousInstance = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier);

        OnViewChangedNotifier.registerOnViewChangedListener(this);

        OnViewChangedNotifier.replaceNotifier(previousInstance);
    }

    @Override
    public <T extends View> T internalFindViewById(int id) {
        return findViewById(id);
    }

    @Override
    public void onFinishInflate() {
        // The flag keeps the layout from being inflated twice if onFinishInflate runs again.
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.layout_adjusted_image_button, this);
            viewChangedNotifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews viewFinder) {
        ImageView _iconView = viewFinder.internalFindViewById(R.id.iv_icon);
        iconView = _iconView;

        TextView _titleView = viewFinder.internalFindViewById(R.id.tv_text);
        titleView = _titleView;
        setClickable(true);
        setFocusable(true);
        // An empty or missing title leaves whatever text the inflated layout gives the TextView.
        if (!TextUtils.isEmpty(title)) {
            _titleView.setText(title);
        }
        // The parent constructor stores -1 when the icon attribute is missing, so only a positive
        // resource id is set.
        if (getImageIcon() > 0) {
            _iconView.setImageResource(imageIcon);
        }
        // textSize is already in pixels, so COMPLEX_UNIT_PX keeps it from being scaled a second
        // time.
        _titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
    }
}
