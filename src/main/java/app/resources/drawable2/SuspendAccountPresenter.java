/*
 * Presenter for the suspend-account screen, which gets its request factory and disposables from
 * BasePresenter.
 */
package app.resources.drawable2;

import app.picker.mvp.BasePresenter;
import app.picker.mvp.Presenter;

import kotlin.jvm.internal.Intrinsics;

public final class SuspendAccountPresenter extends BasePresenter<SuspendAccountView> implements Presenter {
    /**
     * The null check on the view runs only after super(view) has already received it.
     */
    public SuspendAccountPresenter(SuspendAccountView view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
