/*
 * An RxJava Action that opens the become-premium screen from the chat fragment. Each run takes the
 * intent provider from the messenger DI component, builds the intent with the fragment's context
 * and starts it through the fragment.
 */
package app.chat.handlers;

import android.content.Context;
import android.content.Intent;

import pl.privozo.sympatia.messenger.di.MessengerDi;
import pl.privozo.sympatia.messenger.di.component.MessengerComponentImpl;
import app.conversation.navigation.IntentProvider;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;

public final class BecomePremiumAction implements io.reactivex.rxjava3.functions.Action {
    public final ChatFragment fragment;

    public BecomePremiumAction(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public final void run() {
        IntentProvider intentProvider = ((MessengerComponentImpl) MessengerDi.accessor.getComponent()).messengerIntentProviderProvider.get();
        // requireContext throws if the fragment is not attached, so run must only happen while the
        // fragment is attached.
        Context requireContext = this.fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        Intent becomePremiumIntent = intentProvider.getBecomePremiumIntent(requireContext);
        this.fragment.startActivity(becomePremiumIntent);
    }
}
