/*
 * Password presenter for the reset flow that also holds the collaborators its helpers reach
 * directly. BanReasonConsumer stores ban data in userStatusManager and calls resetView, and
 * SetNewPasswordMapper shows results on resetView.
 */
package app.settings.password.reset;

import pl.privozo.sympatia.api.prefs.UserCredentialsPreferences_;
import pl.privozo.sympatia.userstatus.UserStatusManager;

import app.navigation.session.SessionCounters;
import app.navigation.session.SharedSessionCounters;
import app.settings.password.contract.PasswordFormView;
import app.settings.password.contract.PasswordResetView;
import app.userstatus.CachedUserStatusManager;

import kotlin.jvm.internal.Intrinsics;

public final class PasswordResetPresenter extends BasePasswordPresenter implements PasswordFormView {

    public final PasswordResetView resetView;

    public final UserStatusManager userStatusManager;

    public final SessionCounters menuBadgeManager;
    public final UserCredentialsPreferences_ credentials;

    public PasswordResetPresenter(PasswordResetView resetView) {
        super(resetView);
        Intrinsics.checkNotNullParameter(resetView, "resetView");

        this.resetView = resetView;
        // context comes from the superclass, whose constructor has already run by this line.
        userStatusManager = CachedUserStatusManager.getInstance_(context);
        menuBadgeManager = SharedSessionCounters.getInstance_(context);
        credentials = new UserCredentialsPreferences_(context);
    }

}
