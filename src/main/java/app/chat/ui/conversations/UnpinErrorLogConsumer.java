/*
 * Logs each received Throwable at Android error level under the tag "Error", including its message
 * and stack trace, through one shared stateless instance.
 */
package app.chat.ui.conversations;

import android.util.Log;

public final class UnpinErrorLogConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    public static final UnpinErrorLogConsumer INSTANCE = new UnpinErrorLogConsumer<>();

    @Override
    public void accept(Object object) {
        Throwable throwable = (Throwable)object;
        Log.e((String)"Error", (String)throwable.getMessage(), (Throwable)throwable);
    }
}
