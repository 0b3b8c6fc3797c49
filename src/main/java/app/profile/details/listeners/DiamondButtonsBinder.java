/*
 * Reached with either a value or an error, it rebinds clicks on the fragment's diamond view and
 * complete text to ActionClickListener instances given codes 7 and 8 and this binder.
 */
package app.profile.details.listeners;

import io.reactivex.rxjava3.functions.BiConsumer;
import unnamed.ActionClickListener;

public final class DiamondButtonsBinder<T1, T2> implements BiConsumer {
    public final PopupDismissListener owner;

    @Override
    public void accept(Object value, Object throwable) {
        owner.fragment.getVDiamond().setOnClickListener(new ActionClickListener(7, this));
        owner.fragment.getTvComplete().setOnClickListener(new ActionClickListener(8, this));
    }

    public DiamondButtonsBinder(PopupDismissListener popupDismissListener) {
        owner = popupDismissListener;
    }
}
