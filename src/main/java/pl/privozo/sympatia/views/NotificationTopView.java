/*
 * Holds a title and a body TextView for a notification banner and sets their text from plain
 * strings or spannable builders. The two views are not looked up here; they must be assigned
 * before the setters are called, as NotificationTopView_ does once its layout is inflated.
 */
package pl.privozo.sympatia.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NotificationTopView extends LinearLayout {
    public TextView titleView;

    public TextView textView;

    public NotificationTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNotificationText(String text) {
        textView.setText(text);
    }

    public void setNotificationTitle(String title) {
        titleView.setText(title);
    }

    /**
     * The SpannableStringBuilder overloads keep any styling spans in the text.
     */
    public void setNotificationText(SpannableStringBuilder ssb) {
        textView.setText(ssb);
    }

    public void setNotificationTitle(SpannableStringBuilder ssb) {
        titleView.setText(ssb);
    }

}
