package app.chat.input.search;

import android.content.Context;

import app.resources.drawable.StringResources;
import app.resources.drawable.ViewIds;
import app.tooltip.Tip;
import app.util.TooltipHelper;

import java.util.concurrent.TimeUnit;

import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

import unnamed.ActionConsumer;

/**
 * Shows the open-mail hint tip anchored on the hint-focus view, then passes the tip to
 * ActionConsumer after a delay.
 */
public final class HintTipConsumer<T> implements s1.f.b0.e.f {
    public final MessageInputView inputView;

    public HintTipConsumer(MessageInputView messageInputView) {
        this.inputView = messageInputView;
    }

    @Override // s1.f.b0.e.f
    public void accept(Object it) {
        Context context = this.inputView.getContext();
        if (context != null) {
            try {
                Tip showTip = TooltipHelper.showTip(context, context.getString(StringResources.hint_open_mail_title), context.getString(StringResources.hint_open_mail), this.inputView._$_findCachedViewById(ViewIds.v_hint_focus));
                // After 4000 ms, ActionConsumer receives the tip on the main thread, where view
                // work must happen.
                s1.f.b0.b.t.timer(4000L, TimeUnit.MILLISECONDS).subscribeOn(s1.f.b0.k.a_2.b).observeOn(s1.f.b0.a.a.b.mainThread())
                        .subscribe(new ActionConsumer(0, showTip));
            } catch (Exception e) {
                // failures while showing the hint are ignored
            }
        }
    }
}
