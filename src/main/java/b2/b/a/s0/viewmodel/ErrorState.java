package b2.b.a.s0.viewmodel;

/*
 * Some error has been thrown
 */
public final class ErrorState extends ViewState {
    /**
     * Either a network error or the API error wrapped as an Exception.
     */
    public final Throwable throwable;

    public ErrorState(Throwable throwable) {
        super(null);
        this.throwable = throwable;
    }
}
