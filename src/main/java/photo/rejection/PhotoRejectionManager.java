/*
 * Lazily creates a single shared PhotoRejectionAcknowledger bound to the application context and
 * gives it its UserGalleryPrefs storage. Every later call returns that same object.
 */
package photo.rejection;

import org.androidannotations.api.view.OnViewChangedNotifier;

import android.content.Context;

import app.prefs.UserGalleryPrefs;

public final class PhotoRejectionManager extends PhotoRejectionAcknowledger {

    /**
     * Set on the first getInstance_ call; later calls return it whatever context they pass.
     */
    public static PhotoRejectionManager instance;
    public Context context;

    public PhotoRejectionManager(Context context) {
        this.context = context;
    }

    public static PhotoRejectionManager getInstance_(Context context) {
        if (instance == null) {
            // view-change notifications are suspended while the singleton is built
            OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(null);
            // Keeps the application context rather than the caller's, so the long-lived instance
            // holds no activity.
            PhotoRejectionManager manager = new PhotoRejectionManager(context.getApplicationContext());
            instance = manager;
            // Storage is attached only here; an instance made directly with the constructor has
            // none until it is assigned.
            manager.storage = new UserGalleryPrefs(manager.context);
            // Restores the notifier that was active before, so the caller's own view setup carries
            // on as before.
            OnViewChangedNotifier.replaceNotifier(previousNotifier);
        }

        return instance;
    }
}
