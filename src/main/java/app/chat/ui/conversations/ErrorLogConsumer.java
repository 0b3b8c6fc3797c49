/*
 * Logs each received Throwable at error level under the tag "Error", with its message and stack
 * trace, through one shared stateless instance.
 */
package app.chat.ui.conversations;

import android.util.Log;

public final class ErrorLogConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public static final ErrorLogConsumer INSTANCE = new ErrorLogConsumer<>();

    @Override
    public void accept(Object object) {
        Throwable throwable = (Throwable)object;
        Log.e((String)"Error", (String)throwable.getMessage(), (Throwable)throwable);
    }
}
