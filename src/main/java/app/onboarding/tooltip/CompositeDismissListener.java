package app.onboarding.tooltip;

/**
 * Disposes the auto-dismiss timer and forwards the dismissal.
 */
public final class CompositeDismissListener implements n1.q.a.f {

    public final s1.f.b0.c.b disposable;
    public final n1.q.a.f callback;

    public CompositeDismissListener(s1.f.b0.c.b disposable, n1.q.a.f dismissCallback) {
        this.disposable = disposable;
        this.callback = dismissCallback;
    }

    public final void onDismissed() {
        // Disposing first keeps the pending timer from calling dismiss on a tooltip that is
        // already gone.
        this.disposable.dispose();
        this.callback.onDismissed();
    }
}
