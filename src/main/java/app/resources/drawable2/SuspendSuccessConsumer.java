/*
 * Success consumer for the suspend chain: it stores the fresh session data and then asks the view
 * to show the confirmation dialog. If showing fails with IllegalStateException, it posts a retry
 * to the main thread 350 ms later.
 */
package app.resources.drawable2;

import android.os.Handler;
import android.os.Looper;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.di.CoreComponent;
import app.userstatus.CachedUserStatusManager;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import pl.privozo.sympatia.api.model.response.Responses;

import unnamed.DispatchRunnable2;

public final class SuspendSuccessConsumer<T> implements Consumer<Responses.GetSessionDataResponse> {
    public final SuspendAccountPresenter presenter;

    public SuspendSuccessConsumer(SuspendAccountPresenter suspendAccountPresenter) {
        this.presenter = suspendAccountPresenter;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Responses.GetSessionDataResponse getSessionDataResponse) {
        // For this parameter type the check is false only for null, which is then reported to the
        // view as an error.
        if (getSessionDataResponse instanceof Responses.GetSessionDataResponse) {
            CoreComponent coreComponent = Injector.obtainBaseComponent();
            Intrinsics.checkNotNullExpressionValue(coreComponent, "BaseInjector.obtainBaseComponent()");
            // The cached user status is updated before any UI step, so it is current even if
            // showing the dialog fails.
            CachedUserStatusManager.getInstance_(((CoreComponentImpl) coreComponent).getContext()).parseResponse(getSessionDataResponse);
            try {
                // The view is cast to SuspendAccountFragment, so a presenter built with any other
                // view would throw ClassCastException here.
                SuspendAccountView suspendAccountView = (SuspendAccountView) this.presenter.view;
                ((SuspendAccountFragment) suspendAccountView).successRequest();
            } catch (IllegalStateException e) {
                // The dialog cannot be shown in the current state; retry shortly on the main thread
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable2(6, this), 350L);
            }
        } else {
            ((SuspendAccountFragment) (SuspendAccountView) this.presenter.view).errorRequest("error");
        }
    }
}
