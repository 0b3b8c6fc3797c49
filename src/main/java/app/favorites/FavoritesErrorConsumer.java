package app.favorites;

public final class FavoritesErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    /**
     * Holds no state, so one shared instance can serve every subscription.
     */
    public static final FavoritesErrorConsumer INSTANCE = new FavoritesErrorConsumer();

    // Errors are ignored.
    @Override
    public final void accept(Object o) {
        Throwable it = (Throwable) o;
    }
}
