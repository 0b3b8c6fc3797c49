/*
 * Shared consumer that ignores the Boolean it receives and posts MenuPosition.LOGOUT to the
 * default EventBus, so subscribers listening for menu positions receive the logout entry.
 */
package app.base.handlers;

import io.reactivex.rxjava3.functions.Consumer;

import pl.privozo.sympatia.base.BaseActivity;
import pl.privozo.sympatia.main.menu.MenuPosition;

public final class LogoutConsumer implements Consumer<Boolean> {
    public static final LogoutConsumer INSTANCE = new LogoutConsumer();

    @Override
    public void accept(final Boolean aBoolean) {
        String tag = BaseActivity.tag;
        org.greenrobot.eventbus.EventBus.getDefault().post(MenuPosition.LOGOUT);
    }
}
