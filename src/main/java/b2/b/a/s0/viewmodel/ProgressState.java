/*
 * Loading marker state; both constructors ignore their arguments.
 */
package b2.b.a.s0.viewmodel;

public final class ProgressState extends ViewState {
    public ProgressState() {
        super(null);
    }

    public ProgressState(Object value, int mask) {
        super(null);
    }
}
