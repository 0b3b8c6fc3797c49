/*
 * Rx consumer that copies the ban reason id and text from a ban-reason response into the user
 * status manager. Every other object passed in, including null, is ignored because the instanceof
 * check fails.
 */
package app.base.handlers;

import io.reactivex.rxjava3.functions.Consumer;

import app.di.CoreComponentImpl;
import app.di.Injector;
import app.userstatus.CachedUserStatusManager;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.userstatus.UserStatusManager;

public final class BanReasonConsumer implements Consumer<Object> {
    public static final BanReasonConsumer INSTANCE = new BanReasonConsumer();

    @Override
    public void accept(final Object response) {
        int tag = BaseFragment.TAG;
        if (response instanceof Responses.GetBanReasonResponse) {
            // The manager is looked up with the injector's context because this shared singleton
            // has no activity of its own.
            final UserStatusManager userStatusManager = CachedUserStatusManager
                    .getInstance_(((CoreComponentImpl) Injector.obtainBaseComponent()).getContext());

            Responses.GetBanReasonResponse banReasonResponse = (Responses.GetBanReasonResponse) response;
            // getResult().getData() is used without checks, so a response lacking result or data
            // throws NullPointerException here.
            userStatusManager.setBanReasonId(banReasonResponse.getResult().getData().getReasonId());
            userStatusManager.setBanReason(banReasonResponse.getResult().getData().getReason());
        }
    }
}
