// Stand-in for the privacy library's ErrorView (library not served): the form's error message with a retry button.
package pl.lordator.android.privacy.internal.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import pl.privozo.sympatia.R;

public class ErrorView extends LinearLayout {
    private final TextView messageView;
    private final Button retryButton;
    private RetryCallback retryCallback;

    public ErrorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        messageView = new TextView(context);
        messageView.setText(R.string.there_is_no_internet_connections);
        retryButton = new Button(context);
        retryButton.setText(R.string.privacy_retry);
        retryButton.setOnClickListener(v -> {
            if (retryCallback != null) {
                retryCallback.onRetryClicked();
            }
        });
        addView(messageView);
        addView(retryButton);
    }

    public void setRetryCallback(RetryCallback retryCallback) {
        this.retryCallback = retryCallback;
    }

    public void setTypeface(Typeface typeface) {
        messageView.setTypeface(typeface);
        retryButton.setTypeface(typeface);
    }

    public void setThemeColor(int themeColor) {
        retryButton.setTextColor(themeColor);
    }

    public interface RetryCallback {
        void onRetryClicked();
    }
}
