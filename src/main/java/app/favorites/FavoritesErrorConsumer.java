package app.favorites;

public final class FavoritesErrorConsumer<T> implements s1.f.b0.e.f {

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
