/*
 * Gives the photo acceptance notifier its Context, stored in both appContext and the inherited
 * context field.
 */
package app.notifications.push;

import android.content.Context;

public final class ContextPhotoAcceptanceNotifier extends PhotoAcceptanceNotifier {

    public Context appContext;

    public ContextPhotoAcceptanceNotifier(Context context) {
        this.appContext = context;
        this.context = context;
    }
}
