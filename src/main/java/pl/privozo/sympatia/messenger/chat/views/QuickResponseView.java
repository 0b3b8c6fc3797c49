/*
 * A FrameLayout wrapping one vertical LinearLayout that fills the width, wraps its height and
 * aligns children to the end side. The holder is exposed through a getter that refuses an unset
 * value.
 */
package pl.privozo.sympatia.messenger.chat.views;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kotlin.jvm.internal.Intrinsics;

public final class QuickResponseView extends FrameLayout {

    @org.jetbrains.annotations.NotNull
    public final LinearLayout getMessageHolder() {
        LinearLayout holder = this.messageHolder;
        if (holder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messageHolder");
            throw null;
        }
        return holder;
    }

    public final void setMessageHolder(@org.jetbrains.annotations.NotNull LinearLayout holder) {
        Intrinsics.checkNotNullParameter(holder, "<set-?>");
        this.messageHolder = holder;
    }

    public LinearLayout messageHolder;

    /**
     * Passes a null context and creates no holder.
     */
    protected QuickResponseView() {
        super(null);
    }

    /**
     * The conversation's quick responses, one under another at the end side; the holder takes
     * their views.
     */
    public QuickResponseView(Context context) {
        super(context);
        messageHolder = new LinearLayout(context);
        messageHolder.setOrientation(LinearLayout.VERTICAL);
        messageHolder.setGravity(Gravity.END);
        addView(messageHolder, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
