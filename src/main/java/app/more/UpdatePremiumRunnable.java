/*
 * Refreshes the fragment's premium status when run from the delayed post in onResume. Any
 * throwable is discarded.
 */
package app.more;

public final class UpdatePremiumRunnable implements Runnable {
    public final MoreTabBaseFragment fragment;

    public UpdatePremiumRunnable(MoreTabBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        MoreTabBaseFragment fragment = this.fragment;
        try {
            // If the views were already cleared when this runs, the resulting exception is
            // swallowed here.
            fragment.updatePremiumStatus();
        } catch (Throwable unused) {
        }
    }
}
