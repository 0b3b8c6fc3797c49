/*
 * Inflates a layout holding a message and a restart button into this RelativeLayout, and forwards
 * button clicks to an optional callback. A theme color goes to the button's outline, and a
 * typeface goes to both the message text and the button.
 */
package pl.lordator.android.privacy.internal.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import pl.privozo.sympatia.R;
import app.ui.ids.ViewIds;

public class RestartAppView extends RelativeLayout {

    @NonNull
    private final TextView messageTextView;

    @NonNull
    private final ButtonView restartAppButton;

    @Nullable
    private RestartAppCallback restartAppCallback;

    public RestartAppView(Context context) {
        this(context, null);
    }

    public RestartAppView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RestartAppView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation must come before the lookups below, because both views come from this layout.
        // Attaching it to this view makes them its children.
        inflate(context, R.layout.privacy_view_restart_app, this);

        messageTextView = findViewById(ViewIds.message_text);
        restartAppButton = findViewById(ViewIds.restart_app_button);
        // Clicks made before setRestartAppCallback is called are ignored, because the callback is
        // null until then.
        restartAppButton.setOnClickListener(v -> {
            if (restartAppCallback != null) {
                restartAppCallback.onRestartAppClicked();
            }
        });
    }

    public void setRestartAppCallback(@NonNull RestartAppCallback restartAppCallback) {
        this.restartAppCallback = restartAppCallback;
    }

    public void setThemeColor(@ColorInt int themeColor) {
        restartAppButton.setThemeColor(themeColor);
    }

    public void setTypeface(@Nullable Typeface typeface) {
        messageTextView.setTypeface(typeface);
        restartAppButton.setTypeface(typeface);
    }

    /**
     * Implemented by the host to react when the restart button is pressed.
     */
    public interface RestartAppCallback {
        void onRestartAppClicked();
    }
}
