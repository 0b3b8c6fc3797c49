/*
 * Receives a blocked-chat message either as a string resource id or as ready text.
 */
package app.chat.ui;

import androidx.annotation.StringRes;

public interface BlockedView {
    void setText(@StringRes int i);

    void setText(CharSequence charSequence);
}
