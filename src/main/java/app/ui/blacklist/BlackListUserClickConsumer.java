/*
 * Passes a clicked position, which arrives as a boxed Integer, to the black list fragment's
 * checkUser.
 */
package app.ui.blacklist;

import app.ui.bingo.contract.BaseUserListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class BlackListUserClickConsumer<T> implements io.reactivex.rxjava3.functions.Consumer {

    public final BlackListFragment view;

    public BlackListUserClickConsumer(BlackListFragment blackListFragment) {
        this.view = blackListFragment;
    }

    @Override
    public final void accept(Object o) {
        Integer num = (Integer) o;
        BaseUserListFragment baseUserListFragment = this.view;
        // Throws if the emitted position is null, before it is unboxed for checkUser.
        Intrinsics.checkNotNullExpressionValue(num, "it");
        baseUserListFragment.checkUser(num);
    }
}
