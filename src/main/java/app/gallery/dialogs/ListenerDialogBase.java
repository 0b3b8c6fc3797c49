package app.gallery.dialogs;

import android.content.Context;
import android.util.Log;

/**
 * Dialog that, when it has no target or parent fragment, takes its listener from the context it is attached to.
 */
public class ListenerDialogBase<T> extends BaseGalleryDialog {

    public static final int DEFAULT_REQUEST = 0;

    public T listener;

    @Override public void onAttach(Context context) {
        super.onAttach(context);
        // The context is used only when there is no target or parent fragment. Results for those
        // fragments are delivered through them instead.
        if (getTargetFragment() == null && getParentFragment() == null) {
            try {
                // T is erased, so this cast checks nothing. A context of the wrong type fails
                // later, where listener is cast to its real type.
                listener = (T) context;
            } catch (final ClassCastException cce) {
                String message = " has to implement an interface defined by one of the descendants "
                    + "of " + getClass().getSimpleName()
                    + " class; do not ask which class specifically, because at this point we don't know either because of Java's type erasure. Look at the surrounding stacktrace and try to figure it out.";
                Log.v(getClass().getSimpleName(), context + message, cce);
            }
        }
    }
}
