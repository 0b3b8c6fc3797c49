/*
 * Subclass of PasswordStreingtIndicator that inflates its own layout the first time
 * onFinishInflate runs and binds the child views it needs into inherited fields. It also tints the
 * progress bar dark red and hides the bottom description. The inflated flag makes the
 * inflate-and-bind step happen once per instance, even if onFinishInflate is called again.
 * setProgress is routed through UiThreadExecutor, so the superclass update is posted to the UI
 * thread whichever thread calls it.
 */
package pl.privozo.sympatia.views;

import org.androidannotations.api.UiThreadExecutor;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.HasViews;

import android.content.Context;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import pl.privozo.sympatia.R;

/**
 * Binds the indicator's child views through the HasViews and OnViewChangedListener hooks once its
 * layout has been inflated.
 */
public final class PasswordStreingtIndicator_ extends PasswordStreingtIndicator implements HasViews, OnViewChangedListener {

    public PasswordStreingtIndicator_(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set to true before the layout is inflated, so any later onFinishInflate call goes straight
     * to the superclass.
     */
    public boolean inflated = false;

    public <T extends View> T internalFindViewById(int paramInt) {
        return findViewById(paramInt);
    }

    public void onFinishInflate() {
        if (!this.inflated) {
            this.inflated = true;
            View.inflate(getContext(), R.layout.view_password_streight, this);
            // bind the child views of the freshly inflated layout
            onViewChanged(this);
        }
        super.onFinishInflate();
    }

    public void onViewChanged(HasViews view) {
        TextView tvStreight = view.internalFindViewById(R.id.tv_pass_streight);
        TextView tvStreightBottom = view.internalFindViewById(R.id.tv_description_bottom);
        TextView tvDescription = view.internalFindViewById(R.id.tv_description);
        this.progressBar = view.internalFindViewById(R.id.pb_pass_streight_indicator);
        ImageView ivIcon = view.internalFindViewById(R.id.iv_icon);
        this.rlDescription = view.internalFindViewById(R.id.rl_bottom_description);
        this.flDesciption = view.internalFindViewById(R.id.fl_top_description);

        // SRC_IN keeps the progress drawable's shape but replaces its colour with dark red;
        // progressBar must already be bound by the line above.
        this.progressBar.getProgressDrawable().setColorFilter(getResources().getColor(android.R.color.holo_red_dark), PorterDuff.Mode.SRC_IN);
        // The bottom description area starts out GONE, so it takes no layout space.
        this.rlDescription.setVisibility(View.GONE);
    }

    @Override
    public void setProgress(final int progress) {
        // With an empty id and a zero delay, the wrapped super call is posted to the UI thread
        // rather than run on the caller's thread.
        UiThreadExecutor.runTask("", new Runnable() {
            @Override
            public void run() {
                PasswordStreingtIndicator_.super.setProgress(progress);
            }
        }, 0);
    }
}
