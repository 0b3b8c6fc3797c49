package b2.b.a.s0.viewmodel;

/*
 * Loading data begun
 */
public final class LoadingState extends ViewState {
    // loading state object
    public static final LoadingState instance = new LoadingState();

    private LoadingState() {
        super(null);
    }
}
