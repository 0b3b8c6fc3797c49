/*
 * Inflates the adjusted image button layout into the payment button the first time inflation
 * finishes. It then binds the icon and text views, makes the button clickable and focusable,
 * copies any title set earlier into the text view and hides the icon.
 */
package pl.privozo.sympatia.views;

import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import android.text.TextUtils;
import android.view.View;

import pl.privozo.sympatia.R;

public final class ProgressPaymentButton_ extends ProgressPaymentButton implements HasViews, OnViewChangedListener {

    public boolean inflated = false;

    @Override
    public <T extends View> T internalFindViewById(int paramInt) {
        return findViewById(paramInt);
    }

    @Override
    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            View.inflate(getContext(), R.layout.layout_adjusted_image_button, this);
            // binds the inflated views
            onViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews view) {

        this.icon = view.internalFindViewById(R.id.iv_icon);
        this.titleView = view.internalFindViewById(R.id.tv_text);

        setClickable(true);
        setFocusable(true);

        // A title stored by setTitle before binding is shown now; a null or empty title leaves the
        // layout's own text in place.
        if (!TextUtils.isEmpty(this.title)) {
            this.titleView.setText(this.title);
        }
        // INVISIBLE rather than GONE, so the icon still keeps its space in the layout.
        this.icon.setVisibility(View.INVISIBLE);
    }
}
