package app.chat.input.search;

/**
 * Shared consumer that discards whatever it receives. Nothing is logged or rethrown.
 */
public final class IgnoreErrorConsumer<T> implements s1.f.b0.e.f {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override // s1.f.b0.e.f
    public void accept(Object it) {
        // errors are ignored
    }
}
