/*
 * On any emitted value, shows the open-mail hint as a tooltip anchored to the input's hint-focus
 * view, then hands the tip to an ActionConsumer once a 4-second timer fires. The value itself is
 * ignored.
 */
package app.chat.input.search;

import android.content.Context;

import app.resources.drawable.StringResources;
import app.resources.drawable.ViewIds;
import com.michael.easydialog.EasyDialog;
import app.util.TooltipHelper;

import java.util.concurrent.TimeUnit;

import pl.privozo.sympatia.messenger.chat.views.input.MessageInputView;

import unnamed.ActionConsumer;

public final class HintTipConsumer implements io.reactivex.rxjava3.functions.Consumer {
    public final MessageInputView inputView;

    public HintTipConsumer(MessageInputView messageInputView) {
        this.inputView = messageInputView;
    }

    @Override // io.reactivex.rxjava3.functions.Consumer
    public void accept(Object it) {
        Context context = this.inputView.getContext();
        // Without a context no tooltip can be built, so nothing is shown.
        if (context != null) {
            // Any exception from building the tip or scheduling the timer is swallowed here, so
            // the stream that called accept never sees it.
            try {
                EasyDialog showTip = TooltipHelper.showTip(context, context.getString(StringResources.hint_open_mail_title), context.getString(StringResources.hint_open_mail), this.inputView.findViewById(ViewIds.v_hint_focus));
                // The timer waits on the io scheduler and delivers on the main thread, so the
                // ActionConsumer can touch the tooltip's views.
                io.reactivex.rxjava3.core.Single.timer(4000L, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new ActionConsumer(0, showTip));
            } catch (Exception e) {
                // failures while showing the hint are ignored
            }
        }
    }
}
