package app.ui.blacklist;

public final class BlackListErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Holds no state, so one shared instance can serve every subscription.
     */
    public static final BlackListErrorConsumer INSTANCE = new BlackListErrorConsumer();

    // Errors are ignored.
    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
    }
}
