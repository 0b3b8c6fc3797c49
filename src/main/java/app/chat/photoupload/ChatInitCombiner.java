/*
 * Combines the three initial chat responses (conversation, user profile and can-send-message) into
 * one InitialLoadModel, so later steps receive them as a single value.
 */
package app.chat.photoupload;

import chat.model.InitialLoadModel;
import pl.privozo.sympatia.api.model.response.Responses;

public final class ChatInitCombiner<T1, T2, T3, R> implements io.reactivex.rxjava3.functions.Function3<Responses.GetUserConversationResponse, Responses.GetUserProfileResponse, Responses.CanSendMessageResponse, InitialLoadModel> {
    /**
     * Holds no state, so one shared instance serves every use.
     */
    public static final ChatInitCombiner INSTANCE = new ChatInitCombiner();

    @Override
    public final InitialLoadModel apply(Responses.GetUserConversationResponse getUserConversationResponse, Responses.GetUserProfileResponse getUserProfileResponse, Responses.CanSendMessageResponse canSendMessageResponse) {
        return new InitialLoadModel(getUserConversationResponse, getUserProfileResponse, canSendMessageResponse);
    }
}
