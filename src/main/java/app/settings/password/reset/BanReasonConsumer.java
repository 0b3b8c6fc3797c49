/*
 * Stores a ban reason response in the reset presenter's UserStatusManager, first the reason id and
 * then the reason text. It then asks the reset view, which must be a SetNewPasswordFragment, to
 * load the user.
 */
package app.settings.password.reset;

import app.settings.changepassword.SetNewPasswordFragment;

import pl.privozo.sympatia.api.model.BanReasonData;
import pl.privozo.sympatia.api.model.response.ResponseResult;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.userstatus.UserStatusManager;

import io.reactivex.rxjava3.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class BanReasonConsumer<T> implements Consumer<Responses.GetBanReasonResponse> {
    public final PasswordResetPresenter presenter;

    public BanReasonConsumer(PasswordResetPresenter passwordResetPresenter) {
        this.presenter = passwordResetPresenter;
    }

    @Override
    public final void accept(Responses.GetBanReasonResponse getBanReasonResponse) {
        // A null response, result or data stops the copy partway, and when that surfaces as a
        // NullPointerException it is caught here. loadUser below then still runs, so a missing ban
        // reason does not stop the user from loading.
        try {
            UserStatusManager userStatusManager = this.presenter.userStatusManager;
            Intrinsics.checkNotNullExpressionValue(getBanReasonResponse, "getBanReasonResponse");
            ResponseResult result = getBanReasonResponse.getResult();
            Intrinsics.checkNotNullExpressionValue(result, "getBanReasonResponse.result");
            Object data = result.getData();
            Intrinsics.checkNotNullExpressionValue(data, "getBanReasonResponse.result.data");
            userStatusManager.setBanReasonId(((BanReasonData) data).getReasonId());
            UserStatusManager reasonManager = this.presenter.userStatusManager;
            ResponseResult reasonResult = getBanReasonResponse.getResult();
            Intrinsics.checkNotNullExpressionValue(reasonResult, "getBanReasonResponse.result");
            Object reasonData = reasonResult.getData();
            Intrinsics.checkNotNullExpressionValue(reasonData, "getBanReasonResponse.result.data");
            reasonManager.setBanReason(((BanReasonData) reasonData).getReason());
        } catch (NullPointerException ignored) {
        }
        ((SetNewPasswordFragment) this.presenter.resetView).loadUser();
    }
}
