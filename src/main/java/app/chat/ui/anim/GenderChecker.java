/*
 * Reports whether the current user is male by asking the messenger component's user status manager
 * on each call.
 */
package app.chat.ui.anim;

import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.MessengerComponentImpl;

public final class GenderChecker implements GenderAware {
    public final boolean isMaleUser() {
        return ((MessengerComponentImpl) MessengerDi.accessor.getComponent()).getUserStatusManager().isMale();
    }
}
