package app.registration.presenter;

import android.util.Log;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * A resend that got no answer is only logged.
 */
public final class ResendMailErrorHandler implements Consumer<Throwable> {
    public static final ResendMailErrorHandler INSTANCE = new ResendMailErrorHandler();

    @Override
    public final void accept(Throwable throwable) {
        Log.e("ResendMail", "Activation mail not resent", throwable);
    }
}
