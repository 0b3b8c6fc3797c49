/*
 * Base of the view states; each subclass shown passes null to the marker constructor.
 */
package b2.b.a.s0.viewmodel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/*
 * Sealed class representing view state
 */
public abstract class ViewState {
    private ViewState() {
    }

    public ViewState(DefaultConstructorMarker marker) {
        this();
    }
}
