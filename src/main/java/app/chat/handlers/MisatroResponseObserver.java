/*
 * Each change is cast to SendMisatroQuestionResponse, serialized with the Gson instance from the
 * core DI component, and handed to onMisatroSent. The presenter is read from the fragment on every
 * change rather than stored. Whichever presenter the fragment holds at that moment receives the
 * JSON.
 */
package app.chat.handlers;

import androidx.lifecycle.Observer;

import app.di.CoreComponentImpl;
import app.di.CoreComponent;
import app.di.Injector;
import app.chat.contract.ChatPresenter;
import kotlin.jvm.internal.Intrinsics;
import pl.privozo.sympatia.api.model.response.Responses;
import pl.privozo.sympatia.messenger.chat.fragment.ChatFragment;
import pl.privozo.sympatia.messenger.chat.presenter.ChatPresenterImpl;

/**
 * Passes each misatro-question response to the presenter as a JSON string.
 */
public final class MisatroResponseObserver implements Observer {
    public final ChatFragment fragment;

    public MisatroResponseObserver(ChatFragment chatFragment) {
        this.fragment = chatFragment;
    }

    @Override
    public void onChanged(Object response) {
        Responses.SendMisatroQuestionResponse sendMisatroQuestionResponse = (Responses.SendMisatroQuestionResponse) response;
        ChatPresenter presenter = this.fragment.presenter;
        CoreComponent component = Injector.obtainBaseComponent();
        Intrinsics.checkNotNullExpressionValue(component, "BaseInjector.obtainBaseComponent()");
        // Gson turns a null response into the string "null", which passes the non-null check below
        // and still reaches the presenter.
        String json = ((CoreComponentImpl) component).getGson().toJson(sendMisatroQuestionResponse);
        Intrinsics.checkNotNullExpressionValue(json, "BaseInjector.obtainBaseComponent().gson.toJson(it)");
        ((ChatPresenterImpl) presenter).onMisatroSent(json);
    }
}
