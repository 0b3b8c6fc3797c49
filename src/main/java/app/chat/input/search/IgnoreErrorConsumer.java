/*
 * Shared, stateless consumer that accepts any value and drops it.
 */
package app.chat.input.search;

public final class IgnoreErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {
    /**
     * One shared instance is enough because it holds no state.
     */
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer<>();

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object it) {
        // errors are ignored
    }
}
