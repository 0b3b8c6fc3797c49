/*
 * Shared singleton state posted when a load has finished.
 */
package b2.b.a.s0.viewmodel;

/*
 * Loading has finished
 */
public final class IdleState extends ViewState {
    public static final IdleState instance = new IdleState();

    private IdleState() {
        super(null);
    }
}
