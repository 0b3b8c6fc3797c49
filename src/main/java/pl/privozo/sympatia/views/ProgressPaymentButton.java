/*
 * Base of a payment button that holds a title string and copies it into its text view when that
 * view is already bound. The icon and titleView fields are filled in by a subclass after
 * inflation.
 */
package pl.privozo.sympatia.views;

import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class ProgressPaymentButton extends FrameLayout {

    public ImageView icon;
    public TextView titleView;

    public String title;

    private static final Handler handler = new Handler();

    protected ProgressPaymentButton() {
        super(null);
    }

    /**
     * @return the value of attribute current {@link #title}
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets {@link #title} to the string resource with the given id
     */
    public void setTitle(int title) {

        this.title = getResources().getString(title);

        // titleView is null before binding; in that case the title is only stored, and binding
        // applies it later.
        if (this.titleView != null) {
            this.titleView.setText(this.title);
        }
        invalidate();
    }

    public void setTitle(String title) {

        this.title = title;

        if (this.titleView != null) {
            this.titleView.setText(this.title);
        }
        invalidate();
    }
}
