package app.state.terms;

import io.reactivex.rxjava3.functions.Consumer;

/**
 * Shared error consumer for terms acceptance. It takes the error and logs it.
 */
public final class ErrorLogger implements Consumer {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    @Override
    public final void accept(Object throwable) {
        Throwable error = (Throwable) throwable;
        error.printStackTrace();
    }
}
