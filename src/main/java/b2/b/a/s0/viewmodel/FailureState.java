package b2.b.a.s0.viewmodel;

/*
 * Something failed loading data
 */
public final class FailureState extends ViewState {
    /**
     * The throwable is not kept.
     */
    public FailureState(Throwable throwable) {
        super(null);
    }
}
